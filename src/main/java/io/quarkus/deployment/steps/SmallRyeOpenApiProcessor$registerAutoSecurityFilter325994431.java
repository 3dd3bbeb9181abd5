/*
 * Builds an OpenApiRecorder and stores the OAS filter supplier it returns, so later tasks can read
 * it from the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the OAS filter supplier as proxykey77. No endpoint is secured, so no filter is passed.
 */
public class SmallRyeOpenApiProcessor$registerAutoSecurityFilter325994431 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAutoSecurityFilter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // The HTTP configuration is wrapped only for the recorder's constructor. This task uses
        // nothing else from it.
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> rootConfiguration = new io.quarkus.runtime.RuntimeValue<>(io.quarkus.runtime.generated.Config.HttpConfiguration_2);
        io.quarkus.smallrye.openapi.runtime.OpenApiRecorder recorder = new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder(rootConfiguration);
        context.putValue("proxykey77", recorder.autoSecurityFilterSupplier(null));
    }

    /**
     * Always empty; deploy_0 does not read args.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
