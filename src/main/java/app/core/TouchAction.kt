package app.core

/**
 * The kind of a touch event, as [ViewUtils.toPointerAction] reads it from a MotionEvent.
 */
enum class TouchAction {
    DOWN,
    UP,
    MOVE,
    POINTER_DOWN,
    POINTER_UP,
    UNKNOWN,
}
