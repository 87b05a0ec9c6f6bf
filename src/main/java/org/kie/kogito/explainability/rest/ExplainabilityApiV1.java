/*
 * Exposes a JSON POST endpoint at /v1/explain. Bean Validation rejects a null or invalid request
 * body before the method runs. A valid request goes to the explanation service, whose asynchronous
 * CompletionStage is wrapped in a Mutiny Uni for the reactive response.
 */
package org.kie.kogito.explainability.rest;

import javax.inject.Inject;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.kie.kogito.explainability.ExplanationService;
import org.kie.kogito.explainability.api.BaseExplainabilityRequest;
import org.kie.kogito.explainability.api.BaseExplainabilityResult;
import org.kie.kogito.explainability.handlers.LocalExplainerServiceHandlerRegistry;

import io.smallrye.mutiny.Uni;

@Path("/v1")
public class ExplainabilityApiV1 {

    private final ExplanationService explanationService;
    private final LocalExplainerServiceHandlerRegistry explainerServiceHandlerRegistry;

    /**
     * CDI supplies both collaborators through this constructor, and the final fields keep them
     * fixed after construction.
     */
    @Inject
    public ExplainabilityApiV1(ExplanationService explanationService, LocalExplainerServiceHandlerRegistry explainerServiceHandlerRegistry) {
        this.explanationService = explanationService;
        this.explainerServiceHandlerRegistry = explainerServiceHandlerRegistry;
    }

    /**
     * Explains the request and answers the final result: a LIME saliency per output, or a counterfactual.
     */
    @POST
    @Path("/explain")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Uni<BaseExplainabilityResult> explain(@NotNull @Valid BaseExplainabilityRequest request) {
        // The supplier form calls explainAsync only when the Uni is subscribed, not when the
        // method returns; the empty callback drops intermediate results, so the client sees only
        // the final one.
        return Uni.createFrom().completionStage(() -> explanationService.explainAsync(request, intermediateResult -> {
        }));
    }
}
