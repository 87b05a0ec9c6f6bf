/*
 * Creates a router through the HTTP recorder, publishes it under proxykey119, and registers health
 * and OpenAPI routes on it. It then adds two catch-all routes with order 10001 to a different
 * router, the one stored under proxykey65. Each route follows the same steps: build a BasicRoute,
 * set its path (and sometimes its order), and call addRoute with a handler and a HandlerType. The
 * proxykey65 router comes from the preinitializeRouter task, so that task must have run first. The
 * proxykey119 value published here is later read by the finalizeRouter task.
 */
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
        // Forty slots hold the recorder in 0, the two config objects in 38 and 39, and a route,
        // handler pair for each registration in between.
        deploy_0(context, new Object[40]);
    }
    public void deploy_0(StartupContext context, Object[] slots) {
        slots[38] = Config.HttpBuildTimeConfig;
        slots[39] = Config.HttpConfiguration;
        slots[0] = new VertxHttpRecorder((HttpBuildTimeConfig) slots[38], new RuntimeValue<HttpConfiguration>((HttpConfiguration) slots[39]));
        // The router is published before any addRoute call, and every health and OpenAPI route
        // below reads it back from the context under this same key.
        context.putValue("proxykey119", ((VertxHttpRecorder) slots[0]).initializeRouter((Supplier) context.getValue("proxykey50")));
        // The six health routes all use new handler instances and BLOCKING handling; they differ
        // only in path and handler class.
        slots[2] = new BasicRoute();
        ((BasicRoute) slots[2]).setPath("/health");
        slots[3] = slots[2];
        slots[4] = new SmallRyeHealthHandler();
        slots[5] = slots[4];
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) context.getValue("proxykey119"), (Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) slots[3], (Handler<io.vertx.ext.web.RoutingContext>) slots[5], HandlerType.valueOf("BLOCKING"));
        slots[6] = new BasicRoute();
        ((BasicRoute) slots[6]).setPath("/health/live");
        slots[7] = slots[6];
        slots[8] = new SmallRyeLivenessHandler();
        slots[9] = slots[8];
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) context.getValue("proxykey119"), (Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) slots[7], (Handler<io.vertx.ext.web.RoutingContext>) slots[9], HandlerType.valueOf("BLOCKING"));
        slots[10] = new BasicRoute();
        ((BasicRoute) slots[10]).setPath("/health/ready");
        slots[11] = slots[10];
        slots[12] = new SmallRyeReadinessHandler();
        slots[13] = slots[12];
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) context.getValue("proxykey119"), (Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) slots[11], (Handler<io.vertx.ext.web.RoutingContext>) slots[13], HandlerType.valueOf("BLOCKING"));
        slots[14] = new BasicRoute();
        ((BasicRoute) slots[14]).setPath("/health/group");
        slots[15] = slots[14];
        slots[16] = new SmallRyeHealthGroupHandler();
        slots[17] = slots[16];
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) context.getValue("proxykey119"), (Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) slots[15], (Handler<io.vertx.ext.web.RoutingContext>) slots[17], HandlerType.valueOf("BLOCKING"));
        slots[18] = new BasicRoute();
        ((BasicRoute) slots[18]).setPath("/health/well");
        slots[19] = slots[18];
        slots[20] = new SmallRyeWellnessHandler();
        slots[21] = slots[20];
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) context.getValue("proxykey119"), (Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) slots[19], (Handler<io.vertx.ext.web.RoutingContext>) slots[21], HandlerType.valueOf("BLOCKING"));
        slots[22] = new BasicRoute();
        ((BasicRoute) slots[22]).setPath("/health/started");
        slots[23] = slots[22];
        slots[24] = new SmallRyeStartupHandler();
        slots[25] = slots[24];
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) context.getValue("proxykey119"), (Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) slots[23], (Handler<io.vertx.ext.web.RoutingContext>) slots[25], HandlerType.valueOf("BLOCKING"));
        // The four OpenAPI paths share a single handler from proxykey72. Only "/openapi" is
        // BLOCKING; the .json, .yaml and .yml variants use NORMAL.
        slots[26] = new BasicRoute();
        ((BasicRoute) slots[26]).setPath("/openapi");
        slots[27] = slots[26];
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) context.getValue("proxykey119"), (Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) slots[27], (Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey72"), HandlerType.valueOf("BLOCKING"));
        slots[28] = new BasicRoute();
        ((BasicRoute) slots[28]).setPath("/openapi.json");
        slots[29] = slots[28];
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) context.getValue("proxykey119"), (Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) slots[29], (Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey72"), HandlerType.valueOf("NORMAL"));
        slots[30] = new BasicRoute();
        ((BasicRoute) slots[30]).setPath("/openapi.yaml");
        slots[31] = slots[30];
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) context.getValue("proxykey119"), (Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) slots[31], (Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey72"), HandlerType.valueOf("NORMAL"));
        slots[32] = new BasicRoute();
        ((BasicRoute) slots[32]).setPath("/openapi.yml");
        slots[33] = slots[32];
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) context.getValue("proxykey119"), (Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) slots[33], (Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey72"), HandlerType.valueOf("NORMAL"));
        // These last two routes are the only ones that go to the proxykey65 router and the only
        // ones given an explicit order, 10001.
        slots[34] = new BasicRoute();
        ((BasicRoute) slots[34]).setPath("/");
        ((BasicRoute) slots[34]).setOrder(10001);
        slots[35] = slots[34];
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) context.getValue("proxykey65"), (Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) slots[35], (Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey117"), HandlerType.valueOf("NORMAL"));
        slots[36] = new BasicRoute();
        ((BasicRoute) slots[36]).setPath("/*");
        ((BasicRoute) slots[36]).setOrder(10001);
        slots[37] = slots[36];
        ((VertxHttpRecorder) slots[0]).addRoute((RuntimeValue) context.getValue("proxykey65"), (Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) slots[37], (Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey117"), HandlerType.valueOf("NORMAL"));
    }

}
