/*
 * Adapts an android.os.LocaleList to the LocaleListBridge interface and passes equality, hashing
 * and text through to the wrapped list.
 */
package locale;

import android.os.LocaleList;

import com.onesignal.c4_2;

import java.util.Locale;

public final class LocaleListApi24 implements LocaleListBridge {
   public final LocaleList localeList;


   public LocaleListApi24(LocaleList localeList) {
      this.localeList = localeList;
   }

   @Override
   public final Object getLocaleList() {
      return this.localeList;
   }

   @Override
   public final boolean equals(Object other) {
      // Compares the wrapped lists, so two bridges over equal LocaleLists are equal and share a
      // hash; the argument must be a LocaleListBridge.
      return this.localeList.equals(((LocaleListBridge)other).getLocaleList());
   }

   @Override
   public final Locale get() {
      // Passes the wrapped list to c4_2.o and returns its result.
      return c4_2.o(this.localeList);
   }

   @Override
   public final int hashCode() {
      return this.localeList.hashCode();
   }

   @Override
   public final String toString() {
      return this.localeList.toString();
   }
}
