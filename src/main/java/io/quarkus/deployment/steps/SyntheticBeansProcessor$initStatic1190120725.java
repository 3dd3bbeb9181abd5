/*
 * Registers two bean instances from the StartupContext, a reactive messaging context and a
 * RESTEasy config support object, with ArcRecorder.initStaticSupplierBeans. It builds the bean map
 * the same way as SyntheticBeansProcessor$initRuntime975230615, but it calls the static entry
 * point and reads none of the keys that the Vert.x tasks in this package store.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        java.util.Map<java.lang.String, java.lang.Object> beans = new java.util.HashMap<>();
        java.lang.Object messagingContext = context.getValue("proxykey119");
        beans.put("io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c", messagingContext);
        java.lang.Object resteasyConfigSupport = context.getValue("proxykey45");
        beans.put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", resteasyConfigSupport);
        recorder.initStaticSupplierBeans((java.util.Map) beans);
    }

    public java.lang.Object[] $quarkus$createArray(
) {
        return new java.lang.Object[0];
     }
}
