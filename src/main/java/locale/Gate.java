package locale;

/**
 * Runs its listener at most once through runOnce; a listener set after that runs at once on the
 * setter's thread.
 */
public final class Gate {
   public boolean started;
   public Task listener;
   public boolean running;

   // Runs the current listener once; later calls do nothing.
   public final void runOnce() {
      Task task;
      synchronized(this) {
         if (this.started) {
            return;
         }
         this.started = true;
         this.running = true;
         // The task is captured under the lock but run outside it.
         task = this.listener;
      }

      try {
         if (task != null) {
            task.run();
         }
      } finally {
         // Cleared in finally so waiting setListener calls wake even if the task throws.
         synchronized(this) {
            this.running = false;
            this.notifyAll();
         }

      }

   }

   // Waits for a running listener to finish; runs the new listener at once if the gate was already started.
   public final void setListener(Task newListener) {
      synchronized(this) {
         while(true) {
            if (!this.running) {
               // Setting the same listener again does nothing and never reruns it.
               if (this.listener != newListener) {
                  this.listener = newListener;
                  if (this.started && newListener != null) {
                     break;
                  }
               }

               return;
            }

            try {
               // Interrupts are swallowed; the loop rechecks running and keeps waiting.
               this.wait();
            } catch (InterruptedException e) {
            }
         }
      }

      newListener.run();
   }
}
