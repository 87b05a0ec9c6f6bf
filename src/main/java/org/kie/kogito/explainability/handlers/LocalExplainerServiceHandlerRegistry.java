/*
 * Collects every LocalExplainerServiceHandler bean when built and sends each request to the first
 * handler whose supports accepts the request's runtime class. The list is fixed in the
 * constructor, and the result is whatever the chosen handler's explainAsyncWithResults returns,
 * intermediate results included.
 */
package org.kie.kogito.explainability.handlers;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.inject.Inject;

import org.kie.kogito.explainability.api.BaseExplainabilityRequest;
import org.kie.kogito.explainability.api.BaseExplainabilityResult;

@ApplicationScoped
public class LocalExplainerServiceHandlerRegistry {

    private final List<LocalExplainerServiceHandler<?, ?>> localExplainers;

    @Inject
    public LocalExplainerServiceHandlerRegistry(@Any Instance<LocalExplainerServiceHandler<?, ?>> explanationHandlers) {
        // The order follows the CDI Instance iteration; if two handlers supported one type,
        // whichever came first would always be chosen.
        this.localExplainers = explanationHandlers.stream().collect(Collectors.toList());
    }

    /**
     * Runs the handler that supports the request's type.
     */
    public CompletableFuture<BaseExplainabilityResult> explainAsyncWithResults(BaseExplainabilityRequest request,
            Consumer<BaseExplainabilityResult> intermediateResultsConsumer) {
        // With no matching handler this throws IllegalArgumentException at once, rather than
        // returning a failed future.
        LocalExplainerServiceHandler<?, ?> explainer = localExplainers.stream()
                .filter(handler -> handler.supports(request.getClass()))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No explainer for " + request.getClass().getName()));
        return explainer.explainAsyncWithResults(request, intermediateResultsConsumer);
    }
}
