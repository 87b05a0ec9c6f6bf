/*
 * Builds a supplier for the event-loop thread count from the Vert.x configuration by calling
 * VertxCoreRecorder.calculateEventLoopThreads, then stores the result in the StartupContext under
 * proxykey33.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");

        deploy_0(context, new Object[3]);

    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        slots[2] = io.quarkus.runtime.generated.Config.VertxConfiguration;
        // The same Config.VertxConfiguration field is also read by VertxCoreProcessor.build.
        io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration = (io.quarkus.vertx.core.runtime.config.VertxConfiguration) slots[2];
        Object eventLoopCountSupplier = ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) slots[0]).calculateEventLoopThreads(
                vertxConfiguration);
        context.putValue("proxykey33", eventLoopCountSupplier);

    }
}
