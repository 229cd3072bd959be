/*
 * Holds three separate UI states, for banners, offers and a newsletter signup form. Each is
 * exposed read-only as a StateFlow backed by a private MutableStateFlow that only this class
 * writes. Construction starts two coroutines that wait 2000 ms and then switch the banner and
 * offer states from Loading to Loaded with fixed lists. The form state starts from
 * NewsletterSignupState() defaults and changes only through onNewsletterSignupAction. Both
 * coroutines run in viewModelScope, so they are cancelled when the view model is cleared.
 */
package com.talrimex.mytelenor.genesys.prospectoffers.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.designsystem.components.newslettersignup.NewsletterSignupAction
import com.talrimex.mytelenor.genesys.prospectoffers.presentation.ui.domain.EricaBanner
import com.talrimex.mytelenor.genesys.prospectoffers.presentation.ui.domain.EricaBannersState
import com.talrimex.mytelenor.genesys.prospectoffers.presentation.ui.domain.NewsletterSignupState
import com.talrimex.mytelenor.genesys.prospectoffers.presentation.ui.domain.ProspectOffer
import com.talrimex.mytelenor.genesys.prospectoffers.presentation.ui.domain.ProspectOffersState
import com.talrimex.mytelenor.genesys.wholesale.R
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProspectOffersViewModel @Inject constructor() : ViewModel() {

    /**
     * The state starts as Loading, so collectors see the loading state until getEricaBanners
     * assigns Loaded.
     */
    private val _ericaBannersState = MutableStateFlow<EricaBannersState>(EricaBannersState.Loading)
    val ericaBannersState: StateFlow<EricaBannersState> = _ericaBannersState.asStateFlow()

    private val _prospectOffersState = MutableStateFlow<ProspectOffersState>(ProspectOffersState.Loading)
    val prospectOffersState: StateFlow<ProspectOffersState> = _prospectOffersState.asStateFlow()

    private val _newsletterSignupState = MutableStateFlow(NewsletterSignupState())
    val newsletterSignupState: StateFlow<NewsletterSignupState> = _newsletterSignupState.asStateFlow()

    /**
     * Both loads start here without waiting for each other. Both states become Loaded about 2 s
     * after construction, in either order.
     */
    init {
        getEricaBanners()
        getProspectOffers()
    }

    private fun getEricaBanners() {
        viewModelScope.launch {
            // delay suspends rather than blocking the thread. If the scope is cancelled before
            // 2000 ms have passed, the state stays Loading.
            delay(2000)
            // Assigning value emits the Loaded state to collectors. Its list has four entries that
            // all share the same image URL.
            _ericaBannersState.value = EricaBannersState.Loaded(
                listOf(
                    EricaBanner("", "https://images.example/news/banner.jpg", "", ""),
                    EricaBanner("", "https://images.example/news/banner.jpg", "", ""),
                    EricaBanner("", "https://images.example/news/banner.jpg", "", ""),
                    EricaBanner("", "https://images.example/news/banner.jpg", "", "")
                )
            )
        }
    }

    private fun getProspectOffers() {
        viewModelScope.launch {
            delay(2000)
            // Each ProspectOffer gets a list of drawable ids, an image URL, a string resource id
            // and a text. The list alternates between offers with two icons and offers with one.
            _prospectOffersState.value = ProspectOffersState.Loaded(
                listOf(
                    ProspectOffer(
                        listOf(R.drawable.ic_smart_home, R.drawable.ic_tv),
                        "https://static.example/images/0x0/auto/wifi-home.png?v=3",
                        R.string.extra_info_net_500_title,
                        "TBD"
                    ),
                    ProspectOffer(
                        listOf(R.drawable.ic_smart_home),
                        "https://static.example/images/0x0/auto/wifi-home.png?v=3",
                        R.string.extra_info_net_500_title,
                        "TBD"
                    ),
                    ProspectOffer(
                        listOf(R.drawable.ic_smart_home, R.drawable.ic_tv),
                        "https://static.example/images/0x0/auto/wifi-home.png?v=3",
                        R.string.extra_info_net_500_title,
                        "TBD"
                    ),
                    ProspectOffer(
                        listOf(R.drawable.ic_smart_home),
                        "https://static.example/images/0x0/auto/wifi-home.png?v=3",
                        R.string.extra_info_net_500_title,
                        "TBD"
                    )
                )
            )
        }
    }
    
    /**
     * This is reached only through the SignUp action, and it leaves all three states unchanged.
     */
    private fun onSignUpToNewsletter() {
    }

    /**
     * Each Change action replaces exactly one field of the form state with action.newValue and
     * keeps the others. For example, ChangeFirstName with "A" sets firstName to "A" while
     * emailAddress keeps its last value.
     */
    fun onNewsletterSignupAction(action: NewsletterSignupAction) {
        when(action){
            is NewsletterSignupAction.ChangeConfirmEmailAddress -> _newsletterSignupState.update { newsletterSignupState.value.copy(confirmEmailAddress = action.newValue) }
            is NewsletterSignupAction.ChangeEmailAddress -> _newsletterSignupState.update { newsletterSignupState.value.copy(emailAddress = action.newValue) }
            is NewsletterSignupAction.ChangeFirstName -> _newsletterSignupState.update { newsletterSignupState.value.copy(firstName = action.newValue) }
            is NewsletterSignupAction.ChangeLastName -> _newsletterSignupState.update { newsletterSignupState.value.copy(lastName = action.newValue) }
            is NewsletterSignupAction.ChangeUsageTermsChecked -> _newsletterSignupState.update { newsletterSignupState.value.copy(usageTermsChecked = action.newValue) }
            // SignUp is matched as a single object rather than with an is check, and it does not
            // modify the form state.
            NewsletterSignupAction.SignUp -> onSignUpToNewsletter()
        }
    }

}
