/*
 * LIME result carrying one saliency per explained output.
 */
package org.kie.kogito.explainability.api;

import java.util.List;

public class LIMEExplainabilityResult extends BaseExplainabilityResult {

    /**
     * Null in failed results.
     */
    private final List<SaliencyModel> saliencies;

    public LIMEExplainabilityResult(String executionId, ExplainabilityStatus status, String statusDetails, List<SaliencyModel> saliencies) {
        super(executionId, status, statusDetails);
        this.saliencies = saliencies;
    }

    public List<SaliencyModel> getSaliencies() {
        return saliencies;
    }
}
