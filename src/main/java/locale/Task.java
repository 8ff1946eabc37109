/*
 * Callback type with a single no-argument run method, which Gate stores and invokes.
 */
package locale;

public interface Task {
   void run();
}
