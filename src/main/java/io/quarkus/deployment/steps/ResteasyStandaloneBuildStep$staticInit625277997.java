/*
 * Builds a fresh RESTEasy deployment and passes it with the root path to
 * ResteasyStandaloneRecorder.staticInit. Nothing is stored in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Static init: hands the RESTEasy deployment, which holds no resources, to the standalone recorder under the root path.
 */
public class ResteasyStandaloneBuildStep$staticInit625277997 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> rootConfiguration = new io.quarkus.runtime.RuntimeValue<>(io.quarkus.runtime.generated.Config.HttpConfiguration_2);
        // The recorder built here is not kept. The boot task builds its own from the same
        // HttpConfiguration_2 value.
        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder recorder = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(rootConfiguration);
        recorder.staticInit(new org.jboss.resteasy.core.ResteasyDeploymentImpl(), "/");
    }

    /**
     * Always empty; deploy_0 does not read args.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
