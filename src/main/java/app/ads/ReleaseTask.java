/*
 * Runs a scheduler cancellation as a task: mode 0 cancels the item and then releases it, any other
 * mode only cancels it.
 */
package app.ads;

public final class ReleaseTask extends BaseTask {

  public final int mode;
  public final Scheduler scheduler;
  public final ScheduledItem item;

  public ReleaseTask(Scheduler scheduler, ScheduledItem item, int mode) {
    super();
    this.mode = mode;
    this.scheduler = scheduler;
    this.item = item;
  }


  @Override
  public final void runTask() {
    switch (mode) {

      case 0:
        Scheduler.cancel(scheduler, item);
        scheduler.release(item);
        return;
      default:
        Scheduler.cancel(scheduler, item);
    }

  }
}
