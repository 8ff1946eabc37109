/*
 * Extends Encoder with an integer priority chosen per request.
 */
package engine.options;

public interface ResourceEncoder extends Encoder {
  /**
   * Priority is computed from the options, so it can differ between requests.
   */
  int getPriority(Options options);
}
