package org.kie.kogito.explainability.local.lime;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import org.kie.kogito.explainability.local.LocalExplainer;
import org.kie.kogito.explainability.model.Prediction;
import org.kie.kogito.explainability.model.PredictionProvider;
import org.kie.kogito.explainability.model.Saliency;

public class LimeExplainer implements LocalExplainer<Map<String, Saliency>> {

    public LimeExplainer(int numberOfSamples, int numberOfPerturbations, int recordedPredictions) {
    }

    @Override
    public CompletableFuture<Map<String, Saliency>> explainAsync(Prediction prediction, PredictionProvider model,
            Consumer<Map<String, Saliency>> intermediateResultsConsumer) {
        return CompletableFuture.failedFuture(new UnsupportedOperationException("LIME is not implemented yet"));
    }
}
