/*
 * Creates the OIDC tenant configuration at startup from the OIDC and TLS build-time configuration
 * and the supplier stored under proxykey57, then stores the result under proxykey68. It reads the
 * same proxykey57 entry as the token cache step, so the step that stores that entry must run
 * before both.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;

public class OidcBuildStep$setup635434700 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.setup");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        io.quarkus.oidc.runtime.OidcRecorder oidcRecorder = new io.quarkus.oidc.runtime.OidcRecorder();
        OidcConfig oidcConfig = io.quarkus.runtime.generated.Config.OidcConfig;
        TlsConfig tlsConfig = io.quarkus.runtime.generated.Config.TlsConfig;
        Object vertx = startupContext.getValue("proxykey57");
        // The raw Supplier cast checks no type argument, so only a stored value that is not a
        // Supplier at all fails here, with ClassCastException.
        Object tenantConfigBean = oidcRecorder.setup(oidcConfig,
                (java.util.function.Supplier) vertx,
                tlsConfig);
        startupContext.putValue("proxykey68", tenantConfigBean);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }

}
