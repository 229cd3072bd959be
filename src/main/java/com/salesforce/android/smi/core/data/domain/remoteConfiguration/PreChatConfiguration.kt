/*
 * Groups one form's shown and hidden pre-chat fields.
 */
package com.salesforce.android.smi.core.data.domain.remoteConfiguration

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

data class PreChatConfiguration(
    val formFields: List<PreChatField>,
    val hiddenFormFields: List<PreChatField>,
) {
    /**
     * Not a constructor parameter, so equals, hashCode, toString and copy ignore it, and every
     * instance reports PreChat.
     */
    val formType: FormType = FormType.PreChat
}
