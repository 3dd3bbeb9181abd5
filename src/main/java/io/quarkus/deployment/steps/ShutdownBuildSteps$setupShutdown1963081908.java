/*
 * Builds a ShutdownRecorder from the shutdown configuration and gives it a list holding one
 * listener, read from the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Registers the graceful shutdown filter that finalizeRouter stores as proxykey141 as the
 * listener that the application runs when it stops.
 */
public class ShutdownBuildSteps$setupShutdown1963081908 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownBuildSteps.setupShutdown");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.runtime.shutdown.ShutdownRecorder recorder = new io.quarkus.runtime.shutdown.ShutdownRecorder(io.quarkus.runtime.generated.Config.ShutdownConfig);
        java.util.List<io.quarkus.runtime.shutdown.ShutdownListener> listeners = new java.util.ArrayList<>();
        // The cast requires the stored value to implement ShutdownListener. ArrayList accepts
        // null, so a null value would go into the list as is.
        listeners.add((io.quarkus.runtime.shutdown.ShutdownListener) context.getValue("proxykey141"));
        recorder.setListeners(listeners);
    }

    /**
     * Always empty; deploy_0 does not read args.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
