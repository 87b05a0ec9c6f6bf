/*
 * Starts the HTTP server through a freshly built recorder. It passes the context values under
 * proxykey50 and proxykey33, the shared ShutdownContext, NORMAL launch mode, fixed flags and an
 * empty list. Any failure is rethrown unchanged instead of being wrapped.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, new Object[6]);
    }
    public void deploy_0(StartupContext context, Object[] slots) {
        // The try block covers the whole step, so a checked exception from the recorder is
        // rethrown as is and not wrapped.
        try {
            slots[4] = Config.HttpBuildTimeConfig;
            slots[5] = Config.HttpConfiguration;
            slots[0] = new VertxHttpRecorder((HttpBuildTimeConfig) slots[4], new RuntimeValue<HttpConfiguration>((HttpConfiguration) slots[5]));
            // A new empty list is passed, so startServer receives no entries from this step.
            slots[2] = new ArrayList<>();
            slots[3] = slots[2];
            ((VertxHttpRecorder) slots[0]).startServer((Supplier) context.getValue("proxykey50"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.valueOf("NORMAL"), false, true, (Supplier) context.getValue("proxykey33"), (List) slots[3], false);
        } catch (Throwable t) {
            // rethrow itself always throws, and the throw keyword here only lets the compiler see
            // that the catch block ends.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
