/*
 * Builds the HTTP security handlers at startup and stores three values in the StartupContext: the
 * authentication handler, the permission-check handler, and the permission set. The permission set
 * goes under proxykey49, which the bean-container step reads. It is built from the HTTP build-time
 * settings and a map of three named policies, each wrapped in a SupplierImpl.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.SupplierImpl;

import java.util.HashMap;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // No try block wraps this body, so any exception from the recorder propagates from deploy
        // unchanged.
        HttpBuildTimeConfig httpConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        // The RuntimeValue is created empty and handed to the recorder without a value set here.
        RuntimeValue httpConfiguration = new RuntimeValue();
        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder httpSecurityRecorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(
                httpConfiguration, httpConfig);
        Object authenticationHandler = httpSecurityRecorder.authenticationMechanismHandler(true);
        startupContext.putValue("proxykey42", authenticationHandler);
        Object permissionCheckHandler = httpSecurityRecorder.permissionCheckHandler();
        startupContext.putValue("proxykey47", permissionCheckHandler);
        HttpBuildTimeConfig permissionsConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        // Policy names are the map keys, so a second policy put under an existing name would
        // replace the first.
        HashMap policies = new HashMap();
        // Each supplier is given its policy through setValue before it enters the map, so the map
        // holds filled suppliers rather than bare policies.
        SupplierImpl authenticatedSupplier = new SupplierImpl();
        Object authenticatedPolicy = new io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy();
        authenticatedSupplier.setValue(authenticatedPolicy);
        policies.put("authenticated", authenticatedSupplier);
        SupplierImpl denySupplier = new SupplierImpl();
        Object denyPolicy = new io.quarkus.vertx.http.runtime.security.DenySecurityPolicy();
        denySupplier.setValue(denyPolicy);
        policies.put("deny", denySupplier);
        SupplierImpl permitSupplier = new SupplierImpl();
        Object permitPolicy = new io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy();
        permitSupplier.setValue(permitPolicy);
        policies.put("permit", permitSupplier);
        Object permissions = httpSecurityRecorder.initPermissions(permissionsConfig, policies);
        startupContext.putValue("proxykey49", permissions);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }
}
