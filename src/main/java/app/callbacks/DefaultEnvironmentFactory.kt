package app.callbacks

import com.ironsource.environment.e.e_2

/**
 * A default environment factory that creates an e_2 using all of its default constructor arguments.
 */
object DefaultEnvironmentFactory : () -> Any {
    override fun invoke(): Any {
        // Each call builds a new instance, so callers never share one.
        return e_2()
    }
}
