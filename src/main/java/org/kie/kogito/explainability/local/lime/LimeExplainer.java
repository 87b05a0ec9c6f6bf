/*
 * Makes a single batched model call per explanation: the original input plus numberOfSamples
 * perturbed copies, each with a change vector and a proximity weight. It then solves one weighted
 * least-squares fit per output, reusing one decomposition of the change matrix for every output.
 * The only state shared between calls is the bounded deque of recent predictions, guarded by its
 * own monitor. A prediction is recorded only after the model answers, so it feeds later
 * explanations, not its own.
 */
package org.kie.kogito.explainability.local.lime;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.apache.commons.math3.linear.ArrayRealVector;
import org.apache.commons.math3.linear.SingularValueDecomposition;
import org.kie.kogito.explainability.local.LocalExplainer;
import org.kie.kogito.explainability.model.Feature;
import org.kie.kogito.explainability.model.FeatureImportance;
import org.kie.kogito.explainability.model.Output;
import org.kie.kogito.explainability.model.Prediction;
import org.kie.kogito.explainability.model.PredictionInput;
import org.kie.kogito.explainability.model.PredictionOutput;
import org.kie.kogito.explainability.model.PredictionProvider;
import org.kie.kogito.explainability.model.Saliency;

/**
 * LIME: asks the model about perturbed copies of the prediction's input and fits, per output, a weighted linear model
 * of the output on which features were changed (a number: +1 up, -1 down; a boolean or text: 1), samples closer to the
 * original weighing more. The fit's coefficients are the features' importances for that output.
 */
public class LimeExplainer implements LocalExplainer<Map<String, Saliency>> {

    private final int numberOfSamples;
    private final int numberOfPerturbations;
    private final int recordedPredictions;
    /**
     * Oldest first and capped at recordedPredictions by record; concurrent explanations share it,
     * so every access synchronizes on it.
     */
    private final Deque<Prediction> recorded = new ArrayDeque<>();
    private final Random random = new Random();

    /**
     * @param numberOfSamples perturbed copies of the input asked of the model
     * @param numberOfPerturbations features changed in each copy
     * @param recordedPredictions latest explained predictions kept, whose input values perturbed features are drawn from
     */
    public LimeExplainer(int numberOfSamples, int numberOfPerturbations, int recordedPredictions) {
        this.numberOfSamples = numberOfSamples;
        this.numberOfPerturbations = numberOfPerturbations;
        this.recordedPredictions = recordedPredictions;
    }

    @Override
    public CompletableFuture<Map<String, Saliency>> explainAsync(Prediction prediction, PredictionProvider model,
            Consumer<Map<String, Saliency>> intermediateResultsConsumer) {
        List<Feature> features = prediction.getInput().getFeatures();
        List<Prediction> seen;
        // Takes a snapshot under the lock, so perturbation reads a stable list while other
        // explanations record new predictions.
        synchronized (recorded) {
            seen = new ArrayList<>(recorded);
        }
        // the first sample is the original input: its answer is the baseline the others are compared to
        List<PredictionInput> samples = new ArrayList<>(List.of(prediction.getInput()));
        // One row per perturbed sample, excluding the original, so row r pairs with model output r
        // + 1.
        double[][] changes = new double[numberOfSamples][features.size()];
        double[] weights = new double[numberOfSamples];
        List<Integer> indexes = IntStream.range(0, features.size()).boxed().collect(Collectors.toList());
        for (int sample = 0; sample < numberOfSamples; sample++) {
            List<Feature> perturbed = new ArrayList<>(features);
            double distance = 0;
            Collections.shuffle(indexes, random);
            // Shuffling and then taking a prefix picks distinct features at random; if
            // numberOfPerturbations exceeds the feature count, every feature changes.
            for (int index : indexes.subList(0, Math.min(numberOfPerturbations, features.size()))) {
                Feature feature = features.get(index);
                Object value = perturb(feature, seen);
                perturbed.set(index, feature.withValue(value));
                changes[sample][index] = direction(feature.getValue(), value);
                distance += distance(feature.getValue(), value);
            }
            // Proximity kernel over the summed distances. With 4 features and two changes of
            // distance 1 each, the weight is exp(-2·2/4) ≈ 0.37; an unchanged sample weighs 1.
            weights[sample] = Math.exp(-distance * distance / features.size());
            samples.add(new PredictionInput(perturbed));
        }
        return model.predictAsync(samples).thenApply(outputs -> {
            // Recording happens only on success; a failed model call leaves the history unchanged.
            record(prediction);
            return saliencies(prediction, changes, weights, outputs);
        });
    }

    private void record(Prediction prediction) {
        synchronized (recorded) {
            recorded.addLast(prediction);
            // With a cap of 0, the prediction just added is removed at once, so perturbations
            // never use recorded values.
            while (recorded.size() > recordedPredictions) {
                recorded.removeFirst();
            }
        }
    }

