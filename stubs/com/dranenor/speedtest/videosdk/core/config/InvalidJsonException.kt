// Stand-in for the video SDK's missing config exception (the vendored SDK ships without it).
package com.dranenor.speedtest.videosdk.core.config

class InvalidJsonException(cause: Throwable) : Exception(cause)
