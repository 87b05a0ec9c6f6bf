/*
 * Registers the single supplier for static-init synthetic beans. It reads one supplier from the
 * StartupContext, places it in a map under its bean identifier and hands that map to
 * ArcRecorder.initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");

        deploy_0(context, new Object[4]);

    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new io.quarkus.arc.runtime.ArcRecorder();
        slots[2] = new java.util.HashMap();
        java.util.Map beanSuppliers = (java.util.Map) slots[2];
        Object configSupportSupplier = context.getValue("proxykey47");
        beanSuppliers.put(
                "io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                configSupportSupplier);
        slots[3] = beanSuppliers;
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = (io.quarkus.arc.runtime.ArcRecorder) slots[0];
        // The recorder is created first but used only here, after the map is complete.
        arcRecorder.initStaticSupplierBeans((java.util.Map) slots[3]);

    }
}
