/*
 * A request that adds a counterfactual id and a raw object string to the base execution id; both
 * ids must be non-blank, while the raw object has no constraint.
 */
package org.kie.kogito.explainability.api;

import javax.validation.constraints.NotBlank;

public class CounterfactualExplainabilityRequest extends BaseExplainabilityRequest {

    @NotBlank
    private String counterfactualId;

    private String rawObject;

    public String getCounterfactualId() {
        return counterfactualId;
    }

    public void setCounterfactualId(String counterfactualId) {
        this.counterfactualId = counterfactualId;
    }

    public String getRawObject() {
        return rawObject;
    }

    public void setRawObject(String rawObject) {
        this.rawObject = rawObject;
    }
}
