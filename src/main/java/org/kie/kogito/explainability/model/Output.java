/*
 * Holds one named model output whose value may be any type.
 */
package org.kie.kogito.explainability.model;

public class Output {

    private final String name;

    private final Object value;

    public Output(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Renders as name=value, so a name "label" with value 3 prints label=3; a null part prints
        // as "null".
        return name + "=" + value;
    }
}