    /**
     * A value of the same kind taken from the recorded predictions where they have one; else a number drawn around
     * its value (an integer stays one), a boolean flipped, a text emptied.
     */
    private Object perturb(Feature feature, List<Prediction> seen) {
        Object value = feature.getValue();
        // A boolean is always flipped, so recorded predictions are never consulted for it.
        if (value instanceof Boolean) {
            return !(Boolean) value;
        }
        // Uses same-named features from recorded predictions whose value has the same kind and
        // differs from the current one, so the draw always changes the value.
        List<Object> others = seen.stream()
                .flatMap(prediction -> prediction.getInput().getFeatures().stream())
                .filter(other -> other.getName().equals(feature.getName()) && sameKind(value, other.getValue())
                        && distance(value, other.getValue()) > 0)
                .map(Feature::getValue)
                .collect(Collectors.toList());
        if (!others.isEmpty()) {
            return others.get(random.nextInt(others.size()));
        }
        if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            // Normal draw with a standard deviation of half the magnitude (0.5 at zero); for 10,
            // about 95% of draws fall between 0 and 20.
            double drawn = number + random.nextGaussian() * scale(number) / 2;
            // Rounding can land an integer draw back on its original value, which gives that
            // sample a direction and distance of 0 for the feature.
            return value instanceof Integer ? (Object) (int) Math.rint(drawn) : value instanceof Long ? (Object) Math.round(drawn) : (Object) drawn;
        }
        return "";
    }

    private static boolean sameKind(Object value, Object other) {
        // Boxed numbers of any type count as one kind, so an Integer feature can take a recorded
        // Double; other values must share the exact class.
        return value instanceof Number ? other instanceof Number : value != null && other != null && other.getClass() == value.getClass();
    }

    private static double scale(double number) {
        // Keeps relative measures defined when the original value is 0.
        return number == 0 ? 1 : Math.abs(number);
    }

    private static double direction(Object original, Object perturbed) {
        if (original instanceof Number) {
            return Math.signum(((Number) perturbed).doubleValue() - ((Number) original).doubleValue());
        }
        return Objects.equals(original, perturbed) ? 0 : 1;
    }

    private static double distance(Object original, Object perturbed) {
        if (original instanceof Number) {
            double number = ((Number) original).doubleValue();
            // Relative change capped at 1: from 4 to 5 gives 0.25, and from 4 to 10 gives min(1,
            // 1.5) = 1.
            return Math.min(1, Math.abs(((Number) perturbed).doubleValue() - number) / scale(number));
        }
        return Objects.equals(original, perturbed) ? 0 : 1;
    }

    /**
     * The target of an output: a number output its value; a boolean or text output 1 when it equals the original, else 0.
     */
    private static double target(Output original, Output output) {
        if (original.getValue() instanceof Number) {
            return ((Number) output.getValue()).doubleValue();
        }
        return Objects.equals(original.getValue(), output.getValue()) ? 1 : 0;
    }

    private static Map<String, Saliency> saliencies(Prediction prediction, double[][] changes, double[] weights, List<PredictionOutput> outputs) {
        List<Feature> features = prediction.getInput().getFeatures();
        double[][] weightedChanges = new double[changes.length][];
        for (int sample = 0; sample < changes.length; sample++) {
            // Scaling rows and targets by √weight makes ordinary least squares minimise the
            // weighted squared error.
            double weight = Math.sqrt(weights[sample]);
            weightedChanges[sample] = Arrays.stream(changes[sample]).map(change -> change * weight).toArray();
        }
        // The change matrix is the same for every output, so it is decomposed once and only the
        // targets vary per output.
        SingularValueDecomposition decomposition = new SingularValueDecomposition(new Array2DRowRealMatrix(weightedChanges, false));
        Map<String, Saliency> saliencies = new LinkedHashMap<>();
        List<Output> originals = prediction.getOutput().getOutputs();
        for (int index = 0; index < originals.size(); index++) {
            Output original = originals.get(index);
            // The baseline comes from the model's answer to the unperturbed input, so each target
            // is the change that the perturbation caused.
            double baseline = target(original, outputs.get(0).getOutputs().get(index));
            double[] weightedTargets = new double[changes.length];
            for (int sample = 0; sample < changes.length; sample++) {
                // Offset by one because output 0 belongs to the original input.
                weightedTargets[sample] = (target(original, outputs.get(sample + 1).getOutputs().get(index)) - baseline) * Math.sqrt(weights[sample]);
            }
            double[] coefficients = decomposition.getSolver().solve(new ArrayRealVector(weightedTargets, false)).toArray();
            // Sorted by absolute coefficient, largest first, so strong negative effects rank
            // alongside strong positive ones.
            List<FeatureImportance> importances = IntStream.range(0, features.size())
                    .mapToObj(feature -> new FeatureImportance(features.get(feature), coefficients[feature]))
                    .sorted(Comparator.comparingDouble((FeatureImportance importance) -> Math.abs(importance.getScore())).reversed())
                    .collect(Collectors.toList());
            // Keeps output order; a repeated output name replaces the earlier entry.
            saliencies.put(original.getName(), new Saliency(original, importances));
        }
        return saliencies;
    }
}
