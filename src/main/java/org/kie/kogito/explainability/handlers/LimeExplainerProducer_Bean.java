/*
 * Registers LimeExplainerProducer with the Quarkus ArC container as an application-scoped bean.
 * The constructor takes three suppliers for Integer config values and wraps each with the
 * injection-point metadata of one constructor parameter. create pulls the three values in
 * parameter order and builds a new LimeExplainerProducer from them. get(CreationalContext) never
 * builds an instance; it returns one client proxy, made lazily and shared across calls. Two beans
 * count as equal when their identifiers match.
 */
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
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class LimeExplainerProducer_Bean implements InjectableBean, Supplier {
    /**
     * Bean types used to match injection points: LimeExplainerProducer and Object, loaded in the
     * constructor.
     */
    private final Set types;

    /**
     * Volatile so a proxy written by one thread is visible to others; proxy() does not lock, so
     * two threads racing may each build a proxy from this bean, and the last write is kept.
     */
    private volatile LimeExplainerProducer_ClientProxy proxy;

    /**
     * Each of the three supplier fields returns the same wrapped provider on every call, because
     * FixedValueSupplier fixes the provider built once in the constructor.
     */
    private final Supplier numberOfSamplesSupplier;

    private final Supplier numberOfPerturbationsSupplier;

    private final Supplier recordedPredictionsSupplier;

    /**
     * Lazy check-then-set on the volatile field; only the first call, or calls racing with it,
     * construct a proxy.
     */
    private LimeExplainerProducer_ClientProxy proxy() {
        LimeExplainerProducer_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new LimeExplainerProducer_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Each incoming supplier is wrapped in a CurrentInjectionPointProvider. That provider records
     * the ConfigProperty literal, the Integer type, the LimeExplainerProducer constructor and the
     * parameter position, so the config producer behind the supplier can tell which injection
     * point it serves.
     */
    public LimeExplainerProducer_Bean(Supplier numberOfSamplesSupplier, Supplier numberOfPerturbationsSupplier, Supplier recordedPredictionsSupplier) {
        try {
            // The context class loader resolves every Class.forName here, with initialize=false so
            // no static initializers run during bean setup.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set<Annotation> numberOfSamplesQualifiers = new HashSet<Annotation>();
            // For position 0 the literal carries "100" and the key
            // trusty.explainability.numberOfSamples; position 1 uses "1" with
            // numberOfPerturbations, and position 2 uses "10" with recordedPredictions.
            numberOfSamplesQualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("100","trusty.explainability.numberOfSamples"));
            Set<Annotation> numberOfSamplesAnnotations = new HashSet<Annotation>();
            numberOfSamplesAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("100","trusty.explainability.numberOfSamples"));
            // The one (Integer, Integer, Integer) constructor is shared by all three injection
            // points. The indexes 0, 1 and 2 passed below must match its parameter order and the
            // argument order in create.
            Constructor constructor = Reflections.findConstructor(LimeExplainerProducer.class,
                    new Class[] {Integer.class,Integer.class,Integer.class});
            Class numberOfSamplesType = Class.forName("java.lang.Integer", false, cl);
            CurrentInjectionPointProvider numberOfSamplesProvider = new CurrentInjectionPointProvider<Integer>(this, numberOfSamplesSupplier, numberOfSamplesType,
                numberOfSamplesQualifiers, numberOfSamplesAnnotations, constructor, 0);
            this.numberOfSamplesSupplier = new FixedValueSupplier(numberOfSamplesProvider);
            Set<Annotation> numberOfPerturbationsQualifiers = new HashSet<Annotation>();
            numberOfPerturbationsQualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("1","trusty.explainability.numberOfPerturbations"));
            Set<Annotation> numberOfPerturbationsAnnotations = new HashSet<Annotation>();
            numberOfPerturbationsAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("1","trusty.explainability.numberOfPerturbations"));
            Class numberOfPerturbationsType = Class.forName("java.lang.Integer", false, cl);
            CurrentInjectionPointProvider numberOfPerturbationsProvider = new CurrentInjectionPointProvider<Integer>(this, numberOfPerturbationsSupplier, numberOfPerturbationsType,
                numberOfPerturbationsQualifiers, numberOfPerturbationsAnnotations, constructor, 1);
            this.numberOfPerturbationsSupplier = new FixedValueSupplier(numberOfPerturbationsProvider);
            Set<Annotation> recordedPredictionsQualifiers = new HashSet<Annotation>();
            recordedPredictionsQualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("10","trusty.explainability.recordedPredictions"));
            Set<Annotation> recordedPredictionsAnnotations = new HashSet<Annotation>();
            recordedPredictionsAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("10","trusty.explainability.recordedPredictions"));
            Class recordedPredictionsType = Class.forName("java.lang.Integer", false, cl);
            CurrentInjectionPointProvider recordedPredictionsProvider = new CurrentInjectionPointProvider<Integer>(this, recordedPredictionsSupplier, recordedPredictionsType,
                recordedPredictionsQualifiers, recordedPredictionsAnnotations, constructor, 2);
            this.recordedPredictionsSupplier = new FixedValueSupplier(recordedPredictionsProvider);
            this.types = Sets.of(Class.forName("org.kie.kogito.explainability.handlers.LimeExplainerProducer", false, cl),Class.forName("java.lang.Object", false, cl));
        }
        catch (Throwable t) {
            // rethrow lets checked exceptions such as ClassNotFoundException escape unchanged,
            // neither wrapped nor declared.
            throw rethrow(t);
        }
    }

    /**
     * Constant key read by equals; any InjectableBean that returns the same string counts as equal
     * to this one.
     */
    public String getIdentifier() {
        return "0ed83362a33f8efab7e8b92e7acce5fd7c94293b";
    }

    /**
     * Supplier view of the bean returns the bean itself, not a LimeExplainerProducer.
     */
    public Object get() {
        return this;
    }

    /**
     * Each argument comes from its provider through a child of the caller's creational context, so
     * anything created for that argument is recorded under the new instance. The order is samples,
     * perturbations, then recordedPredictions.
     */
    public LimeExplainerProducer create(CreationalContext context) {
        Object numberOfSamplesProvider = this.numberOfSamplesSupplier.get();
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)numberOfSamplesProvider, context);
        Object numberOfSamples = ((InjectableReferenceProvider)numberOfSamplesProvider).get(childContext);
        Object numberOfPerturbationsProvider = this.numberOfPerturbationsSupplier.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider)numberOfPerturbationsProvider, context);
        Object numberOfPerturbations = ((InjectableReferenceProvider)numberOfPerturbationsProvider).get(childContext);
        Object recordedPredictionsProvider = this.recordedPredictionsSupplier.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider)recordedPredictionsProvider, context);
        Object recordedPredictions = ((InjectableReferenceProvider)recordedPredictionsProvider).get(childContext);
        // A provider that yields a non-Integer fails here with ClassCastException.
        return new LimeExplainerProducer((java.lang.Integer)numberOfSamples, (java.lang.Integer)numberOfPerturbations, (java.lang.Integer)recordedPredictions);
    }

    /**
     * The context is ignored; callers always get the shared proxy, and real instances come only
     * from create.
     */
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

    /**
     * Equality depends only on the identifier, not on the class, so another bean type with the
     * same identifier counts as equal.
     */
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
        // Fixed value, so equal beans built from this class hash alike.
        return -672313607;
    }

    /**
     * The unchecked cast to T tells the compiler the throw is unchecked; at runtime the original
     * throwable is thrown as is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
