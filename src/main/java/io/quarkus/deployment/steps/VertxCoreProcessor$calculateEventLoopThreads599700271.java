/*
 * Computes the event loop thread count supplier from the Vert.x configuration and keeps it in the
 * startup context for the socket step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the I/O thread count supplier as proxykey28, which openSocket reads.
 */
public class VertxCoreProcessor$calculateEventLoopThreads599700271 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.calculateEventLoopThreads");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // A new recorder each time. The count comes only from the configuration passed in.
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        context.putValue("proxykey28", recorder.calculateEventLoopThreads(io.quarkus.runtime.generated.Config.VertxConfiguration));
    }

    /**
     * Always empty; deploy_0 does not read args.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
