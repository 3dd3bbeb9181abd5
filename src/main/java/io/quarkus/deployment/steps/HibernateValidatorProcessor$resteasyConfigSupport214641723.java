package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Static init: stores the ResteasyConfigSupport supplier as proxykey45, a synthetic bean of initStatic.
 */
public class HibernateValidatorProcessor$resteasyConfigSupport214641723 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.resteasyConfigSupport");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder recorder = new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder();
        // No Jackson or JSON-B provider for RESTEasy is on the class path, so violations are not
        // reported as JSON by default.
        context.putValue("proxykey45", recorder.resteasyConfigSupportSupplier(false));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
