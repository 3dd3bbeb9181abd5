/*
 * Base of the LIME and counterfactual requests; its execution id fails validation when null, empty
 * or only whitespace.
 */
package org.kie.kogito.explainability.api;

import javax.validation.constraints.NotBlank;

public abstract class BaseExplainabilityRequest {

    @NotBlank
    private String executionId;

    public String getExecutionId() {
        return executionId;
    }

    public void setExecutionId(String executionId) {
        this.executionId = executionId;
    }
}
