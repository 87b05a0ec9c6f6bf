/*
 * Builds the standalone RESTEasy request handler at startup and publishes it through the startup
 * context. The HTTP configuration is wrapped for a recorder, a Vert.x config gets its response
 * buffer size, and a supplier and an executor stored in the context earlier are passed with it to
 * the recorder. The resulting handler is put back into the context, and only then is the recorder
 * started. The slots array carries objects between blocks, so the blocks must run in this order.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot1866225954 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        // Five slots are allocated, but only indexes 0, 2, 3 and 4 are written; index 1 stays
        // null.
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {

        Object httpConfig;
        httpConfig = Config.HttpConfiguration;
        slots[4] = httpConfig;
        {
            HttpConfiguration configuration = (HttpConfiguration) slots[4];
            RuntimeValue<HttpConfiguration> configValue = new RuntimeValue<HttpConfiguration>(configuration);
            slots[0] = new ResteasyStandaloneRecorder(configValue);
        }
        slots[2] = new ResteasyVertxConfig();
        Object requestHandler;
        {
            ResteasyVertxConfig vertxConfig = (ResteasyVertxConfig) slots[2];
            // The size is set before the config reaches the recorder, so the handler is built with
            // it.
            vertxConfig.responseBufferSize = 8191;
            slots[3] = vertxConfig;
            // Both values must already be in the context under these exact keys; a value of
            // another type makes the casts below throw ClassCastException.
            Object vertxSupplier = context.getValue("proxykey50");
            Object executor = context.getValue("proxykey44");
            ResteasyVertxConfig handlerConfig = (ResteasyVertxConfig) slots[3];
            ResteasyStandaloneRecorder recorder = (ResteasyStandaloneRecorder) slots[0];
            requestHandler = recorder.vertxRequestHandler((Supplier) vertxSupplier, (Executor) executor, handlerConfig);
        }
        // Later startup tasks can read the handler back from the context under this key.
        context.putValue("proxykey117", requestHandler);
        {
            ResteasyStandaloneRecorder recorder = (ResteasyStandaloneRecorder) slots[0];
            // Runs after the handler is published, with the shutdown context taken from the
            // startup context.
            recorder.start((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), false);
        }
    }
}
