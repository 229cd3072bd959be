/*
 * Holds the keys for the xtv e-mail input screen, grouped as toolbar and headings, field and
 * confirmation labels, action buttons and two error messages. localized() fetches the text for a
 * key from the shared localisation manager.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class XtvEmailInputLocalizationKey(override val key: String) :
    Localizable {
    XTV_EMAIL_TOOLBAR_TITLE("xtv_email_menu"),
    XTV_EMAIL_TITLE("xtv_email_title"),
    XTV_EMAIL_INFOBOX("xtv_email_infobox"),
    XTV_EMAIL_TEXT("xtv_email_text"),
    XTV_EMAIL_ADDRESS("xtv_email_address"),
    XTV_EMAIL_CONFIRM("xtv_email_confirm"),

    XTV_EMAIL_ACTIVATE("xtv_email_activate"),
    XTV_EMAIL_SAMPLE("xtv_email_sample"),
    XTV_EMAIL_CANCEL("xtv_email_cancel"),

    XTV_EMAIL_ERROR("xtv_email_error"),
    XTV_EMAIL_ERROR2("xtv_email_error2");

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
