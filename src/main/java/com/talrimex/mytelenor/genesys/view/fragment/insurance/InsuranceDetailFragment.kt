/*
 * Shows one insurance taken from a view model shared with the host activity, lists its documents,
 * and lets the user cancel it. The lifecycle methods must run in order: onAttach captures the host
 * activity, onCreate obtains the view model, and onViewCreated builds the views. Cancelling runs
 * as a chain of steps. A confirmation dialog comes first. Then a loader is shown while the view
 * model deletes the insurance. When its callback returns, the loader is dismissed and a success or
 * error full-screen dialog follows. Success closes the host activity with RESULT_OK.
 */
package com.talrimex.mytelenor.genesys.view.fragment.insurance

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.pdf.PdfOpener
import com.talrimex.mytelenor.genesys.base.pdf.PdfOpenerImpl
import com.talrimex.mytelenor.genesys.controller.base.YtelDialog
import com.talrimex.mytelenor.genesys.controller.insurance.InsuranceDetailActivity
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.extension.toPix
import com.talrimex.mytelenor.genesys.core.model.Document
import com.talrimex.mytelenor.genesys.core.model.enumeration.Screen
import com.talrimex.mytelenor.genesys.databinding.FragmentInsuranceDetailBinding
import com.talrimex.mytelenor.genesys.factory.IllustrationFactory
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.view.adapter.DocumentAdapter
import com.talrimex.mytelenor.genesys.view.adapter.VerticalSpaceDecoration
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.view.fragment.loader.LoaderFragment
import com.talrimex.mytelenor.genesys.view.fragment.pdf.PDFViewFragment
import com.talrimex.mytelenor.genesys.viewmodel.InsuranceDetailViewModel

