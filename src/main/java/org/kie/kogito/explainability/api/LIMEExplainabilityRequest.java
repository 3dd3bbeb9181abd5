/*
 * Adds nothing to the base request, so only executionId is checked.
 */
package org.kie.kogito.explainability.api;

public class LIMEExplainabilityRequest extends BaseExplainabilityRequest {
}
