package app.core

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection

/**
 * Defaults give a single-input section whose id Room generates.
 */
class InputSectionConfig(
    val parentEntryId: String,
    val nextSectionInputId: String?,
    /**
     * Nullable Boolean, so "not set" stays distinct from false.
     */
    val submitForm: Boolean?,
    val sectionType: InputSection.SectionType = InputSection.SectionType.SingleInputSection,
    val id: Long = 0L,
)
