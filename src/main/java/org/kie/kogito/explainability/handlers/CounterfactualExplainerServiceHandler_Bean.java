/*
 * Describes to ArC the application-scoped CounterfactualExplainerServiceHandler bean and builds it
 * from three dependencies: a CounterfactualExplainer, a PredictionProviderFactory and a Long read
 * from configuration. The first two arrive as suppliers of providers. The Long comes through an
 * injection-point provider that is built once in the constructor. get returns a single lazily made
 * client proxy, and create runs only when the container needs the real handler behind it.
 */
package org.kie.kogito.explainability.handlers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.kie.kogito.explainability.PredictionProviderFactory;
import org.kie.kogito.explainability.local.counterfactual.CounterfactualExplainer;

public class CounterfactualExplainerServiceHandler_Bean implements InjectableBean, Supplier {

  /**
   * Set lazily by proxy(); volatile so readers on other threads see the finished proxy.
   */
  private volatile CounterfactualExplainerServiceHandler_ClientProxy proxy;
  private final Supplier<InjectableReferenceProvider> explainerSupplier;
  private final Supplier<InjectableReferenceProvider> factorySupplier;
  private final Supplier<InjectableReferenceProvider> timeoutSupplier;
  private final Set<Type> types;

  public CounterfactualExplainerServiceHandler_Bean(Supplier<InjectableReferenceProvider> explainerSupplier, Supplier<InjectableReferenceProvider> factorySupplier, Supplier declaringProviderSupplier) {
    try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.explainerSupplier = explainerSupplier;
      this.factorySupplier = factorySupplier;
            // There are four bean types: LocalExplainerServiceHandler<CounterfactualResult,
            // CounterfactualExplainabilityRequest>, the handler class,
            // LocalExplainer<CounterfactualResult> and Object. An injection point of any of them
            // can resolve to this bean.
            types = Sets.of(new ParameterizedTypeImpl(Class.forName("org.kie.kogito.explainability.handlers.LocalExplainerServiceHandler", false, classLoader), new Type[] {Class.forName("org.kie.kogito.explainability.local.counterfactual.CounterfactualResult", false, classLoader), Class.forName("org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest", false, classLoader)}), Class.forName("org.kie.kogito.explainability.handlers.CounterfactualExplainerServiceHandler", false, classLoader), new ParameterizedTypeImpl(Class.forName("org.kie.kogito.explainability.local.LocalExplainer", false, classLoader), new Type[] {Class.forName("org.kie.kogito.explainability.local.counterfactual.CounterfactualResult", false, classLoader)}), Object.class);
      // config-property injection point for the third constructor parameter (max record age)
      Set<Annotation> timeoutQualifiers = new HashSet<Annotation>();
      timeoutQualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("60000", "mp.messaging.incoming.trusty-explainability-request.throttled.unprocessed-record-max-age.ms"));
      Set<Annotation> timeoutAnnotations = new HashSet<Annotation>();
      timeoutAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("60000", "mp.messaging.incoming.trusty-explainability-request.throttled.unprocessed-record-max-age.ms"));
      // Parameter index 2 of the (CounterfactualExplainer, PredictionProviderFactory, Long)
      // constructor, with a literal carrying the unprocessed-record max-age key and the value
      // 60000. FixedValueSupplier keeps this one provider, so every create reuses it; a change to
      // the constructor's signature or order must be mirrored here.
      timeoutSupplier = new FixedValueSupplier<>(new CurrentInjectionPointProvider<>(this, declaringProviderSupplier, Long.class, timeoutQualifiers, timeoutAnnotations, Reflections.findConstructor(CounterfactualExplainerServiceHandler.class, CounterfactualExplainer.class, PredictionProviderFactory.class, Long.class), 2));
    } catch (Throwable t) { throw rethrow(t); }
  }


  public String getIdentifier() {
    return "3db7d5cb1beaa5912a6ef8947797f0d4d53c1726";
  }

  @Override
        public Object get() {
            return this;
        }

  @Override
  public CounterfactualExplainerServiceHandler create(CreationalContext creationalContext) {
    // Arguments follow constructor order: explainer, factory, then the configured Long. Each
    // resolves in a child of the passed creational context, so dependents created along the way
    // belong to this handler.
    return new CounterfactualExplainerServiceHandler((CounterfactualExplainer) explainerSupplier.get().get(CreationalContextImpl.child(explainerSupplier.get(), creationalContext))
    		, (PredictionProviderFactory) factorySupplier.get().get(CreationalContextImpl.child(factorySupplier.get(), creationalContext))
    		, (Long) timeoutSupplier.get().get(CreationalContextImpl.child(timeoutSupplier.get(), creationalContext))
    		);
  }

  @Override
  public CounterfactualExplainerServiceHandler get(CreationalContext creationalContext) {
    // Never builds the handler here; callers get the proxy, which fetches the real instance from
    // the application context on each call.
    return (CounterfactualExplainerServiceHandler) proxy();
  }

  @Override
  public Set<Type> getTypes() {
    return types;
  }

  @Override
  public Class<? extends Annotation> getScope() {
    return ApplicationScoped.class;
  }

  @Override
  public Class<?> getBeanClass() {
    return CounterfactualExplainerServiceHandler.class;
  }

  @Override
  public boolean isSuppressed() {
    return false ;
  }

  private CounterfactualExplainerServiceHandler_ClientProxy proxy() {
    CounterfactualExplainerServiceHandler_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new CounterfactualExplainerServiceHandler_ClientProxy(this);
      this.proxy = proxy;
    }
    return proxy;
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
    return -2102677187;
  }

/**
 * The caller's T is inferred as unchecked, so a ClassNotFoundException from the constructor
 * propagates as itself and is not wrapped.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
  throw (T) t;
}
}
