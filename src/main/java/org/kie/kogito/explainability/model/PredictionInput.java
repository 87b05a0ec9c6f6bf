/*
 * Wraps the ordered features sent to the model as one input; the list is kept as passed.
 */
package org.kie.kogito.explainability.model;

import java.util.List;

public class PredictionInput {

    private final List<Feature> features;

    public PredictionInput(List<Feature> features) {
        this.features = features;
    }

    public List<Feature> getFeatures() {
        return features;
    }
}
