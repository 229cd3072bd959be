package com.rajat.pdfviewer

import java.io.IOException

/**
 * Thrown when a PDF cannot be opened or rendered.
 *
 * @param message Description of the error encountered during PDF rendering.
 */
class InvalidPdfException(message: String) : IOException(message)
