/*
 * Creates a VertxCoreRecorder, asks it for a thread factory with the launch mode fixed to NORMAL,
 * and puts the result into the shared StartupContext; deploy records the build step name, then
 * runs deploy_0 with an empty argument array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the worker thread factory as proxykey34, which ThreadPoolSetup.createExecutor reads.
 */
public class VertxCoreProcessor$createVertxThreadFactory421168535 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        // Later tasks on the same context look this value up by this exact key.
        context.putValue("proxykey34", recorder.createThreadFactory(launchMode));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
