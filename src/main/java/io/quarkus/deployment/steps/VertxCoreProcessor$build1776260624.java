/*
 * Configures Vert.x and publishes its suppliers. VertxCoreRecorder.configureVertx receives the
 * Vert.x configuration, the NORMAL launch mode, the shutdown context, an empty customizer list and
 * the executor stored by ThreadPoolSetup. It returns the Vert.x supplier. The same recorder then
 * provides the main and boss event-loop group suppliers, and all three go into the context for
 * SyntheticBeansProcessor.initRuntime.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");

        deploy_0(context, new Object[5]);

    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        slots[2] = io.quarkus.runtime.generated.Config.VertxConfiguration;
        slots[3] = new java.util.ArrayList();
        // Both indices refer to the same new ArrayList, so the customizer list passed to
        // configureVertx is empty.
        slots[4] = slots[3];
        io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration = (io.quarkus.vertx.core.runtime.config.VertxConfiguration) slots[2];
        Object launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        java.util.List customizers = (java.util.List) slots[4];
        // This key is put by ThreadPoolSetup.createExecutor, which therefore has to run before
        // this task.
        Object executor = context.getValue("proxykey44");
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = (io.quarkus.vertx.core.runtime.VertxCoreRecorder) slots[0];
        Object vertxSupplier = vertxCoreRecorder.configureVertx(
                vertxConfiguration,
                (io.quarkus.runtime.LaunchMode) launchMode,
                (io.quarkus.runtime.ShutdownContext) shutdownContext,
                customizers,
                (java.util.concurrent.ExecutorService) executor);
        context.putValue("proxykey50", vertxSupplier);
        // mainSupplier and bossSupplier are called on the same recorder after configureVertx.
        Object mainGroupSupplier = vertxCoreRecorder.mainSupplier();
        context.putValue("proxykey51", mainGroupSupplier);
        Object bossGroupSupplier = vertxCoreRecorder.bossSupplier();
        context.putValue("proxykey52", bossGroupSupplier);

    }
}
