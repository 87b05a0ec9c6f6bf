/*
 * Builds an OpenApiRecorder around the HTTP configuration and stores two of its results in the
 * StartupContext. An auto security filter supplier goes under proxykey70, and a handler built from
 * the OpenAPI runtime configuration goes under proxykey72.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class SmallRyeOpenApiProcessor$handler839556836 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {

        Object httpConfig;
        httpConfig = Config.HttpConfiguration;
        slots[3] = httpConfig;
        {
            HttpConfiguration configuration = (HttpConfiguration) slots[3];
            // The configuration is wrapped in a RuntimeValue because that is the type the
            // recorder's constructor takes.
            RuntimeValue<HttpConfiguration> configValue = new RuntimeValue<HttpConfiguration>(configuration);
            slots[0] = new OpenApiRecorder(configValue);
        }
        {
            OpenApiRecorder recorder = (OpenApiRecorder) slots[0];
            // The argument is null, so no value is passed in to build this supplier.
            context.putValue("proxykey70", recorder.autoSecurityFilterSupplier(null));
        }
        // The runtime configuration is fetched only after the supplier is stored. Both recorder
        // calls use the same recorder from slot 0.
        slots[2] = Config.OpenApiRuntimeConfig;
        {
            OpenApiRecorder recorder = (OpenApiRecorder) slots[0];
            OpenApiRuntimeConfig runtimeConfig = (OpenApiRuntimeConfig) slots[2];
            context.putValue("proxykey72", recorder.handler(runtimeConfig));
        }
    }
}
