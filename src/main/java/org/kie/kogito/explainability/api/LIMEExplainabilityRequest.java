/*
 * LIME request: the inputs of the prediction to explain and the outputs the model gave for them.
 */
package org.kie.kogito.explainability.api;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

public class LIMEExplainabilityRequest extends BaseExplainabilityRequest {

    public static final String EXPLAINABILITY_TYPE_NAME = "LIME";

    /**
     * At least one input is required, while outputs need only be non-null; their names choose what
     * the provider reads from the model.
     */
    @NotEmpty
    private List<NamedValue> inputs;

    @NotNull
    private List<NamedValue> outputs;

    private LIMEExplainabilityRequest() {
    }

    public List<NamedValue> getInputs() {
        return inputs;
    }

    public List<NamedValue> getOutputs() {
        return outputs;
    }
}
