/*
 * Adapts counterfactual requests to CounterfactualExplainer. getPrediction turns original inputs
 * into features, giving a domain to those named in the search domains, and goals into outputs,
 * with a capped running time; getPredictionProvider asks the request's model for the goal outputs.
 * Intermediate and final explanations both become SUCCEEDED results tagged with their stage, while
 * a failure becomes a FINAL, FAILED result with no inputs or outputs. Each overload taking the
 * base request casts it, so it must only get requests this handler supports.
 */
package org.kie.kogito.explainability.handlers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.kogito.explainability.PredictionProviderFactory;
import org.kie.kogito.explainability.api.BaseExplainabilityRequest;
import org.kie.kogito.explainability.api.BaseExplainabilityResult;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityResult;
import org.kie.kogito.explainability.api.ExplainabilityStatus;
import org.kie.kogito.explainability.api.NamedValue;
import org.kie.kogito.explainability.api.SearchDomain;
import org.kie.kogito.explainability.local.counterfactual.CounterfactualExplainer;
import org.kie.kogito.explainability.local.counterfactual.CounterfactualResult;
import org.kie.kogito.explainability.model.CounterfactualPrediction;
import org.kie.kogito.explainability.model.Feature;
import org.kie.kogito.explainability.model.FeatureDomain;
import org.kie.kogito.explainability.model.Output;
import org.kie.kogito.explainability.model.Prediction;
import org.kie.kogito.explainability.model.PredictionInput;
import org.kie.kogito.explainability.model.PredictionOutput;
import org.kie.kogito.explainability.model.PredictionProvider;

@ApplicationScoped
public class CounterfactualExplainerServiceHandler implements LocalExplainerServiceHandler<CounterfactualResult, CounterfactualExplainabilityRequest> {

    private final CounterfactualExplainer explainer;
    private final PredictionProviderFactory predictionProviderFactory;
    private final Long maxRunningTimeMillis;

    /**
     * No-argument constructor needed for the CDI client proxy of an application-scoped bean; its
     * fields are all null, so only the injected constructor gives a working handler.
     */
    protected CounterfactualExplainerServiceHandler() {
        this(null, null, null);
    }

    /**
     * @param maxRunningTimeMillis the longest a counterfactual search may run, in ms
     */
    @Inject
    public CounterfactualExplainerServiceHandler(CounterfactualExplainer explainer, PredictionProviderFactory predictionProviderFactory,
            @ConfigProperty(name = "mp.messaging.incoming.trusty-explainability-request.throttled.unprocessed-record-max-age.ms",
                    defaultValue = "60000") Long maxRunningTimeMillis) {
        this.explainer = explainer;
        this.predictionProviderFactory = predictionProviderFactory;
        // The limit is read from the setting for the maximum age of an unprocessed request record,
        // 60000 ms when unset, so a search cannot outlast that age.
        this.maxRunningTimeMillis = maxRunningTimeMillis;
    }

    @Override
    public <U extends BaseExplainabilityRequest> boolean supports(Class<U> type) {
        // isAssignableFrom also accepts subclasses of the counterfactual request type.
        return CounterfactualExplainabilityRequest.class.isAssignableFrom(type);
    }

    @Override
    public Prediction getPrediction(BaseExplainabilityRequest request) {
        return getPrediction((CounterfactualExplainabilityRequest) request);
    }

    /**
     * The original inputs, free within their search domains (the others fixed), with the goals as outputs; the search
     * runs for the request's time, never longer than the configured maximum.
     */
    public Prediction getPrediction(CounterfactualExplainabilityRequest request) {
        // Collectors.toMap throws IllegalStateException when two search domains share a name,
        // failing the call.
        Map<String, SearchDomain> domains = request.getSearchDomains().stream().collect(Collectors.toMap(SearchDomain::getName, Function.identity()));
        List<Feature> features = request.getOriginalInputs().stream()
                .map(input -> {
                    // An input with no matching domain gets a null domain and stays fixed; a
                    // domain that names no input is ignored.
                    SearchDomain domain = domains.get(input.getName());
                    // Bounds are passed as given and may be null.
                    return new Feature(input.getName(), input.getValue(),
                            domain == null ? null : new FeatureDomain(domain.getLowerBound(), domain.getUpperBound()));
                })
                .collect(Collectors.toList());
        // Goals take the place of outputs, so the prediction holds what the search should reach.
        List<Output> goals = request.getGoals().stream().map(goal -> new Output(goal.getName(), goal.getValue())).collect(Collectors.toList());
        // Seconds become milliseconds and are capped: 30 s gives 30000, under the default 60000;
        // 120 s gives 120000, cut to 60000; a null request value takes 60000.
        long runningTimeMillis = request.getMaxRunningTimeSeconds() == null ? maxRunningTimeMillis
                : Math.min(request.getMaxRunningTimeSeconds() * 1000, maxRunningTimeMillis);
        return new CounterfactualPrediction(new PredictionInput(features), new PredictionOutput(goals), runningTimeMillis);
    }

