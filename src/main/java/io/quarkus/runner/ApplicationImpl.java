/*
 * The static block turns on console logging and runs the static-init tasks, doStart hands the
 * command line to the shared context and runs the runtime tasks, and doStop closes that context.
 * Each task reads the values that earlier tasks put into STARTUP_CONTEXT by key, so both run lists
 * depend on their order.
 */
package io.quarkus.runner;

import java.util.logging.Handler;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Runs the startup tasks on one StartupContext: the static-init tasks once, when the class loads,
 * the runtime tasks on start, in the order of the keys they read. Stop closes the context, which
 * runs the shutdown tasks that the recorders registered.
 */
public class ApplicationImpl extends Application {
    /**
     * Static, so the static-init tasks and every instance's start and stop use the one context;
     * the tests also read stored values from it by key.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted(false);
        // Log records wait in the delayed handler until a handler is set; this is the console.
        InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] { InitialConfigurator.createDefaultHandler() });
        // Created before the first run call, which would otherwise deploy onto a null context.
        STARTUP_CONTEXT = new StartupContext();
        // An exception from any of these escapes the static block, so loading the class fails with
        // ExceptionInInitializerError and the later tasks do not run.
        run(new SmallRyeReactiveMessagingProcessor$build176803646(),
                new HibernateValidatorProcessor$resteasyConfigSupport214641723(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new ResteasyStandaloneBuildStep$staticInit625277997(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms1840628556(),
                new InfinispanClientProcessor$build708837760(),
                new HibernateValidatorProcessor$build539888978(),
                new ArcProcessor$generateResources1325531031());
        Timing.staticInitStopped(false);
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // Stored before any runtime task, so tasks that read the arguments from the context find
        // them.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        run(new VertxCoreProcessor$createVertxThreadFactory421168535(),
                new VertxCoreProcessor$createVertxContextHandlers526464367(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new SmallRyeContextPropagationProcessor$build1502909918(),
                new VertxCoreProcessor$build1776260624(),
                new BlockingOperationControlBuildStep$blockingOP1564218869(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new OidcBuildStep$setup635434700(),
                new OidcBuildStep$addDefaultCacheBean1770137752(),
                new VertxCoreProcessor$calculateEventLoopThreads599700271(),
                new HttpSecurityProcessor$setupBasicAuth1484083709(),
                new VertxHttpProcessor$cors1709510616(),
                new SmallRyeOpenApiProcessor$registerAutoSecurityFilter325994431(),
                new SmallRyeOpenApiProcessor$handler137560085(),
                new ResteasyStandaloneBuildStep$boot994512321(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new VertxHttpProcessor$initializeRouter1092737031(),
                new VertxHttpProcessor$finalizeRouter1136011590(),
                new ShutdownBuildSteps$setupShutdown1963081908(),
                new VertxHttpProcessor$openSocket1866188241());
        // The name, the version strings and the prod profile are literals here, not read from
        // configuration.
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.10.4.Final", "", "prod", false, false);
    }

    @Override
    protected void doStop() {
        // The context is static, so this closes it for every instance of the class.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "startup-service";
    }

    /**
     * Deploys the tasks in argument order; the first one to throw ends the loop and the rest are
     * skipped.
     */
    private static void run(StartupTask... tasks) {
        for (StartupTask task : tasks) {
            task.deploy(STARTUP_CONTEXT);
        }
    }
}
