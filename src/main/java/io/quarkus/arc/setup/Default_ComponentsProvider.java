/*
 * Returns the fixed set of beans the ArC container works with, wrapped in a Components object.
 * Class beans come from ReflectiveBean.of, producer results from ReflectiveBean.produced, and
 * values recorded by startup tasks from synthetic. synthetic reads ArcRecorder.supplierMap under
 * the bean's identifier only when the container creates the bean, so the map must hold that
 * identifier by then. Two request-scoped beans are reached through delegating proxies that look up
 * the active request's instance on every call. The nested annotation literals give the two event
 * loop groups and the command line arguments their qualifiers.
 */
package io.quarkus.arc.setup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.RequestScoped;
import javax.enterprise.util.AnnotationLiteral;
import javax.inject.Singleton;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.security.identity.CurrentIdentityAssociation;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.vertx.ext.web.RoutingContext;

/**
 * The beans of the container: those that the routes, filters and bean-container listeners of the
 * startup tasks look up, and the synthetic beans whose values SyntheticBeansProcessor hands to
 * ArcRecorder, each under the identifier that its task uses.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Builds a new list on each call. List.of rejects null elements and builds the list eagerly,
     * so every entry is constructed here, including the proxies of the two request-scoped beans.
     */
    @Override
    public Components getComponents() {
        // Extra types widen what a bean matches. For example, PathMatchingHttpSecurityPolicy is
        // also found by a lookup of HttpSecurityPolicy. A bean given a null qualifier also carries
        // Default, so an unqualified lookup of any of its types finds it.
        List<io.quarkus.arc.InjectableBean<?>> beans = List.of(
                // HTTP security: the authentication and permission filters
                ReflectiveBean.of(io.quarkus.vertx.http.runtime.security.HttpAuthenticator.class, Singleton.class),
                ReflectiveBean.of(io.quarkus.vertx.http.runtime.security.HttpAuthorizer.class, Singleton.class),
                ReflectiveBean.of(io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy.class,
                        Singleton.class, io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy.class),
                ReflectiveBean.of(io.quarkus.security.runtime.IdentityProviderManagerCreator.class, ApplicationScoped.class),
                ReflectiveBean.produced(io.quarkus.security.runtime.IdentityProviderManagerCreator.class, "ipm",
                        Singleton.class, io.quarkus.security.identity.IdentityProviderManager.class),
                ReflectiveBean.of(io.quarkus.security.spi.runtime.AuthorizationController.class, Singleton.class),
                new ReflectiveBean<Object>(io.quarkus.security.runtime.SecurityIdentityAssociation.class.getName(),
                        RequestScoped.class, null,
                        () -> ReflectiveBean.inject(io.quarkus.security.runtime.SecurityIdentityAssociation.class),
                        current -> Proxy.newProxyInstance(getClass().getClassLoader(),
                                new Class<?>[] { CurrentIdentityAssociation.class }, (proxy, method, arguments) -> {
                                    // The JDK proxy implements only CurrentIdentityAssociation, so
                                    // that interface is the bean class and the only type besides
                                    // Object. SecurityIdentityAssociation itself is not offered as
                                    // a type. Each call re-reads current, which asks the request
                                    // context, so one proxy serves every request. The bean is
                                    // built with new rather than of, so destroy runs no PreDestroy
                                    // method on it.
                                    try {
                                        return method.invoke(current.get(), arguments);
                                    } catch (InvocationTargetException e) {
                                        // Method.invoke wraps whatever the request's instance
                                        // throws. Rethrowing the cause hands callers that
                                        // exception instead of the reflective wrapper.
                                        throw e.getCause();
                                    }
                                }),
                        CurrentIdentityAssociation.class),
                new ReflectiveBean<>(CurrentVertxRequest.class.getName(), RequestScoped.class, null,
                        CurrentVertxRequest::new, CurrentVertxRequestProxy::new, CurrentVertxRequest.class),
                // OIDC bearer authentication
                ReflectiveBean.of(io.quarkus.oidc.runtime.DefaultTenantConfigResolver.class, ApplicationScoped.class),
                ReflectiveBean.of(io.quarkus.oidc.runtime.OidcAuthenticationMechanism.class, ApplicationScoped.class,
                        HttpAuthenticationMechanism.class),
                ReflectiveBean.of(io.quarkus.oidc.runtime.OidcIdentityProvider.class, ApplicationScoped.class,
                        io.quarkus.security.identity.IdentityProvider.class),
                // health and OpenAPI
                ReflectiveBean.of(io.smallrye.health.SmallRyeHealthReporter.class, ApplicationScoped.class),
                ReflectiveBean.of(io.smallrye.health.AsyncHealthCheckFactory.class, ApplicationScoped.class),
                ReflectiveBean.of(io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService.class, ApplicationScoped.class,
                        io.quarkus.smallrye.openapi.runtime.OpenApiDocumentHolder.class),
                // Infinispan client
                ReflectiveBean.of(io.quarkus.infinispan.client.runtime.InfinispanClientProducer.class,
                        ApplicationScoped.class),
                ReflectiveBean.produced(io.quarkus.infinispan.client.runtime.InfinispanClientProducer.class,
                        "remoteCacheManager", Singleton.class, org.infinispan.client.hotrod.RemoteCacheManager.class),
                new ReflectiveBean<>(io.quarkus.infinispan.client.runtime.InfinispanClientRuntimeConfig.class.getName(),
                        Singleton.class, null, () -> io.quarkus.runtime.generated.Config.InfinispanClientRuntimeConfig, null,
                        io.quarkus.infinispan.client.runtime.InfinispanClientRuntimeConfig.class),
                // synthetic beans of SyntheticBeansProcessor.initStatic and initRuntime
                synthetic("io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c",
                        null, io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder.SmallRyeReactiveMessagingContext.class),
                synthetic("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                        null, io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport.class),
                synthetic("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                        new BossEventLoopGroupLiteral(), io.netty.channel.EventLoopGroup.class),
                synthetic("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", null, io.vertx.core.Vertx.class),
                synthetic("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", null,
                        io.vertx.mutiny.ext.web.Router.class),
                synthetic("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", null,
                        org.eclipse.microprofile.openapi.OASFilter.class),
                synthetic("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", null,
                        io.smallrye.context.SmallRyeManagedExecutor.class),
                synthetic("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", null,
                        io.vertx.ext.web.Router.class),
                synthetic("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                        null, io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism.class,
                        HttpAuthenticationMechanism.class),
                synthetic("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", new CommandLineArgumentsLiteral(),
                        Object.class, String[].class),
                synthetic("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                        new MainEventLoopGroupLiteral(), io.netty.channel.EventLoopGroup.class),
                synthetic("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", null,
                        io.quarkus.oidc.runtime.TenantConfigBean.class),
                synthetic("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c",
                        null, io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache.class,
                        io.quarkus.oidc.TokenIntrospectionCache.class, io.quarkus.oidc.UserInfoCache.class));
        // Only the bean list has content; the other three arguments are empty.
        return new Components(beans, List.of(), List.of(), Map.of());
    }

    /** A bean whose instance is the value that ArcRecorder holds under its identifier. */
    private static ReflectiveBean<Object> synthetic(String identifier, java.lang.annotation.Annotation qualifier,
            Class<?>... types) {
        // The supplier is looked up when the bean is created, not when the list is built. If the
        // map lacks the identifier, get returns null and create fails on it. Each bean is a
        // Singleton, and the qualifier, when given, replaces Default.
        return new ReflectiveBean<>(identifier, Singleton.class, qualifier,
                () -> ArcRecorder.supplierMap.get(identifier).get(), null, types);
    }

    /** Reaches the CurrentVertxRequest of the active request. */
    static final class CurrentVertxRequestProxy extends CurrentVertxRequest {
        /**
         * Supplied by ReflectiveBean; each get asks the request context again, so nothing is
         * cached here.
         */
        private final Supplier<CurrentVertxRequest> current;

        /**
         * Takes the supplier that ReflectiveBean passes to the proxy factory.
         */
        CurrentVertxRequestProxy(Supplier<CurrentVertxRequest> current) {
            this.current = current;
        }

        /**
         * Every override calls current.get() anew, so a caller that keeps this proxy reaches
         * whichever request is active at the time of the call.
         */
        @Override
        public RoutingContext getCurrent() {
            return current.get().getCurrent();
        }

        @Override
        public CurrentVertxRequest setCurrent(RoutingContext current) {
            // The parameter shadows the field, so the supplier is reached through this.current.
            // The active instance's return value is passed back, not the proxy.
            return this.current.get().setCurrent(current);
        }

        @Override
        public CurrentVertxRequest setCurrent(RoutingContext current, Object other) {
            return this.current.get().setCurrent(current, other);
        }

        @Override
        public Object getOtherHttpContextObject() {
            return current.get().getOtherHttpContextObject();
        }

        @Override
        public void setOtherHttpContextObject(Object other) {
            current.get().setOtherHttpContextObject(other);
        }
    }

    /**
     * Without this qualifier, the boss and main EventLoopGroup beans would both carry Default and
     * match the same lookup. With it, the boss bean has no Default qualifier, so an unqualified
     * EventLoopGroup lookup does not match it.
     */
    static final class BossEventLoopGroupLiteral extends AnnotationLiteral<io.quarkus.netty.BossEventLoopGroup>
            implements io.quarkus.netty.BossEventLoopGroup {
    }

    /**
     * Qualifier for the main EventLoopGroup bean, which likewise loses Default.
     */
    static final class MainEventLoopGroupLiteral extends AnnotationLiteral<io.quarkus.netty.MainEventLoopGroup>
            implements io.quarkus.netty.MainEventLoopGroup {
    }

    /**
     * Qualifier for the command line bean, whose types are Object and String[]. Its bean class is
     * Object because Object comes first.
     */
    static final class CommandLineArgumentsLiteral
            extends AnnotationLiteral<io.quarkus.runtime.annotations.CommandLineArguments>
            implements io.quarkus.runtime.annotations.CommandLineArguments {
    }
}
