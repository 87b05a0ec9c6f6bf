package org.kie.kogito.explainability.local.counterfactual;

import java.util.List;

import org.kie.kogito.explainability.model.Feature;
import org.kie.kogito.explainability.model.Output;

/**
 * Input values found by a counterfactual search, the model's outputs for them, and whether they meet the goals.
 */
public class CounterfactualResult {

    private final List<Feature> features;

    private final List<Output> outputs;

    private final boolean valid;

    public CounterfactualResult(List<Feature> features, List<Output> outputs, boolean valid) {
        this.features = features;
        this.outputs = outputs;
        this.valid = valid;
    }

    public List<Feature> getFeatures() {
        return features;
    }

    public List<Output> getOutputs() {
        return outputs;
    }

    public boolean isValid() {
        return valid;
    }
}
