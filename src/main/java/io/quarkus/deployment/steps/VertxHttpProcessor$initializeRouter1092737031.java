package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> rootConfiguration = new io.quarkus.runtime.RuntimeValue<>(httpConfiguration);
        // The recorder is built the same way as in the finalize, open socket and preinitialize
        // tasks, from the build-time config and the runtime HTTP config in a RuntimeValue. Each
        // task makes its own recorder instance.
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, rootConfiguration);
        // This line must stay first, because every route below except the last two looks up
        // proxykey139 again, and this put gives that key its value. preinitializeRouter makes
        // proxykey66 with the same initializeRouter call, so the two keys hold two separate
        // routers made by one method.
        context.putValue("proxykey139", recorder.initializeRouter((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey57")));
        // Each route follows one pattern: a new BasicRoute with a path, a handler, the router read
        // again from the context, and a HandlerType parsed by name, all passed together to
        // addRoute.
        io.quarkus.vertx.http.runtime.BasicRoute healthRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        healthRoute.setPath("/health");
        io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler healthHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        // Each read of proxykey139 returns the object stored above, so all health and OpenAPI
        // routes are added to the same router.
        java.lang.Object healthRouter = context.getValue("proxykey139");
        // HandlerType.valueOf resolves BLOCKING by name. A misspelt name would throw
        // IllegalArgumentException at startup, not fail at compile time.
        io.quarkus.vertx.http.runtime.HandlerType healthType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) healthRouter, healthRoute, healthHandler, healthType);
        // Each health path gets a new handler instance of its own class, so no handler object is
        // shared between these routes.
        io.quarkus.vertx.http.runtime.BasicRoute livenessRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        livenessRoute.setPath("/health/live");
        io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler livenessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        java.lang.Object livenessRouter = context.getValue("proxykey139");
        io.quarkus.vertx.http.runtime.HandlerType livenessType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) livenessRouter, livenessRoute, livenessHandler, livenessType);
        io.quarkus.vertx.http.runtime.BasicRoute readinessRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        readinessRoute.setPath("/health/ready");
        io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler readinessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        java.lang.Object readinessRouter = context.getValue("proxykey139");
        io.quarkus.vertx.http.runtime.HandlerType readinessType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) readinessRouter, readinessRoute, readinessHandler, readinessType);
        io.quarkus.vertx.http.runtime.BasicRoute groupRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        groupRoute.setPath("/health/group");
        io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler groupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        java.lang.Object groupRouter = context.getValue("proxykey139");
        io.quarkus.vertx.http.runtime.HandlerType groupType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) groupRouter, groupRoute, groupHandler, groupType);
        io.quarkus.vertx.http.runtime.BasicRoute wellnessRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        wellnessRoute.setPath("/health/well");
        io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler wellnessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        java.lang.Object wellnessRouter = context.getValue("proxykey139");
        io.quarkus.vertx.http.runtime.HandlerType wellnessType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) wellnessRouter, wellnessRoute, wellnessHandler, wellnessType);
        // /health/started is the last of the six health paths, and every one of them is registered
        // as BLOCKING.
        io.quarkus.vertx.http.runtime.BasicRoute startupRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        startupRoute.setPath("/health/started");
        io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler startupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        java.lang.Object startupRouter = context.getValue("proxykey139");
        io.quarkus.vertx.http.runtime.HandlerType startupType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) startupRouter, startupRoute, startupHandler, startupType);
        // Unlike the health routes, the OpenAPI routes take their handler from the context under
        // proxykey79.
        io.quarkus.vertx.http.runtime.BasicRoute openApiRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openApiRoute.setPath("/openapi");
        java.lang.Object openApiRouter = context.getValue("proxykey139");
        // All four OpenAPI paths read this same key, so one handler object serves /openapi,
        // /openapi.json, /openapi.yaml and /openapi.yml.
        java.lang.Object openApiHandler = context.getValue("proxykey79");
        io.quarkus.vertx.http.runtime.HandlerType openApiType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) openApiRouter, openApiRoute, (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) openApiHandler, openApiType);
        io.quarkus.vertx.http.runtime.BasicRoute openApiJsonRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openApiJsonRoute.setPath("/openapi.json");
        java.lang.Object openApiJsonRouter = context.getValue("proxykey139");
        java.lang.Object openApiJsonHandler = context.getValue("proxykey79");
        // Only /openapi is registered as BLOCKING. The three suffixed paths use NORMAL, so the
        // shared handler is registered under two different types.
        io.quarkus.vertx.http.runtime.HandlerType openApiJsonType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) openApiJsonRouter, openApiJsonRoute, (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) openApiJsonHandler, openApiJsonType);
        io.quarkus.vertx.http.runtime.BasicRoute openApiYamlRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openApiYamlRoute.setPath("/openapi.yaml");
        java.lang.Object openApiYamlRouter = context.getValue("proxykey139");
        java.lang.Object openApiYamlHandler = context.getValue("proxykey79");
        io.quarkus.vertx.http.runtime.HandlerType openApiYamlType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) openApiYamlRouter, openApiYamlRoute, (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) openApiYamlHandler, openApiYamlType);
        io.quarkus.vertx.http.runtime.BasicRoute openApiYmlRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openApiYmlRoute.setPath("/openapi.yml");
        java.lang.Object openApiYmlRouter = context.getValue("proxykey139");
        java.lang.Object openApiYmlHandler = context.getValue("proxykey79");
        io.quarkus.vertx.http.runtime.HandlerType openApiYmlType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) openApiYmlRouter, openApiYmlRoute, (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) openApiYmlHandler, openApiYmlType);
        // From here on the routes go to proxykey66, the application router from
        // preinitializeRouter, not to the router under proxykey139.
        io.quarkus.vertx.http.runtime.BasicRoute rootRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        rootRoute.setPath("/");
        // Both catch-all routes get the same explicit order, 10001. None of the health or OpenAPI
        // routes above set an order.
        rootRoute.setOrder(10001);
        java.lang.Object rootRouter = context.getValue("proxykey66");
        java.lang.Object rootHandler = context.getValue("proxykey135");
        io.quarkus.vertx.http.runtime.HandlerType rootType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) rootRouter, rootRoute, (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) rootHandler, rootType);
        io.quarkus.vertx.http.runtime.BasicRoute wildcardRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        wildcardRoute.setPath("/*");
        wildcardRoute.setOrder(10001);
        java.lang.Object wildcardRouter = context.getValue("proxykey66");
        java.lang.Object wildcardHandler = context.getValue("proxykey135");
        io.quarkus.vertx.http.runtime.HandlerType wildcardType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) wildcardRouter, wildcardRoute, (io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) wildcardHandler, wildcardType);
    }

    public java.lang.Object[] $quarkus$createArray(
) {
        return new java.lang.Object[0];
     }
}
