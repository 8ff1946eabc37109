/*
 * An abstract ScheduledTask subtype that adds nothing of its own.
 */
package app.ads;

public abstract class GroupedTask extends ScheduledTask {
}
