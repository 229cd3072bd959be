package app.core

/**
 * How [composePdfView] trades memory for rendering speed.
 */
enum class RenderQuality {
    MAXIMIZE_PERFORMANCE,
}