class InsuranceDetailFragment : BaseViewBinderFragment<FragmentInsuranceDetailBinding>(),
   DocumentAdapter.DocumentClickListener {

   /**
    * Assigned in setupAdapter. setupRecyclerView reads it, so it must not run first, or the
    * lateinit access throws.
    */
   private lateinit var documentAdapter: DocumentAdapter
   /**
    * Set in onAttach. Navigation, bottom sheets and dialogs all go through this activity.
    */
   private lateinit var parentActivity: InsuranceDetailActivity
   /**
    * Scoped to the host activity, so the insurance item and documents come from state shared with
    * that activity.
    */
   private lateinit var viewModel: InsuranceDetailViewModel
   /**
    * Used only for documents that carry a link rather than being shown in the PDF bottom sheet.
    */
   private val pdfOpener: PdfOpener = PdfOpenerImpl()

   override fun getContentViewLayout(): Int = R.layout.fragment_insurance_detail

   override fun onAttach(context: Context) {
      super.onAttach(context)
      // The fragment must be hosted by InsuranceDetailActivity. Any other host makes this cast
      // throw ClassCastException.
      this.parentActivity = context as InsuranceDetailActivity
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Passing requireActivity() as the owner returns the activity's instance, not a new one for
      // this fragment.
      viewModel = ViewModelProvider(requireActivity()).get(InsuranceDetailViewModel::class.java)
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // The order matters: setupAdapter must come before setupRecyclerView, which attaches the
      // adapter it creates.
      setupInsuranceDetailView()
      setupAdapter()
      setupRecyclerView()
      setupActionButton()
   }

   private fun setupAdapter() {
      // The document list is read once here. Nothing in this fragment refreshes the adapter later.
      documentAdapter = DocumentAdapter(getDocumentListModel(), this)
   }

   private fun setupRecyclerView() {
      binding?.recyclerViewInsuranceDocuments?.apply {
         adapter = this@InsuranceDetailFragment.documentAdapter
         // Converts 24 to pixels for the current display, and that pixel value sets the gap
         // between document rows.
         val verticalSpacePx = 24.toPix(requireContext())
         addItemDecoration(VerticalSpaceDecoration(verticalSpacePx))
      }
   }

   private fun getDocumentListModel(): List<Document> {
      return viewModel.getDocuments()
   }

   private fun setupInsuranceDetailView() {
      binding?.insuranceDetailView?.apply {
         insurancesItem = viewModel.insuranceListItem.insurance
         setActionButtonCLickListener(object : YtelOnClickListener {
            override fun onClickDisabled(view: View) {
               //no-op
            }

            // Only an enabled click acts. It resolves the link and open type from remote config,
            // and the callback opens that link in the internal web view, with custom cookies when
            // the open type asks for them.
            override fun onClickEnabled(view: View) {
               RemoteConfigManager.getInsuranceWhatToDoLinkAndRedirectLevel().getOpenTypeAndLink { openWebType, link ->
                  parentActivity.navigationManager.showInternalWebView(
                     FragmentData(deepLink = link),
                     null,
                     openWebType.isCustomCookiesNeeded
                  )
               }
            }
         })
      }
   }

   override fun onDocumentSelected(document: Document) {
      // The two checks are independent. A document with both an id and a link is shown in the
      // bottom sheet and also opened by pdfOpener. A document with neither does nothing.
      document.documentId?.apply {
         showDocumentPdf(document)
      }
      document.link?.apply {
         pdfOpener.loadPDF(requireContext(), this)
      }
   }

   private fun showDocumentPdf(item: Document) {
      val pdfViewFragment = PDFViewFragment().apply {
         // The whole Document goes into the arguments under BundleKey.DOCUMENT, so it must be a
         // type bundleOf accepts, or bundleOf throws IllegalArgumentException.
         val bundle = bundleOf(BundleKey.DOCUMENT.value to item)
         arguments = bundle
      }
      parentActivity.showBottomSheet(pdfViewFragment, false)
   }

   private fun setupActionButton() {
      binding?.telenorButtonInsuranceDetailAction?.setOnClickListener {
         showInsuranceCancelDialog()
      }
   }

   /**
    * Only the primary button's action starts the deletion.
    */
   private fun showInsuranceCancelDialog() {
      val dialog = YtelDialog.Builder()
         .screenName(ScreenName.INSURANCE_ACTIVATE_TERMINATE.value)
         .title(getLocalizedString(R.string.loc_insurance_cancel_confirm_title))
         .subtitle(getLocalizedString(R.string.loc_insurance_cancel_confirm_text))
         .buttonTitle(getLocalizedString(R.string.loc_insurance_active_cancel_true))
         .buttonSecondaryTitle(getLocalizedString(R.string.loc_insurance_active_cancel_false))
         .buttonAction {
            deleteInsurance()
         }.build()
      dialog.showDeleteConfirmation(parentActivity)
   }

   private fun deleteInsurance() {
      // The loader is shown with no message before the request. hideProgress removes it in the
      // callback, whatever the outcome.
      parentActivity.navigationManager.showDialog(LoaderFragment().also {
         it.message = null
      })
      // The callback's Boolean picks the dialog: true shows success, false shows the error.
      viewModel.deleteInsurance {
         hideProgress()
         if (it) {
            showCancelSuccessDialog()
         } else {
            showCancelErrorDialog()
         }
      }
   }

   private fun showCancelErrorDialog() {
      // If IllustrationFactory throws IllustrationNotFoundException, a fixed image URL is used
      // instead. Any other exception is not caught here.
      val illustrationUrl = try {
         IllustrationFactory.getRemoteIllustration(Screen.UNSUCCESS_SCREEN)
      } catch (e: IllustrationFactory.IllustrationNotFoundException) {
         e.printStackTrace()
         "https://static.example/images/0x0/auto/digital-error-transparent-1280x1280_0un4kh4g.png?v=1"
      }
      val dialog = YtelDialog.Builder()
         .screenName(ScreenName.INSURANCE_ACTIVATE_TERMINATE_ERROR.value)
         .url(illustrationUrl)
         .title(getLocalizedString(R.string.loc_insurance_cancel_error_title))
         .message(getLocalizedString(R.string.loc_insurance_cancel_error_text))
         .buttonConfig(
            ButtonConfig(
               getLocalizedString(R.string.loc_insurance_active_cancel_back),
               0,
               {})
         )
         .build()
      dialog.showGenericFullscreenDialog(parentActivity)
   }

   private fun showCancelSuccessDialog() {
      val illustrationUrl = try {
         IllustrationFactory.getRemoteIllustration(Screen.SUCCESS_SCREEN)
      } catch (e: IllustrationFactory.IllustrationNotFoundException) {
         e.printStackTrace()
         "https://static.example/images/0x0/auto/digital-success-transparent-1280x1280_7ibffuw8.png?v=1"
      }
      val dialog = YtelDialog.Builder()
         .screenName(ScreenName.INSURANCE_ACTIVATE_TERMINATE_SUCCESS.value)
         .url(illustrationUrl)
         .title(getLocalizedString(R.string.loc_insurance_cancel_success_title))
         .message(getLocalizedString(R.string.loc_insurance_cancel_success_text))
         .buttonConfig(
            ButtonConfig(
               getLocalizedString(R.string.loc_insurance_active_cancel_back),
               0,
               {
                  // activity is null once the fragment is detached, and then nothing happens.
                  // Otherwise RESULT_OK is set, so the activity's caller can tell a cancellation
                  // happened, and the activity finishes.
                  activity?.apply {
                     setResult(Activity.RESULT_OK)
                     finish()
                  }
               })
         )
         .build()
      dialog.showGenericFullscreenDialog(parentActivity)
   }

   private fun hideProgress() {
      // The loader is found by its class and is null when none is shown. dismissAllowingStateLoss
      // avoids an exception if the activity state has already been saved when the callback
      // arrives.
      parentActivity.navigationManager.getDialogFragment(LoaderFragment::class.java)?.dismissAllowingStateLoss()
   }

   override fun getScreeName(): String = ScreenName.INSURANCE_ACTIVE_DETAILS.value
}
