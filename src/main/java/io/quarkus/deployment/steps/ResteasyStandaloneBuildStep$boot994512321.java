/*
 * Starts the standalone RESTEasy recorder with the shutdown context, then builds the Vert.x
 * request handler from values that earlier tasks stored. Those values must already be in the
 * context when this runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Starts RESTEasy and stores its request handler as proxykey135, the handler of the "/" and "/*" routes. It needs Vert.x (proxykey57) and the executor (proxykey52).
 */
public class ResteasyStandaloneBuildStep$boot994512321 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> rootConfiguration = new io.quarkus.runtime.RuntimeValue<>(io.quarkus.runtime.generated.Config.HttpConfiguration_2);
        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder recorder = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(rootConfiguration);
        // Stored under the ShutdownContext class name and cast before start uses it.
        java.lang.Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.start((io.quarkus.runtime.ShutdownContext) shutdownContext, false);
        // Both values are untyped here. The casts require the Vert.x entry to be a Supplier of
        // Vertx and the executor entry to be an Executor.
        java.lang.Object vertx = context.getValue("proxykey57");
        java.lang.Object executor = context.getValue("proxykey52");
        // The handler also receives the ResteasyVertxConfig from the static config holder.
        context.putValue("proxykey135", recorder.vertxRequestHandler((java.util.function.Supplier<io.vertx.core.Vertx>) vertx, (java.util.concurrent.Executor) executor, io.quarkus.runtime.generated.Config.ResteasyVertxConfig));
    }

    /**
     * Always empty; deploy_0 does not read args.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