    @Override
    public PredictionProvider getPredictionProvider(BaseExplainabilityRequest request) {
        return getPredictionProvider((CounterfactualExplainabilityRequest) request);
    }

    public PredictionProvider getPredictionProvider(CounterfactualExplainabilityRequest request) {
        // Only the goal names are read from the model's answers, so every candidate's outputs line
        // up with the goals.
        return predictionProviderFactory.createPredictionProvider(request.getServiceUrl(), request.getModelIdentifier(),
                request.getGoals().stream().map(NamedValue::getName).collect(Collectors.toList()));
    }

    @Override
    public CompletableFuture<CounterfactualResult> explainAsync(Prediction prediction, PredictionProvider model,
            Consumer<CounterfactualResult> intermediateResultsConsumer) {
        // Intermediate results from the explainer arrive through the consumer while the future is
        // pending.
        return explainer.explainAsync(prediction, model, intermediateResultsConsumer);
    }

    @Override
    public BaseExplainabilityResult createSucceededResult(BaseExplainabilityRequest request, Object result) {
        // Both casts assume the request and result came through this handler.
        return createSucceededResult((CounterfactualExplainabilityRequest) request, (CounterfactualResult) result);
    }

    public BaseExplainabilityResult createSucceededResult(CounterfactualExplainabilityRequest request, CounterfactualResult result) {
        // The final explanation is reported with the same shape as intermediate ones, differing
        // only in stage.
        return createResult(request, result, CounterfactualExplainabilityResult.Stage.FINAL);
    }

    @Override
    public BaseExplainabilityResult createIntermediateResult(BaseExplainabilityRequest request, Object result) {
        return createIntermediateResult((CounterfactualExplainabilityRequest) request, (CounterfactualResult) result);
    }

    public BaseExplainabilityResult createIntermediateResult(CounterfactualExplainabilityRequest request, CounterfactualResult result) {
        // Called for each better solution the explainer reports during the search.
        return createResult(request, result, CounterfactualExplainabilityResult.Stage.INTERMEDIATE);
    }

    private BaseExplainabilityResult createResult(CounterfactualExplainabilityRequest request, CounterfactualResult result,
            CounterfactualExplainabilityResult.Stage stage) {
        // Both stages report SUCCEEDED with no details; validity comes from the explainer, and
        // features and outputs become plain name and value pairs, dropping any domain.
        return new CounterfactualExplainabilityResult(request.getExecutionId(), request.getCounterfactualId(), ExplainabilityStatus.SUCCEEDED, null,
                stage, result.isValid(),
                result.getFeatures().stream().map(feature -> new NamedValue(feature.getName(), feature.getValue())).collect(Collectors.toList()),
                result.getOutputs().stream().map(output -> new NamedValue(output.getName(), output.getValue())).collect(Collectors.toList()));
    }

    @Override
    public BaseExplainabilityResult createFailedResult(BaseExplainabilityRequest request, Throwable e) {
        return createFailedResult((CounterfactualExplainabilityRequest) request, e);
    }

    public BaseExplainabilityResult createFailedResult(CounterfactualExplainabilityRequest request, Throwable e) {
        // e.getMessage() may be null; explainAsyncWithResults passes the cause of a
        // CompletionException rather than the wrapper, so the message is the underlying one.
        return new CounterfactualExplainabilityResult(request.getExecutionId(), request.getCounterfactualId(), ExplainabilityStatus.FAILED, e.getMessage(),
                CounterfactualExplainabilityResult.Stage.FINAL, false, null, null);
    }
}
