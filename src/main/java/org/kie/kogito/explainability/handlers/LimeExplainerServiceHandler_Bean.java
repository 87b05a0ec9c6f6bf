/*
 * Registers LimeExplainerServiceHandler with the ArC container as an application-scoped bean. The
 * constructor keeps two dependency suppliers and builds the bean's type set. create resolves a
 * LimeExplainer and a PredictionProviderFactory, in that order, and passes them to the handler's
 * constructor. get(CreationalContext) returns one lazily made client proxy instead of a new
 * instance.
 */
package org.kie.kogito.explainability.handlers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.kie.kogito.explainability.PredictionProviderFactory;
import org.kie.kogito.explainability.local.lime.LimeExplainer;

public class LimeExplainerServiceHandler_Bean implements InjectableBean, Supplier {
    /**
     * Includes the parameterized interface types, so matching uses their exact type arguments.
     */
    private final Set types;

    /**
     * Volatile and set without a lock in proxy(); racing threads may each build a proxy, and the
     * last write is kept.
     */
    private volatile LimeExplainerServiceHandler_ClientProxy proxy;

    /**
     * Both suppliers are stored as given and are not wrapped with injection-point metadata.
     */
    private final Supplier explainerSupplier;

    private final Supplier predictionProviderFactorySupplier;

    private LimeExplainerServiceHandler_ClientProxy proxy() {
        LimeExplainerServiceHandler_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new LimeExplainerServiceHandler_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public LimeExplainerServiceHandler_Bean(Supplier explainerSupplier, Supplier predictionProviderFactorySupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.explainerSupplier = explainerSupplier;
            this.predictionProviderFactorySupplier = predictionProviderFactorySupplier;
            // The types are LocalExplainerServiceHandler<Map<String, Saliency>,
            // LIMEExplainabilityRequest>, LocalExplainer<Map<String, Saliency>>, the handler class
            // and Object. For example, an injection point asking for LocalExplainer with another
            // type argument would not match this bean.
            this.types = Sets.of(new ParameterizedTypeImpl((Class)Class.forName("org.kie.kogito.explainability.handlers.LocalExplainerServiceHandler", false, cl),
                new Type[] {new ParameterizedTypeImpl((Class)Class.forName("java.util.Map", false, cl),
                    new Type[] {Class.forName("java.lang.String", false, cl),Class.forName("org.kie.kogito.explainability.model.Saliency", false, cl)})
                ,Class.forName("org.kie.kogito.explainability.api.LIMEExplainabilityRequest", false, cl)}),new ParameterizedTypeImpl((Class)Class.forName("org.kie.kogito.explainability.local.LocalExplainer", false, cl),
                new Type[] {new ParameterizedTypeImpl((Class)Class.forName("java.util.Map", false, cl),
                    new Type[] {Class.forName("java.lang.String", false, cl),Class.forName("org.kie.kogito.explainability.model.Saliency", false, cl)})}),Class.forName("org.kie.kogito.explainability.handlers.LimeExplainerServiceHandler", false, cl),Class.forName("java.lang.Object", false, cl));
        }
        catch (Throwable t) {
            // Checked exceptions from class loading escape unchanged through the generic rethrow.
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "46186fb0007543f472c811be81414175ccb77add";
    }

    /**
     * Supplier view of the bean returns the bean, not a handler.
     */
    public Object get() {
        return this;
    }

    /**
     * Each supplier yields a provider; each dependency is fetched through a child of the caller's
     * context, so dependents created for it are recorded under the new handler.
     */
    public LimeExplainerServiceHandler create(CreationalContext context) {
        Object instance0 = this.explainerSupplier.get();
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)instance0, context);
        Object explainer = ((InjectableReferenceProvider)instance0).get((CreationalContext)childContext);
        Object instance1 = this.predictionProviderFactorySupplier.get();
        childContext = CreationalContextImpl.child((InjectableReferenceProvider)instance1, context);
        Object predictionProviderFactory = ((InjectableReferenceProvider)instance1).get((CreationalContext)childContext);
        // Casts fail with ClassCastException if a provider yields an object of the wrong type.
        return new LimeExplainerServiceHandler((LimeExplainer)explainer, (PredictionProviderFactory)predictionProviderFactory);
    }

    /**
     * Ignores the context and returns the shared proxy.
     */
    public LimeExplainerServiceHandler get(CreationalContext context) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return LimeExplainerServiceHandler.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equal to any InjectableBean with the same identifier, whatever its class.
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
        // Constant, so it stays consistent with identifier-based equals.
        return 1668056021;
    }

    /**
     * Throws the original throwable as is; it never returns, and the declared return type only
     * lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
