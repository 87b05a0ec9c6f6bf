/*
 * Runs the counterfactual search directly against RecordingModel, whose log of asked inputs lets
 * tests check what the search tried as well as what it returned. search wraps the features and one
 * goal for output y into a prediction and blocks on the result. The cases cover a reachable
 * boolean goal with fixed features, an unreachable goal, and a number goal judged against the
 * threshold.
 */
package org.kie.kogito.explainability.local.counterfactual;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.kie.kogito.explainability.model.CounterfactualPrediction;
import org.kie.kogito.explainability.model.Feature;
import org.kie.kogito.explainability.model.FeatureDomain;
import org.kie.kogito.explainability.model.Output;
import org.kie.kogito.explainability.model.PredictionInput;
import org.kie.kogito.explainability.model.PredictionOutput;
import org.kie.kogito.explainability.model.PredictionProvider;
import org.kie.kogito.explainability.model.RecordingModel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CounterfactualExplainerTest {

    /**
     * Runnable::run makes any task handed to the explainer run at once on the calling thread, and
     * join then waits for the finished result.
     */
    private static CounterfactualResult search(double goalThreshold, Object goal, PredictionProvider model, Feature... features) {
        CounterfactualPrediction prediction = new CounterfactualPrediction(new PredictionInput(List.of(features)),
                new PredictionOutput(List.of(new Output("y", goal))), 300);
        return new CounterfactualExplainer(goalThreshold, Runnable::run).explainAsync(prediction, model).join();
    }

    @Test
    void fixedInputsNeverChangeAndTheClosestSolutionWins() {
        RecordingModel model = new RecordingModel(inputs -> ((Number) inputs.get("x")).doubleValue() >= 60 && (Boolean) inputs.get("flag"));
        // Only x has a domain, so flag and name must stay as given. The smallest x in [0, 100]
        // with x >= 60 is 60, and it must come back as the Integer 60, keeping the type of the
        // starting 10.
        CounterfactualResult result = search(0.01, true, model,
                new Feature("x", 10, new FeatureDomain(0.0, 100.0)), new Feature("flag", true), new Feature("name", "a"));

        assertTrue(result.isValid());
        assertEquals(60, result.getFeatures().get(0).getValue());
        assertEquals(true, result.getOutputs().get(0).getValue());
        assertTrue(model.asked.stream().allMatch(input -> input.getFeatures().get(1).getValue().equals(true)
                && input.getFeatures().get(2).getValue().equals("a")));
    }

    @Test
    void anUnreachableGoalGivesAnInvalidResult() {
        // The cast needs every x the search tries to stay a Double, like the starting 10.0.
        RecordingModel model = new RecordingModel(inputs -> (Double) inputs.get("x") > 100 && (Boolean) inputs.get("flag"));
        // x is capped at 50, so x > 100 never holds and the output stays false. flag gets a domain
        // with null bounds, which is what lets the search flip it.
        CounterfactualResult result = search(0.01, true, model,
                new Feature("x", 10.0, new FeatureDomain(0.0, 50.0)), new Feature("flag", false, new FeatureDomain(null, null)));

        assertFalse(result.isValid());
        assertEquals(false, result.getOutputs().get(0).getValue());
        assertTrue(model.asked.stream().anyMatch(input -> input.getFeatures().get(1).getValue().equals(true)), "booleans are searched too");
    }

    @Test
    void aNumberGoalIsMetWithinTheThresholdOfItsValue() {
        PredictionProvider model = new RecordingModel(inputs -> ((Number) inputs.get("x")).doubleValue() + 0.5);
        Feature x = new Feature("x", 10, new FeatureDomain(0.0, 200.0));

        // If x stays whole, as it did in the first test, the closest output is 99.5 or 100.5, off
        // by 0.5. That is 0.005 of the goal: inside 0.01 but outside 0.001, so the stricter search
        // is invalid.
        CounterfactualResult within = search(0.01, 100.0, model, x);
        assertTrue(within.isValid());
        assertEquals(100.0, (Double) within.getOutputs().get(0).getValue(), 1.0);
        assertFalse(search(0.001, 100.0, model, x).isValid());
    }
}
