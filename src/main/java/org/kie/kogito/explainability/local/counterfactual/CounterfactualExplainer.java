package org.kie.kogito.explainability.local.counterfactual;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import org.kie.kogito.explainability.local.LocalExplainer;
import org.kie.kogito.explainability.model.Prediction;
import org.kie.kogito.explainability.model.PredictionProvider;

public class CounterfactualExplainer implements LocalExplainer<CounterfactualResult> {

    public CounterfactualExplainer(double goalThreshold, Executor executor) {
    }

    @Override
    public CompletableFuture<CounterfactualResult> explainAsync(Prediction prediction, PredictionProvider model,
            Consumer<CounterfactualResult> intermediateResultsConsumer) {
        return CompletableFuture.failedFuture(new UnsupportedOperationException("Counterfactuals are not implemented yet"));
    }
}
