/*
 * Describes to the ArC container an application-scoped CounterfactualExplainerProducer bean: it
 * lists the bean's types and scope, and builds an instance by passing a configured Double
 * threshold and a ManagedExecutor to the producer's two-argument constructor. Injection never
 * receives a raw instance, because get hands out one lazily built client proxy and the container
 * calls create when that proxy needs the real object. Two beans are equal when their identifier
 * strings match.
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
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.eclipse.microprofile.context.ManagedExecutor;

public class CounterfactualExplainerProducer_Bean implements InjectableBean, Supplier {

  /**
   * Set once by proxy() and then reused; volatile so a proxy written by one thread is seen fully
   * built by threads reading it later.
   */
  private volatile CounterfactualExplainerProducer_ClientProxy proxy;
  private final Supplier<InjectableReferenceProvider> thresholdSupplier;
  private final Supplier<InjectableReferenceProvider> executorSupplier;
  private final Set<Type> types;

  public CounterfactualExplainerProducer_Bean(Supplier declaringProviderSupplier, Supplier<InjectableReferenceProvider> executorSupplier) {
    try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Types resolve through the thread's context class loader without running static
            // initializers. Only these two types match injection points, and a missing class
            // leaves the constructor through rethrow unwrapped.
            types = Sets.of(Class.forName("org.kie.kogito.explainability.handlers.CounterfactualExplainerProducer", false, classLoader), Object.class);
      // config-property injection point for the first constructor parameter (goal threshold)
      Set<Annotation> thresholdQualifiers = new HashSet<Annotation>();
      thresholdQualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("0.01", "trusty.explainability.counterfactuals.goalThreshold"));
      Set<Annotation> thresholdAnnotations = new HashSet<Annotation>();
      thresholdAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("0.01", "trusty.explainability.counterfactuals.goalThreshold"));
      // Holds one injection-point provider for parameter 0 of the (Double, ManagedExecutor)
      // constructor, and the literal carries the goal-threshold key with the value 0.01. If that
      // constructor's signature or parameter order changes, the lookup and the index must change
      // with it.
      thresholdSupplier = new FixedValueSupplier<>(new CurrentInjectionPointProvider<>(this, declaringProviderSupplier, Double.class, thresholdQualifiers, thresholdAnnotations, Reflections.findConstructor(CounterfactualExplainerProducer.class, Double.class, ManagedExecutor.class), 0));
      this.executorSupplier = executorSupplier;
    } catch (Throwable t) { throw rethrow(t); }
  }


  public String getIdentifier() {
    return "b0c654fdf7b9f63b08b492b20a77e5049025a92b";
  }

  @Override
        public Object get() {
            return this;
        }

  @Override
  public CounterfactualExplainerProducer create(CreationalContext creationalContext) {
    // Arguments go in constructor order. Each dependency resolves in a child of the given
    // creational context, so dependent objects it makes are tied to this creation.
    return new CounterfactualExplainerProducer((Double) thresholdSupplier.get().get(CreationalContextImpl.child(thresholdSupplier.get(), creationalContext))
    		, (ManagedExecutor) executorSupplier.get().get(CreationalContextImpl.child(executorSupplier.get(), creationalContext))
    		);
  }

  @Override
  public CounterfactualExplainerProducer get(CreationalContext creationalContext) {
    // Returns the shared proxy instead of a new instance; the cast holds only because the proxy
    // type is a CounterfactualExplainerProducer.
    return (CounterfactualExplainerProducer) proxy();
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
    return CounterfactualExplainerProducer.class;
  }

  @Override
  public boolean isSuppressed() {
    return false ;
  }

  private CounterfactualExplainerProducer_ClientProxy proxy() {
    CounterfactualExplainerProducer_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new CounterfactualExplainerProducer_ClientProxy(this);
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
    return 355381551;
  }

/**
 * Throws t as the caller's inferred unchecked type, so checked exceptions such as
 * ClassNotFoundException leave unchanged. The throw at the call site lets the compiler see that
 * the catch block never completes, so the final fields count as assigned.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
  throw (T) t;
}
}
