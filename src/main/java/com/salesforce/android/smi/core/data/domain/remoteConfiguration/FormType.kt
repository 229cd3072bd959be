/*
 * Lists form kinds; PreChat is the only one, and PreChatConfiguration always reports it.
 */
package com.salesforce.android.smi.core.data.domain.remoteConfiguration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class FormType {
    PreChat
}
