package app.core

/**
 * Carries the error a playback callback reports.
 */
class ErrorWrapper(val error: Throwable)
