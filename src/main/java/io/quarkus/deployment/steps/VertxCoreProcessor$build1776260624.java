/*
 * Creates the Vert.x instance from VertxConfiguration and the executor that ThreadPoolSetup stored
 * under proxykey52. It then publishes three values: the configureVertx result under proxykey57,
 * and the main and boss suppliers under proxykey58 and proxykey59. The router tasks, the server
 * task and the runtime bean registration all read proxykey57, so this task comes before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$build1776260624 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration = io.quarkus.runtime.generated.Config.VertxConfiguration;
        // The list is empty, so configureVertx receives no VertxOptions consumers.
        java.util.List<java.util.function.Consumer<io.vertx.core.VertxOptions>> customizers = new java.util.ArrayList<>();
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        java.lang.Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        java.lang.Object executor = context.getValue("proxykey52");
        context.putValue("proxykey57", recorder.configureVertx(vertxConfiguration, launchMode, (io.quarkus.runtime.ShutdownContext) shutdownContext, customizers, (java.util.concurrent.ExecutorService) executor));
        // mainSupplier and bossSupplier are called on the same recorder after configureVertx.
        // SyntheticBeansProcessor.initRuntime registers their results as two EventLoopGroup beans.
        context.putValue("proxykey58", recorder.mainSupplier());
        context.putValue("proxykey59", recorder.bossSupplier());
    }

    public java.lang.Object[] $quarkus$createArray(
) {
        return new java.lang.Object[0];
     }
}
