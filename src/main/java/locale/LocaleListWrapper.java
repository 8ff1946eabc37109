/*
 * Wraps a LocaleListBridge and forwards equals, hashCode and toString to it, so two wrappers are
 * equal exactly when their bridges are equal.
 */
package locale;

import android.os.Build;

import com.onesignal.c4_2;

import java.util.Locale;

public final class LocaleListWrapper {
   public static final int DEFAULT_FLAGS;
   public final LocaleListBridge localeList;

   public LocaleListWrapper(LocaleListBridge bridge) {
      this.localeList = bridge;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof LocaleListWrapper && localeList.equals(((LocaleListWrapper)other).localeList);
   }

   @Override
   public final int hashCode() {
      return localeList.hashCode();
   }

   @Override
   public final String toString() {
      return localeList.toString();
   }

   static {
      DEFAULT_FLAGS = 0;
      Locale[] locales = new Locale[0];
      // Class initialisation builds an empty locale array; from API level 24 upward the array goes
      // to c4_2.g, and on older levels it is used to build a LegacyLocaleList.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
         c4_2.g(locales);
      } else {
         new LegacyLocaleList(locales);
      }
   }
}
