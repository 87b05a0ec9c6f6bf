/*
 * Stands in for the application-scoped CounterfactualExplainerServiceHandler wherever it is
 * injected. Each overridden method asks delegate() for the real handler held by the application
 * context and forwards the call with its arguments unchanged, so callers keep one proxy reference
 * while the context creates the instance lazily. Because the proxy subclasses the handler, it
 * needs the handler's no-argument constructor, which runs through super() before bean is assigned.
 */
package org.kie.kogito.explainability.handlers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class CounterfactualExplainerServiceHandler_ClientProxy extends org.kie.kogito.explainability.handlers.CounterfactualExplainerServiceHandler implements ClientProxy {

  private final CounterfactualExplainerServiceHandler_Bean bean;
  /**
   * Captured once at construction from the container's active context for the bean's scope,
   * ApplicationScoped; delegate() reuses it instead of looking it up on each call.
   */
  private final InjectableContext context;

  public CounterfactualExplainerServiceHandler_ClientProxy(CounterfactualExplainerServiceHandler_Bean bean) {
    this.bean = bean;
    this.context = Arc.container().getActiveContext(bean.getScope());
  }

  private CounterfactualExplainerServiceHandler delegate() {
    CounterfactualExplainerServiceHandler_Bean bean = this.bean;
    // Looks up the application-scoped instance for bean in the captured context. When none exists
    // yet, the context creates it through the bean's create method.
    return (CounterfactualExplainerServiceHandler) ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  @Override
  public InjectableBean arc_bean() {
    return (InjectableBean) bean;
  }

  @Override
  public Object arc_contextualInstance() {
    // Gives the real handler behind the proxy, the same unwrapping the producer-method bean
    // applies to the producer's proxy before calling produce.
    return delegate();
  }

  public org.kie.kogito.explainability.api.BaseExplainabilityResult createIntermediateResult(org.kie.kogito.explainability.api.BaseExplainabilityRequest request, java.lang.Object o) {
    // bean is null only while the superclass constructor runs, because subclass fields are
    // assigned after super() returns. Any method the handler's constructor calls then runs the
    // handler's own code on the proxy instead of a delegate. The same check guards every
    // forwarding method below.
    if (bean != null) {
      // The cast to LocalExplainerServiceHandler binds the call to the interface method with the
      // base request type. The delegate's implementation of that signature runs, not the
      // CounterfactualExplainabilityRequest overload.
      return ((org.kie.kogito.explainability.handlers.LocalExplainerServiceHandler) delegate()).createIntermediateResult(request, o);
    }
    return super.createIntermediateResult(request, o);
  }

  public org.kie.kogito.explainability.model.Prediction getPrediction(org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest request) {
    if (bean != null) {
      return delegate().getPrediction(request);
    }
    return super.getPrediction(request);
  }

  public java.lang.String toString() {
    if (bean != null) {
      // Forwarded too, so printing or logging the proxy shows the real handler rather than the
      // proxy object.
      return delegate().toString();
    }
    return super.toString();
  }

  public org.kie.kogito.explainability.model.Prediction getPrediction(org.kie.kogito.explainability.api.BaseExplainabilityRequest request) {
    if (bean != null) {
      return ((org.kie.kogito.explainability.handlers.LocalExplainerServiceHandler) delegate()).getPrediction(request);
    }
    return super.getPrediction(request);
  }

  /**
   * Both explainAsync overloads, with and without a consumer, forward to the delegate, so work
   * runs against the real handler's explainer and state.
   */
  public java.util.concurrent.CompletableFuture<org.kie.kogito.explainability.local.counterfactual.CounterfactualResult> explainAsync(org.kie.kogito.explainability.model.Prediction prediction, org.kie.kogito.explainability.model.PredictionProvider provider) {
    if (bean != null) {
      return delegate().explainAsync(prediction, provider);
    }
    return super.explainAsync(prediction, provider);
  }

  public java.util.concurrent.CompletableFuture<org.kie.kogito.explainability.local.counterfactual.CounterfactualResult> explainAsync(org.kie.kogito.explainability.model.Prediction prediction, org.kie.kogito.explainability.model.PredictionProvider provider, java.util.function.Consumer<org.kie.kogito.explainability.local.counterfactual.CounterfactualResult> consumer) {
    if (bean != null) {
      return delegate().explainAsync(prediction, provider, consumer);
    }
    return super.explainAsync(prediction, provider, consumer);
  }

  public java.util.concurrent.CompletableFuture explainAsyncWithResults(org.kie.kogito.explainability.api.BaseExplainabilityRequest request, java.util.function.Consumer consumer) {
    if (bean != null) {
      return delegate().explainAsyncWithResults(request, consumer);
    }
    return super.explainAsyncWithResults(request, consumer);
  }

  public org.kie.kogito.explainability.api.BaseExplainabilityResult createFailedResult(org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest request, java.lang.Throwable e) {
    if (bean != null) {
      return delegate().createFailedResult(request, e);
    }
    return super.createFailedResult(request, e);
  }

  public org.kie.kogito.explainability.api.BaseExplainabilityResult createFailedResult(org.kie.kogito.explainability.api.BaseExplainabilityRequest request, java.lang.Throwable e) {
    if (bean != null) {
      return ((org.kie.kogito.explainability.handlers.LocalExplainerServiceHandler) delegate()).createFailedResult(request, e);
    }
    return super.createFailedResult(request, e);
  }

  public org.kie.kogito.explainability.api.BaseExplainabilityResult createSucceededResult(org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest request, org.kie.kogito.explainability.local.counterfactual.CounterfactualResult result) {
    if (bean != null) {
      return delegate().createSucceededResult(request, result);
    }
    return super.createSucceededResult(request, result);
  }

  /**
   * Forwarded so that the real handler decides which request classes it accepts.
   */
  public <T extends org.kie.kogito.explainability.api.BaseExplainabilityRequest> boolean supports(java.lang.Class<T> c) {
    if (bean != null) {
      return delegate().supports(c);
    }
    return super.supports(c);
  }

  public org.kie.kogito.explainability.model.PredictionProvider getPredictionProvider(org.kie.kogito.explainability.api.BaseExplainabilityRequest request) {
    if (bean != null) {
      return ((org.kie.kogito.explainability.handlers.LocalExplainerServiceHandler) delegate()).getPredictionProvider(request);
    }
    return super.getPredictionProvider(request);
  }

  public org.kie.kogito.explainability.api.BaseExplainabilityResult createIntermediateResult(org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest request, org.kie.kogito.explainability.local.counterfactual.CounterfactualResult result) {
    if (bean != null) {
      return delegate().createIntermediateResult(request, result);
    }
    return super.createIntermediateResult(request, result);
  }

  /**
   * This overload takes CounterfactualExplainabilityRequest and calls the delegate directly, while
   * the base-request overload above goes through the interface cast.
   */
  public org.kie.kogito.explainability.model.PredictionProvider getPredictionProvider(org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest request) {
    if (bean != null) {
      return delegate().getPredictionProvider(request);
    }
    return super.getPredictionProvider(request);
  }

  public org.kie.kogito.explainability.api.BaseExplainabilityResult createSucceededResult(org.kie.kogito.explainability.api.BaseExplainabilityRequest request, java.lang.Object o) {
    if (bean != null) {
      return ((org.kie.kogito.explainability.handlers.LocalExplainerServiceHandler) delegate()).createSucceededResult(request, o);
    }
    return super.createSucceededResult(request, o);
  }

}
