package engine.options;

public interface PrioritizedDecoder extends Prioritized {
  /**
   * Priority is computed from the options, so it can differ between requests.
   */
  int getPriority(Options options);
}
