/*
 * Shows a PDF passed through the fragment arguments, either as a File or as a Uri, and closes its
 * parent bottom sheet on request. onCreate reads the arguments into fields and copies them onto a
 * new PDFViewerViewModel. onViewCreated then wires the buttons and asks the view model to load the
 * PDF. The progress bar stays visible and the PDF view hidden until the load callback hands over a
 * file or uri. Sharing is offered only when an SSO invoice argument was supplied.
 */
package com.talrimex.mytelenor.genesys.view.fragment.pdf

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.core.model.Document
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.databinding.FragmentPdfViewBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.invisible
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.extension.visibleOrGone
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.ContainerBottomSheetFragment
import com.talrimex.mytelenor.genesys.viewmodel.PDFViewerViewModel
import java.io.File

/**
 * Fragment to view PDf documents
 */
class PDFViewFragment : BaseViewBinderFragment<FragmentPdfViewBinding>() {
    private lateinit var pdfViewerViewModel: PDFViewerViewModel

    private var invoiceSSO: SSOInvoice? = null
    private var document: Document? = null
    private var uri: Uri? = null
    private var file: File? = null


    /**
     * Copies the four argument fields onto a fresh view model, so it must run after
     * processArgument, or every value it copies would still be null.
     */
    private fun createViewModel(): PDFViewerViewModel {
        return PDFViewerViewModel().apply {
            this.document = this@PDFViewFragment.document
            this.invoiceSSO = this@PDFViewFragment.invoiceSSO
            this.uri = this@PDFViewFragment.uri
            this.file = this@PDFViewFragment.file
        }
    }

    override fun getContentViewLayout(): Int = R.layout.fragment_pdf_view

    override fun getScreeName(): String = ScreenName.BILLS_DETAILS_PDF.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments must be read before the view model is built, because createViewModel copies
        // these fields.
        processArgument()
        pdfViewerViewModel = createViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        loadPDF()
    }

    private fun initView() {
        binding?.apply {
            progressBarPdf.visibility = View.VISIBLE
            // Releases the PDF renderer before dismissing; if the parent is not a
            // ContainerBottomSheetFragment, the renderer is closed but nothing is dismissed.
            fabPdfClose.setOnClickListener {
                /*Close pdf view*/
                binding?.pdfView?.closePdfRender()
                (parentFragment as? ContainerBottomSheetFragment)?.dismissAllowingStateLoss()
            }
            // The share button is shown only when an SSO invoice argument exists, and it is
            // removed from layout otherwise.
            fabPdfShare.visibleOrGone(invoiceSSO != null)
            fabPdfShare.setOnClickListener {
                pdfViewerViewModel.sharePDfFile(requireContext())
            }
        }
    }

    private fun loadPDF() {
        binding?.progressBarPdf?.visible()
        binding?.pdfView?.invisible()
        // The callback receives a file and/or uri from the view model and swaps the progress bar
        // for the PDF view.
        pdfViewerViewModel.loadPdf(requireContext(), this) { file, uri: Uri? ->
            showPdf(
                file,
                uri
            )
        }
    }

    private fun processArgument() {
        arguments?.apply {
            invoiceSSO = getParcelable(BundleKey.INVOICE_SSO.value)
            document = getParcelable(BundleKey.DOCUMENT.value)
            // The same PARCELABLE key is read twice, once as a Uri and once as a File, so the
            // caller supplies whichever type it has under that one key.
            uri = getParcelable(BundleKey.PARCELABLE.value)
            file = getSerializable(BundleKey.PARCELABLE.value) as File?
        }
    }


    private fun showPdf(file: File?, uri: Uri?) {
        binding?.apply {
            progressBarPdf?.gone()
            pdfView?.apply {
                visible()
                // If both a file and a uri are non-null, both init calls run, with the uri one
                // last.
                file?.let { pdfView.initWithFile(it) }
                uri?.let { pdfView.initWithUri(it) }
            }
        }
    }
}
