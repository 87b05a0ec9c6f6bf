package org.kie.kogito.explainability.handlers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class LimeExplainerProducer_Bean implements InjectableBean, Supplier {
    private final Set types;

    private volatile LimeExplainerProducer_ClientProxy proxy;

    private final Supplier numberOfSamplesSupplier;

    private final Supplier numberOfPerturbationsSupplier;

    private final Supplier recordedPredictionsSupplier;

    private LimeExplainerProducer_ClientProxy proxy() {
        LimeExplainerProducer_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new LimeExplainerProducer_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public LimeExplainerProducer_Bean(Supplier numberOfSamplesSupplier, Supplier numberOfPerturbationsSupplier, Supplier recordedPredictionsSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set<Annotation> qualifiers1 = new HashSet<Annotation>();
            qualifiers1.add(new ConfigProperty_Shared_AnnotationLiteral("100","trusty.explainability.numberOfSamples"));
            Set<Annotation> qualifiers3 = new HashSet<Annotation>();
            qualifiers3.add(new ConfigProperty_Shared_AnnotationLiteral("100","trusty.explainability.numberOfSamples"));
            Constructor constructor = Reflections.findConstructor(LimeExplainerProducer.class,
                    new Class[] {Integer.class,Integer.class,Integer.class});
            Class rawType0 = (Class)Class.forName("java.lang.Integer", false, cl);
            CurrentInjectionPointProvider injectionPointProvider0 = new CurrentInjectionPointProvider<Integer>(this, numberOfSamplesSupplier, (Type)rawType0,
                qualifiers1, qualifiers3, constructor, 0);
            this.numberOfSamplesSupplier = new FixedValueSupplier(injectionPointProvider0);
            Set<Annotation> qualifiers7 = new HashSet<Annotation>();
            qualifiers7.add(new ConfigProperty_Shared_AnnotationLiteral("1","trusty.explainability.numberOfPerturbations"));
            Set<Annotation> qualifiers9 = new HashSet<Annotation>();
            qualifiers9.add(new ConfigProperty_Shared_AnnotationLiteral("1","trusty.explainability.numberOfPerturbations"));
            Constructor constructor0 = Reflections.findConstructor(LimeExplainerProducer.class,
                    new Class[] {Integer.class,Integer.class,Integer.class});
            Class rawType1 = (Class)Class.forName("java.lang.Integer", false, cl);
            CurrentInjectionPointProvider injectionPointProvider1 = new CurrentInjectionPointProvider<Integer>(this, numberOfPerturbationsSupplier, (Type)rawType1,
                qualifiers7, qualifiers9, constructor0, 1);
            this.numberOfPerturbationsSupplier = new FixedValueSupplier(injectionPointProvider1);
            Set<Annotation> qualifiers13 = new HashSet<Annotation>();
            qualifiers13.add(new ConfigProperty_Shared_AnnotationLiteral("10","trusty.explainability.recordedPredictions"));
            Set<Annotation> qualifiers15 = new HashSet<Annotation>();
            qualifiers15.add(new ConfigProperty_Shared_AnnotationLiteral("10","trusty.explainability.recordedPredictions"));
            Constructor constructor1 = Reflections.findConstructor(LimeExplainerProducer.class,
                    new Class[] {Integer.class,Integer.class,Integer.class});
            Class rawType2 = (Class)Class.forName("java.lang.Integer", false, cl);
            CurrentInjectionPointProvider injectionPointProvider2 = new CurrentInjectionPointProvider<Integer>(this, recordedPredictionsSupplier, (Type)rawType2,
                qualifiers13, qualifiers15, constructor1, 2);
            this.recordedPredictionsSupplier = new FixedValueSupplier(injectionPointProvider2);
            this.types = Sets.of(Class.forName("org.kie.kogito.explainability.handlers.LimeExplainerProducer", false, cl),Class.forName("java.lang.Object", false, cl));
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "0ed83362a33f8efab7e8b92e7acce5fd7c94293b";
    }

    public Object get() {
        return this;
    }

    public LimeExplainerProducer create(CreationalContext context) {
        Object instance0 = this.numberOfSamplesSupplier.get();
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)instance0, context);
        Object numberOfSamples = ((InjectableReferenceProvider)instance0).get((CreationalContext)childContext);
        Object instance1 = this.numberOfPerturbationsSupplier.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider)instance1, context);
        Object numberOfPerturbations = ((InjectableReferenceProvider)instance1).get((CreationalContext)childContext);
        Object instance2 = this.recordedPredictionsSupplier.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider)instance2, context);
        Object recordedPredictions = ((InjectableReferenceProvider)instance2).get((CreationalContext)childContext);
        return new LimeExplainerProducer((java.lang.Integer)numberOfSamples, (java.lang.Integer)numberOfPerturbations, (java.lang.Integer)recordedPredictions);
    }

    public LimeExplainerProducer get(CreationalContext context) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return LimeExplainerProducer.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            return this.getIdentifier().equals(((InjectableBean)obj).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        return -672313607;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
