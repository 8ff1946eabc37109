package app.callbacks

/**
 * A no-operation handler that can be used as a placeholder for a callback.
 * This version is tailored for use with a non-null String type.
 */
object NonNullStringHandler : (String) -> Unit {
    /**
     * Kotlin rejects a null argument at compile time; the value is ignored.
     */
    override fun invoke(result: String) {
        // Intentionally does nothing.
    }
}
