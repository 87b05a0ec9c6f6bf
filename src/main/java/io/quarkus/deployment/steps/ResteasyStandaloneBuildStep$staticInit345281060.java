/*
 * Builds a RESTEasy deployment description in memory and passes it to
 * ResteasyStandaloneRecorder.staticInit with the path "/". deploy sets the step name on the
 * StartupContext and gives deploy_0 a 42-element slot array. deploy_0 creates the recorder, then
 * fills slots with the collections the deployment needs, copying each collection to a second slot.
 * It applies them through setters on one QuarkusResteasyDeployment. Only two collections get
 * entries: the scanned resource class list, with one class name, and the provider class list, with
 * the provider class names. Every other list and map stays empty, and the recorder call comes
 * last, after every setter has run.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.jboss.resteasy.spi.ResteasyDeployment;

/**
 * Instances keep no fields. All intermediate state lives in the slot array passed from deploy to
 * deploy_0, and each deploy call makes a fresh array.
 */
public class ResteasyStandaloneBuildStep$staticInit345281060 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        // The slot indices used below run from 0 to 41, so 42 is the smallest size that holds
        // them. Storing at index 42 or above would throw ArrayIndexOutOfBoundsException.
        deploy_0(context, new Object[42]);
    }

    /**
     * Every object is stored at one index and usually stored again at the next one, and the
     * setters later read the copy rather than the original. Because of that, pairs such as (2,3),
     * (4,5) and (38,39) must keep referring to the same instance. Slot 40 holds the deployment
     * while it is being configured, and slot 41 holds the configured deployment.
     */
    public void deploy_0(StartupContext context, Object[] slots) {

        Object resourceClasses;
        {
            // The RuntimeValue handed to the recorder is created with no argument, so nothing is
            // wrapped in it here.
            RuntimeValue configValue = new RuntimeValue();
            slots[0] = new ResteasyStandaloneRecorder(configValue);
        }
        // The deployment is created before its collections but is only read back and configured
        // once every collection slot below has been filled.
        slots[40] = new QuarkusResteasyDeployment();
        slots[2] = new HashMap();
        slots[3] = slots[2];
        slots[4] = new ArrayList();
        // resourceClasses is just another reference to slot 4. Nothing is ever added to it, so
        // setResourceClasses receives an empty list.
        resourceClasses = slots[4];
        slots[5] = resourceClasses;
        slots[6] = new HashMap();
        HashMap<Object, Object> constructedContextObjects = (HashMap<Object, Object>) slots[6];
        slots[7] = constructedContextObjects;
        slots[8] = new HashMap();
        HashMap<Object, Object> defaultContextObjects = (HashMap<Object, Object>) slots[8];
        slots[9] = defaultContextObjects;
        slots[10] = new ArrayList();
        List<Object> resourceFactories = (List<Object>) slots[10];
        slots[11] = resourceFactories;
        // The capacity of 1 matches the single class name added next. It is the only resource
        // class name recorded anywhere in this step.
        slots[12] = new ArrayList(1);
        List<Object> scannedResourceClasses = (List<Object>) slots[12];
        scannedResourceClasses.add("org.kie.kogito.explainability.rest.ExplainabilityApiV1");
        slots[13] = scannedResourceClasses;
        slots[14] = new ArrayList();
        List<Object> actualResourceClasses = (List<Object>) slots[14];
        slots[15] = actualResourceClasses;
        slots[16] = new ArrayList();
        List<Object> jndiResources = (List<Object>) slots[16];
        slots[17] = jndiResources;
        slots[18] = new HashMap();
        Object providers;
        {
            HashMap<Object, Object> resourceClassesWithBuilder = (HashMap<Object, Object>) slots[18];
            slots[19] = resourceClassesWithBuilder;
            // The initial capacity of 43 equals the number of provider class names added below, so
            // the list never has to grow. Adding a name only costs one resize.
            slots[20] = new ArrayList(43);
            List<Object> providerClasses = (List<Object>) slots[20];
            providerClasses.add("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper");
            providerClasses.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
            providerClasses.add("org.jboss.resteasy.client.jaxrs.internal.CompletionStageRxInvokerProvider");
            providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
            providerClasses.add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
            providerClasses.add("io.quarkus.resteasy.mutiny.common.runtime.UniRxInvokerImpl");
            providerClasses.add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
            providerClasses.add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
            providerClasses.add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
            providerClasses.add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
            providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
            providerClasses.add("io.quarkus.resteasy.mutiny.common.runtime.UniRxInvoker");
            providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
            providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
            providerClasses.add("io.quarkus.resteasy.mutiny.common.runtime.MultiProvider");
            providerClasses.add("io.quarkus.resteasy.mutiny.common.runtime.MultiInvokerProvider");
            providerClasses.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
            providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
            providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
            providerClasses.add("io.quarkus.resteasy.mutiny.common.runtime.MultiRxInvokerImpl");
            providerClasses.add("org.jboss.resteasy.plugins.providers.FileProvider");
            providerClasses.add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
            providerClasses.add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
            providerClasses.add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
            providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
            providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
            providerClasses.add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
            providerClasses.add("io.quarkus.resteasy.mutiny.common.runtime.UniInvokerProvider");
            providerClasses.add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
            providerClasses.add("io.quarkus.resteasy.runtime.SecurityContextFilter");
            providerClasses.add("org.jboss.resteasy.plugins.providers.StringTextStar");
            providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
            providerClasses.add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
            providerClasses.add("io.quarkus.resteasy.mutiny.common.runtime.UniProvider");
            providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
            providerClasses.add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
            providerClasses.add("org.jboss.resteasy.plugins.providers.ReaderProvider");
            providerClasses.add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
            providerClasses.add("io.quarkus.resteasy.mutiny.common.runtime.MultiRxInvoker");
            providerClasses.add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
            providerClasses.add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
            providerClasses.add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
            providerClasses.add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
            slots[21] = providerClasses;
            slots[22] = new ArrayList();
            List<Object> resources = (List<Object>) slots[22];
            slots[23] = resources;
            slots[24] = new HashMap();
            HashMap<Object, Object> mediaTypeMappings = (HashMap<Object, Object>) slots[24];
            slots[25] = mediaTypeMappings;
            slots[26] = new ArrayList();
            List<Object> jndiComponentResources = (List<Object>) slots[26];
            slots[27] = jndiComponentResources;
            slots[28] = new ArrayList();
            List<Object> unwrappedExceptions = (List<Object>) slots[28];
            slots[29] = unwrappedExceptions;
            slots[30] = new ArrayList();
            List<Object> actualProviderClasses = (List<Object>) slots[30];
            slots[31] = actualProviderClasses;
            slots[32] = new ArrayList();
            List<Object> scannedProviderClasses = (List<Object>) slots[32];
            slots[33] = scannedProviderClasses;
            slots[34] = new ArrayList();
            List<Object> scannedJndiComponentResources = (List<Object>) slots[34];
            slots[35] = scannedJndiComponentResources;
            // properties is a TreeMap rather than a HashMap, so any entries put into it later
            // iterate in sorted key order. Here it stays empty.
            slots[36] = new TreeMap();
            TreeMap<Object, Object> properties = (TreeMap<Object, Object>) slots[36];
            slots[37] = properties;
            slots[38] = new ArrayList();
            providers = slots[38];
            slots[39] = providers;
        }
        // The deployment is read back from slot 40. Each setter below takes the copy slot of its
        // collection, for example resource classes from slot 5 rather than slot 4.
        QuarkusResteasyDeployment deployment = (QuarkusResteasyDeployment) slots[40];
        // Slot 3 holds the same empty map as slot 2, so no language extensions are configured.
        deployment.setLanguageExtensions((Map<String, String>) ((HashMap) slots[3]));
        deployment.setResourceClasses((List<String>) slots[5]);
        deployment.setConstructedDefaultContextObjects((Map) ((HashMap) slots[7]));
        deployment.setWiderRequestMatching(false);
        deployment.setDefaultContextObjects((Map) ((HashMap) slots[9]));
        deployment.setDeploymentSensitiveFactoryEnabled(false);
        // With built-in registration off, the explicit provider class list set at slot 21 is the
        // source of provider class names.
        deployment.setRegisterBuiltin(false);
        deployment.setResourceFactories((List) slots[11]);
        deployment.setUseContainerFormParams(false);
        deployment.setScannedResourceClasses((List<String>) slots[13]);
        deployment.setActualResourceClasses((List) slots[15]);
        deployment.setJndiResources((List) slots[17]);
        // The async job values are set even though the service is disabled just below. The 100
        // maximum results, 100 threads, the base path and the 300000 ms maximum wait (300 seconds)
        // apply only if it is enabled.
        deployment.setAsyncJobServiceMaxJobResults(100);
        deployment.setAsyncJobServiceThreadPoolSize(100);
        deployment.setAsyncJobServiceBasePath("/asynch/jobs");
        deployment.setScannedResourceClassesWithBuilder((Map) ((HashMap) slots[19]));
        deployment.setAsyncJobServiceEnabled(false);
        deployment.setAddCharset(true);
        // Slot 21 is the 43-name provider list built above.
        deployment.setProviderClasses((List<String>) slots[21]);
        // The injector factory is given as a class name string, not as a class reference.
        deployment.setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        deployment.setResources((List) slots[23]);
        deployment.setAsyncJobServiceMaxWait(300000L);
        deployment.setMediaTypeMappings((Map) ((HashMap) slots[25]));
        deployment.setJndiComponentResources((List) slots[27]);
        deployment.setUnwrappedExceptions((List) slots[29]);
        deployment.setActualProviderClasses((List) slots[31]);
        deployment.setScannedProviderClasses((List<String>) slots[33]);
        deployment.setScannedJndiComponentResources((List<String>) slots[35]);
        deployment.setSecurityEnabled(false);
        deployment.setProperties((Map<String, Object>) ((TreeMap) slots[37]));
        deployment.setProviders((List) slots[39]);
        // Slot 41 is a second reference to the fully configured deployment, and the final block
        // reads it from there.
        slots[41] = deployment;
        {
            QuarkusResteasyDeployment staticDeployment = (QuarkusResteasyDeployment) slots[41];
            ResteasyStandaloneRecorder recorder = (ResteasyStandaloneRecorder) slots[0];
            // This runs after every setter, so the recorder sees the fully configured deployment.
            // The deployment is passed typed as its ResteasyDeployment supertype, with "/" as the
            // path argument.
            recorder.staticInit((ResteasyDeployment) staticDeployment, "/");
        }
    }
}
