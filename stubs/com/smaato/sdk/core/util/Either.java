// Stand-in for the Smaato SDK's Either (a left or a right value)
package com.smaato.sdk.core.util;

public final class Either<L, R> {
    private R right;

    public R right() {
        return right;
    }
}
