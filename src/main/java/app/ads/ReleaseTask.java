package app.ads;

public final class ReleaseTask extends BaseTask {

  public final int mode;
  public final Scheduler viewHolder;
  public final ScheduledItem imageReq;

  public ReleaseTask(Scheduler viewHolder, ScheduledItem imageReq, int mode) {
    super();
    this.mode = mode;
    this.viewHolder = viewHolder;
    this.imageReq = imageReq;
  }


  @Override
  public final void runTask() {
    int mode = this.mode;
    ScheduledItem imageReq = this.imageReq;
    Scheduler viewHolder = this.viewHolder;

    // Mode 0 cancels the item and then releases it. Every other mode only cancels it, and cancel
    // always runs first.
    switch (mode) {

      case 0:
        Scheduler.cancel(viewHolder, imageReq);
        viewHolder.release(imageReq);
        return;
      default:
        Scheduler.cancel(viewHolder, imageReq);
    }

  }
}
