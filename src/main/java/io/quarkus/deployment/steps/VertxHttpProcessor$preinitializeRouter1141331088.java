/*
 * Creates the application router under proxykey66 from the Vert.x supplier that
 * VertxCoreProcessor.build stored under proxykey57. It then wraps that router for Mutiny and
 * stores the result under proxykey69. initializeRouter, finalizeRouter and
 * SyntheticBeansProcessor.initRuntime read these keys, so this task must run before all three.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> rootConfiguration = new io.quarkus.runtime.RuntimeValue<>(httpConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, rootConfiguration);
        // initializeRouter is given a Supplier of Vertx, not an instance. The cast relies on
        // proxykey57, the configureVertx result, being such a supplier, and the router and server
        // tasks cast it the same way.
        context.putValue("proxykey66", recorder.initializeRouter((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey57")));
        // Reads proxykey66 back right after the line above stores it, so the two puts must keep
        // this order.
        context.putValue("proxykey69", recorder.createMutinyRouter((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey66")));
    }

    public java.lang.Object[] $quarkus$createArray(
) {
        return new java.lang.Object[0];
     }
}
