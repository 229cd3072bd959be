/*
 * Adapts the view model's newsletter handler into a (NewsletterSignupAction) -> Unit function
 * object, so it can be passed as a callback.
 */
package com.talrimex.mytelenor.genesys.navigation

import com.talrimex.mytelenor.genesys.designsystem.components.newslettersignup.NewsletterSignupAction
import com.talrimex.mytelenor.genesys.prospectoffers.presentation.viewmodels.ProspectOffersViewModel

internal class ProspectOffersNewsletterSignupAction(
    private val viewModel: ProspectOffersViewModel,
) : (NewsletterSignupAction) -> Unit {
    /**
     * Each signup action is passed through unchanged, and the view model decides how to handle it.
     */
    override fun invoke(action: NewsletterSignupAction) {
        viewModel.onNewsletterSignupAction(action)
    }
}
