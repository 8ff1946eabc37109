/*
 * Two plain JUnit tests that need no Android runtime. One checks that Md5Digest.reset restores its
 * four state words and clears bitCount after both were changed. The other checks that
 * DismissOnClickListener dismisses the dialog it is given.
 */
package digest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import app.ui.DismissOnClickListener;
import org.junit.Test;

public class DigestTest {
    @Test
    public void md5InitialState() {
        Md5Digest digest = new Md5Digest();
        // Changing the fields first shows reset overwrites them rather than relying on constructor
        // values.
        digest.state[0] = 1;
        digest.bitCount = 64;
        digest.reset();
        assertArrayEquals(new int[] {0x67452301, 0xefcdab89, 0x98badcfe, 0x10325476}, digest.state);
        assertTrue(digest.bitCount == 0);
    }

    @Test
    public void dismissOnClick() {
        boolean[] dismissed = new boolean[1];
        DialogInterface dialog = new DialogInterface() {
            // cancel does nothing, so only a real dismiss call passes the test.
            public void cancel() { }
            public void dismiss() { dismissed[0] = true; }
        };
        new DismissOnClickListener().onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(dismissed[0]);
    }
}
