package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, new Object[40]);
    }
    public void deploy_0(StartupContext context, Object[] index) {
        index[38] = Config.HttpBuildTimeConfig;
        index[39] = Config.HttpConfiguration;
        index[0] = new VertxHttpRecorder((HttpBuildTimeConfig) index[38], new RuntimeValue<HttpConfiguration>((HttpConfiguration) index[39]));
        context.putValue("proxykey119", ((VertxHttpRecorder) index[0]).initializeRouter((Supplier) context.getValue("proxykey50")));
        index[2] = new BasicRoute();
        ((BasicRoute) index[2]).setPath("/health");
        index[3] = (BasicRoute) index[2];
        index[4] = new SmallRyeHealthHandler();
        index[5] = (SmallRyeHealthHandler) index[4];
        ((VertxHttpRecorder) index[0]).addRoute((RuntimeValue) context.getValue("proxykey119"), (Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) index[3], (Handler<io.vertx.ext.web.RoutingContext>) index[5], HandlerType.valueOf("BLOCKING"));
        index[6] = new BasicRoute();
        ((BasicRoute) index[6]).setPath("/health/live");
        index[7] = (BasicRoute) index[6];
        index[8] = new SmallRyeLivenessHandler();
        index[9] = (SmallRyeLivenessHandler) index[8];
        ((VertxHttpRecorder) index[0]).addRoute((RuntimeValue) context.getValue("proxykey119"), (Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) index[7], (Handler<io.vertx.ext.web.RoutingContext>) index[9], HandlerType.valueOf("BLOCKING"));
        index[10] = new BasicRoute();
        ((BasicRoute) index[10]).setPath("/health/ready");
        index[11] = (BasicRoute) index[10];
        index[12] = new SmallRyeReadinessHandler();
        index[13] = (SmallRyeReadinessHandler) index[12];
        ((VertxHttpRecorder) index[0]).addRoute((RuntimeValue) context.getValue("proxykey119"), (Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) index[11], (Handler<io.vertx.ext.web.RoutingContext>) index[13], HandlerType.valueOf("BLOCKING"));
        index[14] = new BasicRoute();
        ((BasicRoute) index[14]).setPath("/health/group");
        index[15] = (BasicRoute) index[14];
        index[16] = new SmallRyeHealthGroupHandler();
        index[17] = (SmallRyeHealthGroupHandler) index[16];
        ((VertxHttpRecorder) index[0]).addRoute((RuntimeValue) context.getValue("proxykey119"), (Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) index[15], (Handler<io.vertx.ext.web.RoutingContext>) index[17], HandlerType.valueOf("BLOCKING"));
        index[18] = new BasicRoute();
        ((BasicRoute) index[18]).setPath("/health/well");
        index[19] = (BasicRoute) index[18];
        index[20] = new SmallRyeWellnessHandler();
        index[21] = (SmallRyeWellnessHandler) index[20];
        ((VertxHttpRecorder) index[0]).addRoute((RuntimeValue) context.getValue("proxykey119"), (Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) index[19], (Handler<io.vertx.ext.web.RoutingContext>) index[21], HandlerType.valueOf("BLOCKING"));
        index[22] = new BasicRoute();
        ((BasicRoute) index[22]).setPath("/health/started");
        index[23] = (BasicRoute) index[22];
        index[24] = new SmallRyeStartupHandler();
        index[25] = (SmallRyeStartupHandler) index[24];
        ((VertxHttpRecorder) index[0]).addRoute((RuntimeValue) context.getValue("proxykey119"), (Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) index[23], (Handler<io.vertx.ext.web.RoutingContext>) index[25], HandlerType.valueOf("BLOCKING"));
        index[26] = new BasicRoute();
        ((BasicRoute) index[26]).setPath("/openapi");
        index[27] = (BasicRoute) index[26];
        ((VertxHttpRecorder) index[0]).addRoute((RuntimeValue) context.getValue("proxykey119"), (Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) index[27], (Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey72"), HandlerType.valueOf("BLOCKING"));
        index[28] = new BasicRoute();
        ((BasicRoute) index[28]).setPath("/openapi.json");
        index[29] = (BasicRoute) index[28];
        ((VertxHttpRecorder) index[0]).addRoute((RuntimeValue) context.getValue("proxykey119"), (Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) index[29], (Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey72"), HandlerType.valueOf("NORMAL"));
        index[30] = new BasicRoute();
        ((BasicRoute) index[30]).setPath("/openapi.yaml");
        index[31] = (BasicRoute) index[30];
        ((VertxHttpRecorder) index[0]).addRoute((RuntimeValue) context.getValue("proxykey119"), (Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) index[31], (Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey72"), HandlerType.valueOf("NORMAL"));
        index[32] = new BasicRoute();
        ((BasicRoute) index[32]).setPath("/openapi.yml");
        index[33] = (BasicRoute) index[32];
        ((VertxHttpRecorder) index[0]).addRoute((RuntimeValue) context.getValue("proxykey119"), (Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) index[33], (Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey72"), HandlerType.valueOf("NORMAL"));
        index[34] = new BasicRoute();
        ((BasicRoute) index[34]).setPath("/");
        ((BasicRoute) index[34]).setOrder(10001);
        index[35] = (BasicRoute) index[34];
        ((VertxHttpRecorder) index[0]).addRoute((RuntimeValue) context.getValue("proxykey65"), (Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) index[35], (Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey117"), HandlerType.valueOf("NORMAL"));
        index[36] = new BasicRoute();
        ((BasicRoute) index[36]).setPath("/*");
        ((BasicRoute) index[36]).setOrder(10001);
        index[37] = (BasicRoute) index[36];
        ((VertxHttpRecorder) index[0]).addRoute((RuntimeValue) context.getValue("proxykey65"), (Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) index[37], (Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey117"), HandlerType.valueOf("NORMAL"));
    }

}
