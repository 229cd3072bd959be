package com.rajat.pdfviewer

import java.io.IOException

/**
 * Exception thrown when a PDF download fails.
 *
 * @param message Description of the error that occurred during download.
 * @param cause The underlying throwable that caused the download failure, if available.
 */
class DownloadFailedException (message: String, cause: Throwable? = null) : IOException(message, cause)
