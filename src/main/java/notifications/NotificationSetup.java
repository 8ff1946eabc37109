/*
 * Offers one static init entry point whose body does nothing.
 */
package notifications;

/** Opts in to push notifications (the push SDK the app bundled; nothing to do without it). */
public class NotificationSetup {
    public static void init() {
    }
}
