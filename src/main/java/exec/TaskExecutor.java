/*
 * Declares no methods, so any class may implement it freely.
 */
package exec;

public interface TaskExecutor {
}
