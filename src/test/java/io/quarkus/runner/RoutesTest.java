/*
 * Exercises the running service over HTTP and through the bean container: health and OpenAPI
 * routes, the path policies and CORS that TestService configures, the REST fallback for unknown
 * paths, and whether synthetic beans match the values the startup tasks stored. Each send starts
 * the service on first use.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.annotation.Annotation;
import java.net.http.HttpResponse;
import java.util.function.Supplier;

import javax.enterprise.util.AnnotationLiteral;

import org.junit.jupiter.api.Test;

import io.quarkus.arc.Arc;

class RoutesTest {

    @Test
    void healthRoutesAnswerUp() throws Exception {
        for (String path : new String[] { "", "/live", "/ready", "/group", "/well", "/started" }) {
            HttpResponse<String> response = TestService.send("GET", "/q/health" + path);
            assertEquals(200, response.statusCode(), path);
            // Whitespace is stripped first, so the body must begin with the status field whatever
            // its formatting.
            assertTrue(response.body().replaceAll("\\s", "").startsWith("{\"status\":\"UP\""), path);
        }
    }

    @Test
    void openApiDocumentInBothFormats() throws Exception {
        // The empty suffix must give YAML too, as the checks look for YAML lines; JSON is asked
        // for by the .json path after the loop.
        for (String path : new String[] { "", ".yaml", ".yml" }) {
            HttpResponse<String> response = TestService.send("GET", "/q/openapi" + path);
            assertEquals(200, response.statusCode(), path);
            assertTrue(response.body().contains("title: startup-service API"), path);
            // This server URL comes from mp.openapi.servers, which TestService sets.
            assertTrue(response.body().contains("- url: http://server.test"), path);
        }
        assertTrue(TestService.send("GET", "/q/openapi.json").body().contains("\"openapi\" : \"3.0.3\""));
    }

    @Test
    void securityFiltersApplyPoliciesAndCors() throws Exception {
        // Without credentials the deny and authenticated policies both answer 401; permit lets the
        // request through to the REST layer, which has nothing at that path.
        assertEquals(401, TestService.send("GET", "/deny/x").statusCode());
        assertEquals(401, TestService.send("GET", "/authenticated/x").statusCode());
        assertEquals(404, TestService.send("GET", "/permit/x").statusCode());
        // A preflight from a foreign origin; the answer must echo that origin in
        // access-control-allow-origin.
        HttpResponse<String> preflight = TestService.send("OPTIONS", "/permit/x", "Origin", "http://client.test",
                "Access-Control-Request-Method", "GET");
        assertEquals("http://client.test", preflight.headers().firstValue("access-control-allow-origin").orElse(null));
    }

    @Test
    void restHandlerAnswersOtherPaths() throws Exception {
        assertEquals(404, TestService.send("GET", "/no/such/resource").statusCode());
    }

    @Test
    void syntheticBeansHoldTheStoredValues() {
        // No request is sent here, so the service is started directly before its context and
        // container are read.
        TestService.start();
        // Each stored key is paired with the bean type the container serves for it; the two event
        // loop groups share a type and differ only by qualifier.
        check("proxykey59", io.netty.channel.EventLoopGroup.class, new AnnotationLiteral<io.quarkus.netty.BossEventLoopGroup>() { });
        check("proxykey58", io.netty.channel.EventLoopGroup.class, new AnnotationLiteral<io.quarkus.netty.MainEventLoopGroup>() { });
        check("proxykey57", io.vertx.core.Vertx.class);
        check("proxykey122", io.vertx.mutiny.ext.web.Router.class);
        check("proxykey121", io.vertx.ext.web.Router.class);
        check("proxykey77", org.eclipse.microprofile.openapi.OASFilter.class);
        check("proxykey55", io.smallrye.context.SmallRyeManagedExecutor.class);
        check("proxykey32", io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism.class);
        // The command-line arguments sit under a named key rather than a proxykey, behind their
        // own qualifier; TestService passes an empty array.
        check("io.quarkus.runtime.StartupContext.raw-command-line-args", String[].class,
                new AnnotationLiteral<io.quarkus.runtime.annotations.CommandLineArguments>() { });
        check("proxykey68", io.quarkus.oidc.runtime.TenantConfigBean.class);
        check("proxykey71", io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache.class);
        check("proxykey45", io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport.class);
        check("proxykey119", io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder.SmallRyeReactiveMessagingContext.class);
        // For Vertx the check is identity: the stored supplier and the container must hand out the
        // very same instance.
        assertSame(((Supplier<?>) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey57")).get(),
                Arc.container().instance(io.vertx.core.Vertx.class).get());
    }

    /** Some suppliers make a new value on each call, so the bean's value is compared by its class. */
    private static void check(String key, Class<?> type, Annotation... qualifiers) {
        // The stored value must be a Supplier; any other type fails the cast.
        Object stored = ((Supplier<?>) ApplicationImpl.STARTUP_CONTEXT.getValue(key)).get();
        Object bean = Arc.container().instance(type, qualifiers).get();
        // Both null passes; one null and one present fails, with the key as the message.
        assertEquals(stored == null ? null : stored.getClass(), bean == null ? null : bean.getClass(), key);
    }
}
