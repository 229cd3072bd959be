/*
 * Holds one consent item with its display texts and the user's current accept or decline choice.
 * It notifies one registered listener when that choice or the contact data changes. Two consents
 * are equal when their item name and category match ignoring case, and the hash follows the same
 * rule. setSelected also stores the choice in preferences for the item named tnhu_ctn_app, but
 * only when a msisdn is available.
 */
package com.talrimex.mytelenor.genesys.core.model.consent

import android.util.Log
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory

open class Consent(
    val consentItemCategory: String,
    val consentItemName: String,
    val entityGroup: String,
    val editable: Boolean,
    val messageFrontend: String,
    val messageFrontendAlter: String?,
    val messageAccept: String,
    val messageDecline: String,
    val displayPriority: Int,
    var givenContactData: String?,
    var action: ConsentAction?
) {
    /**
     * Only one listener is kept, so a later observe call replaces the earlier one. If observe was
     * never called, changes are not reported.
     */
    private var consentChangeListener: ConsentChangeListener? = null

    override fun equals(other: Any?): Boolean {
        return other is Consent &&
                other.consentItemName.equals(consentItemName, true) &&
                other.consentItemCategory.equals(consentItemCategory, true)
    }

    override fun hashCode(): Int {
        return 31 * caseInsensitiveHash(consentItemName) + caseInsensitiveHash(consentItemCategory)
    }

    private fun caseInsensitiveHash(value: String): Int {
        // Each char goes through upper case and then lower case, so strings that equals treats as
        // the same, such as "Ab" and "aB", get the same hash.
        return value.fold(0) { h, c -> 31 * h + Character.toLowerCase(Character.toUpperCase(c)).code }
    }

    /**
     * Current state of consent, or null if no action was chosen yet
     */
    fun isAccepted(): Boolean? = action?.let { it == ConsentAction.ACCEPT }

    fun observe(consentChangeListener: ConsentChangeListener) {
        this.consentChangeListener = consentChangeListener
    }

    fun setAccepted(value: Boolean?) {
        // Passing null clears the choice, so isAccepted returns null again.
        action = value?.let { if (it) ConsentAction.ACCEPT else ConsentAction.DECLINE }
    }

    fun setSelected(isAccepted: Boolean?) {
        // The msisdn is read before the change. When it is null, no preference is written.
        val msisdn = CoreDependencyFactory.yettelPreferences.getMsisdn()
        setAccepted(isAccepted)
        Log.d("TAG", "$consentItemName , _isSelected? ${isAccepted()}")
        if (consentChangeListener != null) {
            consentChangeListener?.onConsentChanged(this)
        }
        // Only a chosen state is stored. setSelected(null) leaves the saved preference unchanged.
        if (consentItemName == "tnhu_ctn_app" && msisdn != null) {
            isAccepted()?.let {
                CoreDependencyFactory.yettelPreferences.setIsConsentAccepted(
                    msisdn,
                    it
                )
            }
        }
    }

    fun updateGivenContactData(givenContactData: String?) {
        // Notifies the listener without touching the action.
        this.givenContactData = givenContactData
        consentChangeListener?.onConsentChanged(this)
    }
}
