package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, new Object[6]);
    }
    public void deploy_0(StartupContext context, Object[] index) {
        index[0] = new VertxRecorder();
        index[2] = new HashMap<>();
        index[3] = (HashMap) index[2];
        index[4] = new HashMap<>();
        index[5] = (HashMap) index[4];
        ((VertxRecorder) index[0]).configureVertx((Supplier) context.getValue("proxykey50"), (Map) index[3], LaunchMode.valueOf("NORMAL"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (Map) index[5]);
        context.putValue("proxykey101", ((VertxRecorder) index[0]).forceStart((Supplier) context.getValue("proxykey50")));
    }

}
