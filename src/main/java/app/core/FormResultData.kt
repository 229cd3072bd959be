/*
 * Holds a form result's type and optional label, tied to the entry identified by parentEntryId.
 */
package app.core

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult

class FormResultData(
    val parentEntryId: String,
    val resultType: FormResult.FormResultType,
    val label: String?,
)
