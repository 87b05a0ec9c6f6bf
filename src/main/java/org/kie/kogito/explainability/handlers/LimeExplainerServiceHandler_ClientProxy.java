package org.kie.kogito.explainability.handlers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import org.kie.kogito.explainability.api.BaseExplainabilityRequest;
import org.kie.kogito.explainability.api.BaseExplainabilityResult;
import org.kie.kogito.explainability.api.LIMEExplainabilityRequest;
import org.kie.kogito.explainability.model.Prediction;
import org.kie.kogito.explainability.model.PredictionProvider;

public class LimeExplainerServiceHandler_ClientProxy extends LimeExplainerServiceHandler implements ClientProxy {
    private final LimeExplainerServiceHandler_Bean bean;

    private final InjectableContext context;

    public LimeExplainerServiceHandler_ClientProxy(LimeExplainerServiceHandler_Bean bean) {
        this.bean = bean;
        // The context is resolved once from the bean's scope and reused for every later delegate
        // lookup.
        this.context = Arc.container().getActiveContext(((InjectableBean)bean).getScope());
    }

    private LimeExplainerServiceHandler arc$delegate() {
        LimeExplainerServiceHandler_Bean bean = this.bean;
        // The instance is fetched from the captured context on each call rather than stored in the
        // proxy, so the proxy always reaches whatever instance that context currently holds.
        return (LimeExplainerServiceHandler)ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Lets callers that need the real object, not this proxy, unwrap it.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public BaseExplainabilityResult createIntermediateResult(BaseExplainabilityRequest request, Object result) {
        // The cast to LocalExplainerServiceHandler picks the overload taking
        // BaseExplainabilityRequest and Object, which differs from the LIME-specific overload of
        // the same name.
        return this.bean != null?
        ((LocalExplainerServiceHandler)this.arc$delegate()).createIntermediateResult(request, result)
        :
        super.createIntermediateResult(request, result);
    }

    /**
     * This is the LIME-typed overload, resolved directly on the handler type with no cast.
     */
    public BaseExplainabilityResult createIntermediateResult(LIMEExplainabilityRequest request, Map saliencies) {
        return this.bean != null?
        this.arc$delegate().createIntermediateResult(request, saliencies) :
        super.createIntermediateResult(request, saliencies);
    }

    public String toString() {
        // toString is forwarded too, so printing the proxy shows the delegate's text.
        return this.bean != null?
        this.arc$delegate().toString() :
        super.toString();
    }

    public Prediction getPrediction(BaseExplainabilityRequest request) {
        // The cast selects the generic BaseExplainabilityRequest overload instead of the
        // LIMEExplainabilityRequest one.
        return this.bean != null?
        ((LocalExplainerServiceHandler)this.arc$delegate()).getPrediction(request) :
        super.getPrediction(request);
    }

    public CompletableFuture explainAsync(Prediction prediction, PredictionProvider provider) {
        return this.bean != null?
        this.arc$delegate().explainAsync(prediction, provider) :
        super.explainAsync(prediction, provider);
    }

    /**
     * This variant also passes the consumer through to the delegate's explainAsync.
     */
    public CompletableFuture explainAsync(Prediction prediction, PredictionProvider provider, Consumer consumer) {
        return this.bean != null?
        this.arc$delegate().explainAsync(prediction, provider, consumer) :
        super.explainAsync(prediction, provider, consumer);
    }

    public Prediction getPrediction(LIMEExplainabilityRequest request) {
        return this.bean != null?
        this.arc$delegate().getPrediction(request) :
        super.getPrediction(request);
    }

    public CompletableFuture explainAsyncWithResults(BaseExplainabilityRequest request, Consumer consumer) {
        // The request and consumer go unchanged to the delegate, which returns the future.
        return this.bean != null?
        this.arc$delegate().explainAsyncWithResults(request, consumer) :
        super.explainAsyncWithResults(request, consumer);
    }

    public BaseExplainabilityResult createFailedResult(BaseExplainabilityRequest request, Throwable e) {
        // The cast picks the generic failure overload; the LIME-typed version is forwarded below.
        return this.bean != null?
        ((LocalExplainerServiceHandler)this.arc$delegate()).createFailedResult(request, e) :
        super.createFailedResult(request, e);
    }

    public boolean supports(Class type) {
        // The type check is answered by the delegate, so the proxy reports the same support as the
        // real handler.
        return this.bean != null?
        this.arc$delegate().supports(type) :
        super.supports(type);
    }

    public PredictionProvider getPredictionProvider(BaseExplainabilityRequest request) {
        // The cast picks the generic provider lookup over the LIME-typed one.
        return this.bean != null?
        ((LocalExplainerServiceHandler)this.arc$delegate()).getPredictionProvider(request) :
        super.getPredictionProvider(request);
    }

    public BaseExplainabilityResult createSucceededResult(LIMEExplainabilityRequest request, Map saliencies) {
        return this.bean != null?
        this.arc$delegate().createSucceededResult(request, saliencies) :
        super.createSucceededResult(request, saliencies);
    }

    public BaseExplainabilityResult createFailedResult(LIMEExplainabilityRequest request, Throwable e) {
        return this.bean != null?
        this.arc$delegate().createFailedResult(request, e) :
        super.createFailedResult(request, e);
    }

    public PredictionProvider getPredictionProvider(LIMEExplainabilityRequest request) {
        return this.bean != null?
        this.arc$delegate().getPredictionProvider(request) :
        super.getPredictionProvider(request);
    }

    public BaseExplainabilityResult createSucceededResult(BaseExplainabilityRequest request, Object result) {
        // The cast picks the generic success overload taking an Object result, not the LIME
        // overload that takes a saliency map.
        return this.bean != null?
        ((LocalExplainerServiceHandler)this.arc$delegate()).createSucceededResult(request, result) :
        super.createSucceededResult(request, result);
    }
}
