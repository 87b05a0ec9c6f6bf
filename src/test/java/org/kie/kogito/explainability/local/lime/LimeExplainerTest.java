/*
 * Runs the LIME explainer on tiny hand-made models through RecordingModel and checks both the
 * saliencies it returns and the perturbed inputs it asks for. prediction builds a one-output
 * prediction named y. One test checks scores against what the model reads, one checks how each
 * kind of value is perturbed, and one reuses a single explainer across calls to see where text
 * values come from.
 */
package org.kie.kogito.explainability.local.lime;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.kie.kogito.explainability.model.Feature;
import org.kie.kogito.explainability.model.FeatureImportance;
import org.kie.kogito.explainability.model.Output;
import org.kie.kogito.explainability.model.Prediction;
import org.kie.kogito.explainability.model.PredictionInput;
import org.kie.kogito.explainability.model.PredictionOutput;
import org.kie.kogito.explainability.model.RecordingModel;
import org.kie.kogito.explainability.model.Saliency;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LimeExplainerTest {

    private static Prediction prediction(Object y, Feature... features) {
        return new Prediction(new PredictionInput(List.of(features)), new PredictionOutput(List.of(new Output("y", y))));
    }

    @Test
    void featuresTheModelIgnoresGetNoImportance() {
        Prediction prediction = prediction(30.0, new Feature("x", 10.0), new Feature("flag", true), new Feature("z", 5));
        // The result is looked up by output name, so "y" must match the name prediction gives. The
        // cast means a perturbed x must stay a Double.
        Saliency saliency = new LimeExplainer(100, 1, 10)
                .explainAsync(prediction, new RecordingModel(inputs -> 3 * (Double) inputs.get("x"))).join().get("y");

        List<FeatureImportance> importances = saliency.getPerFeatureImportance();
        // x, the only feature the model reads, must come first with a score above 1. flag and z
        // must score zero within 1e-9.
        assertEquals("x", importances.get(0).getFeature().getName());
        assertTrue(importances.get(0).getScore() > 1);
        assertEquals(0, importances.get(1).getScore(), 1e-9);
        assertEquals(0, importances.get(2).getScore(), 1e-9);
    }

    @Test
    void perturbationsFlipBooleansAndDrawWholeNumbersAroundIntegers() {
        Prediction prediction = prediction(false, new Feature("age", 40), new Feature("employed", true));
        // The output is employed itself, so only flipping it changes the prediction.
        RecordingModel model = new RecordingModel(inputs -> inputs.get("employed"));
        new LimeExplainer(50, 1, 10).explainAsync(prediction, model).join();

        assertEquals(51, model.asked.size());
        // A feature counts as changed when its value equals neither Integer 40 nor true, so a
        // Double 40.0 would count as changed.
        List<Feature> changed = model.asked.stream()
                .flatMap(input -> input.getFeatures().stream())
                .filter(feature -> !List.of(40, true).contains(feature.getValue()))
                .collect(Collectors.toList());
        // No asked input may hold more than one changed feature.
        assertTrue(model.asked.stream().allMatch(input -> input.getFeatures().stream()
                .filter(changed::contains).count() <= 1), "one feature changed a sample");
        assertTrue(changed.stream().anyMatch(feature -> feature.getName().equals("employed")));
        // A changed employed can only be false, and every changed age must still be an Integer.
        assertTrue(changed.stream().filter(feature -> feature.getName().equals("employed")).allMatch(feature -> feature.getValue().equals(false)));
        assertTrue(changed.stream().anyMatch(feature -> feature.getName().equals("age")));
        assertTrue(changed.stream().filter(feature -> feature.getName().equals("age")).allMatch(feature -> feature.getValue() instanceof Integer));
    }

    @Test
    void textsAreDrawnFromTheRecordedPredictionsOnly() {
        LimeExplainer explainer = new LimeExplainer(20, 1, 1);
        RecordingModel model = new RecordingModel(inputs -> inputs.get("colour"));

        explainer.explainAsync(prediction("red", new Feature("colour", "red")), model).join();
        explainer.explainAsync(prediction("blue", new Feature("colour", "blue")), model).join();
        // Clearing after the red and blue calls leaves only the third call's inputs in the log.
        model.asked.clear();
        explainer.explainAsync(prediction("green", new Feature("colour", "green")), model).join();

        // the window keeps one prediction: "blue", not "red"
        assertEquals(List.of("green", "blue"), model.asked.stream().map(input -> input.getFeatures().get(0).getValue()).distinct().collect(Collectors.toList()));
    }
}
