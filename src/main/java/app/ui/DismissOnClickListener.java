/*
 * Dialog click handler that dismisses the dialog whichever button was pressed, ignoring the which
 * index.
 */
package app.ui;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
