/*
 * Exposes the produce method of CounterfactualExplainerProducer as a bean that matches
 * CounterfactualExplainer, LocalExplainer<CounterfactualResult> or Object. Each get calls create,
 * which looks up the declaring producer bean, unwraps its proxy to the real instance and calls
 * produce on it. getScope is not overridden here, and produce runs again on every get.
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

import javax.enterprise.context.spi.CreationalContext;

import org.kie.kogito.explainability.local.counterfactual.CounterfactualExplainer;

public class CounterfactualExplainerProducer_ProducerMethod_produce_9585b3c8f8a69671092e846c78e1316c24eaea40_Bean implements InjectableBean, Supplier {

  private final Supplier<InjectableReferenceProvider> declaringProviderSupplier;
  private final Set<Type> types;

  public CounterfactualExplainerProducer_ProducerMethod_produce_9585b3c8f8a69671092e846c78e1316c24eaea40_Bean(Supplier<InjectableReferenceProvider> declaringProviderSupplier) {
    try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // ParameterizedTypeImpl stands for LocalExplainer<CounterfactualResult>, so injection
            // points of that generic type resolve to this bean.
            types = Sets.of(Class.forName("org.kie.kogito.explainability.local.counterfactual.CounterfactualExplainer", false, classLoader), new ParameterizedTypeImpl(Class.forName("org.kie.kogito.explainability.local.LocalExplainer", false, classLoader), new Type[] {Class.forName("org.kie.kogito.explainability.local.counterfactual.CounterfactualResult", false, classLoader)}), Object.class);
      this.declaringProviderSupplier = declaringProviderSupplier;
    } catch (Throwable t) { throw rethrow(t); }
  }



  public String getIdentifier() {
    return "6758d9694f7bdb00a53c4b054d5f23a0a77b066c";
  }

  @Override
        public Object get() {
            return this;
        }

  @Override
  public CounterfactualExplainer create(CreationalContext creationalContext) {
    // The declaring reference is a client proxy, and arc_contextualInstance yields the
    // application-scoped producer itself, so produce runs on the real object. The lookup uses a
    // new context owned by this bean, not the caller's creationalContext.
    return ((CounterfactualExplainerProducer)((ClientProxy)declaringProviderSupplier.get().get(new CreationalContextImpl<>(this))).arc_contextualInstance()).produce();
  }

  @Override
  public CounterfactualExplainer get(CreationalContext creationalContext) {
    CounterfactualExplainer instance = create(creationalContext);
    // The new explainer is registered with the parent only when the caller's context already
    // tracks dependents, so it is destroyed along with them. The cast fails for contexts that are
    // not CreationalContextImpl.
    if (((CreationalContextImpl<?>)creationalContext).hasDependentInstances()) {
      CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
    }
    return instance;
    
  }

  @Override
  public Set<Type> getTypes() {
    return types;
  }

  @Override
  public InjectableBean getDeclaringBean() {
    // The cast succeeds only while the supplied provider is itself an InjectableBean.
    return (InjectableBean)declaringProviderSupplier.get();
  }

  @Override
  public Class<?> getBeanClass() {
    return CounterfactualExplainerProducer.class;
  }

  @Override
  public boolean isSuppressed() {
    return false ;
  }

  @Override
  public Kind getKind() {
    return InjectableBean.Kind.PRODUCER_METHOD;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (!(other instanceof InjectableBean)) {
      return false;
    }
    return getIdentifier().equals(((InjectableBean)other).getIdentifier());
  }

  @Override
  public int hashCode() {
    return -1987792173;
  }

private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
  throw (T) t;
}
}
