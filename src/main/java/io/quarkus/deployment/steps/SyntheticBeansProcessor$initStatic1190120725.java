package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");

        deploy_0(context, new Object[4]);

    }

    public void deploy_0(StartupContext context, Object[] o) {
        o[0] = new io.quarkus.arc.runtime.ArcRecorder();
        o[2] = new java.util.HashMap();
        Object maparg47 = o[2];
        Object proxykey471b = context.getValue("proxykey47");
        ((java.util.Map) maparg47).put(
                "io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                proxykey471b);
        o[3] = (java.util.HashMap) maparg47;
        io.quarkus.arc.runtime.ArcRecorder arcRecorder5c = (io.quarkus.arc.runtime.ArcRecorder) o[0];
        java.util.HashMap maparg58 = (java.util.HashMap) o[3];
        arcRecorder5c.initStaticSupplierBeans((java.util.Map) maparg58);

    }
}
