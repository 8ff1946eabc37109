/*
 * Small task whose type selects work on the static ReportFiles state.
 */
package app.ads;

import java.util.List;

/**
 * 12 follows a rejected task (nothing to notify here), 18 flushes the reports, 19 takes leftover
 * report files.
 */
public final class ActionTask implements Runnable {
    public final int type;
    public final Object owner;
    public final Object value;

    public ActionTask(int type, Object owner, Object value) {
        this.type = type;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        switch (type) {
            case 18:
                ReportFiles.flush();
                return;
            case 19:
                // value must be a List; its items are appended to ReportFiles.pending.
                ReportFiles.pending.addAll((List) value);
                return;
            // Every other type, including 12, does nothing.
            default:
        }
    }
}
