package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");

        deploy_0(context, new Object[3]);

    }

    public void deploy_0(StartupContext context, Object[] o) {
        o[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        o[2] = io.quarkus.runtime.generated.Config.VertxConfiguration;
        io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration5c = (io.quarkus.vertx.core.runtime.config.VertxConfiguration) o[2];
        Object ret22 = ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) o[0]).calculateEventLoopThreads(
                (io.quarkus.vertx.core.runtime.config.VertxConfiguration) vertxConfiguration5c);
        context.putValue("proxykey33", ret22);

    }
}
