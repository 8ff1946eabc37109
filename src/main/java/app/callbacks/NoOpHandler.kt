package app.callbacks

/**
 * A no-operation handler that can be used as a placeholder for a callback.
 */
object NoOpHandler : (Any?) -> Unit {
    /**
     * Accepts null or any value and ignores it, so it fits any callback.
     */
    override fun invoke(result: Any?) {
        // Intentionally does nothing.
    }
}
