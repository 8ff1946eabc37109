/*
 * Two calls: the whole list as an untyped object, and one Locale.
 */
package locale;

import java.util.Locale;

/** A locale list as the platform of this SDK level holds it. */
public interface LocaleListBridge {
   Object getLocaleList();

   Locale get();
}
