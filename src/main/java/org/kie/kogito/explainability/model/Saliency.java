/*
 * Links one model output with the importance scores computed for its features.
 */
package org.kie.kogito.explainability.model;

import java.util.List;

/**
 * How much each feature drove one output, most important first.
 */
public class Saliency {

    private final Output output;

    /**
     * Stored as given and never sorted here, so the most-important-first order must already hold
     * in the list the caller builds.
     */
    private final List<FeatureImportance> perFeatureImportance;

    public Saliency(Output output, List<FeatureImportance> perFeatureImportance) {
        this.output = output;
        this.perFeatureImportance = perFeatureImportance;
    }

    public Output getOutput() {
        return output;
    }

    public List<FeatureImportance> getPerFeatureImportance() {
        return perFeatureImportance;
    }
}
