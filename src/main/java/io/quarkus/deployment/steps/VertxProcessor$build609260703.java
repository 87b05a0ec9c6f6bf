/*
 * Configures Vert.x through VertxRecorder with the context value under proxykey50, two new empty
 * maps, NORMAL launch mode and the shared ShutdownContext. It then force-starts Vert.x and stores
 * the result under proxykey101.
 */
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
    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new VertxRecorder();
        // Slots 2 and 4 hold two separate empty maps, used as the second and fifth arguments of
        // configureVertx.
        slots[2] = new HashMap<>();
        slots[3] = slots[2];
        slots[4] = new HashMap<>();
        slots[5] = slots[4];
        ((VertxRecorder) slots[0]).configureVertx((Supplier) context.getValue("proxykey50"), (Map) slots[3], LaunchMode.valueOf("NORMAL"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (Map) slots[5]);
        // forceStart runs only after configureVertx has returned, and it reads the same proxykey50
        // supplier.
        context.putValue("proxykey101", ((VertxRecorder) slots[0]).forceStart((Supplier) context.getValue("proxykey50")));
    }

}
