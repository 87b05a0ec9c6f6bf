package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");

        deploy_0(context, new Object[4]);

    }

    public void deploy_0(StartupContext context, Object[] o) {
        o[0] = new io.quarkus.arc.runtime.ArcRecorder();
        Object proxykey65b = context.getValue("proxykey65");
        io.quarkus.arc.runtime.ArcRecorder arcRecorder65c = (io.quarkus.arc.runtime.ArcRecorder) o[0];
        Object ret65d = arcRecorder65c
                .createSupplier((io.quarkus.runtime.RuntimeValue) proxykey65b);
        context.putValue("proxykey100", ret65d);
        Object proxykey66e = context.getValue("proxykey66");
        Object ret66f = arcRecorder65c
                .createSupplier(
                        (io.quarkus.runtime.RuntimeValue) proxykey66e);
        context.putValue("proxykey102", ret66f);
        o[2] = new java.util.HashMap();
        Object maparg70 = o[2];
        Object proxykey5271 = context.getValue("proxykey52");
        ((java.util.Map) maparg70).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                proxykey5271);
        Object proxykey5072 = context.getValue("proxykey50");
        ((java.util.Map) maparg70).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", proxykey5072);
        Object proxykey10273 = context.getValue("proxykey102");
        ((java.util.Map) maparg70).put(
                "io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                proxykey10273);
        Object proxykey7074 = context.getValue("proxykey70");
        ((java.util.Map) maparg70).put(
                "org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c",
                proxykey7074);
        Object proxykey5575 = context.getValue("proxykey55");
        ((java.util.Map) maparg70).put(
                "io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
                proxykey5575);
        Object proxykey10076 = context.getValue("proxykey100");
        ((java.util.Map) maparg70).put(
                "io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                proxykey10076);
        Object proxykey2777 = context.getValue("proxykey27");
        ((java.util.Map) maparg70).put(
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                proxykey2777);
        Object rawCommandLineArgs = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        ((java.util.Map) maparg70).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707",
                rawCommandLineArgs);
        Object proxykey5179 = context.getValue("proxykey51");
        ((java.util.Map) maparg70).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                proxykey5179);
        Object proxykey597a = context.getValue("proxykey59");
        ((java.util.Map) maparg70).put(
                "io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c",
                proxykey597a);
        Object proxykey617b = context.getValue("proxykey61");
        ((java.util.Map) maparg70).put(
                "io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c",
                proxykey617b);
        o[3] = (java.util.HashMap) maparg70;
        arcRecorder65c.initRuntimeSupplierBeans((java.util.Map) o[3]);

    }
}
