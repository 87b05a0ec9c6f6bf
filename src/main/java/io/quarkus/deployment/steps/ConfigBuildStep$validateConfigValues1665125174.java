/*
 * Hands a fixed set of configuration properties, each with an expected type and a default, to
 * ConfigRecorder for validation at startup. Ten ConfigValidationMetadata entries are built, each
 * with an empty argument list, then collected into a HashSet and passed in one call to
 * validateConfigProperties. Nothing is stored in the startup context, so the step's only effect is
 * what that call does, including any exception it throws, which here is not caught.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConfigBuildStep$validateConfigValues1665125174 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ConfigBuildStep.validateConfigValues");
        // Index 0 holds the recorder, indexes 2 to 21 hold each entry twice in adjacent pairs, 22
        // holds the set and 23 holds the alias that is handed on.
        deploy_0(context, new Object[24]);
    }
    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new ConfigRecorder();
        // A HashSet does not keep insertion order, so the order of the adds below does not set the
        // order in which the set's entries are walked.
        slots[22] = new HashSet();
        List predictionsArgs = Collections.emptyList();
        // Each entry pairs a property name and a type name with an argument list and a default
        // written as text, here "10" for java.lang.Integer.
        slots[2] = new ConfigRecorder.ConfigValidationMetadata("trusty.explainability.recordedPredictions", "java.lang.Integer", (List<String>) predictionsArgs, "10");
        slots[3] = slots[2];
        List timeoutArgs = Collections.emptyList();
        // Type names come either as wrapper classes such as java.lang.Integer or as primitive
        // names such as int and boolean, all passed as plain strings.
        slots[4] = new ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.timeout.seconds", "int", (List<String>) timeoutArgs, "60");
        slots[5] = slots[4];
        List perturbationsArgs = Collections.emptyList();
        slots[6] = new ConfigRecorder.ConfigValidationMetadata("trusty.explainability.numberOfPerturbations", "java.lang.Integer", (List<String>) perturbationsArgs, "1");
        slots[7] = slots[6];
        List goalThresholdArgs = Collections.emptyList();
        // Defaults stay text even for numeric types: "0.01" for java.lang.Double here and "60000"
        // for java.lang.Long below.
        slots[8] = new ConfigRecorder.ConfigValidationMetadata("trusty.explainability.counterfactuals.goalThreshold", "java.lang.Double", (List<String>) goalThresholdArgs, "0.01");
        slots[9] = slots[8];
        List maxAgeArgs = Collections.emptyList();
        slots[10] = new ConfigRecorder.ConfigValidationMetadata("mp.messaging.incoming.trusty-explainability-request.throttled.unprocessed-record-max-age.ms", "java.lang.Long", (List<String>) maxAgeArgs, "60000");
        slots[11] = slots[10];
        List dataStyleArgs = Collections.emptyList();
        slots[12] = new ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.uncheckedExceptionDataStyle", "java.lang.String", (List<String>) dataStyleArgs, "rootCause");
        slots[13] = slots[12];
        List samplesArgs = Collections.emptyList();
        slots[14] = new ConfigRecorder.ConfigValidationMetadata("trusty.explainability.numberOfSamples", "java.lang.Integer", (List<String>) samplesArgs, "100");
        slots[15] = slots[14];
        List emptyOutcomeArgs = Collections.emptyList();
        slots[16] = new ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.emptyChecksOutcome", "java.lang.String", (List<String>) emptyOutcomeArgs, "UP");
        slots[17] = slots[16];
        List propagationArgs = Collections.emptyList();
        slots[18] = new ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.context.propagation", "boolean", (List<String>) propagationArgs, "false");
        slots[19] = slots[18];
        List forwardedPrefixArgs = Collections.emptyList();
        // This is the only entry with a null default; each of the nine above supplies one.
        slots[20] = new ConfigRecorder.ConfigValidationMetadata("quarkus.http.proxy.enable-forwarded-prefix", "boolean", (List<String>) forwardedPrefixArgs, null);
        slots[21] = slots[20];
        ((Collection) slots[22]).add(slots[3]);
        ((Collection) slots[22]).add(slots[5]);
        ((Collection) slots[22]).add(slots[7]);
        ((Collection) slots[22]).add(slots[9]);
        ((Collection) slots[22]).add(slots[11]);
        ((Collection) slots[22]).add(slots[13]);
        ((Collection) slots[22]).add(slots[15]);
        ((Collection) slots[22]).add(slots[17]);
        ((Collection) slots[22]).add(slots[19]);
        ((Collection) slots[22]).add(slots[21]);
        // The whole set of ten entries reaches validateConfigProperties in a single call.
        slots[23] = slots[22];
        ((ConfigRecorder) slots[0]).validateConfigProperties((Set<ConfigRecorder.ConfigValidationMetadata>) slots[23]);
    }
}
