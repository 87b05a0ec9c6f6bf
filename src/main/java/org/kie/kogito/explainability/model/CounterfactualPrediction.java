package org.kie.kogito.explainability.model;

/**
 * A prediction to find a counterfactual for: its output holds the goals, and the search may run at most
 * {@code maxRunningTimeMillis}.
 */
public class CounterfactualPrediction extends Prediction {

    private final long maxRunningTimeMillis;

    public CounterfactualPrediction(PredictionInput input, PredictionOutput goals, long maxRunningTimeMillis) {
        super(input, goals);
        this.maxRunningTimeMillis = maxRunningTimeMillis;
    }

    public long getMaxRunningTimeMillis() {
        return maxRunningTimeMillis;
    }
}
