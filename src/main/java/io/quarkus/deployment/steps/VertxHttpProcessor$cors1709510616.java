/*
 * Builds a CORSRecorder over Config's runtime HTTP settings and puts the handler it returns into
 * the shared StartupContext; deploy records the build step name first, then calls deploy_0 with no
 * arguments.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the CORS handler as proxykey43, the filter of priority 300 in finalizeRouter.
 */
public class VertxHttpProcessor$cors1709510616 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // The first use of Config runs its static block, so these settings are already filled when
        // the recorder reads them.
        io.quarkus.vertx.http.runtime.cors.CORSRecorder recorder = new io.quarkus.vertx.http.runtime.cors.CORSRecorder(io.quarkus.runtime.generated.Config.HttpConfiguration_2);
        context.putValue("proxykey43", recorder.corsHandler());
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
