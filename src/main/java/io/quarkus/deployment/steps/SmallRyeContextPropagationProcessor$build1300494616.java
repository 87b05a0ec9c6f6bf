/*
 * Creates a SmallRyeContextPropagationRecorder and configures it with the executor stored under
 * proxykey44 and the context's ShutdownContext. It then stores the managed executor that
 * initializeManagedExecutor returns under proxykey55.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {

        Object executor;
        slots[0] = new SmallRyeContextPropagationRecorder();
        executor = context.getValue("proxykey44");
        {
            // The ShutdownContext is stored in the context under its fully qualified class name,
            // not under a proxykey.
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            ((SmallRyeContextPropagationRecorder) slots[0]).configureRuntime((ExecutorService) executor, (ShutdownContext) shutdownContext);
        }
        // The executor is read from proxykey44 a second time instead of being reused, and both
        // reads use the same key.
        executor = context.getValue("proxykey44");
        context.putValue("proxykey55", ((SmallRyeContextPropagationRecorder) slots[0]).initializeManagedExecutor((ExecutorService) executor));
    }
}
