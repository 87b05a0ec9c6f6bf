/*
 * Collects the static resource paths for the UI pages and template into a set at runtime init. The
 * set is handed to a recorder, and what its start call returns goes into the startup context for
 * later tasks. The slots array carries the recorder and the set from the first block to the
 * second. Each directory, such as /health-ui/, is listed next to its own index.html entry.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;
import java.util.Set;

public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        // Four slots are allocated, but only indexes 0, 2 and 3 are written; index 1 stays null.
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {

        HashSet<Object> resources;
        slots[0] = new StaticResourcesRecorder();
        // A HashSet keeps no insertion order, so the order of the adds below has no effect. Adding
        // the same path twice would still leave one entry.
        slots[2] = new HashSet();
        resources = (HashSet<Object>) slots[2];
        resources.add("/openapi-ui/swagger-ui-bundle.js");
        resources.add("/openapi-ui/theme-monokai.css");
        resources.add("/openapi-ui/swagger-ui-bundle.js.map");
        resources.add("/openapi-ui/logo.png");
        resources.add("/openapi-ui/style.css");
        resources.add("/openapi-ui/theme-muted.css");
        resources.add("/openapi-ui/theme-material.css");
        resources.add("/openapi-ui/swagger-ui-standalone-preset.js");
        resources.add("/template/index.html");
        resources.add("/health-ui/favicon.ico");
        resources.add("/openapi-ui/swagger-ui.css");
        resources.add("/openapi-ui/index.html");
        // Directory paths end with a slash and are kept as entries separate from their index.html
        // files.
        resources.add("/health-ui/");
        resources.add("/health-ui/index.html");
        resources.add("/health-ui/settings.png");
        resources.add("/health-ui/logo.png");
        resources.add("/openapi-ui/theme-feeling-blue.css");
        resources.add("/openapi-ui/swagger-ui.css.map");
        resources.add("/health-ui/healthui.js");
        resources.add("/health-ui/bootstrap.min.css");
        resources.add("/openapi-ui/");
        resources.add("/openapi-ui/theme-newspaper.css");
        resources.add("/health-ui/jquery.min.js");
        resources.add("/openapi-ui/theme-outline.css");
        resources.add("/openapi-ui/oauth2-redirect.html");
        resources.add("/openapi-ui/favicon.ico");
        resources.add("/health-ui/style.css");
        resources.add("/openapi-ui/swagger-ui-standalone-preset.js.map");
        resources.add("/health-ui/refresh.png");
        resources.add("/health-ui/bootstrap.min.js");
        resources.add("/template/");
        resources.add("/openapi-ui/theme-flattop.css");
        // Slot 3 holds the same set object as slot 2, not a copy.
        slots[3] = resources;
        {
            resources = (HashSet<Object>) slots[3];
            StaticResourcesRecorder recorder = (StaticResourcesRecorder) slots[0];
            // The set is passed as a raw Set, and the recorder's return value is stored under this
            // key for later startup tasks.
            context.putValue("proxykey111", recorder.start((Set) resources));
        }
    }
}
