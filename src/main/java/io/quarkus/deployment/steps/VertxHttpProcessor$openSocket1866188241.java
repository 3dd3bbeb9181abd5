/*
 * Starts the HTTP server. It builds a VertxHttpRecorder from the HTTP configs and calls
 * startServer with the Vert.x supplier from proxykey57, the ShutdownContext, a fixed NORMAL launch
 * mode, the I/O thread count supplier from proxykey28, an empty websocket sub-protocol list and
 * three fixed boolean flags. Any Throwable from this work, checked or not, leaves deploy_0
 * unchanged by way of rethrow$.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // The try covers all of the setup, including the config reads, not only startServer.
        try {
          io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> rootConfiguration = new io.quarkus.runtime.RuntimeValue<>(httpConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, rootConfiguration);
        java.util.List<java.lang.String> websocketSubProtocols = new java.util.ArrayList<>();
        java.lang.Object vertx = context.getValue("proxykey57");
        java.lang.Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        // The call casts this value to Supplier<Integer>, so startServer receives the supplier,
        // not a number.
        java.lang.Object ioThreads = context.getValue("proxykey28");
        recorder.startServer((java.util.function.Supplier<io.vertx.core.Vertx>) vertx, (io.quarkus.runtime.ShutdownContext) shutdownContext, launchMode, false, true, (java.util.function.Supplier<java.lang.Integer>) ioThreads, websocketSubProtocols, false);
        } catch (Throwable failure) {
        // rethrow$ never returns. The throw in front of it only satisfies the compiler's flow
        // check, and failure passes on as it is, without being wrapped.
        throw rethrow$(failure);
        }
    }

    public java.lang.Object[] $quarkus$createArray(
) {
        return new java.lang.Object[0];
     }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(
Throwable cause) throws T {
            // Erasure turns the cast to T into a no-op at runtime, so nothing is checked here.
            // Because the caller's inferred type for T is RuntimeException, a checked exception
            // passes through without being declared.
            throw (T) cause;
            }
}
