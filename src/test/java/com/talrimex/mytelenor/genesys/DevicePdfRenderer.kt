package com.talrimex.mytelenor.genesys

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Robolectric's stand-in for the device's PDF renderer (android.graphics.pdf.PdfRenderer, native on a device and absent
 * here): the document is read and its pages drawn by PDFBox, into the caller's bitmap at its size, as the device draws
 * them. robolectric.properties installs it, as a device has it before any app runs.
 */
@Implements(PdfRenderer::class)
class DevicePdfRenderer {
    @RealObject
    private lateinit var renderer: PdfRenderer
    private lateinit var document: PDDocument

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        document = FileInputStream(input.fileDescriptor).use { PDDocument.load(it) }
    }

    @Implementation
    protected fun getPageCount(): Int = document.numberOfPages

    @Implementation
    protected fun shouldScaleForPrinting(): Boolean = false

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page {
        val page = ReflectionHelpers.callConstructor(
            PdfRenderer.Page::class.java, ClassParameter.from(PdfRenderer::class.java, renderer), ClassParameter.from(Int::class.javaPrimitiveType!!, index)
        )
        Shadow.extract<Page>(page).open(document, index)
        return page
    }

    @Implementation
    protected fun close() = document.close()

    /** A page of the document: its size in points (1/72 inch, as the device gives it) and its drawing. */
    @Implements(PdfRenderer.Page::class)
    class Page {
        private lateinit var document: PDDocument
        private var index = 0

        @Implementation
        protected fun __constructor__(renderer: PdfRenderer, index: Int) {
            this.index = index
        }

        fun open(document: PDDocument, index: Int) {
            this.document = document
            this.index = index
        }

        @Implementation
        protected fun getIndex(): Int = index

        @Implementation
        protected fun getWidth(): Int = document.getPage(index).mediaBox.width.toInt()

        @Implementation
        protected fun getHeight(): Int = document.getPage(index).mediaBox.height.toInt()

        /** Draws the page over the whole bitmap (the caller's clip and transform left to the bitmap's size). */
        @Implementation
        protected fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
            val scale = destination.width / getWidth().toFloat()
            val image = PDFRenderer(document).renderImage(index, scale)
            val width = minOf(image.width, destination.width)
            val height = minOf(image.height, destination.height)
            val pixels = image.getRGB(0, 0, width, height, null, 0, width)
            destination.setPixels(pixels, 0, width, 0, 0, width, height)
        }

        @Implementation
        protected fun close() {}
    }
}
