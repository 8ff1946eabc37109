/*
 * Checks the two halves of a StagePair: start reports the real size of a laid-out view, while end
 * always reports a zero rectangle at the origin, whatever the view.
 */
package app.tracking;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StagePairTest {

    @Test
    public void startMeasuresTheViewAndEndIsAlwaysTheZeroRect() throws Exception {
        View view = new View(RuntimeEnvironment.getApplication());
        // layout alone gives the view a 30 by 40 size, with no parent and no measure pass.
        view.layout(0, 0, 30, 40);
        StagePair pair = new StagePair();
        assertEquals(30, pair.start.getViewInfo(view).getInt("width"));
        assertEquals(40, pair.start.getViewInfo(view).getInt("height"));
        assertEquals("{\"x\":0,\"y\":0,\"width\":0,\"height\":0}", pair.end.getViewInfo(view).toString());
    }
}
