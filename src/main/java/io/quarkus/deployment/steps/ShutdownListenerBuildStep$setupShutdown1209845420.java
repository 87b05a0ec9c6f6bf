/*
 * Creates a ShutdownRecorder from the shutdown configuration held in Config and gives it a list of
 * two listeners. The first is a new ShutdownReadinessListener and the second is the value stored
 * in the context under proxykey121. The listeners sit in the list in the order they were added.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, new Object[7]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {

        Object shutdownConfig;
        shutdownConfig = Config.ShutdownConfig;
        slots[6] = shutdownConfig;
        ShutdownConfig config = (ShutdownConfig) slots[6];
        slots[0] = new ShutdownRecorder(config);
        // The capacity of 2 matches the two listeners added below.
        slots[4] = new ArrayList(2);
        slots[2] = new ShutdownReadinessListener();
        ShutdownReadinessListener readinessListener = (ShutdownReadinessListener) slots[2];
        slots[3] = readinessListener;
        List listeners = (List) slots[4];
        listeners.add(slots[3]);
        // This listener comes from the context, so the value under proxykey121 must already be
        // there when this task runs.
        listeners.add(context.getValue("proxykey121"));
        slots[5] = listeners;
        {
            List registeredListeners = (List) slots[5];
            ((ShutdownRecorder) slots[0]).setListeners(registeredListeners);
        }
    }
}
