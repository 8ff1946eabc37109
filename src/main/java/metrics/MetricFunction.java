package metrics;

/**
 * Computes an untyped value from a MetricContext in one call.
 */
public interface MetricFunction {
    Object apply(MetricContext context);
}
