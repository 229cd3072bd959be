/*
 * Supplies the tariff change and confirmation screens with localised texts and an image, and
 * submits the change for the price plan id the view model was built with. The texts are read from
 * the localisation manager once, when the view model is created, so they keep the language that
 * was current then; getLocalizedText resolves its text at call time instead. The outcome of a
 * change is observed on tariffPricePlanChangeLiveData.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.TariffChangePricePlanData
import com.talrimex.mytelenor.genesys.core.model.TariffChangePricePlanResponse
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.core.repository.interfaces.TariffRepository

class TariffChangeViewModel(
    private val pricePlanId: String,
    val repository: TariffRepository
) : ViewModel() {

    private val TAG = TariffChangeViewModel::class.java.simpleName

    val toolbarTitle: String =
        DependencyFactory.localisationManager.getText(R.string.loc_tariff_details_page_title)
    val headerTitle: String =
        DependencyFactory.localisationManager.getText(R.string.loc_tariff_details_page_sub_title)
    val marketingText1: String =
        DependencyFactory.localisationManager.getText(R.string.loc_tariff_details_page_marketing_text_1)
    val marketingText2: String =
        DependencyFactory.localisationManager.getText(R.string.loc_tariff_details_page_marketing_text_2)
    val marketingText3: String =
        DependencyFactory.localisationManager.getText(R.string.loc_tariff_details_page_marketing_text_3)
    val finePrintText: String =
        DependencyFactory.localisationManager.getText(R.string.loc_tariff_details_page_fine_print)
    val nextButtonText: String =
        DependencyFactory.localisationManager.getText(R.string.loc_continue_action_btn)

    val toolbarConfirmTitle: String =
        DependencyFactory.localisationManager.getText(R.string.loc_tariff_confirm_page_title)
    val headerConfirmSubTitle: String =
        DependencyFactory.localisationManager.getText(R.string.loc_tariff_confirm_page_sub_title)
    val confirmMainPageText: String =
        DependencyFactory.localisationManager.getText(R.string.loc_tariff_confirm_page_main_text)
    val confirmLegalText: String =
        DependencyFactory.localisationManager.getText(R.string.loc_tariff_confirm_page_legal_text)
    /**
     * Starts with no value, so observers see nothing until the screen sets it.
     */
    val termsAccepted: MutableLiveData<Boolean> = MutableLiveData()

    val tariffPricePlanChangeLiveData: LiveData<TariffChangePricePlanResponse?> =
        RepositoryFactory.tariffRepository.getPricePlanChangeLiveData()

    fun changeTariff() {
        // An empty id sends no request and gives no feedback.
        if (pricePlanId != "") {
            repository.changeTariff(
                TariffChangePricePlanData(pricePlanId)
            )
        }
    }

    fun getImageResource(): Int {
        // Returns the first drawable only when the second part of the current language pair is
        // exactly "hu"; any other value, including different casing, gets the _en drawable.
        if (DependencyFactory.localisationManager.currentLanguage().second == "hu") {
            return R.drawable.tariff_change_kedvezobb
        }
        return R.drawable.tariff_change_kedvezobb_en
    }

    /**
     * Looks up the text on each call, so it follows language changes that the stored fields do
     * not.
     */
    fun getLocalizedText(resource: Int): String {
        return DependencyFactory.localisationManager.getText(resource)
    }
}
