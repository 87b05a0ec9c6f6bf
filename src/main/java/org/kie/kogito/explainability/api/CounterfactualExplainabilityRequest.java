/*
 * Counterfactual request: the original inputs, the goal outputs to reach, and the search domains
 * naming which inputs may change and within which bounds.
 */
package org.kie.kogito.explainability.api;

import java.util.List;

import javax.validation.constraints.NotNull;

public class CounterfactualExplainabilityRequest extends BaseExplainabilityRequest {

    public static final String EXPLAINABILITY_TYPE_NAME = "COUNTERFACTUAL";

    @NotNull
    private String counterfactualId;

    @NotNull
    private List<NamedValue> originalInputs;

    @NotNull
    private List<NamedValue> goals;

    @NotNull
    private List<SearchDomain> searchDomains;

    /**
     * Optional; when null the handler uses its configured maximum, otherwise the smaller of this
     * value in seconds and that maximum.
     */
    private Long maxRunningTimeSeconds;

    /**
     * Private constructor, so instances come only from deserialization.
     */
    private CounterfactualExplainabilityRequest() {
    }

    public String getCounterfactualId() {
        return counterfactualId;
    }

    public List<NamedValue> getOriginalInputs() {
        return originalInputs;
    }

    public List<NamedValue> getGoals() {
        return goals;
    }

    public List<SearchDomain> getSearchDomains() {
        return searchDomains;
    }

    public Long getMaxRunningTimeSeconds() {
        return maxRunningTimeSeconds;
    }
}
