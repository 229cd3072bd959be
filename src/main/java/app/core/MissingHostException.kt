/*
 * Playback error raised when there is no player host; it always passes 0 to PlaybackException.
 */
package app.core

class MissingHostException(message: String) : PlaybackException(message, 0)
