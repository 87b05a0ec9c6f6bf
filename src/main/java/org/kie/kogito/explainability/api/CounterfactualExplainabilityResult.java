/*
 * One report from a counterfactual search, intermediate or final, with the inputs found and the
 * model's outputs for them, keyed by execution and counterfactual id.
 */
package org.kie.kogito.explainability.api;

import java.util.List;

public class CounterfactualExplainabilityResult extends BaseExplainabilityResult {

    /**
     * INTERMEDIATE marks solutions reported while the search runs; FINAL marks the end result, and
     * every failed result.
     */
    public enum Stage {
        INTERMEDIATE,
        FINAL
    }

    private final String counterfactualId;

    private final Stage stage;

    /**
     * Boxed so it can be absent; the handlers set it from the explainer's result, and to false on
     * failure.
     */
    private final Boolean valid;

    /**
     * Null in failed results, like outputs.
     */
    private final List<NamedValue> inputs;

    private final List<NamedValue> outputs;

    public CounterfactualExplainabilityResult(String executionId, String counterfactualId, ExplainabilityStatus status, String statusDetails,
            Stage stage, Boolean valid, List<NamedValue> inputs, List<NamedValue> outputs) {
        super(executionId, status, statusDetails);
        this.counterfactualId = counterfactualId;
        this.stage = stage;
        this.valid = valid;
        this.inputs = inputs;
        this.outputs = outputs;
    }

    public String getCounterfactualId() {
        return counterfactualId;
    }

    public Stage getStage() {
        return stage;
    }

    public Boolean getValid() {
        return valid;
    }

    public List<NamedValue> getInputs() {
        return inputs;
    }

    public List<NamedValue> getOutputs() {
        return outputs;
    }
}
