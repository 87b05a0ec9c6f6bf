package org.kie.kogito.explainability.local.counterfactual;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.kie.kogito.explainability.local.LocalExplainer;
import org.kie.kogito.explainability.model.CounterfactualPrediction;
import org.kie.kogito.explainability.model.Feature;
import org.kie.kogito.explainability.model.FeatureDomain;
import org.kie.kogito.explainability.model.Output;
import org.kie.kogito.explainability.model.Prediction;
import org.kie.kogito.explainability.model.PredictionInput;
import org.kie.kogito.explainability.model.PredictionOutput;
import org.kie.kogito.explainability.model.PredictionProvider;

/**
 * Finds input values that make the model reach the goals (the prediction's outputs) while staying close to the
 * original input. Only features with a domain move: numbers within their bounds, booleans either way. The search
 * samples the domains at random until a candidate meets the goals, then moves each feature of the best candidate
 * halfway back towards its original value as long as the goals stay met. It stops when no feature can move back
 * any further, or when the prediction's running time is over.
 */
public class CounterfactualExplainer implements LocalExplainer<CounterfactualResult> {

    /**
     * Candidates sent to the model in one call during the random phase. Each round is one model
     * call and one deadline check.
     */
    private static final int CANDIDATES_PER_ROUND = 20;

    private final double goalThreshold;
    private final Executor executor;
    /**
     * One generator for every search this explainer runs; java.util.Random may be shared across
     * threads.
     */
    private final Random random = new Random();

    /**
     * @param goalThreshold how far, relative to its value, a number output may be from its goal and still meet it
     * @param executor runs the searches
     */
    public CounterfactualExplainer(double goalThreshold, Executor executor) {
        this.goalThreshold = goalThreshold;
        this.executor = executor;
    }

    /**
     * @param prediction a {@link CounterfactualPrediction}
     * @param intermediateResultsConsumer receives each better candidate found on the way
     */
    @Override
    public CompletableFuture<CounterfactualResult> explainAsync(Prediction prediction, PredictionProvider model,
            Consumer<CounterfactualResult> intermediateResultsConsumer) {
        // The cast runs inside the task, so a prediction of another type completes the future
        // exceptionally instead of throwing here.
        return CompletableFuture.supplyAsync(() -> new Search((CounterfactualPrediction) prediction, model, intermediateResultsConsumer).run(), executor);
    }

    /**
     * State of one run; each explainAsync call makes its own.
     */
    private class Search {

        private final List<Feature> original;
        private final List<Output> goals;
        private final PredictionProvider model;
        private final Consumer<CounterfactualResult> consumer;
        private final long deadline;
        private final List<Integer> free;
        private CounterfactualResult best;
        private double bestCost;

        Search(CounterfactualPrediction prediction, PredictionProvider model, Consumer<CounterfactualResult> consumer) {
            this.original = prediction.getInput().getFeatures();
            this.goals = prediction.getOutput().getOutputs();
            this.model = model;
            this.consumer = consumer;
            // The running time starts when the search is built on the executor's thread, not when
            // explainAsync is called. nanoTime keeps it independent of clock changes.
            this.deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(prediction.getMaxRunningTimeMillis());
            // Indexes of the features that may change; every other feature is copied unchanged
            // into every candidate.
            this.free = IntStream.range(0, original.size()).filter(index -> isFree(original.get(index))).boxed().collect(Collectors.toList());
        }

