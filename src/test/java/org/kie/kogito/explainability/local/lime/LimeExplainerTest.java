package org.kie.kogito.explainability.local.lime;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.kie.kogito.explainability.model.Feature;
import org.kie.kogito.explainability.model.FeatureImportance;
import org.kie.kogito.explainability.model.Output;
import org.kie.kogito.explainability.model.Prediction;
import org.kie.kogito.explainability.model.PredictionInput;
import org.kie.kogito.explainability.model.PredictionOutput;
import org.kie.kogito.explainability.model.PredictionProvider;
import org.kie.kogito.explainability.model.Saliency;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LimeExplainerTest {

    private final List<PredictionInput> asked = new ArrayList<>();

    /** A model whose one output "y" is computed from the inputs; it records what it is asked. */
    private PredictionProvider model(Function<Map<String, Object>, Object> y) {
        return inputs -> {
            asked.addAll(inputs);
            return CompletableFuture.completedFuture(inputs.stream()
                    .map(input -> new PredictionOutput(List.of(new Output("y", y.apply(input.getFeatures().stream()
                            .collect(Collectors.toMap(Feature::getName, Feature::getValue)))))))
                    .collect(Collectors.toList()));
        };
    }

    private static Prediction prediction(Object y, Feature... features) {
        return new Prediction(new PredictionInput(List.of(features)), new PredictionOutput(List.of(new Output("y", y))));
    }

    @Test
    void featuresTheModelIgnoresGetNoImportance() {
        Prediction prediction = prediction(30.0, new Feature("x", 10.0), new Feature("flag", true), new Feature("z", 5));
        Saliency saliency = new LimeExplainer(100, 1, 10)
                .explainAsync(prediction, model(inputs -> 3 * (Double) inputs.get("x"))).join().get("y");

        List<FeatureImportance> importances = saliency.getPerFeatureImportance();
        assertEquals("x", importances.get(0).getFeature().getName());
        assertTrue(importances.get(0).getScore() > 1);
        assertEquals(0, importances.get(1).getScore(), 1e-9);
        assertEquals(0, importances.get(2).getScore(), 1e-9);
    }

    @Test
    void perturbationsFlipBooleansAndDrawWholeNumbersAroundIntegers() {
        Prediction prediction = prediction(false, new Feature("age", 40), new Feature("employed", true));
        new LimeExplainer(50, 1, 10).explainAsync(prediction, model(inputs -> inputs.get("employed"))).join();

        assertEquals(51, asked.size());
        List<Feature> changed = asked.stream()
                .flatMap(input -> input.getFeatures().stream())
                .filter(feature -> !List.of(40, true).contains(feature.getValue()))
                .collect(Collectors.toList());
        assertTrue(asked.stream().allMatch(input -> input.getFeatures().stream()
                .filter(changed::contains).count() <= 1), "one feature changed a sample");
        assertTrue(changed.stream().anyMatch(feature -> feature.getName().equals("employed")));
        assertTrue(changed.stream().filter(feature -> feature.getName().equals("employed")).allMatch(feature -> feature.getValue().equals(false)));
        assertTrue(changed.stream().anyMatch(feature -> feature.getName().equals("age")));
        assertTrue(changed.stream().filter(feature -> feature.getName().equals("age")).allMatch(feature -> feature.getValue() instanceof Long));
    }

    @Test
    void textsAreDrawnFromTheRecordedPredictionsOnly() {
        LimeExplainer explainer = new LimeExplainer(20, 1, 1);
        PredictionProvider model = model(inputs -> inputs.get("colour"));

        explainer.explainAsync(prediction("red", new Feature("colour", "red")), model).join();
        explainer.explainAsync(prediction("blue", new Feature("colour", "blue")), model).join();
        asked.clear();
        explainer.explainAsync(prediction("green", new Feature("colour", "green")), model).join();

        // the window keeps one prediction: "blue", not "red"
        assertEquals(List.of("green", "blue"), asked.stream().map(input -> input.getFeatures().get(0).getValue()).distinct().collect(Collectors.toList()));
    }
}
