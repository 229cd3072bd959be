/*
 * Renders an all-consents group as a Compose statement row inside a view-binding layout. Each
 * constructor inflates the same layout and attaches it to this view, and bind() then fills its
 * Compose view from the facade.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.model.consent.facade.ConsentAllFacadeImpl
import com.talrimex.mytelenor.genesys.core.model.consent.facade.ConsentFacade
import com.talrimex.mytelenor.genesys.databinding.ViewConsentAllFlackBinding
import com.talrimex.mytelenor.genesys.view.compose.ConsentsFlackUIModel
import com.talrimex.mytelenor.genesys.view.compose.StatementsFlackComposeView
import com.talrimex.mytelenor.genesys.view.custom.consent.ConsentGroupView

class ConsentAllFlackView: ConsentGroupView {
    private val viewBinding: ViewConsentAllFlackBinding
    constructor(context: Context) : super(context) {
        viewBinding = ViewConsentAllFlackBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding = ViewConsentAllFlackBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        viewBinding = ViewConsentAllFlackBinding.inflate(LayoutInflater.from(context), this, true)
    }


    /**
     * The cast throws ClassCastException for any facade other than ConsentAllFacadeImpl. A null
     * title or description shows as an empty string, and tapping the row calls
     * onAllConsentSelected on the facade. Calling bind again replaces the earlier content.
     */
    override fun bind(consentFacade: ConsentFacade) {
        val consent = consentFacade as ConsentAllFacadeImpl
        viewBinding.composeView.setContent {
            StatementsFlackComposeView(
                null,
                statementsData = ConsentsFlackUIModel(
                    statementsIcon = R.drawable.biometric_auth,
                    statementsTitle = consent.geTitle() ?: "",
                    statementsSubtitle = consent.description ?: "",
                    clickAction = {
                        (consentFacade as ConsentAllFacadeImpl).onAllConsentSelected()
                    }
                ), rowIndex = 0
            )
        }
    }
}
