/*
 * Builds the application executor from the thread pool config and stores it in the StartupContext
 * under proxykey52. VertxCoreProcessor.build and VertxHttpProcessor.finalizeRouter read it there,
 * so this task must run before both.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(threadPoolConfig);
        java.lang.Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed to NORMAL by name. Enum.valueOf throws IllegalArgumentException
        // for a name that matches no constant.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        // The thread factory and the context handler must already be in the context under these
        // keys; they are cast only at the setupRunTime call.
        java.lang.Object threadFactory = context.getValue("proxykey34");
        java.lang.Object contextHandler = context.getValue("proxykey38");
        context.putValue("proxykey52", recorder.setupRunTime((io.quarkus.runtime.ShutdownContext) shutdownContext, launchMode, (java.util.concurrent.ThreadFactory) threadFactory, (org.jboss.threads.ContextHandler) contextHandler));
    }

    public java.lang.Object[] $quarkus$createArray(
) {
        return new java.lang.Object[0];
     }
}
