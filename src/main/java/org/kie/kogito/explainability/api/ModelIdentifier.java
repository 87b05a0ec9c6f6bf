/*
 * Names the model to ask; resourceId is required and becomes the last path segment of the model's
 * URL.
 */
package org.kie.kogito.explainability.api;

import javax.validation.constraints.NotNull;

public class ModelIdentifier {

    /**
     * Not validated and not used in building the URL.
     */
    private String resourceType;

    @NotNull
    private String resourceId;

    private ModelIdentifier() {
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getResourceId() {
        return resourceId;
    }
}
