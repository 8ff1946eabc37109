/*
 * An empty final class with no fields or methods, so it holds no configuration.
 */
package ad;

public final class RewardedAdLoadConfig {
}
