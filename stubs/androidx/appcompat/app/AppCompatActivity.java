// Stand-in for AndroidX AppCompat's AppCompatActivity (a plain Activity)
package androidx.appcompat.app;

/**
 * Extends a plain Activity here; AppCompat's AppCompatActivity extends FragmentActivity.
 */
public class AppCompatActivity extends android.app.Activity {
}
