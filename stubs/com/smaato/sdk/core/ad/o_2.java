// Stand-in for the Smaato SDK's o_2 (com.smaato.sdk.core.ad).
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.DiConstructor;


public class o_2 {
    public o_2(DiConstructor diConstructor) {
    }
}
