// Stand-in for the Smaato SDK's RewardedError (com.smaato.sdk.rewarded).
package com.smaato.sdk.rewarded;

public enum RewardedError {
    INTERNAL_ERROR
}
