/*
 * Sets up the OIDC token cache at startup from the OIDC build-time configuration and the supplier
 * stored under proxykey57, then stores the cache under proxykey71.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class OidcBuildStep$addDefaultCacheBean1770137752 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        io.quarkus.oidc.runtime.OidcRecorder oidcRecorder = new io.quarkus.oidc.runtime.OidcRecorder();
        OidcConfig oidcConfig = io.quarkus.runtime.generated.Config.OidcConfig;
        Object vertx = startupContext.getValue("proxykey57");
        // The stored value is cast to Supplier without a check, so a value of another type fails
        // here with ClassCastException. With no catch block, that exception leaves deploy as is.
        Object tokenCache = oidcRecorder.setupTokenCache(oidcConfig,
                (java.util.function.Supplier) vertx);
        startupContext.putValue("proxykey71", tokenCache);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
