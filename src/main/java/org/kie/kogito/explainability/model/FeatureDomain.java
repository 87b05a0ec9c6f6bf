package org.kie.kogito.explainability.model;

/**
 * The bounds a number feature may take in a search; a boolean feature with a domain may take either value.
 */
public class FeatureDomain {

    private final Double lowerBound;

    private final Double upperBound;

    public FeatureDomain(Double lowerBound, Double upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public Double getLowerBound() {
        return lowerBound;
    }

    public Double getUpperBound() {
        return upperBound;
    }
}
