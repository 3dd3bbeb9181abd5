/*
 * Registers runtime bean instances with ArC. deploy names the step, then deploy_0 fills a map from
 * bean keys to objects that earlier startup tasks put in the shared StartupContext, and hands that
 * map to ArcRecorder.initRuntimeSupplierBeans. Before filling the map it wraps the two routers
 * under proxykey66 and proxykey69 as suppliers under two new keys, and the map then reads those
 * keys. VertxCoreProcessor.build must already have stored Vert.x and both event loop groups, and
 * VertxHttpProcessor.preinitializeRouter both routers.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        // Wraps the routers stored as proxykey66 and proxykey69 in suppliers. These two puts must
        // stay above the reads of proxykey122 and proxykey121 below.
        context.putValue("proxykey121", recorder.createSupplier((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey66")));
        context.putValue("proxykey122", recorder.createSupplier((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey69")));
        // Each entry pairs a bean key with whatever object the context holds; the values stay
        // typed as Object, so nothing here checks their types.
        java.util.Map<java.lang.String, java.lang.Object> beans = new java.util.HashMap<>();
        // proxykey59 holds the result of VertxCoreRecorder.bossSupplier, stored by
        // VertxCoreProcessor.build.
        java.lang.Object bossEventLoopGroup = context.getValue("proxykey59");
        beans.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", bossEventLoopGroup);
        java.lang.Object vertx = context.getValue("proxykey57");
        beans.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertx);
        // This is the supplier stored under proxykey122 above, which wraps the Mutiny router, not
        // the raw RuntimeValue under proxykey69.
        java.lang.Object mutinyRouter = context.getValue("proxykey122");
        beans.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", mutinyRouter);
        java.lang.Object oasFilter = context.getValue("proxykey77");
        beans.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", oasFilter);
        java.lang.Object managedExecutor = context.getValue("proxykey55");
        beans.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", managedExecutor);
        java.lang.Object router = context.getValue("proxykey121");
        beans.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", router);
        java.lang.Object basicAuthMechanism = context.getValue("proxykey32");
        beans.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", basicAuthMechanism);
        // The command line arguments sit under a fixed StartupContext key, not under a proxykey
        // name.
        java.lang.Object commandLineArgs = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        beans.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", commandLineArgs);
        // proxykey58 holds VertxCoreRecorder.mainSupplier. Its map key has the same EventLoopGroup
        // prefix as the boss entry but a different suffix, so in the HashMap neither entry
        // overwrites the other.
        java.lang.Object mainEventLoopGroup = context.getValue("proxykey58");
        beans.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", mainEventLoopGroup);
        java.lang.Object tenantConfigBean = context.getValue("proxykey68");
        beans.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", tenantConfigBean);
        java.lang.Object userInfoCache = context.getValue("proxykey71");
        beans.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", userInfoCache);
        // The raw Map cast drops the String and Object type arguments for this call.
        recorder.initRuntimeSupplierBeans((java.util.Map) beans);
    }

    public java.lang.Object[] $quarkus$createArray(
) {
        return new java.lang.Object[0];
     }
}
