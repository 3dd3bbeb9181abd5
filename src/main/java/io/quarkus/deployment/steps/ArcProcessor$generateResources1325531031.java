/*
 * Starts the bean container at startup. It builds the container with the shared shutdown context
 * and stores it under proxykey125, then builds the bean container from that container and three
 * listener values read from the StartupContext. The values under proxykey49 and proxykey90 are
 * stored by the HTTP security and validator steps, so those steps must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class ArcProcessor$generateResources1325531031 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        try {
            io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
            Object container = arcRecorder.initContainer(
                    (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                    null);
            startupContext.putValue("proxykey125", container);
            // Capacity three matches the listeners added below, and the bean container receives
            // them in the order they are added.
            ArrayList beanContainerListeners = new ArrayList(3);
            Object permissionsValue = startupContext.getValue("proxykey49");
            beanContainerListeners.add(permissionsValue);
            Object infinispanValue = startupContext.getValue("proxykey75");
            beanContainerListeners.add(infinispanValue);
            Object validatorFactoryValue = startupContext.getValue("proxykey90");
            beanContainerListeners.add(validatorFactoryValue);
            Object beanContainer = arcRecorder.initBeanContainer((io.quarkus.arc.ArcContainer) container,
                    beanContainerListeners);
            startupContext.putValue("proxykey127", beanContainer);

        } catch (java.lang.Throwable t) {
            throw rethrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {

        };
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T is erased, so this cast never fails and the original throwable, checked or not,
        // propagates unwrapped; the RuntimeException return type lets callers write throw
        // rethrow(t).
        throw (T) t;
    }
}
