/*
 * Shows the terms of use by opening TermsOfUseFragment as the first screen in the frame container
 * of its layout. It has no expanded toolbar. Its back-press, intent and deep-link hooks are all
 * left empty.
 */
package com.talrimex.mytelenor.genesys.controller.terms

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.databinding.ActivityTermsOfUseBinding
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.base.TermsOfUseFragment
import com.talrimex.mytelenor.genesys.viewmodel.TermsOfUseViewModel

class TermsOfUseActivity : BaseActivity<TermsOfUseViewModel, ActivityTermsOfUseBinding>() {

    override fun getFragmentContainer(): Int = R.id.frameLayoutTermsOfUseActivity
    override fun getExpandedToolbar(): YtelTextView? = null

    override fun createViewBinding() = ActivityTermsOfUseBinding.inflate(layoutInflater)

    override fun createViewModel() = ViewModelProvider(this).get(TermsOfUseViewModel::class.java)

    override fun addFirstFragment() {
        navigateTo(TermsOfUseFragment::class.java)
    }

    /**
     * Left empty, so anything the base class routes through this hook has no effect on this
     * screen.
     */
    override fun onBackPressAction() { }

    override fun processIntent(intent: Intent?) { }
    override fun processIntentForDeepLinking(intent: Intent?) { }

}
