package app.core

import android.view.Surface

/**
 * Extension function for Surface to safely use and automatically release resources
 *
 * This function ensures that the surface is released after the block
 * is executed, even if the block throws.
 *
 * @param block The block of code to execute with the surface
 * @return The result of the block execution
 */
inline fun <T> Surface.useSurface(block: (Surface) -> T): T {
    try {
        return block(this)
    } finally {
        // Runs on normal return and on exceptions, so the caller must not keep the surface for
        // later use.
        release()
    }
}
