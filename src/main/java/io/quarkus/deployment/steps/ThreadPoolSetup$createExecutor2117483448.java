/*
 * Creates the runtime executor. An ExecutorRecorder is built from the ThreadPoolConfig, and its
 * setupRunTime is given the shutdown context, the NORMAL launch mode, a thread factory and a
 * context handler read from the StartupContext. The resulting executor is stored under proxykey44,
 * which VertxCoreProcessor.build reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");

        deploy_0(context, new Object[3]);

    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[2] = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig = (io.quarkus.runtime.ThreadPoolConfig) slots[2];
        slots[0] = new io.quarkus.runtime.ExecutorRecorder(
                threadPoolConfig);
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // valueOf resolves the enum constant by name and would throw IllegalArgumentException for
        // a name that does not exist.
        Object launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object threadFactory = context.getValue("proxykey35");
        // proxykey31 is put by VertxCoreProcessor.createVertxContextHandlers, so that task must
        // run first.
        Object contextHandler = context.getValue("proxykey31");
        Object executor = ((io.quarkus.runtime.ExecutorRecorder) slots[0]).setupRunTime(
                (io.quarkus.runtime.ShutdownContext) shutdownContext,
                (io.quarkus.runtime.LaunchMode) launchMode,
                (java.util.concurrent.ThreadFactory) threadFactory,
                (org.jboss.threads.ContextHandler) contextHandler);
        // VertxCoreProcessor.build casts this value to ExecutorService, so setupRunTime has to
        // return one.
        context.putValue("proxykey44", executor);

    }
}
