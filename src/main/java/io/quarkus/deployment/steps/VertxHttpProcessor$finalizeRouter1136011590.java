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
        deploy_0(context, new Object[15]);
    }
    public void deploy_0(StartupContext context, Object[] index) {
        index[13] = Config.HttpBuildTimeConfig;
        index[14] = Config.HttpConfiguration;
        index[0] = new VertxHttpRecorder((HttpBuildTimeConfig) index[13], new RuntimeValue<HttpConfiguration>((HttpConfiguration) index[14]));
        context.putValue("proxykey121", ((VertxHttpRecorder) index[0]).createGracefulShutdownHandler());
        ((VertxHttpRecorder) index[0]).mountFrameworkRouter((RuntimeValue) context.getValue("proxykey65"), (RuntimeValue) context.getValue("proxykey119"), "/q/");
        index[8] = new ArrayList<>(3);
        index[2] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) index[2]).setHandler((Handler) context.getValue("proxykey23"));
        ((Filters.SimpleFilter) index[2]).setPriority(200);
        index[3] = (Filters.SimpleFilter) index[2];
        index[4] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) index[4]).setHandler((Handler) context.getValue("proxykey38"));
        ((Filters.SimpleFilter) index[4]).setPriority(100);
        index[5] = (Filters.SimpleFilter) index[4];
        index[6] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) index[6]).setHandler((Handler) context.getValue("proxykey25"));
        ((Filters.SimpleFilter) index[6]).setPriority(300);
        index[7] = (Filters.SimpleFilter) index[6];
        ((List) index[8]).add((Filters.SimpleFilter) index[3]);
        ((List) index[8]).add((Filters.SimpleFilter) index[5]);
        ((List) index[8]).add((Filters.SimpleFilter) index[7]);
        index[9] = (List) index[8];
        index[10] = Config.LiveReloadConfig;
        index[11] = Optional.empty();
        index[12] = Config.ShutdownConfig;
        ((VertxHttpRecorder) index[0]).finalizeRouter((BeanContainer) context.getValue("proxykey107"), (Consumer) context.getValue("proxykey111"), (List) index[9], (Supplier) context.getValue("proxykey50"), (LiveReloadConfig) index[10], (Optional) index[11], (RuntimeValue) context.getValue("proxykey65"), (RuntimeValue) context.getValue("proxykey66"), "/", LaunchMode.valueOf("NORMAL"), false, null, (GracefulShutdownFilter) context.getValue("proxykey121"), (ShutdownConfig) index[12], (Executor) context.getValue("proxykey44"));
    }

}
