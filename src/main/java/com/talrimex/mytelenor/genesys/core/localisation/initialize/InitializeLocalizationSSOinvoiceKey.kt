/*
 * Ties the invoice feedback prompt's title, two questions, and send and close buttons to
 * invoice_feedback_ keys, each turned into text by DependencyFactory's localisation manager when
 * localized() is called.
 */
package com.talrimex.mytelenor.genesys.core.localisation.initialize

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class InitializeLocalizationSSOinvoiceKey(override val key: String) : Localizable {
    FEEDBACK_TITLE("invoice_feedback_title"),
    FEEDBACK_Q1("invoice_feedback_question1"),
    FEEDBACK_Q2("invoice_feedback_question2"),
    FEEDBACK_SEND_BUTTON("invoice_feedback_send_btn"),
    FEEDBACK_CLOSE_BUTTON("invoice_feedback_close_btn")
    ;

    override fun localized(): String = DependencyFactory.localisationManager.getText(key)
}
