/*
 * Checks that the started service accepts TCP connections on PORT and that the validator factory
 * made at startup enforces the constraints on CounterfactualExplainabilityResult.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.net.Socket;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.ValidatorFactory;

import org.junit.jupiter.api.Test;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityResult;

class StartupTest {

    @Test
    void startListensOnItsPort() throws Exception {
        TestService.start();
        try (Socket socket = new Socket("localhost", TestService.PORT)) {
            assertTrue(socket.isConnected());
        }
    }

    @Test
    void validatorFactoryChecksTheModelConstraints() throws Exception {
        TestService.start();
        // The holder is reached by reflection; getValidatorFactory is static, hence the null
        // target in invoke, and is made accessible before the call.
        Method factory = Class.forName("io.quarkus.hibernate.validator.runtime.ValidatorHolder")
                .getDeclaredMethod("getValidatorFactory");
        factory.setAccessible(true);
        javax.validation.Validator validator = ((ValidatorFactory) factory.invoke(null)).getValidator();

        CounterfactualExplainabilityResult result = new CounterfactualExplainabilityResult();
        result.setExecutionId("execution");
        result.setCounterfactualId("counterfactual");
        Set<ConstraintViolation<CounterfactualExplainabilityResult>> violations = validator.validate(result);
        // Both ids are non-blank, so the null sequenceId is the single violation.
        assertEquals(1, violations.size());
        assertEquals("sequenceId", violations.iterator().next().getPropertyPath().toString());

        // Any non-null value, even an empty one, satisfies @NotNull.
        result.setSequenceId("1");
        assertTrue(validator.validate(result).isEmpty());
    }
}
