/*
 * A result carrying execution, counterfactual and sequence ids plus an unconstrained raw object
 * string.
 */
package org.kie.kogito.explainability.api;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class CounterfactualExplainabilityResult extends BaseExplainabilityResult {

    @NotBlank
    private String counterfactualId;

    @NotNull
    private String sequenceId;

    private String rawObject;

    public String getCounterfactualId() {
        return counterfactualId;
    }

    public void setCounterfactualId(String counterfactualId) {
        this.counterfactualId = counterfactualId;
    }

    public String getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(String sequenceId) {
        this.sequenceId = sequenceId;
    }

    public String getRawObject() {
        return rawObject;
    }

    public void setRawObject(String rawObject) {
        this.rawObject = rawObject;
    }
}
