/*
 * Score given to one input feature for one output in a LIME saliency, as returned to the caller.
 */
package org.kie.kogito.explainability.api;

public class FeatureImportanceModel {

    private final String featureName;

    private final double score;

    public FeatureImportanceModel(String featureName, double score) {
        this.featureName = featureName;
        this.score = score;
    }

    public String getFeatureName() {
        return featureName;
    }

    public double getScore() {
        return score;
    }
}
