/*
 * Checks that LocaleListWrapper, built over LocaleListApi24 over a platform LocaleList, compares
 * by the locales and their order, with equal hash codes for equal lists.
 */
package locale;

import static org.junit.Assert.*;

import android.os.LocaleList;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleListWrapperTest {
    private static LocaleListWrapper wrap(Locale... locales) {
        return new LocaleListWrapper(new LocaleListApi24(new LocaleList(locales)));
    }

    @Test
    public void wrapsAListWithItsEqualityAndHash() {
        LocaleListWrapper one = wrap(Locale.FRANCE, Locale.US);
        LocaleListWrapper two = wrap(Locale.FRANCE, Locale.US);
        assertEquals(one, two);
        assertEquals(one.hashCode(), two.hashCode());
        // The same two locales in reverse order are a different list, and a String of the same
        // tags never equals a wrapper.
        assertNotEquals(one, wrap(Locale.US, Locale.FRANCE));
        assertNotEquals(one, "fr-FR,en-US");
    }
}