        CounterfactualResult run() {
            // The original input is asked about first so that there is always a best result. If
            // even that answer misses the deadline, the search fails.
            List<CounterfactualResult> originalResult = evaluate(List.of(original));
            if (originalResult.isEmpty()) {
                throw new IllegalStateException("The model did not answer within the search's running time");
            }
            best = originalResult.get(0);
            bestCost = cost(best);
            // Random phase: runs while nothing meets the goals, some feature is free and time is
            // left. A round that timed out is empty, and offer then returns false.
            while (!best.isValid() && !free.isEmpty() && offer(evaluate(randomCandidates()))) {
                // sample the domains until a candidate meets the goals
            }
            // towards the original: the value of each feature known to miss the goals, closest to the original
            List<Object> missing = new ArrayList<>(original.stream().map(Feature::getValue).collect(Collectors.toList()));
            // Shrink phase. offer ranks meeting the goals first, so best never turns invalid here,
            // and break is the only way out.
            while (best.isValid()) {
                // A number still moves while more than a step from its known-missing value; a
                // boolean moves while it differs from it.
                List<Integer> moving = free.stream().filter(index -> canMoveBack(index, missing.get(index))).collect(Collectors.toList());
                // One candidate per moving feature, each changing only that feature of the best.
                // E.g. original 10, best 80: try 45.
                List<List<Feature>> candidates = moving.stream()
                        .map(index -> with(best.getFeatures(), index, halfway(original.get(index), missing.get(index), best.getFeatures().get(index).getValue())))
                        .collect(Collectors.toList());
                List<CounterfactualResult> results = evaluate(candidates);
                // Stops when nothing can move or the deadline came first; evaluate gives all
                // results or none.
                if (candidates.isEmpty() || results.size() < candidates.size()) {
                    break;
                }
                // A miss narrows the gap: the tried value becomes the known-missing one. E.g. if
                // 45 misses, the next try from best 80 is 62.5, or 62 for an Integer.
                for (int candidate = 0; candidate < results.size(); candidate++) {
                    if (!results.get(candidate).isValid()) {
                        // a number: the halfway value misses; a boolean cannot go back, so it stays as it is
                        int index = moving.get(candidate);
                        Object tried = candidates.get(candidate).get(index).getValue();
                        // For a boolean this sets missing to its current value, so canMoveBack
                        // turns false and it is not tried again.
                        missing.set(index, tried instanceof Boolean ? best.getFeatures().get(index).getValue() : tried);
                    }
                }
                // Several candidates may meet the goals, but only the cheapest becomes best; the
                // other moves are retried from it next round.
                offer(results);
            }
            // May still miss the goals, when no candidate met them in time or no feature is free.
            return best;
        }

        /**
         * Keeps the best of the results: meeting the goals first, then closest to the original (else to the goals).
         *
         * @return whether there is time left
         */
        private boolean offer(List<CounterfactualResult> results) {
            for (CounterfactualResult result : results) {
                double cost = cost(result);
                // && binds tighter than ||. Meeting the goals beats missing them; at equal
                // validity lower cost wins, and ties keep the earlier result.
                if (result.isValid() && !best.isValid() || result.isValid() == best.isValid() && cost < bestCost) {
                    best = result;
                    bestCost = cost;
                    // The consumer runs on the search's thread, inside the search's running time.
                    consumer.accept(best);
                }
            }
            // Checked after offering, so a round answered in time is always counted.
            return System.nanoTime() < deadline;
        }

        /**
         * The model's results for the candidates; none once the running time is over.
         */
        private List<CounterfactualResult> evaluate(List<List<Feature>> candidates) {
            // Each model call waits at most for the time left.
            long remaining = deadline - System.nanoTime();
            if (remaining <= 0 || candidates.isEmpty()) {
                return List.of();
            }
            List<PredictionOutput> outputs;
            try {
                // A timeout only stops the wait; the model call itself is not cancelled.
                outputs = model.predictAsync(candidates.stream().map(PredictionInput::new).collect(Collectors.toList()))
                        .get(remaining, TimeUnit.NANOSECONDS);
            } catch (TimeoutException e) {
                return List.of();
            } catch (ExecutionException e) {
                // Model failures end the search, with the model's own exception as the cause.
                throw new CompletionException(e.getCause());
            } catch (InterruptedException e) {
                // Restores the interrupt flag before failing, so the executor's thread still sees
                // it.
                Thread.currentThread().interrupt();
                throw new CompletionException(e);
            }
            // Assumes one output per candidate, in candidate order.
            return IntStream.range(0, candidates.size())
                    .mapToObj(candidate -> new CounterfactualResult(candidates.get(candidate), outputs.get(candidate).getOutputs(),
                            meetsGoals(outputs.get(candidate).getOutputs())))
                    .collect(Collectors.toList());
        }

        private List<List<Feature>> randomCandidates() {
            List<List<Feature>> candidates = new ArrayList<>();
            for (int candidate = 0; candidate < CANDIDATES_PER_ROUND; candidate++) {
                // Each free feature is drawn anew and independently for every candidate.
                List<Feature> features = new ArrayList<>(original);
                for (int index : free) {
                    Feature feature = original.get(index);
                    FeatureDomain domain = feature.getDomain();
                    // Uniform over the bounds. E.g. bounds 0 and 100 with a draw of 0.37 give
                    // 37.0, rounded for whole numbers.
                    features.set(index, feature.withValue(feature.getValue() instanceof Boolean ? (Object) random.nextBoolean()
                            : number(feature, domain.getLowerBound() + random.nextDouble() * (domain.getUpperBound() - domain.getLowerBound()))));
                }
                candidates.add(features);
            }
            return candidates;
        }

