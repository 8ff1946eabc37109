/*
 * Sets the shared settings' timeoutMs to 10000 whenever the task runs.
 */
package app.ads;

public final class TimeoutTask extends BaseTask {

    @Override
    public final void runTask() {
        SdkCore.get().settings.timeoutMs = 10000L;
        SdkCore.get().settings.getClass();
    }

}
