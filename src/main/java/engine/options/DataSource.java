/*
 * Marks where fetched data came from; MediaStoreFetcher reports LOCAL.
 */
package engine.options;

public enum DataSource {
  LOCAL,
  REMOTE
}
