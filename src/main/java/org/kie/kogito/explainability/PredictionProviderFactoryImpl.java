/*
 * Builds prediction providers that ask a remote model over HTTP with the Vert.x Mutiny web client.
 * createPredictionProvider fixes the URL and the output names, then returns a lambda that starts
 * one POST per input through predictAsync and joins the answers into a list in input order. Each
 * answer is handled on the managed executor by toPredictionOutput, which checks the status and
 * picks the named outputs. The one WebClient made in the constructor is shared by every provider
 * this factory returns.
 */
package org.kie.kogito.explainability;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.context.ThreadContext;
import org.kie.kogito.explainability.api.ModelIdentifier;
import org.kie.kogito.explainability.model.Output;
import org.kie.kogito.explainability.model.PredictionInput;
import org.kie.kogito.explainability.model.PredictionOutput;
import org.kie.kogito.explainability.model.PredictionProvider;

import io.vertx.core.json.JsonObject;
import io.vertx.mutiny.core.Vertx;
import io.vertx.mutiny.core.buffer.Buffer;
import io.vertx.mutiny.ext.web.client.HttpResponse;
import io.vertx.mutiny.ext.web.client.WebClient;

/**
 * Makes the providers that ask the remote model: each input is POSTed as one JSON object of input values to
 * {@code {serviceUrl}/{resourceId}}, and the outputs are read by name from the JSON object it answers.
 */
@ApplicationScoped
public class PredictionProviderFactoryImpl implements PredictionProviderFactory {

    private final WebClient client;
    private final ThreadContext threadContext;
    private final ManagedExecutor managedExecutor;

    @Inject
    public PredictionProviderFactoryImpl(Vertx vertx, ThreadContext threadContext, ManagedExecutor managedExecutor) {
        // The factory is application scoped, so this single client carries the requests of every
        // provider it creates.
        this.client = WebClient.create(vertx);
        this.threadContext = threadContext;
        this.managedExecutor = managedExecutor;
    }

    @Override
    public PredictionProvider createPredictionProvider(String serviceUrl, ModelIdentifier modelIdentifier, List<String> outputNames) {
        String url = serviceUrl + "/" + modelIdentifier.getResourceId();
        return inputs -> {
            // Every request is started before any is awaited, so the model is asked about all
            // inputs in parallel.
            List<CompletableFuture<PredictionOutput>> outputs = inputs.stream()
                    .map(input -> predictAsync(url, input, outputNames))
                    .collect(Collectors.toList());
            // allOf completes once every request is done and fails if any one fails; join then
            // never blocks, and collecting from the original list keeps outputs in input order.
            return CompletableFuture.allOf(outputs.toArray(new CompletableFuture[0]))
                    .thenApply(done -> outputs.stream().map(CompletableFuture::join).collect(Collectors.toList()));
        };
    }

    private CompletableFuture<PredictionOutput> predictAsync(String url, PredictionInput input, List<String> outputNames) {
        JsonObject body = new JsonObject();
        // JsonObject.put replaces an earlier key, so of two features with the same name only the
        // last one is sent.
        input.getFeatures().forEach(feature -> body.put(feature.getName(), feature.getValue()));
        // emitOn moves response handling off the Vert.x event loop onto the managed executor, and
        // withContextCapture lets stages chained on the result run with the caller's captured
        // context.
        return threadContext.withContextCapture(client.postAbs(url).sendJsonObject(body)
                .emitOn(managedExecutor)
                .map(response -> toPredictionOutput(url, response, outputNames))
                .subscribeAsCompletionStage());
    }

    private static PredictionOutput toPredictionOutput(String url, HttpResponse<Buffer> response, List<String> outputNames) {
        // Any status but 200, other 2xx codes included, fails the future, with the response body
        // in the message.
        if (response.statusCode() != 200) {
            throw new IllegalStateException("Model at " + url + " answered HTTP " + response.statusCode() + ": " + response.bodyAsString());
        }
        JsonObject answer = response.bodyAsJsonObject();
        return new PredictionOutput(outputNames.stream()
                .map(name -> {
                    // A missing name fails the whole prediction, while a key present with a JSON
                    // null is accepted as a null output.
                    if (!answer.containsKey(name)) {
                        throw new IllegalStateException("Model at " + url + " gave no output '" + name + "'");
                    }
                    // Outputs follow the order of outputNames; keys of the answer not asked for
                    // are ignored.
                    return new Output(name, answer.getValue(name));
                })
                .collect(Collectors.toList()));
    }
}