        /**
         * Goals and outputs are matched by position, not by name.
         */
        private boolean meetsGoals(List<Output> outputs) {
            return IntStream.range(0, goals.size()).allMatch(goal -> {
                Object wanted = goals.get(goal).getValue();
                Object actual = outputs.get(goal).getValue();
                if (wanted instanceof Number && actual instanceof Number) {
                    double number = ((Number) wanted).doubleValue();
                    // Goal 100 with threshold 0.01 accepts 99 to 101. A goal of 0 gets no
                    // tolerance, so only exactly 0 meets it.
                    return Math.abs(((Number) actual).doubleValue() - number) <= goalThreshold * Math.abs(number);
                }
                // Anything but two numbers must be equal.
                return Objects.equals(wanted, actual);
            });
        }

        /**
         * Meeting the goals: the distance to the original input; else the distance to the goals.
         */
        private double cost(CounterfactualResult result) {
            if (result.isValid()) {
                // Sum of each free feature's move as a share of its domain's width. E.g. domain 0
                // to 100, 10 moved to 60: 0.5.
                return free.stream().mapToDouble(index -> distance(original.get(index), result.getFeatures().get(index).getValue())).sum();
            }
            return IntStream.range(0, goals.size()).mapToDouble(goal -> {
                Object wanted = goals.get(goal).getValue();
                Object actual = result.getOutputs().get(goal).getValue();
                if (wanted instanceof Number && actual instanceof Number) {
                    double number = ((Number) wanted).doubleValue();
                    // Relative miss, with a goal of 0 taken absolute. E.g. goal 100, output 90:
                    // 0.1.
                    return Math.abs(((Number) actual).doubleValue() - number) / (number == 0 ? 1 : Math.abs(number));
                }
                return Objects.equals(wanted, actual) ? 0 : 1;
            }).sum();
        }

        /**
         * Whether the feature of the best candidate can still move back towards the value known to miss the goals.
         */
        private boolean canMoveBack(int index, Object missing) {
            Object value = best.getFeatures().get(index).getValue();
            if (value instanceof Boolean) {
                return !value.equals(missing);
            }
            Feature feature = original.get(index);
            double gap = Math.abs(((Number) value).doubleValue() - ((Number) missing).doubleValue());
            // Whole numbers stop at a gap of 1, where the halfway value would round onto an end.
            // Others stop at a millionth of the domain's width, e.g. 0.0001 for 0 to 100.
            return isWhole(feature) ? gap > 1 : gap > 1e-6 * (feature.getDomain().getUpperBound() - feature.getDomain().getLowerBound());
        }
    }

    /**
     * Only features with a domain move: a boolean with any domain, or a number with both bounds.
     * Text, a null domain or a missing bound stays fixed.
     */
    private static boolean isFree(Feature feature) {
        FeatureDomain domain = feature.getDomain();
        return domain != null && (feature.getValue() instanceof Boolean
                || feature.getValue() instanceof Number && domain.getLowerBound() != null && domain.getUpperBound() != null);
    }

    private static boolean isWhole(Feature feature) {
        // Only Integer and Long count as whole.
        return feature.getValue() instanceof Integer || feature.getValue() instanceof Long;
    }

    private static Object number(Feature feature, double value) {
        // Keeps the original's type: Integer via rint, halves to even (2.5 becomes 2); Long via
        // round, halves up (2.5 becomes 3); anything else as a double.
        return feature.getValue() instanceof Integer ? (Object) (int) Math.rint(value) : isWhole(feature) ? (Object) Math.round(value) : (Object) value;
    }

    /**
     * Halfway from the value known to miss the goals to the current one; a boolean goes back to its original value.
     */
    private static Object halfway(Feature original, Object missing, Object current) {
        if (current instanceof Boolean) {
            return original.getValue();
        }
        return number(original, (((Number) missing).doubleValue() + ((Number) current).doubleValue()) / 2);
    }

    private static double distance(Feature original, Object value) {
        if (value instanceof Number) {
            FeatureDomain domain = original.getDomain();
            double range = domain.getUpperBound() - domain.getLowerBound();
            // A domain of width 0 divides by 1 instead.
            return Math.abs(((Number) value).doubleValue() - ((Number) original.getValue()).doubleValue()) / (range == 0 ? 1 : range);
        }
        return Objects.equals(original.getValue(), value) ? 0 : 1;
    }

    /**
     * Works on a copy, so the best candidate's features are never changed in place.
     */
    private static List<Feature> with(List<Feature> features, int index, Object value) {
        List<Feature> changed = new ArrayList<>(features);
        changed.set(index, features.get(index).withValue(value));
        return changed;
    }
}
