/*
 * Builds the CDI container at startup and publishes both it and a bean container through the
 * startup context's shared value map. The shutdown context is read from the map, and an
 * ArcRecorder turns it into the container, which is stored under one key. The container is then
 * read back under that key and, together with two values that earlier tasks are expected to have
 * stored, is used to initialise the bean container, which is stored under a second key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ArcProcessor$generateResources1025303321 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(context, new Object[4]);
    }
    public void deploy_0(StartupContext context, Object[] slots) {
        try {
            slots[0] = new ArcRecorder();
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            Object container = ((ArcRecorder) slots[0]).getContainer((ShutdownContext) shutdownContext);
            context.putValue("proxykey105", container);
            // Capacity 2 fits the two values added next, and their order in the list is the order
            // initBeanContainer receives.
            slots[2] = new ArrayList(2);
            Object firstValue = context.getValue("proxykey40");
            ((Collection) slots[2]).add(firstValue);
            Object secondValue = context.getValue("proxykey84");
            ((Collection) slots[2]).add(secondValue);
            slots[3] = slots[2];
            Object arcContainer = context.getValue("proxykey105");
            Object beanContainer = ((ArcRecorder) slots[0]).initBeanContainer((ArcContainer) arcContainer, (List) slots[3]);
            context.putValue("proxykey107", beanContainer);
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves unchanged; the throw only satisfies the
            // compiler, since rethrow never returns normally.
            throw rethrow(t);
        }
    }
    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
