/*
 * Supplies the container's bean descriptor for LimeExplainer objects, which are built by calling
 * produce() on the declaring LimeExplainerProducer bean. The constructor resolves the advertised
 * bean types once. create() obtains the declaring bean's proxy through the supplier, unwraps the
 * real producer, and calls it. get(context) wraps create() and links the result to the parent
 * context when dependents were made.
 */
package org.kie.kogito.explainability.handlers;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;

import org.kie.kogito.explainability.local.lime.LimeExplainer;

public class LimeExplainerProducer_ProducerMethod_produce_e511cd78a8aabeb3d3a959cae5071d2c3b2d9740_Bean implements InjectableBean, Supplier {
    private final Set types;

    private final Supplier declaringProviderSupplier;

    public LimeExplainerProducer_ProducerMethod_produce_e511cd78a8aabeb3d3a959cae5071d2c3b2d9740_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The advertised types are LimeExplainer, LocalExplainer<Map<String, Saliency>> and
            // Object; passing false to Class.forName loads each class without running its static
            // initializer.
            this.types = Sets.of(Class.forName("org.kie.kogito.explainability.local.lime.LimeExplainer", false, cl),new ParameterizedTypeImpl((Class)Class.forName("org.kie.kogito.explainability.local.LocalExplainer", false, cl),
                new Type[] {new ParameterizedTypeImpl((Class)Class.forName("java.util.Map", false, cl),
                    new Type[] {Class.forName("java.lang.String", false, cl),Class.forName("org.kie.kogito.explainability.model.Saliency", false, cl)})}),Class.forName("java.lang.Object", false, cl));
        }
        catch (Throwable t) {
            // Checked failures such as ClassNotFoundException escape the constructor unchanged
            // instead of being wrapped.
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "5993b5c432d876bc59dc1c6671e2608618d7c6d9";
    }

    public Object get() {
        // As a Supplier this descriptor returns itself, so code holding the supplier gets the
        // bean.
        return this;
    }

    public LimeExplainer create(CreationalContext context) {
        // The producer is obtained under its own creational context, separate from the caller's
        // context.
        CreationalContextImpl declaringContext = new CreationalContextImpl((Contextual)this);
        // The provider returns a client proxy; arc_contextualInstance() unwraps the actual
        // producer instance so produce() runs on the real object.
        LimeExplainerProducer producer = (LimeExplainerProducer) ((ClientProxy)((InjectableReferenceProvider) this.declaringProviderSupplier.get()).get((CreationalContext)declaringContext)).arc_contextualInstance();
        return producer.produce();
    }

    public LimeExplainer get(CreationalContext context) {
        LimeExplainer instance = this.create(context);
        // This cast assumes the container passes a CreationalContextImpl; when dependents exist,
        // the instance is tied to the parent so they are released together.
        if (!((CreationalContextImpl) context).hasDependentInstances()) {
            return instance;
        } else {
            CreationalContextImpl.addDependencyToParent(this, instance, context);
            return instance;
        }
    }

    public Set getTypes() {
        return this.types;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return LimeExplainerProducer.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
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
            // Any InjectableBean with the same identifier counts as equal, whatever its class.
            return this.getIdentifier().equals(((InjectableBean)obj).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        // A constant hash stays consistent with equals because every instance reports the same
        // identifier.
        return -1088345781;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so the
        // original throwable propagates as is; the return type lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }
}
