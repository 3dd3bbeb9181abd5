/*
 * Wraps the executor service that an earlier task stored in a managed executor and keeps the
 * result for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the managed executor supplier as proxykey55. It needs the executor of proxykey52.
 */
public class SmallRyeContextPropagationProcessor$build1502909918 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder recorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        // This task reads the key as an ExecutorService, while the RESTEasy boot task reads it
        // only as an Executor. The stored value must therefore be an ExecutorService.
        java.lang.Object executor = context.getValue("proxykey52");
        context.putValue("proxykey55", recorder.initializeManagedExecutor((java.util.concurrent.ExecutorService) executor));
    }

    /**
     * Always empty; deploy_0 does not read args.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
