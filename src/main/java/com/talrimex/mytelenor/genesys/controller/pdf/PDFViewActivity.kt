/*
 * Shows a PDF full-screen from either a Uri or a File, both read from the same intent key, and
 * offers close and share actions. The view model copies uri and file when it is created, so
 * processIntent has to have filled them in before that. setup then hands whichever source is set
 * to the renderer view.
 */
package com.talrimex.mytelenor.genesys.controller.pdf

import android.content.Intent
import android.net.Uri
import android.view.View
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.databinding.ActivityPdfViewBinding
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.viewmodel.PDFViewerViewModel
import java.io.File

class PDFViewActivity : FullscreenViewActivity<PDFViewerViewModel, ActivityPdfViewBinding>() {

    private var uri: Uri? = null
    private var file: File? = null

    override fun createViewBinding(): ActivityPdfViewBinding {
        return ActivityPdfViewBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): PDFViewerViewModel {
        val viewModel = PDFViewerViewModel()
        viewModel.uri = uri
        viewModel.file = file
        return viewModel
    }

    override fun processIntent(intent: Intent?) {
        uri = intent?.getParcelableExtra<Uri>(BundleKey.PARCELABLE.value)
        // This reads the same key as the Uri lookup, and an extra of the other type yields null,
        // so usually only one of uri and file ends up set.
        file = intent?.getSerializableExtra(BundleKey.PARCELABLE.value) as? File
    }

    override fun getFragmentContainer(): Int {
        return 0
    }

    override fun getExpandedToolbar(): YtelTextView? {
        return null
    }

    override fun onInitialTransitionEnd() {
    }

    override fun setup() {
        super.setup()
        viewBinding.progressBarPdf.visibility = View.VISIBLE
        showPdf()
    }

    private fun showPdf() {
        viewBinding.progressBarPdf.visibility = View.GONE
        val pdfRendererView = viewBinding.pdfView

        file?.let {
            pdfRendererView.initWithFile(it)
        }

        // If both sources are set, the Uri is loaded after the file, so it is applied last.
        uri?.let {
            pdfRendererView.initWithUri(it)
        }
    }

    fun onCloseSelected(view: View) {
        finish()
    }

    fun onFileShareSelected(view: View) {
        // Sharing goes through the view model, which holds the uri and file it was given at
        // creation.
        viewModel.sharePDfFile(this)
    }
}
