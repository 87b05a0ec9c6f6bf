package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");

        deploy_0(context, new Object[5]);

    }

    public void deploy_0(StartupContext context, Object[] o) {
        o[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        o[2] = io.quarkus.runtime.generated.Config.VertxConfiguration;
        o[3] = new java.util.ArrayList();
        o[4] = (java.util.List) o[3];
        io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration5c = (io.quarkus.vertx.core.runtime.config.VertxConfiguration) o[2];
        Object arg61 = (Object) io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object arg62 = context.getValue("io.quarkus.runtime.ShutdownContext");
        java.util.List list63 = (java.util.List) o[4];
        Object proxykey44 = context.getValue("proxykey44");
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder64 = (io.quarkus.vertx.core.runtime.VertxCoreRecorder) o[0];
        Object ret65 = vertxCoreRecorder64.configureVertx(
                (io.quarkus.vertx.core.runtime.config.VertxConfiguration) vertxConfiguration5c,
                (io.quarkus.runtime.LaunchMode) arg61,
                (io.quarkus.runtime.ShutdownContext) arg62,
                (java.util.List) list63,
                (java.util.concurrent.ExecutorService) proxykey44);
        context.putValue("proxykey50", ret65);
        Object ret66 = vertxCoreRecorder64.mainSupplier();
        context.putValue("proxykey51", ret66);
        Object ret67 = vertxCoreRecorder64.bossSupplier();
        context.putValue("proxykey52", ret67);

    }
}
