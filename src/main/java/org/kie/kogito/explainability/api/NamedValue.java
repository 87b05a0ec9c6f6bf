package org.kie.kogito.explainability.api;

/**
 * A named input or output value of the model: a number, a boolean or a text.
 */
public class NamedValue {

    private String name;

    private Object value;

    private NamedValue() {
    }

    public NamedValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
