package app.core

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection

/**
 * Defaults give a single-input section with timeoutMs of 0.
 */
class InputSectionConfig(
    private val parentEntryId: String,
    private val label: String?,
    private val required: Boolean?,
    private val sectionType: InputSection.SectionType = InputSection.SectionType.SingleInputSection,
    private val timeoutMs: Long = 0L,
) {
    fun getParentEntryId(): String {
        return parentEntryId
    }

    fun getSectionType(): InputSection.SectionType {
        return sectionType
    }

    fun getLabel(): String? {
        return label
    }

    /**
     * Nullable Boolean, so "not set" stays distinct from false.
     */
    fun getRequired(): Boolean? {
        return required
    }

    fun getTimeoutMs(): Long {
        return timeoutMs
    }
}
