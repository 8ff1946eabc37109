/*
 * Click handler for the update snackbar's action. For type 5 it tells the activity's
 * appUpdateManager to install the update that has already been downloaded.
 */
package androidx.appcompat.widget;

import android.view.View;
import com.obvafen.bussidmod.spesial.ramadhan.MainActivity;

/** Merged lambda; type 5: the update snackbar's action completes the downloaded update. */
public final class CompleteUpdateClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public CompleteUpdateClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Any other type ignores the click, and target is cast only for type 5.
        switch (type) {
            case 5:
                ((MainActivity) target).appUpdateManager.completeUpdate();
                return;
            default:
                return;
        }
    }
}
