/*
 * Builds an OpenApiRecorder from the HTTP runtime configuration and stores the handler it creates
 * from the OpenAPI runtime configuration.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the handler of the four OpenAPI paths as proxykey79, which initializeRouter reads.
 */
public class SmallRyeOpenApiProcessor$handler137560085 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // The RuntimeValue wrapper is needed only because the recorder's constructor takes one.
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> rootConfiguration = new io.quarkus.runtime.RuntimeValue<>(io.quarkus.runtime.generated.Config.HttpConfiguration_2);
        io.quarkus.smallrye.openapi.runtime.OpenApiRecorder recorder = new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder(rootConfiguration);
        context.putValue("proxykey79", recorder.handler(io.quarkus.runtime.generated.Config.OpenApiRuntimeConfig));
    }

    /**
     * Always empty; deploy_0 does not read args.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
