package org.kie.kogito.explainability.model;

/**
 * An input of a prediction: a number, a boolean or a text, with the domain a search may move it in
 * ({@code null}: it stays as it is).
 */
public class Feature {

    private final String name;

    private final Object value;

    private final FeatureDomain domain;

    public Feature(String name, Object value) {
        this(name, value, null);
    }

    public Feature(String name, Object value, FeatureDomain domain) {
        this.name = name;
        this.value = value;
        this.domain = domain;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public FeatureDomain getDomain() {
        return domain;
    }

    public Feature withValue(Object newValue) {
        return new Feature(name, newValue, domain);
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
