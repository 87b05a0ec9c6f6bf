package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");

        deploy_0(context, new Object[3]);

    }

    public void deploy_0(StartupContext context, Object[] o) {
        o[2] = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig5c = (io.quarkus.runtime.ThreadPoolConfig) o[2];
        o[0] = new io.quarkus.runtime.ExecutorRecorder(
                (io.quarkus.runtime.ThreadPoolConfig) threadPoolConfig5c);
        Object arg61 = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object arg62 = (Object) io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object proxykey35 = context.getValue("proxykey35");
        Object proxykey31 = context.getValue("proxykey31");
        Object ret64 = ((io.quarkus.runtime.ExecutorRecorder) o[0]).setupRunTime(
                (io.quarkus.runtime.ShutdownContext) arg61,
                (io.quarkus.runtime.LaunchMode) arg62,
                (java.util.concurrent.ThreadFactory) proxykey35,
                (org.jboss.threads.ContextHandler) proxykey31);
        context.putValue("proxykey44", ret64);

    }
}
