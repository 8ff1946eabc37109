/*
 * Wraps a plain Locale array; getLocaleList hands back the array itself.
 */
package locale;

import java.util.Locale;

/** Bridge over a plain locale array, for SDK levels before 24. */
public final class LegacyLocaleList implements LocaleListBridge {
   public final Locale[] locales;

   public LegacyLocaleList(Locale[] locales) {
      this.locales = locales;
   }

   @Override
   public final Object getLocaleList() {
      return locales;
   }

   @Override
   public final Locale get() {
      // Returns the first entry; an empty array gives null instead of an index error.
      return locales.length > 0 ? locales[0] : null;
   }
}
