package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Hands the Vert.x I/O thread detector to BlockingOperationControl, which the RESTEasy request
 * handler (proxykey135) asks whether the current thread may block.
 */
public class BlockingOperationControlBuildStep$blockingOP1564218869 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        java.util.List<io.quarkus.runtime.IOThreadDetector> detectors = new java.util.ArrayList<>();
        detectors.add(vertxRecorder.detector());
        new io.quarkus.runtime.BlockingOperationRecorder().control(detectors);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
