/*
 * Creates the banner supplier at startup and publishes it in the startup context under a fixed key
 * for later tasks. The runtime banner configuration is wrapped in a RuntimeValue to build the
 * BannerRecorder, which turns a fixed multi-line string literal into that supplier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner921118789 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        deploy_0(context, new Object[3]);
    }
    public void deploy_0(StartupContext context, Object[] slots) {
        slots[2] = Config.BannerRuntimeConfig;
        BannerRuntimeConfig config = (BannerRuntimeConfig) slots[2];
        Object configValue = new RuntimeValue(config);
        slots[0] = new BannerRecorder((RuntimeValue) configValue);
        // Backslashes in the literal are escaped and each row ends in a newline, so the rows keep
        // their layout when printed.
        Object bannerSupplier = ((BannerRecorder) slots[0]).provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n");
        context.putValue("proxykey37", bannerSupplier);
    }
}
