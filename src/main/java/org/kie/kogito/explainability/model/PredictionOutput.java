/*
 * Wraps the outputs the model produced for one input; the list is kept as passed.
 */
package org.kie.kogito.explainability.model;

import java.util.List;

public class PredictionOutput {

    private final List<Output> outputs;

    public PredictionOutput(List<Output> outputs) {
        this.outputs = outputs;
    }

    public List<Output> getOutputs() {
        return outputs;
    }
}
