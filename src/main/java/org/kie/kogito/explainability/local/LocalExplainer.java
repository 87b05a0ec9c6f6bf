package org.kie.kogito.explainability.local;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import org.kie.kogito.explainability.model.Prediction;
import org.kie.kogito.explainability.model.PredictionProvider;

/**
 * Explains one prediction of a model, asking the model about other inputs where it needs to.
 *
 * @param <T> the explanation
 */
public interface LocalExplainer<T> {

    default CompletableFuture<T> explainAsync(Prediction prediction, PredictionProvider model) {
        return explainAsync(prediction, model, unused -> {
        });
    }

    /**
     * @param intermediateResultsConsumer receives the better explanations found on the way, where the explainer has any
     */
    CompletableFuture<T> explainAsync(Prediction prediction, PredictionProvider model, Consumer<T> intermediateResultsConsumer);
}
