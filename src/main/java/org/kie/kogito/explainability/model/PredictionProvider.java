package org.kie.kogito.explainability.model;

import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * The model being explained: one output for each input, in the same order.
 */
public interface PredictionProvider {

    CompletableFuture<List<PredictionOutput>> predictAsync(List<PredictionInput> inputs);
}
