/*
 * Common part of every explainability request: the execution it belongs to and the model service
 * to ask. Jackson reads the "type" property to pick the subclass, "LIME" or "COUNTERFACTUAL", and
 * the three fields are required under bean validation. With no setters and a protected
 * constructor, the fields are filled only by deserialization.
 */
package org.kie.kogito.explainability.api;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = LIMEExplainabilityRequest.class, name = LIMEExplainabilityRequest.EXPLAINABILITY_TYPE_NAME),
        @JsonSubTypes.Type(value = CounterfactualExplainabilityRequest.class, name = CounterfactualExplainabilityRequest.EXPLAINABILITY_TYPE_NAME)
})
public abstract class BaseExplainabilityRequest {

    @NotNull
    private String executionId;

    @NotNull
    private String serviceUrl;

    // @Valid makes validation also check the identifier's own constraints, so a missing resourceId
    // rejects the request.
    @NotNull
    @Valid
    private ModelIdentifier modelIdentifier;

    protected BaseExplainabilityRequest() {
    }

    public String getExecutionId() {
        return executionId;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public ModelIdentifier getModelIdentifier() {
        return modelIdentifier;
    }
}
