/*
 * Builds the container's component registry in one pass. It fills a map of bean objects keyed by
 * fixed hex strings, builds the observer list from those beans, and collects descriptors of
 * removed beans. All of these go to a new Components, together with an empty context list and two
 * empty binding maps. Beans that depend on other beans are built with the earlier bean objects,
 * fetched back from the same map and passed in as Supplier arguments, so the map is both the
 * output and a lookup table while it fills. Removed-bean descriptors name their types by loading
 * classes through the thread's context class loader, and any class that fails to load ends the
 * whole call.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.RemovedBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;
import io.quarkus.arc.impl.TypeVariableImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Declares no fields, so each getComponents call builds every bean, observer and removed-bean
 * object anew and shares nothing with an earlier call or another thread calling at the same time.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * The order of the batches matters. The three bean batches come first, because each later
     * batch looks up beans that an earlier one put. The observer batch comes next because it also
     * looks up a bean. The three removed-bean batches come last; they never touch the map, so
     * their position is free.
     */
    @Override
    public Components getComponents() {
        // Plain HashMap keyed by string. A put with a key already present silently replaces the
        // earlier bean, and a get for an absent key returns null instead of failing, so an
        // ordering mistake would show up only as a null handed to a bean constructor.
        Map<String, InjectableBean<?>> beans = new HashMap<>();
        // Must run first: addBeans2 and addBeans3 read keys that only this batch puts, such as the
        // integer and boolean config producer-method beans and the tenant config resolver.
        addBeans1(beans);
        // Reads from both earlier batches; for example, the health reporter built here takes the
        // integer config producer from the first batch alongside registries put in this one.
        addBeans2(beans);
        // Runs last among the bean batches; its session bean draws on keys put by both addBeans1
        // and addBeans2, so moving this call up would feed that bean null suppliers.
        addBeans3(beans);
        // Filled only by addObservers1 below; the list keeps insertion order.
        List<InjectableObserverMethod<?>> observers = new ArrayList<>();
        // Has to follow the bean batches because its one observer is built around the
        // VertxProducer_Bean object taken from the map.
        addObservers1(beans, observers);
        // Nothing in this provider adds to this list, so Components receives it empty.
        List<InjectableContext> contexts = new ArrayList<>();
        // Passed empty; no interceptor binding is registered here.
        Map interceptorBindings = new HashMap<>();
        // values() is a live view backed by the map, not a copy; no put happens after this point
        // in the method, so the view holds exactly the beans from the three batches.
        Collection<InjectableBean<?>> beansCol = beans.values();
        // Each removed-bean batch appends in source order, so the list runs first batch, then
        // second, then third.
        List<RemovedBean> removedBeans = new ArrayList<>();
        // If any class lookup in this batch fails, the throwable escapes getComponents and no
        // Components is built, even though the list already holds the entries before the failing
        // one.
        addRemovedBeans1(removedBeans);
        addRemovedBeans2(removedBeans);
        addRemovedBeans3(removedBeans);
        // Second empty raw map, passed in the last argument position.
        Map transitiveInterceptorBindings = new HashMap<>();
        // The two empty maps sit fourth and sixth in the argument list; because both are raw Map,
        // swapping them would still compile, so their positions must be kept by hand.
        return new Components(beansCol, observers, contexts, interceptorBindings, removedBeans, transitiveInterceptorBindings);
    }

    /**
     * First bean batch. Beans with no dependencies are created with no arguments. Producer-method
     * beans and beans with dependencies receive raw Supplier casts of bean objects already in the
     * map. Each get in this method names a key put higher up in the same method, so the batch does
     * not depend on anything outside itself.
     */
    private void addBeans1(Map<String, InjectableBean<?>> beans) {
        // The key strings are opaque identifiers. A bean that depends on this one must use the
        // same string verbatim in its get call; a one-character difference would compile and
        // quietly yield null.
        beans.put("caf3f172e85075fd3a1f1cb884d3dc311da0636f", new io.quarkus.jackson.runtime.ObjectMapperProducer_Bean());
        // ConfigProducer_Bean is the declaring bean for the string, double, long, config, boolean
        // and integer producer-method beans below, and each of them receives this object as its
        // Supplier.
        beans.put("6e980d12296da10b0091be87bd6d39b111ac5923", new io.smallrye.config.inject.ConfigProducer_Bean());
        // Synthetic bean built with no arguments; the object mapper producer-method bean further
        // down reads it back through this key.
        beans.put("bba7b541ccee0483c33eeff92f05a304e275305c",
                new io.quarkus.jackson.runtime.JacksonBuildTimeConfig_bba7b541ccee0483c33eeff92f05a304e275305c_Synthetic_Bean());
        // The raw Supplier cast is checked at run time only against the bean object's class. A
        // bean class that did not implement Supplier would fail here with ClassCastException,
        // while a null from a missing key passes the cast unchanged.
        beans.put("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89",
                new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean(
                        (java.util.function.Supplier) beans.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        // Declaring bean of the all-thread-context producer-method bean at the end of this batch,
        // which the prediction provider factory in addBeans2 then takes.
        beans.put("ebd8d2e234fe30ef91ad56fbe22532708a21ec71",
                new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean());
        // The double config property bean; the CounterfactualExplainerProducer_Bean later in this
        // method takes it as its first supplier.
        beans.put("2be87a0ce85de0e87cae09d34c52c7f34ec452c6",
                new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceDoubleConfigProperty_02492e2646de640e9cd7b0c12b840a849e01f702_Bean(
                        (java.util.function.Supplier) beans.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        // The long config property bean; the counterfactual service handler in addBeans2 takes it
        // as its third supplier.
        beans.put("004b18818ed475f7f02634ca034843f72a0f4354", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_getLongValue_dd73e53e1ec3e28b3a1785208e85a6ad59856acb_Bean(
                (java.util.function.Supplier) beans.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        // Config-object producer-method bean; the OpenAPI document service in addBeans2 takes it
        // together with the OASFilter synthetic bean.
        beans.put("002b4005ce13ded6ce24478bf8071d6bd749af1f",
                new io.smallrye.config.inject.ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean(
                        (java.util.function.Supplier) beans.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        // ValidatorProvider_Bean declares two producer-method beans: the validator bean in this
        // batch and the factory bean in addBeans3. Both look it up by this key.
        beans.put("2add03542ce385de9ae43b9b37d1137370f8aaf2",
                new io.quarkus.hibernate.validator.runtime.ValidatorProvider_Bean());
        beans.put("fa544f17f581a65b92dc53e1750aa88e6889125c",
                new io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport_fa544f17f581a65b92dc53e1750aa88e6889125c_Synthetic_Bean());
        // Tenant config synthetic bean, read by the default tenant resolver below and by the
        // configuration metadata producer in addBeans2.
        beans.put("db1a9da4c1df4426bbea69cb152051caf53ae9c3",
                new io.quarkus.oidc.runtime.TenantConfigBean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_Synthetic_Bean());
        // VertxProducer_Bean is shared by three producer-method beans (mutiny, mutinyEventBus,
        // eventbus) and by the observer, so it must stay in this first batch.
        beans.put("26151128ac38f9bc3bae39c3d74d2b62ff51e516", new io.quarkus.vertx.runtime.VertxProducer_Bean());
        // Declaring bean of the current request producer-method bean below. Through that bean, the
        // session and current request producer beans in addBeans3 depend on it as well.
        beans.put("9260aa608251c44230eeb9b234f605844a7622bf", new io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean());
        beans.put("65dcbd64f728cd968c77b7f68856ee661bc9bb62",
                new org.eclipse.microprofile.openapi.OASFilter_65dcbd64f728cd968c77b7f68856ee661bc9bb62_Synthetic_Bean());
        // Takes two suppliers in constructor order: the ObjectMapperProducer_Bean from the first
        // put and the Jackson build-time config synthetic bean. Both keys were put a few puts
        // above, so neither lookup yields null.
        beans.put("8b369a3748547f0adb7fefa4c3c17b7aeb4c92d2", new io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_7d4fe425e6f58abcbdd78addaab8a43fdb7ab3ae_Bean(
                (java.util.function.Supplier) beans.get("caf3f172e85075fd3a1f1cb884d3dc311da0636f"),
                (java.util.function.Supplier) beans.get("bba7b541ccee0483c33eeff92f05a304e275305c")));
        // Validator producer-method bean; the endpoint validation interceptor in addBeans2 takes
        // it as its second supplier.
        beans.put("abbe9edf6c846f89e1a01c995c1415d62c4926e2", new io.quarkus.hibernate.validator.runtime.ValidatorProvider_ProducerMethod_validator_5376e53f1915ef8477aaa052d64558786ce95c17_Bean(
                (java.util.function.Supplier) beans.get("2add03542ce385de9ae43b9b37d1137370f8aaf2")));
        beans.put("829d4c411ba464dc4404d780931853771c3a2740",
                new io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(
                        (java.util.function.Supplier) beans.get("9260aa608251c44230eeb9b234f605844a7622bf")));
        // Boolean config property bean, read by the tenant resolver in this batch and by the
        // health reporter in addBeans2.
        beans.put("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2",
                new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean(
                        (java.util.function.Supplier) beans.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        // Declaring bean of the identity provider manager producer-method bean, which several
        // security beans in this batch and the next depend on.
        beans.put("bf95b11b50e8ebfa6249399d0da133fd4dca1905",
                new io.quarkus.security.runtime.IdentityProviderManagerCreator_Bean());
        beans.put("644cfbcdf9c6f343806516ad6195202eaf01fa5a",
                new io.quarkus.vertx.http.runtime.CurrentRequestProducer_Bean());
        // Managed executor synthetic bean. It is read twice: by the counterfactual explainer
        // producer here and by the prediction provider factory in addBeans2.
        beans.put("0505f622115eaa262b210fc3b01d9d188e2c3191",
                new io.smallrye.context.SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean());
        beans.put("95c75cc35d8f7066185a00c5635e8717de3eed69",
                new io.quarkus.security.spi.runtime.AuthorizationController_Bean());
        // Handler registry bean; the explanation service and the REST resource bean in addBeans2
        // both take it.
        beans.put("2a131d9fd400ca573fc419d908fd9234d587c3c2",
                new org.kie.kogito.explainability.handlers.LocalExplainerServiceHandlerRegistry_Bean());
        // Integer config property bean. It has the most readers of any key in this file: three
        // suppliers for the LIME producer and one for the health reporter, all in addBeans2.
        beans.put("7614d554465a42123af466f0ff9687b05f2d2ff7",
                new io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean(
                        (java.util.function.Supplier) beans.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        // Synthetic Vert.x bean with no suppliers. The mutiny and eventbus producer-method beans
        // and the async health check factory look it up by this key.
        beans.put("7c31d5064e6d5db248fafa10f188ca6323f3f983", new io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());
        // Identity provider manager producer-method bean; the security identity association, the
        // HTTP authenticator and the HTTP authorizer all take it.
        beans.put("37649690a7c829cbe64bf9c20b28df60672899be", new io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean(
                (java.util.function.Supplier) beans.get("bf95b11b50e8ebfa6249399d0da133fd4dca1905")));
        // Dependent bean with two suppliers: the double config property bean and the managed
        // executor synthetic bean, both put earlier in this method.
        beans.put("b0c654fdf7b9f63b08b492b20a77e5049025a92b", new org.kie.kogito.explainability.handlers.CounterfactualExplainerProducer_Bean(
                (java.util.function.Supplier) beans.get("2be87a0ce85de0e87cae09d34c52c7f34ec452c6"),
                (java.util.function.Supplier) beans.get("0505f622115eaa262b210fc3b01d9d188e2c3191")));
        // Its key is read by the SecurityIdentityProxy_Bean, the principal producer-method bean
        // and the security context filter in later batches.
        beans.put("aba1c02763d7b5960e5b4bb68a012c84567f5f56", new io.quarkus.security.runtime.SecurityIdentityAssociation_Bean(
                (java.util.function.Supplier) beans.get("37649690a7c829cbe64bf9c20b28df60672899be")));
        // Mixes a config producer-method bean (the boolean one) with the tenant config synthetic
        // bean. Three later beans take this resolver in turn: the OIDC authentication mechanism,
        // the session and the identity provider. It must therefore stay ahead of all three.
        beans.put("ad4deb107bee08c9e03b4590711c2fb08198ddc3", new io.quarkus.oidc.runtime.DefaultTenantConfigResolver_Bean(
                (java.util.function.Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"),
                (java.util.function.Supplier) beans.get("db1a9da4c1df4426bbea69cb152051caf53ae9c3")));
        // Producer-method bean whose only supplier is the context propagation provider bean put
        // near the top of this method.
        beans.put("aae49735de9751589ef161fe3527821f203be213", new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean(
                (java.util.function.Supplier) beans.get("ebd8d2e234fe30ef91ad56fbe22532708a21ec71")));
    }

    /**
     * Second bean batch. It relies on addBeans1 having run, because several lookups here name keys
     * that only that method puts, such as the integer config producer, the managed executor and
     * the identity provider manager. Within this method, each get names a key put either in
     * addBeans1 or higher up here.
     */
    private void addBeans2(Map<String, InjectableBean<?>> beans) {
        // Explanation service bean, taking the handler registry from addBeans1; the REST resource
        // bean at the end of this batch reads it back.
        beans.put("44822613ec702078bc220c9c5e599dc016207d0b", new org.kie.kogito.explainability.ExplanationServiceImpl_Bean(
                (java.util.function.Supplier) beans.get("2a131d9fd400ca573fc419d908fd9234d587c3c2")));
        // Takes the VertxProducer_Bean and the Vert.x synthetic bean. Its own key is then needed
        // by the prediction provider factory below and by the mutinyEventBus bean in addBeans3.
        beans.put("34fb3aad379eaf11b2702022450ef49495a58440", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean(
                (java.util.function.Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516"),
                (java.util.function.Supplier) beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983")));
        beans.put("d464dbe1801605d19672b28af98d864be3ecec15", new io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean(
                (java.util.function.Supplier) beans.get("37649690a7c829cbe64bf9c20b28df60672899be")));
        // The same integer config producer supplier is passed three times, so all three
        // constructor parameters share one bean object rather than three.
        beans.put("0ed83362a33f8efab7e8b92e7acce5fd7c94293b", new org.kie.kogito.explainability.handlers.LimeExplainerProducer_Bean(
                (java.util.function.Supplier) beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"),
                (java.util.function.Supplier) beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"),
                (java.util.function.Supplier) beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7")));
        // Producer-method bean whose only supplier is the CounterfactualExplainerProducer_Bean
        // from addBeans1. The counterfactual service handler further down takes this bean.
        beans.put("6758d9694f7bdb00a53c4b054d5f23a0a77b066c", new org.kie.kogito.explainability.handlers.CounterfactualExplainerProducer_ProducerMethod_produce_9585b3c8f8a69671092e846c78e1316c24eaea40_Bean(
                (java.util.function.Supplier) beans.get("b0c654fdf7b9f63b08b492b20a77e5049025a92b")));
        // Takes the ResteasyConfigSupport synthetic bean and the validator producer-method bean,
        // both from addBeans1.
        beans.put("88794543a5dab8377d0431a919f007055f763e69", new io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidationInterceptor_Bean(
                (java.util.function.Supplier) beans.get("fa544f17f581a65b92dc53e1750aa88e6889125c"),
                (java.util.function.Supplier) beans.get("abbe9edf6c846f89e1a01c995c1415d62c4926e2")));
        beans.put("5993b5c432d876bc59dc1c6671e2608618d7c6d9", new org.kie.kogito.explainability.handlers.LimeExplainerProducer_ProducerMethod_produce_e511cd78a8aabeb3d3a959cae5071d2c3b2d9740_Bean(
                (java.util.function.Supplier) beans.get("0ed83362a33f8efab7e8b92e7acce5fd7c94293b")));
        // The four health registry beans and the health reporter all depend on this factory bean,
        // so it has to come before every one of them.
        beans.put("3112ce9aca99565388835244469cf975bcc00e23", new io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory_Bean(
                (java.util.function.Supplier) beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983"),
                (java.util.function.Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89")));
        beans.put("fe001ea39522cf1b4389c03c7793eaddff41b8e3", new io.smallrye.health.registry.LivenessHealthRegistry_Bean(
                (java.util.function.Supplier) beans.get("3112ce9aca99565388835244469cf975bcc00e23")));
        // Three suppliers, each from a different earlier place: the mutiny Vertx bean just above,
        // the all-thread-context bean and the managed executor from addBeans1.
        beans.put("8c9043bdb62ca60b2c2250a97fd91954e5efc36a", new org.kie.kogito.explainability.PredictionProviderFactoryImpl_Bean(
                (java.util.function.Supplier) beans.get("34fb3aad379eaf11b2702022450ef49495a58440"),
                (java.util.function.Supplier) beans.get("aae49735de9751589ef161fe3527821f203be213"),
                (java.util.function.Supplier) beans.get("0505f622115eaa262b210fc3b01d9d188e2c3191")));
        beans.put("12876ccbd77bc29bbf0f232613c8bb8ed37da02e", new io.smallrye.health.registry.ReadinessHealthRegistry_Bean(
                (java.util.function.Supplier) beans.get("3112ce9aca99565388835244469cf975bcc00e23")));
        // SecurityIdentityProxy_Bean wraps the association bean. Four later beans in this batch
        // look it up by key: the JWT producer, the configuration metadata producer, the token
        // credential producer and the security context filter.
        beans.put("3fe7767cea7608ae785d5ac61e84fcc0f58d1622", new io.quarkus.security.runtime.SecurityIdentityProxy_Bean(
                (java.util.function.Supplier) beans.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56")));
        // Declaring bean of the ID token and access token producer-method beans that follow in
        // this batch and in addBeans3.
        beans.put("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216", new io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_Bean(
                (java.util.function.Supplier) beans.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622")));
        beans.put("fa5f80a4c03dc4eb87903e7fc6f919efad394997", new io.smallrye.health.registry.WellnessHealthRegistry_Bean(
                (java.util.function.Supplier) beans.get("3112ce9aca99565388835244469cf975bcc00e23")));
        // Takes the identity proxy and the tenant config synthetic bean; its produce
        // producer-method bean in addBeans3 reads it by key.
        beans.put("e45c8e303edf247e1d082c9a6a35217c9610c7b7", new io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer_Bean(
                (java.util.function.Supplier) beans.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622"),
                (java.util.function.Supplier) beans.get("db1a9da4c1df4426bbea69cb152051caf53ae9c3")));
        beans.put("31402479e5b1e2a03ee6e4db13c67666fbd7e11b", new io.smallrye.health.registry.StartupHealthRegistry_Bean(
                (java.util.function.Supplier) beans.get("3112ce9aca99565388835244469cf975bcc00e23")));
        // ID token producer-method bean; the session bean in addBeans3 takes it as its first
        // supplier.
        beans.put("51fc753f1a0fe7442c48334a3ab1df700bb79f9c", new io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean(
                (java.util.function.Supplier) beans.get("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216")));
        // Declaring bean for five producer-method beans in addBeans3: introspection, access, user
        // info, ID and refresh token.
        beans.put("d424182439546ee18c1ffb564ed4c460d0e714dc", new io.quarkus.oidc.runtime.OidcTokenCredentialProducer_Bean(
                (java.util.function.Supplier) beans.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622")));
        // Widest constructor in the file, with eight suppliers in this order: health check
        // factory, boolean config, string config, liveness, readiness, startup registry, integer
        // config, wellness registry. The order follows the constructor's parameters. Swapping two
        // suppliers would still compile because each is a raw Supplier.
        beans.put("33f68fc5dcbad20b8b7391bf05d322785d0983fe", new io.smallrye.health.SmallRyeHealthReporter_Bean(
                (java.util.function.Supplier) beans.get("3112ce9aca99565388835244469cf975bcc00e23"),
                (java.util.function.Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"),
                (java.util.function.Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"),
                (java.util.function.Supplier) beans.get("fe001ea39522cf1b4389c03c7793eaddff41b8e3"),
                (java.util.function.Supplier) beans.get("12876ccbd77bc29bbf0f232613c8bb8ed37da02e"),
                (java.util.function.Supplier) beans.get("31402479e5b1e2a03ee6e4db13c67666fbd7e11b"),
                (java.util.function.Supplier) beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"),
                (java.util.function.Supplier) beans.get("fa5f80a4c03dc4eb87903e7fc6f919efad394997")));
        // Only supplier is the default tenant resolver from addBeans1.
        beans.put("f8992592a95b9655a9e9ffaf405c704a8f0593cb", new io.quarkus.oidc.runtime.OidcAuthenticationMechanism_Bean(
                (java.util.function.Supplier) beans.get("ad4deb107bee08c9e03b4590711c2fb08198ddc3")));
        beans.put("5ad8da210e90845781a78832499cfe5dd2c3dafa",
                new io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyContextLocaleResolver_Bean());
        // Counterfactual service handler with three suppliers: the explainer producer-method bean,
        // the prediction provider factory and the long config producer from addBeans1.
        beans.put("3db7d5cb1beaa5912a6ef8947797f0d4d53c1726", new org.kie.kogito.explainability.handlers.CounterfactualExplainerServiceHandler_Bean(
                (java.util.function.Supplier) beans.get("6758d9694f7bdb00a53c4b054d5f23a0a77b066c"),
                (java.util.function.Supplier) beans.get("8c9043bdb62ca60b2c2250a97fd91954e5efc36a"),
                (java.util.function.Supplier) beans.get("004b18818ed475f7f02634ca034843f72a0f4354")));
        beans.put("ed62910cd7beb6adadbc1ba6ba25570d810e4176",
                new io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy_Bean());
        beans.put("fa01c1511a5093e7091f7f1aaf486740f49a1ec2",
                new io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean());
        beans.put("d96b52b02f005c565c5f929aa8805b982e04d476",
                new io.quarkus.oidc.runtime.DefaultTokenStateManager_Bean());
        // Takes the HTTP authenticator from earlier in this batch, plus the identity provider
        // manager and the authorization controller from addBeans1.
        beans.put("2e93f0e50cf71586f5bc8dacf29ec0b460d46a13", new io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean(
                (java.util.function.Supplier) beans.get("d464dbe1801605d19672b28af98d864be3ecec15"),
                (java.util.function.Supplier) beans.get("37649690a7c829cbe64bf9c20b28df60672899be"),
                (java.util.function.Supplier) beans.get("95c75cc35d8f7066185a00c5635e8717de3eed69")));
        // Takes the object mapper producer-method bean from addBeans1, so this resolver shares
        // that bean's object rather than building its own.
        beans.put("cbba353b3c7a0af2446e2b6ef595047923f869bd", new io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver_Bean(
                (java.util.function.Supplier) beans.get("8b369a3748547f0adb7fefa4c3c17b7aeb4c92d2")));
        // REST resource bean depending on the explanation service, the handler registry and the
        // endpoint validation interceptor bean. Its three dependencies come from both bean
        // batches.
        beans.put("31dbcbc4df971bfc1054076a5cfa7b420ec477ea", new org.kie.kogito.explainability.rest.ExplainabilityApiV1_Bean(
                (java.util.function.Supplier) beans.get("44822613ec702078bc220c9c5e599dc016207d0b"),
                (java.util.function.Supplier) beans.get("2a131d9fd400ca573fc419d908fd9234d587c3c2"),
                (java.util.function.Supplier) beans.get("88794543a5dab8377d0431a919f007055f763e69")));
        // Takes the OASFilter synthetic bean and the config-object producer-method bean, both from
        // addBeans1.
        beans.put("957542775937a949171db7a161b0fe6392bf6a7b", new io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService_Bean(
                (java.util.function.Supplier) beans.get("65dcbd64f728cd968c77b7f68856ee661bc9bb62"),
                (java.util.function.Supplier) beans.get("002b4005ce13ded6ce24478bf8071d6bd749af1f")));
        // Reads the association bean and its proxy, so the filter sees both objects rather than
        // only one.
        beans.put("b0199774d40f61a31a7759e187d375cf907da6a2", new io.quarkus.resteasy.runtime.SecurityContextFilter_Bean(
                (java.util.function.Supplier) beans.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56"),
                (java.util.function.Supplier) beans.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622")));
    }

    /**
     * Third bean batch. It is mostly producer-method beans whose declaring beans were put in
     * addBeans2 (the token credential and JWT producers) or in addBeans1 (the Vert.x producers).
     * It ends with five synthetic beans that take no suppliers.
     */
    private void addBeans3(Map<String, InjectableBean<?>> beans) {
        // Session bean drawing on both earlier batches: the ID token producer-method bean from
        // addBeans2, and the tenant resolver and current request producer-method bean from
        // addBeans1.
        beans.put("74c98b885635a910d452072a71b6caf8a9755851", new io.quarkus.oidc.runtime.OidcSessionImpl_Bean(
                (java.util.function.Supplier) beans.get("51fc753f1a0fe7442c48334a3ab1df700bb79f9c"),
                (java.util.function.Supplier) beans.get("ad4deb107bee08c9e03b4590711c2fb08198ddc3"),
                (java.util.function.Supplier) beans.get("829d4c411ba464dc4404d780931853771c3a2740")));
        // Takes the LIME producer-method bean and the prediction provider factory, both from
        // addBeans2.
        beans.put("46186fb0007543f472c811be81414175ccb77add", new org.kie.kogito.explainability.handlers.LimeExplainerServiceHandler_Bean(
                (java.util.function.Supplier) beans.get("5993b5c432d876bc59dc1c6671e2608618d7c6d9"),
                (java.util.function.Supplier) beans.get("8c9043bdb62ca60b2c2250a97fd91954e5efc36a")));
        beans.put("9da2729e68d675a9ef5ce0d8a7169968b3905185", new io.quarkus.security.runtime.X509IdentityProvider_Bean());
        // Identity provider bean reading the tenant resolver from addBeans1, the same bean the
        // session above receives.
        beans.put("3c8eb0db4bc925cb1702d4af5a15e45b948511e4", new io.quarkus.oidc.runtime.OidcIdentityProvider_Bean(
                (java.util.function.Supplier) beans.get("ad4deb107bee08c9e03b4590711c2fb08198ddc3")));
        // Second producer-method bean on ValidatorProvider_Bean; it shares that declaring bean
        // object with the validator bean in addBeans1.
        beans.put("5727a80426e553b1a988d095813529312eeda91a", new io.quarkus.hibernate.validator.runtime.ValidatorProvider_ProducerMethod_factory_3ae745c1bb12360b4c67caf42a9d566803dbaeb0_Bean(
                (java.util.function.Supplier) beans.get("2add03542ce385de9ae43b9b37d1137370f8aaf2")));
        // This and four of the next five beans share one declaring bean, the token credential
        // producer from addBeans2, each wrapping a different producer method. The one in between
        // uses the configuration metadata producer instead.
        beans.put("45cd523fac5f59673a8375cffef051dcc3039499", new io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_Bean(
                (java.util.function.Supplier) beans.get("d424182439546ee18c1ffb564ed4c460d0e714dc")));
        beans.put("f93a2c0bcc78ab22d44963b88a52fc78aa78afd5", new io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean(
                (java.util.function.Supplier) beans.get("d424182439546ee18c1ffb564ed4c460d0e714dc")));
        beans.put("285b82cb455f2d48103797b61bb4e30c498fc5b3", new io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean(
                (java.util.function.Supplier) beans.get("d424182439546ee18c1ffb564ed4c460d0e714dc")));
        beans.put("5c356c224a4529251d0a1913cc7e2d8c112d7135", new io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean(
                (java.util.function.Supplier) beans.get("d424182439546ee18c1ffb564ed4c460d0e714dc")));
        // Only supplier is the configuration metadata producer bean from addBeans2.
        beans.put("b6752e4aa9abb93af1de352bc7a5e68261ab926a", new io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean(
                (java.util.function.Supplier) beans.get("e45c8e303edf247e1d082c9a6a35217c9610c7b7")));
        beans.put("a537fbe3d2916b5ccb92e4d59a23eef4776e63c3", new io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean(
                (java.util.function.Supplier) beans.get("d424182439546ee18c1ffb564ed4c460d0e714dc")));
        // Takes the VertxProducer_Bean and the mutiny Vertx producer-method bean, rather than the
        // Vert.x synthetic bean that the eventbus bean below uses.
        beans.put("10f2575aaf9feaed9befd21496022a99c743946b", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean(
                (java.util.function.Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516"),
                (java.util.function.Supplier) beans.get("34fb3aad379eaf11b2702022450ef49495a58440")));
        // Principal producer-method bean on the security identity association from addBeans1.
        beans.put("6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0", new io.quarkus.security.runtime.SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean(
                (java.util.function.Supplier) beans.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56")));
        // Second supplier is the Vert.x synthetic bean, not the mutiny one, which separates this
        // bean from the mutinyEventBus bean above.
        beans.put("6edab999acfb68134b0573a83e11204e293dc7da", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean(
                (java.util.function.Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516"),
                (java.util.function.Supplier) beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983")));
        // Second producer-method bean on the JWT producer from addBeans2, alongside the ID token
        // bean there.
        beans.put("081a5885ff4aba97d3166ec1ebcc6e184a58c494", new io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean(
                (java.util.function.Supplier) beans.get("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216")));
        // Takes the CurrentRequestProducer_Bean and the current request producer-method bean, both
        // from addBeans1.
        beans.put("c786212c50efeac37ecc96f8570579f64be3bb5b", new io.quarkus.vertx.http.runtime.CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean(
                (java.util.function.Supplier) beans.get("644cfbcdf9c6f343806516ad6195202eaf01fa5a"),
                (java.util.function.Supplier) beans.get("829d4c411ba464dc4404d780931853771c3a2740")));
        // The five beans from here to the end take no suppliers, and no get in this provider names
        // their keys.
        beans.put("1db071b8dcb8b723de56cb86df6920a2d21e0e9c",
                new io.quarkus.arc.generator.Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean());
        beans.put("b9ed177dea2ceafb4ebc8978391c11c2e1710172",
                new io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean());
        // Two beans of the same EventLoopGroup type sit under distinct keys, so both stay in the
        // map; if they shared a key, only the second would survive.
        beans.put("6ef9dd9271a740aaa271e8a1efa2231088d015f4",
                new io.netty.channel.EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean());
        beans.put("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a",
                new io.netty.channel.EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean());
        beans.put("0e47227cb09960b677a4602f0132736397dd7dee",
                new io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache_0e47227cb09960b677a4602f0132736397dd7dee_Synthetic_Bean());
    }

    /**
     * Builds the observer list from beans already in the map. The single observer takes the
     * VertxProducer_Bean as its supplier, so calling this before addBeans1 would pass it null.
     */
    private void addObservers1(Map<String, InjectableBean<?>> beans, List<InjectableObserverMethod<?>> observers) {
        observers.add(new io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e(
                (java.util.function.Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516")));
    }

    /**
     * First removed-bean batch. It appends RemovedBeanImpl descriptors, each built from a kind, a
     * description string or null, a set of types and a set of qualifiers or null. Types are
     * resolved by class name at run time, so a class missing from the loader makes forName throw,
     * and the batch stops at that entry.
     */
    private void addRemovedBeans1(List<RemovedBean> removedBeans) {
        // One try covers every lookup. The first failing forName leaves the entries before it
        // already appended and skips all after it, then the catch rethrows.
        try {
            // Uses the calling thread's context class loader. If that loader were null, forName
            // would fall back to the bootstrap loader, which finds only platform classes such as
            // java.util.Map.
            ClassLoader clImpl = Thread.currentThread().getContextClassLoader();
            Set<Type> types = new HashSet<>();
            // Passing false loads the class without running its static initializers, so building
            // this list does not trigger them.
            types.add(Class.forName("io.quarkus.runtime.shutdown.ShutdownConfig", false, clImpl));
            // SYNTHETIC kind with a null description and null qualifiers: the entry is described
            // only by its single type.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            // A fresh set for each descriptor, so no two descriptors hold the same set object.
            // Clearing and refilling one set instead would change every descriptor that kept a
            // reference to it.
            types = new HashSet<>();
            types.add(Class.forName("javax.json.JsonObject", false, clImpl));
            // Type arguments for Map<String, JsonValue>, listed in the same order as Map's own
            // parameters, key first and value second.
            Type[] typeParams = new Type[] { Class.forName("java.lang.String", false, clImpl),
                    Class.forName("javax.json.JsonValue", false, clImpl) };
            // ParameterizedTypeImpl pairs the raw Map class with the argument array. This entry's
            // type set ends up holding JsonObject, Map<String, JsonValue>, JsonStructure and
            // JsonValue.
            ParameterizedType type = new ParameterizedTypeImpl(
                    Class.forName("java.util.Map", false, clImpl), typeParams);
            types.add(type);
            types.add(Class.forName("javax.json.JsonStructure", false, clImpl));
            types.add(Class.forName("javax.json.JsonValue", false, clImpl));
            Set<Annotation> qualifiers = new HashSet<>();
            // Claim literal built from Claims.UNKNOWN and an empty string. The same pair is
            // rebuilt for every claim-qualified entry in these methods rather than shared as one
            // instance.
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            // PRODUCER_METHOD entries carry a class#method() string naming the producer method,
            // where SYNTHETIC entries pass null.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonObject()", types, qualifiers));
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.CommandLineRuntimeConfig", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.ThreadPoolConfig", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.security.runtime.SecurityBuildTimeConfig", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            types = new HashSet<>();
            // Optional<JsonArray> has a single type argument, and unlike the JsonObject entry, its
            // set holds only the parameterized type.
            typeParams = new Type[] { Class.forName("javax.json.JsonArray", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("java.util.Optional", false, clImpl), typeParams);
            types.add(type);
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonArray()", types, qualifiers));
            types = new HashSet<>();
            // Raw OptionalInt only; the OptionalLong and OptionalDouble entries below follow the
            // same single-type pattern.
            types.add(Class.forName("java.util.OptionalInt", false, clImpl));
            qualifiers = new HashSet<>();
            // ConfigProperty literal with a fixed name string and an empty second argument. Every
            // config-qualified entry in these methods uses this same pair.
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()", types, qualifiers));
            // SolverManager entry: AutoCloseable plus SolverManager<Solution_, ProblemId_>, where
            // both arguments are type variables bounded by Object rather than concrete classes.
            types = new HashSet<>();
            types.add(Class.forName("java.lang.AutoCloseable", false, clImpl));
            // Each TypeVariableImpl takes a name and an array of upper bounds; here each variable
            // has the single bound Object.
            typeParams = new Type[] {
                    new TypeVariableImpl<>("Solution_",
                            new Type[] { Class.forName("java.lang.Object", false, clImpl) }),
                    new TypeVariableImpl<>("ProblemId_",
                            new Type[] { Class.forName("java.lang.Object", false, clImpl) }) };
            type = new ParameterizedTypeImpl(
                    Class.forName("org.optaplanner.core.api.solver.SolverManager", false, clImpl), typeParams);
            types.add(type);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#solverManager()", types, null));
            // Float entry listing Number, Serializable, Comparable<Float> and Float. HashSet
            // ignores insertion order, so the order of these adds has no effect on the descriptor.
            types = new HashSet<>();
            types.add(Class.forName("java.lang.Number", false, clImpl));
            types.add(Class.forName("java.io.Serializable", false, clImpl));
            typeParams = new Type[] { Class.forName("java.lang.Float", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("java.lang.Comparable", false, clImpl), typeParams);
            types.add(type);
            types.add(Class.forName("java.lang.Float", false, clImpl));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()", types, qualifiers));
            types = new HashSet<>();
            types.add(Class.forName("java.lang.Number", false, clImpl));
            types.add(Class.forName("java.io.Serializable", false, clImpl));
            types.add(Class.forName("java.lang.Double", false, clImpl));
            typeParams = new Type[] { Class.forName("java.lang.Double", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("java.lang.Comparable", false, clImpl), typeParams);
            types.add(type);
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsDouble()", types, qualifiers));
            types = new HashSet<>();
            // Optional<JsonNumber>, paired later with a plain JsonNumber entry in the third batch.
            typeParams = new Type[] { Class.forName("javax.json.JsonNumber", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("java.util.Optional", false, clImpl), typeParams);
            types.add(type);
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonNumber()", types, qualifiers));
            types = new HashSet<>();
            types.add(Class.forName("java.lang.Number", false, clImpl));
            types.add(Class.forName("java.io.Serializable", false, clImpl));
            types.add(Class.forName("java.lang.Short", false, clImpl));
            typeParams = new Type[] { Class.forName("java.lang.Short", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("java.lang.Comparable", false, clImpl), typeParams);
            types.add(type);
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()", types, qualifiers));
            // ScoreManager<Solution_, HardMediumSoftScore>: the first argument is a type variable,
            // the second a concrete score class. The same shape repeats for each score class
            // below, differing only in that class and in the method name.
            types = new HashSet<>();
            typeParams = new Type[] {
                    new TypeVariableImpl<>("Solution_",
                            new Type[] { Class.forName("java.lang.Object", false, clImpl) }),
                    Class.forName("org.optaplanner.core.api.score.buildin.hardmediumsoft.HardMediumSoftScore", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("org.optaplanner.core.api.score.ScoreManager", false, clImpl), typeParams);
            types.add(type);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#scoreManager_workaroundHardMediumSoftScore()", types,
                    null));
            types = new HashSet<>();
            // Each config class from here on gets its own SYNTHETIC entry with one type, rather
            // than several classes sharing one entry.
            types.add(Class.forName("io.quarkus.runtime.BannerRuntimeConfig", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.TopLevelRootConfig", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.console.ConsoleRuntimeConfig", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            types = new HashSet<>();
            // Set<String>, Collection<String> and Iterable<String> each get their own argument
            // array; the three arrays have equal contents but are separate objects.
            typeParams = new Type[] { Class.forName("java.lang.String", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("java.util.Set", false, clImpl), typeParams);
            types.add(type);
            typeParams = new Type[] { Class.forName("java.lang.String", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("java.util.Collection", false, clImpl), typeParams);
            types.add(type);
            typeParams = new Type[] { Class.forName("java.lang.String", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("java.lang.Iterable", false, clImpl), typeParams);
            types.add(type);
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsSet()", types, qualifiers));
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.configuration.ConfigurationRuntimeConfig", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            types = new HashSet<>();
            types.add(Class.forName("java.util.OptionalLong", false, clImpl));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()", types, qualifiers));
            types = new HashSet<>();
            typeParams = new Type[] {
                    new TypeVariableImpl<>("Solution_",
                            new Type[] { Class.forName("java.lang.Object", false, clImpl) }),
                    Class.forName("org.optaplanner.core.api.score.buildin.simple.SimpleScore", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("org.optaplanner.core.api.score.ScoreManager", false, clImpl), typeParams);
            types.add(type);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#scoreManager_workaroundSimpleScore()", types,
                    null));
            // Iterable<T>, Collection<T> and Set<T>, each with its own TypeVariableImpl, so three
            // separate variable objects with the same name and bound are created.
            types = new HashSet<>();
            typeParams = new Type[] {
                    new TypeVariableImpl<>("T",
                            new Type[] { Class.forName("java.lang.Object", false, clImpl) }) };
            type = new ParameterizedTypeImpl(
                    Class.forName("java.lang.Iterable", false, clImpl), typeParams);
            types.add(type);
            typeParams = new Type[] {
                    new TypeVariableImpl<>("T",
                            new Type[] { Class.forName("java.lang.Object", false, clImpl) }) };
            type = new ParameterizedTypeImpl(
                    Class.forName("java.util.Collection", false, clImpl), typeParams);
            types.add(type);
            typeParams = new Type[] {
                    new TypeVariableImpl<>("T",
                            new Type[] { Class.forName("java.lang.Object", false, clImpl) }) };
            type = new ParameterizedTypeImpl(
                    Class.forName("java.util.Set", false, clImpl), typeParams);
            types.add(type);
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#producesSetConfigProperty()", types, qualifiers));
            types = new HashSet<>();
            typeParams = new Type[] {
                    new TypeVariableImpl<>("Solution_",
                            new Type[] { Class.forName("java.lang.Object", false, clImpl) }),
                    Class.forName("org.optaplanner.core.api.score.buildin.hardsoft.HardSoftScore", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("org.optaplanner.core.api.score.ScoreManager", false, clImpl), typeParams);
            types.add(type);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#scoreManager_workaroundHardSoftScore()", types,
                    null));
            types = new HashSet<>();
            // Router class from the mutiny package; the second batch has a separate SYNTHETIC
            // entry for the io.vertx.ext.web Router class.
            types.add(Class.forName("io.vertx.mutiny.ext.web.Router", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            types = new HashSet<>();
            typeParams = new Type[] {
                    new TypeVariableImpl<>("Solution_",
                            new Type[] { Class.forName("java.lang.Object", false, clImpl) }),
                    Class.forName("org.optaplanner.core.api.score.buildin.bendablelong.BendableLongScore", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("org.optaplanner.core.api.score.ScoreManager", false, clImpl), typeParams);
            types.add(type);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#scoreManager_workaroundBendableLongScore()", types,
                    null));
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.oidc.runtime.OidcConfig", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            types = new HashSet<>();
            types.add(Class.forName("java.lang.Number", false, clImpl));
            types.add(Class.forName("java.io.Serializable", false, clImpl));
            typeParams = new Type[] { Class.forName("java.lang.Long", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("java.lang.Comparable", false, clImpl), typeParams);
            types.add(type);
            // The Long class itself is added after Comparable<Long>; as with the other numeric
            // entries, that order has no effect on the set.
            types.add(Class.forName("java.lang.Long", false, clImpl));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsLong()", types, qualifiers));
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            types = new HashSet<>();
            typeParams = new Type[] {
                    new TypeVariableImpl<>("Solution_",
                            new Type[] { Class.forName("java.lang.Object", false, clImpl) }),
                    Class.forName("org.optaplanner.core.api.score.buildin.hardsoftlong.HardSoftLongScore", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("org.optaplanner.core.api.score.ScoreManager", false, clImpl), typeParams);
            types.add(type);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#scoreManager_workaroundHardSoftLongScore()", types,
                    null));
            // Class-only entry for LoggerProducer; its two producer methods appear as separate
            // PRODUCER_METHOD entries in later batches.
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.arc.runtime.LoggerProducer", false, clImpl));
            // Kind is null here, as are description and qualifiers, so the single LoggerProducer
            // type is all that identifies this entry.
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.LiveReloadConfig", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
        } catch (Throwable cause) {
            // sneakyThrow never returns. The throw in front lets the catch block end without
            // needing a return path, and the caller receives the original throwable, not a
            // wrapper.
            throw sneakyThrow(cause);
        }
    }

    /**
     * Second removed-bean batch, with the same pattern and its own try, loader lookup and catch. A
     * failure here leaves the first batch's entries in the list, but getComponents still throws.
     */
    private void addRemovedBeans2(List<RemovedBean> removedBeans) {
        try {
            ClassLoader clImpl = Thread.currentThread().getContextClassLoader();
            Set<Type> types = new HashSet<>();
            // Supplier<T>, whose only type argument is a type variable bounded by Object.
            Type[] typeParams = new Type[] {
                    new TypeVariableImpl<>("T",
                            new Type[] { Class.forName("java.lang.Object", false, clImpl) }) };
            Type type = new ParameterizedTypeImpl(
                    Class.forName("java.util.function.Supplier", false, clImpl), typeParams);
            types.add(type);
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceSupplierConfigValue()", types, qualifiers));
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.ApplicationConfig", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            types = new HashSet<>();
            // Raw Optional class, not a parameterized Optional, unlike the Optional<T> and
            // Optional<JsonString> entries in this batch.
            types.add(Class.forName("java.util.Optional", false, clImpl));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getOptionalValue()", types, qualifiers));
            types = new HashSet<>();
            types.add(Class.forName("java.io.Serializable", false, clImpl));
            types.add(Class.forName("org.jboss.logging.BasicLogger", false, clImpl));
            types.add(Class.forName("org.jboss.logging.Logger", false, clImpl));
            qualifiers = new HashSet<>();
            // LoggerName literal with an empty string. This is the only removed entry qualified by
            // LoggerName instead of Claim or ConfigProperty.
            qualifiers.add(new io.quarkus.arc.log.LoggerName_Shared_AnnotationLiteral(""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.quarkus.arc.runtime.LoggerProducer#getLoggerWithCustomName()", types, qualifiers));
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.ConfigConfig", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            types = new HashSet<>();
            typeParams = new Type[] {
                    new TypeVariableImpl<>("T",
                            new Type[] { Class.forName("java.lang.Object", false, clImpl) }) };
            type = new ParameterizedTypeImpl(
                    Class.forName("java.util.Optional", false, clImpl), typeParams);
            types.add(type);
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalConfigValue()", types, qualifiers));
            types = new HashSet<>();
            typeParams = new Type[] {
                    new TypeVariableImpl<>("Solution_",
                            new Type[] { Class.forName("java.lang.Object", false, clImpl) }),
                    Class.forName("org.optaplanner.core.api.score.buildin.bendablebigdecimal.BendableBigDecimalScore", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("org.optaplanner.core.api.score.ScoreManager", false, clImpl), typeParams);
            types.add(type);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#scoreManager_workaroundBendableBigDecimalScore()",
                    types,
                    null));
            // Two types under one null-kind entry: RequestContextController and the ArC class
            // InjectableRequestContextController.
            types = new HashSet<>();
            types.add(Class.forName("javax.enterprise.context.control.RequestContextController", false, clImpl));
            types.add(Class.forName("io.quarkus.arc.impl.InjectableRequestContextController", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
            types = new HashSet<>();
            // Map<K, V> with two Object-bounded type variables, unlike the Map<String, JsonValue>
            // entry in the first batch, which uses concrete classes.
            typeParams = new Type[] {
                    new TypeVariableImpl<>("K",
                            new Type[] { Class.forName("java.lang.Object", false, clImpl) }),
                    new TypeVariableImpl<>("V",
                            new Type[] { Class.forName("java.lang.Object", false, clImpl) }) };
            type = new ParameterizedTypeImpl(
                    Class.forName("java.util.Map", false, clImpl), typeParams);
            types.add(type);
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#producesMapConfigProperty()", types, qualifiers));
            // JsonArray entry: Collection, Iterable and List, each parameterized by JsonValue,
            // plus JsonArray, JsonStructure and JsonValue as plain classes.
            types = new HashSet<>();
            typeParams = new Type[] { Class.forName("javax.json.JsonValue", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("java.util.Collection", false, clImpl), typeParams);
            types.add(type);
            typeParams = new Type[] { Class.forName("javax.json.JsonValue", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("java.lang.Iterable", false, clImpl), typeParams);
            types.add(type);
            types.add(Class.forName("javax.json.JsonArray", false, clImpl));
            typeParams = new Type[] { Class.forName("javax.json.JsonValue", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("java.util.List", false, clImpl), typeParams);
            types.add(type);
            types.add(Class.forName("javax.json.JsonStructure", false, clImpl));
            types.add(Class.forName("javax.json.JsonValue", false, clImpl));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonArray()", types, qualifiers));
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.vertx.core.runtime.config.VertxConfiguration", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            types = new HashSet<>();
            typeParams = new Type[] { Class.forName("javax.json.JsonString", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("java.util.Optional", false, clImpl), typeParams);
            types.add(type);
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonString()", types, qualifiers));
            types = new HashSet<>();
            typeParams = new Type[] { Class.forName("javax.json.JsonObject", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("java.util.Optional", false, clImpl), typeParams);
            types.add(type);
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonObject()", types, qualifiers));
            types = new HashSet<>();
            typeParams = new Type[] {
                    new TypeVariableImpl<>("Solution_",
                            new Type[] { Class.forName("java.lang.Object", false, clImpl) }),
                    Class.forName("org.optaplanner.core.api.score.buildin.bendable.BendableScore", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("org.optaplanner.core.api.score.ScoreManager", false, clImpl), typeParams);
            types.add(type);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#scoreManager_workaroundBendableScore()", types,
                    null));
            types = new HashSet<>();
            types.add(Class.forName("io.vertx.ext.web.Router", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            types = new HashSet<>();
            types.add(Class.forName("java.io.Serializable", false, clImpl));
            // Character entry: Serializable, Comparable<Character> and Character, without the
            // Number type that the Float, Short, Long and Byte entries include.
            typeParams = new Type[] { Class.forName("java.lang.Character", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("java.lang.Comparable", false, clImpl), typeParams);
            types.add(type);
            types.add(Class.forName("java.lang.Character", false, clImpl));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()", types, qualifiers));
            // Mixes a plain interface, Principal, with the parameterized ClaimValue<T> in one type
            // set.
            types = new HashSet<>();
            types.add(Class.forName("java.security.Principal", false, clImpl));
            typeParams = new Type[] {
                    new TypeVariableImpl<>("T",
                            new Type[] { Class.forName("java.lang.Object", false, clImpl) }) };
            type = new ParameterizedTypeImpl(
                    Class.forName("org.eclipse.microprofile.jwt.ClaimValue", false, clImpl), typeParams);
            types.add(type);
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.ClaimValueProducer#produceClaim()", types, qualifiers));
            types = new HashSet<>();
            // Two ConfigValue classes from different packages go into the same type set.
            types.add(Class.forName("org.eclipse.microprofile.config.ConfigValue", false, clImpl));
            types.add(Class.forName("io.smallrye.config.ConfigValue", false, clImpl));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceConfigValue()", types, qualifiers));
            types = new HashSet<>();
            types.add(Class.forName("io.smallrye.jwt.auth.cdi.ClaimValueProducer", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
            types = new HashSet<>();
            // String entry listing Serializable, String, CharSequence and Comparable<String>.
            types.add(Class.forName("java.io.Serializable", false, clImpl));
            types.add(Class.forName("java.lang.String", false, clImpl));
            types.add(Class.forName("java.lang.CharSequence", false, clImpl));
            typeParams = new Type[] { Class.forName("java.lang.String", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("java.lang.Comparable", false, clImpl), typeParams);
            types.add(type);
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsString()", types, qualifiers));
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            types = new HashSet<>();
            typeParams = new Type[] {
                    new TypeVariableImpl<>("Solution_",
                            new Type[] { Class.forName("java.lang.Object", false, clImpl) }),
                    Class.forName("org.optaplanner.core.api.score.buildin.hardmediumsoftbigdecimal.HardMediumSoftBigDecimalScore", false,
                            clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("org.optaplanner.core.api.score.ScoreManager", false, clImpl), typeParams);
            types.add(type);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#scoreManager_workaroundHardMediumSoftBigDecimalScore()",
                    types,
                    null));
            types = new HashSet<>();
            types.add(Class.forName("java.util.OptionalDouble", false, clImpl));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()", types, qualifiers));
            types = new HashSet<>();
            typeParams = new Type[] {
                    new TypeVariableImpl<>("Solution_",
                            new Type[] { Class.forName("java.lang.Object", false, clImpl) }),
                    Class.forName("org.optaplanner.core.api.score.buildin.hardsoftbigdecimal.HardSoftBigDecimalScore", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("org.optaplanner.core.api.score.ScoreManager", false, clImpl), typeParams);
            types.add(type);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#scoreManager_workaroundHardSoftBigDecimalScore()",
                    types, null));
            types = new HashSet<>();
            typeParams = new Type[] {
                    new TypeVariableImpl<>("Solution_",
                            new Type[] { Class.forName("java.lang.Object", false, clImpl) }),
                    Class.forName("org.optaplanner.core.api.score.buildin.simplelong.SimpleLongScore", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("org.optaplanner.core.api.score.ScoreManager", false, clImpl), typeParams);
            types.add(type);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#scoreManager_workaroundSimpleLongScore()", types,
                    null));
            types = new HashSet<>();
            // Plain JsonString entry with only JsonString and JsonValue, without the JsonStructure
            // type that the JsonObject and JsonArray entries carry.
            types.add(Class.forName("javax.json.JsonString", false, clImpl));
            types.add(Class.forName("javax.json.JsonValue", false, clImpl));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonString()", types, qualifiers));
            types = new HashSet<>();
            types.add(Class.forName("io.smallrye.jwt.auth.cdi.RawClaimTypeProducer", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
            types = new HashSet<>();
            typeParams = new Type[] { Class.forName("java.lang.Byte", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("java.lang.Comparable", false, clImpl), typeParams);
            types.add(type);
            types.add(Class.forName("java.lang.Number", false, clImpl));
            types.add(Class.forName("java.io.Serializable", false, clImpl));
            types.add(Class.forName("java.lang.Byte", false, clImpl));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()", types, qualifiers));
            types = new HashSet<>();
            typeParams = new Type[] {
                    new TypeVariableImpl<>("Solution_",
                            new Type[] { Class.forName("java.lang.Object", false, clImpl) }),
                    Class.forName("org.optaplanner.core.api.score.buildin.simplebigdecimal.SimpleBigDecimalScore", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("org.optaplanner.core.api.score.ScoreManager", false, clImpl), typeParams);
            types.add(type);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#scoreManager_workaroundSimpleBigDecimalScore()",
                    types,
                    null));
        } catch (Throwable cause) {
            throw sneakyThrow(cause);
        }
    }

    /**
     * Third removed-bean batch, with the same structure as the other two. Its failure aborts
     * getComponents after the first two batches have already appended their entries.
     */
    private void addRemovedBeans3(List<RemovedBean> removedBeans) {
        try {
            ClassLoader clImpl = Thread.currentThread().getContextClassLoader();
            Set<Type> types = new HashSet<>();
            // Boolean claim entry: Serializable, Boolean and Comparable<Boolean>, with no Number
            // type, unlike the Double and Long claim entries.
            types.add(Class.forName("java.io.Serializable", false, clImpl));
            types.add(Class.forName("java.lang.Boolean", false, clImpl));
            Type[] typeParams = new Type[] { Class.forName("java.lang.Boolean", false, clImpl) };
            Type type = new ParameterizedTypeImpl(
                    Class.forName("java.lang.Comparable", false, clImpl), typeParams);
            types.add(type);
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsBoolean()", types, qualifiers));
            // Null-kind entries in this batch each name one class, such as AsyncHealthCheckFactory
            // and LaunchModeProducer.
            types = new HashSet<>();
            types.add(Class.forName("io.smallrye.health.AsyncHealthCheckFactory", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.logging.LogBuildTimeConfig", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            // SolverFactory<Solution_> takes one type variable, where SolverManager takes two.
            types = new HashSet<>();
            typeParams = new Type[] {
                    new TypeVariableImpl<>("Solution_",
                            new Type[] { Class.forName("java.lang.Object", false, clImpl) }) };
            type = new ParameterizedTypeImpl(
                    Class.forName("org.optaplanner.core.api.solver.SolverFactory", false, clImpl), typeParams);
            types.add(type);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#solverFactory()", types, null));
            types = new HashSet<>();
            // JsonNumber and JsonValue only, matching the plain JsonString entry in the second
            // batch.
            types.add(Class.forName("javax.json.JsonNumber", false, clImpl));
            types.add(Class.forName("javax.json.JsonValue", false, clImpl));
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonNumber()", types, qualifiers));
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.resteasy.runtime.JaxRsSecurityConfig", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            // List<T>, Collection<T> and Iterable<T>, the same shape as the Set<T> entry in the
            // first batch.
            types = new HashSet<>();
            typeParams = new Type[] {
                    new TypeVariableImpl<>("T",
                            new Type[] { Class.forName("java.lang.Object", false, clImpl) }) };
            type = new ParameterizedTypeImpl(
                    Class.forName("java.lang.Iterable", false, clImpl), typeParams);
            types.add(type);
            typeParams = new Type[] {
                    new TypeVariableImpl<>("T",
                            new Type[] { Class.forName("java.lang.Object", false, clImpl) }) };
            type = new ParameterizedTypeImpl(
                    Class.forName("java.util.Collection", false, clImpl), typeParams);
            types.add(type);
            typeParams = new Type[] {
                    new TypeVariableImpl<>("T",
                            new Type[] { Class.forName("java.lang.Object", false, clImpl) }) };
            type = new ParameterizedTypeImpl(
                    Class.forName("java.util.List", false, clImpl), typeParams);
            types.add(type);
            qualifiers = new HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#producesListConfigProperty()", types, qualifiers));
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.TlsConfig", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            types = new HashSet<>();
            types.add(Class.forName("org.optaplanner.quarkus.config.OptaPlannerRuntimeConfig", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.vertx.http.runtime.HttpConfiguration", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.logging.LogConfig", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
            types = new HashSet<>();
            // UnavailableOptaPlannerBeanProvider gets a null-kind entry of its own, alongside the
            // many PRODUCER_METHOD entries that name its methods.
            types.add(Class.forName("org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
            types = new HashSet<>();
            types.add(Class.forName("io.smallrye.jwt.auth.cdi.JsonValueProducer", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
            types = new HashSet<>();
            typeParams = new Type[] {
                    new TypeVariableImpl<>("Solution_",
                            new Type[] { Class.forName("java.lang.Object", false, clImpl) }),
                    Class.forName("org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("org.optaplanner.core.api.score.ScoreManager", false, clImpl), typeParams);
            types.add(type);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "org.optaplanner.quarkus.bean.UnavailableOptaPlannerBeanProvider#scoreManager_workaroundHardMediumSoftLongScore()",
                    types,
                    null));
            // Same three types as the getLoggerWithCustomName entry in the second batch, but with
            // null qualifiers, so the two entries differ only in description and qualifiers.
            types = new HashSet<>();
            types.add(Class.forName("java.io.Serializable", false, clImpl));
            types.add(Class.forName("org.jboss.logging.BasicLogger", false, clImpl));
            types.add(Class.forName("org.jboss.logging.Logger", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.quarkus.arc.runtime.LoggerProducer#getSimpleLogger()", types, null));
            // LaunchMode entry: the enum class, Serializable, Enum<LaunchMode> and
            // Comparable<LaunchMode>, the last two built from separate argument arrays.
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.LaunchMode", false, clImpl));
            types.add(Class.forName("java.io.Serializable", false, clImpl));
            typeParams = new Type[] { Class.forName("io.quarkus.runtime.LaunchMode", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("java.lang.Enum", false, clImpl), typeParams);
            types.add(type);
            typeParams = new Type[] { Class.forName("io.quarkus.runtime.LaunchMode", false, clImpl) };
            type = new ParameterizedTypeImpl(
                    Class.forName("java.lang.Comparable", false, clImpl), typeParams);
            types.add(type);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.quarkus.arc.runtime.LaunchModeProducer#mode()", types, null));
            types = new HashSet<>();
            // Three null-kind, single-class entries in a row: CommonJwtProducer, SecurityHandler
            // and SecurityConstrainer.
            types.add(Class.forName("io.smallrye.jwt.auth.cdi.CommonJwtProducer", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.security.runtime.interceptor.SecurityHandler", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.security.runtime.interceptor.SecurityConstrainer", false, clImpl));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.security.spi.runtime.SecurityCheckStorage", false, clImpl));
            // Last entry appended; if every lookup succeeds, control leaves the try here and the
            // catch is skipped.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));
        } catch (Throwable cause) {
            throw sneakyThrow(cause);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    static private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so it does nothing at run time and t is thrown as
        // it is. At each call site T is inferred as RuntimeException, which is why the callers
        // need no throws clause.
        throw (T) t;
    }
}
