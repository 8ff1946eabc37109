// Stands in for the Play services ads merged class a_2: u exits a scene (nothing to exit here).
package com.google.android.gms.ads.internal.client;

public class a_2 {
    public static void u(Object scene) {
    }
}
