// Stand-in for AndroidX ConstraintLayout's Oscillator (its log tag)
package androidx.constraintlayout.motion.utils;

public class Oscillator {
    public static final String TAG = "Oscillator";
}
