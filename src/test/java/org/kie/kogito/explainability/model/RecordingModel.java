/*
 * Acts as a synchronous PredictionProvider for tests. Each input becomes a name-to-value map, the
 * given function is applied to it, and its result is the single output y. Every input is added to
 * asked before answering, across all calls, so tests can inspect or clear that log.
 */
package org.kie.kogito.explainability.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * A model whose one output "y" is computed from the inputs by name; it records what it is asked.
 */
public class RecordingModel implements PredictionProvider {

    /**
     * Public and mutable: tests read it and may clear it between calls.
     */
    public final List<PredictionInput> asked = new ArrayList<>();

    private final Function<Map<String, Object>, Object> y;

    public RecordingModel(Function<Map<String, Object>, Object> y) {
        this.y = y;
    }

    @Override
    public CompletableFuture<List<PredictionOutput>> predictAsync(List<PredictionInput> inputs) {
        asked.addAll(inputs);
        // Collectors.toMap throws on two features with the same name or a null value. The future
        // is already complete, with outputs in input order.
        return CompletableFuture.completedFuture(inputs.stream()
                .map(input -> new PredictionOutput(List.of(new Output("y", y.apply(input.getFeatures().stream()
                        .collect(Collectors.toMap(Feature::getName, Feature::getValue)))))))
                .collect(Collectors.toList()));
    }
}
