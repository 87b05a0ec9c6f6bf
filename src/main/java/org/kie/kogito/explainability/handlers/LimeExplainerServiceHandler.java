/*
 * Adapts LIME requests to LimeExplainer: the request's inputs and outputs become the prediction to
 * explain, and the provider asks the model for the same output names. The saliency map returned by
 * the explainer becomes a list of per-output feature scores. createIntermediateResult throws for
 * any call, so this path works only while the explainer never calls its consumer. Failures become
 * FAILED results with the exception's message and no saliencies.
 */
package org.kie.kogito.explainability.handlers;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.explainability.PredictionProviderFactory;
import org.kie.kogito.explainability.api.BaseExplainabilityRequest;
import org.kie.kogito.explainability.api.BaseExplainabilityResult;
import org.kie.kogito.explainability.api.ExplainabilityStatus;
import org.kie.kogito.explainability.api.FeatureImportanceModel;
import org.kie.kogito.explainability.api.LIMEExplainabilityRequest;
import org.kie.kogito.explainability.api.LIMEExplainabilityResult;
import org.kie.kogito.explainability.api.NamedValue;
import org.kie.kogito.explainability.api.SaliencyModel;
import org.kie.kogito.explainability.local.lime.LimeExplainer;
import org.kie.kogito.explainability.model.Feature;
import org.kie.kogito.explainability.model.Output;
import org.kie.kogito.explainability.model.Prediction;
import org.kie.kogito.explainability.model.PredictionInput;
import org.kie.kogito.explainability.model.PredictionOutput;
import org.kie.kogito.explainability.model.PredictionProvider;
import org.kie.kogito.explainability.model.Saliency;

@ApplicationScoped
public class LimeExplainerServiceHandler implements LocalExplainerServiceHandler<Map<String, Saliency>, LIMEExplainabilityRequest> {

    private final LimeExplainer explainer;
    private final PredictionProviderFactory predictionProviderFactory;

    /**
     * No-argument constructor for the CDI client proxy; with null fields it cannot explain
     * anything itself.
     */
    protected LimeExplainerServiceHandler() {
        this(null, null);
    }

    @Inject
    public LimeExplainerServiceHandler(LimeExplainer explainer, PredictionProviderFactory predictionProviderFactory) {
        this.explainer = explainer;
        this.predictionProviderFactory = predictionProviderFactory;
    }

    @Override
    public <U extends BaseExplainabilityRequest> boolean supports(Class<U> type) {
        // isAssignableFrom also accepts subclasses of the LIME request type.
        return LIMEExplainabilityRequest.class.isAssignableFrom(type);
    }

    @Override
    public Prediction getPrediction(BaseExplainabilityRequest request) {
        return getPrediction((LIMEExplainabilityRequest) request);
    }

    public Prediction getPrediction(LIMEExplainabilityRequest request) {
        // Features are made without a domain, and outputs are the values the request says the
        // model gave, not a fresh call to the model.
        return new Prediction(
                new PredictionInput(request.getInputs().stream().map(input -> new Feature(input.getName(), input.getValue())).collect(Collectors.toList())),
                new PredictionOutput(request.getOutputs().stream().map(output -> new Output(output.getName(), output.getValue())).collect(Collectors.toList())));
    }

    @Override
    public PredictionProvider getPredictionProvider(BaseExplainabilityRequest request) {
        return getPredictionProvider((LIMEExplainabilityRequest) request);
    }

    public PredictionProvider getPredictionProvider(LIMEExplainabilityRequest request) {
        // The provider reads the same output names the request lists, so the explainer gets
        // answers shaped like the original outputs.
        return predictionProviderFactory.createPredictionProvider(request.getServiceUrl(), request.getModelIdentifier(),
                request.getOutputs().stream().map(NamedValue::getName).collect(Collectors.toList()));
    }

    @Override
    public CompletableFuture<Map<String, Saliency>> explainAsync(Prediction prediction, PredictionProvider model,
            Consumer<Map<String, Saliency>> intermediateResultsConsumer) {
        // Delegates directly; any intermediate result sent to the consumer would reach
        // createIntermediateResult and throw.
        return explainer.explainAsync(prediction, model, intermediateResultsConsumer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public BaseExplainabilityResult createSucceededResult(BaseExplainabilityRequest request, Object result) {
        // The unchecked cast holds only while result comes from this handler's explainer.
        return createSucceededResult((LIMEExplainabilityRequest) request, (Map<String, Saliency>) result);
    }

    public BaseExplainabilityResult createSucceededResult(LIMEExplainabilityRequest request, Map<String, Saliency> saliencies) {
        // Map keys are dropped: each output name comes from the saliency itself, saliencies follow
        // the map's iteration order, and an empty map gives an empty list.
        return new LIMEExplainabilityResult(request.getExecutionId(), ExplainabilityStatus.SUCCEEDED, null,
                saliencies.values().stream()
                        .map(saliency -> new SaliencyModel(saliency.getOutput().getName(),
                                saliency.getPerFeatureImportance().stream()
                                        .map(importance -> new FeatureImportanceModel(importance.getFeature().getName(), importance.getScore()))
                                        .collect(Collectors.toList())))
                        .collect(Collectors.toList()));
    }

    @Override
    @SuppressWarnings("unchecked")
    public BaseExplainabilityResult createIntermediateResult(BaseExplainabilityRequest request, Object result) {
        return createIntermediateResult((LIMEExplainabilityRequest) request, (Map<String, Saliency>) result);
    }

    public BaseExplainabilityResult createIntermediateResult(LIMEExplainabilityRequest request, Map<String, Saliency> saliencies) {
        // Throws on every call; in explainAsyncWithResults the exception would surface inside the
        // explainer's consumer.
        throw new UnsupportedOperationException("LIME gives no intermediate results");
    }

    @Override
    public BaseExplainabilityResult createFailedResult(BaseExplainabilityRequest request, Throwable e) {
        return createFailedResult((LIMEExplainabilityRequest) request, e);
    }

    public BaseExplainabilityResult createFailedResult(LIMEExplainabilityRequest request, Throwable e) {
        // A null saliency list marks the failure alongside the FAILED status and message.
        return new LIMEExplainabilityResult(request.getExecutionId(), ExplainabilityStatus.FAILED, e.getMessage(), null);
    }
}
