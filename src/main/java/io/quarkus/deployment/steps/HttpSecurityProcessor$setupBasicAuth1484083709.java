/*
 * Builds an HttpSecurityRecorder from the HTTP build-time and runtime configuration and stores the
 * result of its basic authentication setup in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the basic authentication mechanism supplier as proxykey32, a synthetic bean of initRuntime.
 */
public class HttpSecurityProcessor$setupBasicAuth1484083709 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        // The step name is recorded on the context before any work runs.
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupBasicAuth");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * The build-time config goes both to the recorder's constructor and to setupBasicAuth. The
     * runtime HttpConfiguration is wrapped in a RuntimeValue for the constructor.
     */
    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> rootConfiguration = new io.quarkus.runtime.RuntimeValue<>(io.quarkus.runtime.generated.Config.HttpConfiguration_2);
        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(rootConfiguration, buildTimeConfig);
        context.putValue("proxykey32", recorder.setupBasicAuth(buildTimeConfig));
    }

    /**
     * Always empty; deploy_0 does not read args.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
