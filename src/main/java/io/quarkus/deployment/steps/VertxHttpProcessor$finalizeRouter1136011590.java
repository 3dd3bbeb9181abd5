/*
 * Completes HTTP routing. It stores a graceful shutdown handler, then passes the router built by
 * VertxHttpProcessor.initializeRouter (proxykey139) to mountFrameworkRouter together with the
 * application router (proxykey66) and the prefix "/q/". It then collects three filters and calls
 * finalizeRouter with them, the bean container, the Vert.x supplier, both routers, the shutdown
 * handler and the executor. preinitializeRouter and initializeRouter must run first so the routers
 * exist, and ThreadPoolSetup and VertxCoreProcessor.build must already have stored proxykey52 and
 * proxykey57.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        // The recorder constructor takes the runtime HTTP config wrapped in a RuntimeValue, next
        // to the build-time config.
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> rootConfiguration = new io.quarkus.runtime.RuntimeValue<>(httpConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, rootConfiguration);
        // Stored here and read back below as the GracefulShutdownFilter for finalizeRouter, so it
        // must stay above that read.
        context.putValue("proxykey141", recorder.createGracefulShutdownHandler());
        java.lang.Object appRouter = context.getValue("proxykey66");
        java.lang.Object frameworkRouter = context.getValue("proxykey139");
        recorder.mountFrameworkRouter((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) appRouter, (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) frameworkRouter, "/q/");
        // The capacity of 3 matches the three filters added below. Each filter takes its handler
        // from the context and gets an explicit priority (200, 100, 300). The list keeps insertion
        // order, not priority order.
        java.util.List<io.quarkus.vertx.http.runtime.filters.Filter> filters = new java.util.ArrayList<>(3);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter authenticationFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        authenticationFilter.setHandler((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey42"));
        authenticationFilter.setPriority(200);
        filters.add(authenticationFilter);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter permissionCheckFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        permissionCheckFilter.setHandler((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey47"));
        permissionCheckFilter.setPriority(100);
        filters.add(permissionCheckFilter);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter corsFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        corsFilter.setHandler((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey43"));
        corsFilter.setPriority(300);
        filters.add(corsFilter);
        io.quarkus.runtime.LiveReloadConfig liveReloadConfig = io.quarkus.runtime.generated.Config.LiveReloadConfig_2;
        // No separate main router is passed. Optional.empty() here, the "/" path and the false and
        // null arguments at the call are all fixed values.
        java.util.Optional<io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>> mainRouter = java.util.Optional.empty();
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = io.quarkus.runtime.generated.Config.ShutdownConfig;
        java.lang.Object beanContainer = context.getValue("proxykey127");
        java.lang.Object defaultRouteHandler = context.getValue("proxykey137");
        java.lang.Object vertx = context.getValue("proxykey57");
        // This uses the same key as appRouter above, so httpRouter is the same stored RuntimeValue
        // that mountFrameworkRouter received.
        java.lang.Object httpRouter = context.getValue("proxykey66");
        java.lang.Object mutinyRouter = context.getValue("proxykey69");
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        // Reads back the handler stored at the top of this method; the call casts it to
        // GracefulShutdownFilter.
        java.lang.Object gracefulShutdownFilter = context.getValue("proxykey141");
        java.lang.Object executor = context.getValue("proxykey52");
        recorder.finalizeRouter((io.quarkus.arc.runtime.BeanContainer) beanContainer, (java.util.function.Consumer<io.vertx.ext.web.Route>) defaultRouteHandler, filters, (java.util.function.Supplier<io.vertx.core.Vertx>) vertx, liveReloadConfig, mainRouter, (io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) httpRouter, (io.quarkus.runtime.RuntimeValue<io.vertx.mutiny.ext.web.Router>) mutinyRouter, "/", launchMode, false, null, (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) gracefulShutdownFilter, shutdownConfig, (java.util.concurrent.Executor) executor);
    }

    public java.lang.Object[] $quarkus$createArray(
) {
        return new java.lang.Object[0];
     }
}
