package metrics;

/**
 * An empty interface passed to every MetricFunction.apply call.
 */
public interface MetricContext {
}
