/*
 * Sets up the HTTP recorder from the HTTP config and stores a graceful-shutdown handler in the
 * startup context. It then mounts the router kept under proxykey119 onto the one under proxykey65
 * at "/q/". Finally it passes three prioritized filters and many context values to finalizeRouter.
 * It reads proxykey65 and proxykey66 from the preinitializeRouter task and proxykey119 from the
 * initializeRouter task, so both of those must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // Fifteen slots cover every index used below, up to 14; the config objects go in 13 and 14
        // and the recorder in slot 0.
        deploy_0(context, new Object[15]);
    }
    public void deploy_0(StartupContext context, Object[] slots) {
        slots[13] = Config.HttpBuildTimeConfig;
        slots[14] = Config.HttpConfiguration;
        slots[0] = new VertxHttpRecorder((HttpBuildTimeConfig) slots[13], new RuntimeValue<HttpConfiguration>((HttpConfiguration) slots[14]));
        // The handler is stored under proxykey121 first because the finalizeRouter call at the end
        // reads it back from the context and casts it to GracefulShutdownFilter.
        context.putValue("proxykey121", ((VertxHttpRecorder) slots[0]).createGracefulShutdownHandler());
        ((VertxHttpRecorder) slots[0]).mountFrameworkRouter((RuntimeValue) context.getValue("proxykey65"), (RuntimeValue) context.getValue("proxykey119"), "/q/");
        // The capacity of 3 matches the three filters added below, in the list order of priorities
        // 200, 100, 300.
        slots[8] = new ArrayList<>(3);
        slots[2] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) slots[2]).setHandler((Handler) context.getValue("proxykey23"));
        ((Filters.SimpleFilter) slots[2]).setPriority(200);
        // Each odd slot only aliases the filter just built, so slots 2 and 3, 4 and 5, and 6 and 7
        // hold the same objects.
        slots[3] = slots[2];
        slots[4] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) slots[4]).setHandler((Handler) context.getValue("proxykey38"));
        ((Filters.SimpleFilter) slots[4]).setPriority(100);
        slots[5] = slots[4];
        slots[6] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) slots[6]).setHandler((Handler) context.getValue("proxykey25"));
        ((Filters.SimpleFilter) slots[6]).setPriority(300);
        slots[7] = slots[6];
        ((List) slots[8]).add(slots[3]);
        ((List) slots[8]).add(slots[5]);
        ((List) slots[8]).add(slots[7]);
        slots[9] = slots[8];
        slots[10] = Config.LiveReloadConfig;
        // An empty Optional, the root path "/", NORMAL launch mode, false and null are passed as
        // fixed arguments rather than read from the context.
        slots[11] = Optional.empty();
        slots[12] = Config.ShutdownConfig;
        ((VertxHttpRecorder) slots[0]).finalizeRouter((BeanContainer) context.getValue("proxykey107"), (Consumer) context.getValue("proxykey111"), (List) slots[9], (Supplier) context.getValue("proxykey50"), (LiveReloadConfig) slots[10], (Optional) slots[11], (RuntimeValue) context.getValue("proxykey65"), (RuntimeValue) context.getValue("proxykey66"), "/", LaunchMode.valueOf("NORMAL"), false, null, (GracefulShutdownFilter) context.getValue("proxykey121"), (ShutdownConfig) slots[12], (Executor) context.getValue("proxykey44"));
    }

}
