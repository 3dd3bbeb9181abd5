/*
 * Creates the validator factory at startup and stores it under proxykey90, where the
 * bean-container step reads it as a listener. It loads nine explainability API classes, collects
 * them in a set with two constraint annotation names, and passes both to the recorder. The
 * recorder also gets the locale and validator build-time settings and the shared shutdown context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;

public class HibernateValidatorProcessor$build539888978 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        try {
            io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder hibernateValidatorRecorder = new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder();
            // A raw HashSet keeps no order, and adding the same class twice would leave one entry.
            HashSet classesToBeValidated = new HashSet();
            // Passing true as the initialize flag runs each class's static initializers now. The
            // context class loader resolves classes visible to the application rather than to this
            // class's own loader. A missing class throws ClassNotFoundException, which the catch
            // rethrows unchanged, so one absent class stops the whole step.
            Class resolvedClass1 = Class.forName(
                    "org.kie.kogito.explainability.api.CounterfactualExplainabilityResult",
                    true,
                    Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(resolvedClass1);
            Class resolvedClass2 = Class.forName(
                    "org.kie.kogito.explainability.api.LIMEExplainabilityResult",
                    true,
                    Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(resolvedClass2);
            Class resolvedClass3 = Class.forName(
                    "org.kie.kogito.explainability.api.CounterfactualDomainCategorical",
                    true,
                    Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(resolvedClass3);
            Class resolvedClass4 = Class.forName(
                    "org.kie.kogito.explainability.api.CounterfactualDomainRange",
                    true,
                    Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(resolvedClass4);
            Class resolvedClass5 = Class.forName(
                    "org.kie.kogito.explainability.api.BaseExplainabilityResult",
                    true,
                    Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(resolvedClass5);
            Class resolvedClass6 = Class.forName(
                    "org.kie.kogito.explainability.api.ModelIdentifier",
                    true,
                    Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(resolvedClass6);
            Class resolvedClass7 = Class.forName(
                    "org.kie.kogito.explainability.api.LIMEExplainabilityRequest",
                    true,
                    Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(resolvedClass7);
            Class resolvedClass8 = Class.forName(
                    "org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest",
                    true,
                    Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(resolvedClass8);
            Class resolvedClass9 = Class.forName(
                    "org.kie.kogito.explainability.api.BaseExplainabilityRequest",
                    true,
                    Thread.currentThread().getContextClassLoader());
            classesToBeValidated.add(resolvedClass9);
            // Annotations are given by fully qualified name, not as Class objects, so nothing is
            // loaded for them here.
            HashSet constraintAnnotations = new HashSet();
            constraintAnnotations.add("javax.validation.constraints.NotBlank");
            constraintAnnotations.add("javax.validation.constraints.NotNull");
            LocalesBuildTimeConfig localesConfig = io.quarkus.runtime.generated.Config.LocalesBuildTimeConfig;
            HibernateValidatorBuildTimeConfig validatorConfig = io.quarkus.runtime.generated.Config.HibernateValidatorBuildTimeConfig;
            Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            // The shutdown context is stored as an Object under its class name and cast here. A
            // value of another type fails with ClassCastException, which the catch rethrows as is.
            Object validatorFactory = hibernateValidatorRecorder.initializeValidatorFactory(classesToBeValidated,
                    constraintAnnotations, false, false,
                    (io.quarkus.runtime.ShutdownContext) shutdownContext, localesConfig, validatorConfig);
            startupContext.putValue("proxykey90", validatorFactory);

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
        // Because T is erased, the cast is unchecked and cannot fail, so the caught throwable
        // leaves deploy_0 exactly as it was thrown; returning RuntimeException lets the catch end
        // in a throw statement.
        throw (T) t;
    }
}
