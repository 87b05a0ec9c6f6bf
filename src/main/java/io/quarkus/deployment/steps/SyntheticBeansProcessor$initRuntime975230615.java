/*
 * Builds the suppliers behind runtime synthetic beans and registers them with an ArcRecorder. Two
 * RuntimeValue router objects from the StartupContext are wrapped into suppliers, which are put
 * back into the context under new keys. Those suppliers, along with suppliers that earlier tasks
 * stored in the context, are collected into one map keyed by bean identifier strings. The map is
 * handed to initRuntimeSupplierBeans as the final step, so each context key read here must already
 * have been put by a task that ran earlier, such as VertxCoreProcessor.build.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Set before deploy_0 runs, so this is the current step name while every supplier below is
        // created and registered.
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");

        // deploy_0 writes only indices 0, 2 and 3 of this four-element array, holding the recorder
        // and the map.
        deploy_0(context, new Object[4]);

    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new io.quarkus.arc.runtime.ArcRecorder();
        Object router = context.getValue("proxykey65");
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = (io.quarkus.arc.runtime.ArcRecorder) slots[0];
        // The cast throws ClassCastException if something other than a RuntimeValue was stored
        // under the key.
        Object routerSupplier = arcRecorder
                .createSupplier((io.quarkus.runtime.RuntimeValue) router);
        // The same supplier object is also registered below as the io_vertx_ext_web_Router bean,
        // so context readers and the bean share one instance.
        context.putValue("proxykey100", routerSupplier);
        Object mutinyRouter = context.getValue("proxykey66");
        Object mutinyRouterSupplier = arcRecorder
                .createSupplier(
                        (io.quarkus.runtime.RuntimeValue) mutinyRouter);
        context.putValue("proxykey102", mutinyRouterSupplier);
        // Each key put below is distinct, so no entry replaces another.
        slots[2] = new java.util.HashMap();
        java.util.Map beanSuppliers = (java.util.Map) slots[2];
        Object bossGroupSupplier = context.getValue("proxykey52");
        beanSuppliers.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                bossGroupSupplier);
        Object vertxSupplier = context.getValue("proxykey50");
        beanSuppliers.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertxSupplier);
        beanSuppliers.put(
                "io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                mutinyRouterSupplier);
        Object openApiFilterSupplier = context.getValue("proxykey70");
        beanSuppliers.put(
                "org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c",
                openApiFilterSupplier);
        Object managedExecutorSupplier = context.getValue("proxykey55");
        beanSuppliers.put(
                "io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
                managedExecutorSupplier);
        beanSuppliers.put(
                "io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                routerSupplier);
        Object basicAuthenticationSupplier = context.getValue("proxykey27");
        beanSuppliers.put(
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                basicAuthenticationSupplier);
        // This entry is read under a named StartupContext key rather than a proxykey, and it is
        // stored in the map as read, without a createSupplier wrapper here.
        Object rawCommandLineArgs = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        beanSuppliers.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707",
                rawCommandLineArgs);
        // proxykey51 and proxykey52 are put by VertxCoreProcessor.build, so that task must run
        // before this one.
        Object mainGroupSupplier = context.getValue("proxykey51");
        beanSuppliers.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                mainGroupSupplier);
        Object tenantConfigSupplier = context.getValue("proxykey59");
        beanSuppliers.put(
                "io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c",
                tenantConfigSupplier);
        Object userInfoCacheSupplier = context.getValue("proxykey61");
        beanSuppliers.put(
                "io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c",
                userInfoCacheSupplier);
        slots[3] = beanSuppliers;
        // Called only after every entry has been added; the map passed here is the same object
        // built above.
        arcRecorder.initRuntimeSupplierBeans((java.util.Map) slots[3]);

    }
}
