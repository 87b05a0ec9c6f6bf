package org.kie.kogito.explainability.api;

/**
 * An input that a counterfactual search may change: a number within its bounds, a boolean either way.
 */
public class SearchDomain {

    private String name;

    private Double lowerBound;

    private Double upperBound;

    private SearchDomain() {
    }

    public String getName() {
        return name;
    }

    public Double getLowerBound() {
        return lowerBound;
    }

    public Double getUpperBound() {
        return upperBound;
    }
}
