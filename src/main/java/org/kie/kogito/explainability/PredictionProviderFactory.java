package org.kie.kogito.explainability;

import java.util.List;

import org.kie.kogito.explainability.api.ModelIdentifier;
import org.kie.kogito.explainability.model.PredictionProvider;

public interface PredictionProviderFactory {

    /**
     * @param outputNames the outputs to read, by name, from each answer of the model
     */
    PredictionProvider createPredictionProvider(String serviceUrl, ModelIdentifier modelIdentifier, List<String> outputNames);
}
