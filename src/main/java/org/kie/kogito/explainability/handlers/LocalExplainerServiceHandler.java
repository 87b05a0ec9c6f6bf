package org.kie.kogito.explainability.handlers;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.function.Consumer;

import org.kie.kogito.explainability.api.BaseExplainabilityRequest;
import org.kie.kogito.explainability.api.BaseExplainabilityResult;
import org.kie.kogito.explainability.local.LocalExplainer;
import org.kie.kogito.explainability.model.Prediction;
import org.kie.kogito.explainability.model.PredictionProvider;

/**
 * Runs a {@link LocalExplainer} for one kind of request: turns the request into a prediction and a provider
 * that asks the request's model, and the explanation into results.
 *
 * @param <T> the explanation
 * @param <R> the request it handles
 */
public interface LocalExplainerServiceHandler<T, R extends BaseExplainabilityRequest> extends LocalExplainer<T> {

    <U extends BaseExplainabilityRequest> boolean supports(Class<U> type);

    Prediction getPrediction(BaseExplainabilityRequest request);

    PredictionProvider getPredictionProvider(BaseExplainabilityRequest request);

    BaseExplainabilityResult createSucceededResult(BaseExplainabilityRequest request, Object result);

    BaseExplainabilityResult createIntermediateResult(BaseExplainabilityRequest request, Object result);

    BaseExplainabilityResult createFailedResult(BaseExplainabilityRequest request, Throwable e);

    /**
     * Explains the request: each intermediate explanation goes to the consumer as a result; the final result is the
     * succeeded one, or the failed one with the reason.
     */
    default CompletableFuture<BaseExplainabilityResult> explainAsyncWithResults(BaseExplainabilityRequest request,
            Consumer<BaseExplainabilityResult> intermediateResultsConsumer) {
        return explainAsync(getPrediction(request), getPredictionProvider(request),
                result -> intermediateResultsConsumer.accept(createIntermediateResult(request, result)))
                        .thenApply(result -> createSucceededResult(request, result))
                        .exceptionally(e -> createFailedResult(request, e instanceof CompletionException && e.getCause() != null ? e.getCause() : e));
    }
}
