/*
 * Holds a mutable zoom state that starts as Manual(false).
 */
package app.core

class ZoomStateHolder : app.core.ZoomStateProvider {
    override var zoomState: ZoomState = ZoomState.Manual(false)
}
