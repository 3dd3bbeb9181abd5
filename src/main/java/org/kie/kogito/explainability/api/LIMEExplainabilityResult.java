/*
 * A result adding a raw object string, which has no constraint, to the validated execution id.
 */
package org.kie.kogito.explainability.api;

public class LIMEExplainabilityResult extends BaseExplainabilityResult {

    private String rawObject;

    public String getRawObject() {
        return rawObject;
    }

    public void setRawObject(String rawObject) {
        this.rawObject = rawObject;
    }
}
