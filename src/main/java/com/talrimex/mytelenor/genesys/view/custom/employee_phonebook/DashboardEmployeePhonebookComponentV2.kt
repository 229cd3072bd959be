package com.talrimex.mytelenor.genesys.view.custom.employee_phonebook

import android.content.Context

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.navigation.deeplink.MainActivityDeepLinkHandler
import com.talrimex.mytelenor.genesys.core.deeplink.NativeAppDeeplink
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeDashboardRedesignKey
import com.talrimex.mytelenor.genesys.extension.gone

class DashboardEmployeePhonebookComponentV2 constructor(
    private val context: Context,
    private val cardEmployeePhonebook: CardView,
    private val dashboardEmployeePhonebookView: DashboardEmployeePhonebookView
): IDashboardEmployeePhonebookComponent {

    /**
     * Called only from setup when isVisible is true. Each call rebinds the button's click
     * listener, replacing the one set before.
     */
    private fun setComponents() {
        dashboardEmployeePhonebookView.setup(
            icon = R.drawable.phonebook,
            title = InitializeDashboardRedesignKey.DASHBOARD_EMPLOYEE_PHONEBOOK_FLACK_TITLE.localized(),
            description = InitializeDashboardRedesignKey.DASHBOARD_EMPLOYEE_PHONEBOOK_FLACK_TEXT.localized(),
            buttonTitle = InitializeDashboardRedesignKey.DASHBOARD_EMPLOYEE_PHONEBOOK_FLACK_BUTTON_TEXT.localized(),
            onButtonClickAction = {
                val uri = "selfcareapp://" + NativeAppDeeplink.EMPLOYEE_PHONEBOOK.value
                MainActivityDeepLinkHandler.parseLinkIfDeepLink(uri)
            }
        )
    }

    override fun setup(isVisible: Boolean) {
        // Applied before the branch, so the colour is set whether or not the card is shown.
        cardEmployeePhonebook.setCardBackgroundColor(ContextCompat.getColor(context, R.color.cardBackgroundColor2))
        if (isVisible) {
            setComponents()
        } else {
            cardEmployeePhonebook.gone()
        }
    }

}
