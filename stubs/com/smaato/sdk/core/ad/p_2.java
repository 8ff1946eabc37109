// Stand-in for the Smaato SDK's p_2 (com.smaato.sdk.core.ad).
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.DiConstructor;


public class p_2 {
    public p_2(DiConstructor diConstructor) {
    }
}
