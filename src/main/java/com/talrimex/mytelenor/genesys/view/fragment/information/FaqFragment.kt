/*
 * Shows an information screen. After the base fragment is set up, it sets the title and toolbar
 * background and fills the header label with localised text, then loads a fixed web page into the
 * embedded web view.
 */
package com.talrimex.mytelenor.genesys.view.fragment.information

import android.os.Bundle
import android.view.View
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.databinding.FragmentFaqBinding
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment

class FaqFragment : BaseViewBinderFragment<FragmentFaqBinding>() {

   override fun getContentViewLayout(): Int = R.layout.fragment_faq

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      DependencyFactory.apply {
         setTitle(localisationManager.getText(R.string.loc_information))
         setToolbarBackground(true)
         binding?.headerLabel?.text = localisationManager.getText(R.string.loc_information_faq_header)
      }
      // The binding is nullable, so the page is only loaded while a view binding exists.
      binding?.also { binding ->
         binding.faqWebView.loadUrl("https://mobileview.example/ugyintezes?utm_source=MobileApp&utm_medium=app_link&utm_campaign=0402_DCD_cons_ugyintezes")
      }
   }
}
