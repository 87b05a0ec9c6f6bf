/*
 * Feature importances LIME found for one named output, in the order the saliency listed them.
 */
package org.kie.kogito.explainability.api;

import java.util.List;

public class SaliencyModel {

    private final String outputName;

    private final List<FeatureImportanceModel> featureImportance;

    public SaliencyModel(String outputName, List<FeatureImportanceModel> featureImportance) {
        this.outputName = outputName;
        this.featureImportance = featureImportance;
    }

    public String getOutputName() {
        return outputName;
    }

    public List<FeatureImportanceModel> getFeatureImportance() {
        return featureImportance;
    }
}
