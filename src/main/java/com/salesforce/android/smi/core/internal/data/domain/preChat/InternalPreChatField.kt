/*
 * Holds one prechat field's definition together with its mutable user input, error and visibility
 * state, and checks that input. validate applies an ordered set of rules: emptiness against
 * required, then maximum length, then a format check chosen by field type. Each format check goes
 * through errorIfFails, which turns a predicate into either None or that check's error type.
 * validate only returns the error and never assigns errorType, so callers must store it
 * themselves. equals and hashCode compare every property, including the mutable ones.
 */
package com.salesforce.android.smi.core.internal.data.domain.preChat

import android.os.Parcelable
import android.telephony.PhoneNumberUtils
import androidx.core.util.PatternsCompat
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import kotlinx.parcelize.Parcelize

/**
 * Data class stored internally for managing the values associated to prechat fields.
 */
@Parcelize
internal data class InternalPreChatField(
    override val name: String,
    override val order: Int,
    override val labels: PreChatLabels,
    override val type: PreChatFieldType,
    override val required: Boolean,
    override val maxLength: Int,
    override var userInput: String = "",
    override var errorType: PreChatErrorType = PreChatErrorType.None,
    override var isHidden: Boolean = false,
    override var isEditable: Boolean = true
) : PreChatField, Parcelable {

    /**
     * Recomputes through validate each time and ignores the stored errorType.
     */
    override fun isValid(): Boolean = validate() == PreChatErrorType.None

    /**
     * Emptiness is decided first, so an empty optional field is valid whatever its type, and
     * length is checked before format; for example, with maxLength 5 an Email input "abcdef"
     * yields MaxLength, not EmailFormat.
     */
    override fun validate(): PreChatErrorType = when {
        required && userInput.isEmpty() -> PreChatErrorType.RequiredField
        !required && userInput.isEmpty() -> PreChatErrorType.None
        userInput.length > maxLength -> PreChatErrorType.MaxLength
        else -> when (type) {
            PreChatFieldType.Email -> checkEmailFormat(userInput)
            PreChatFieldType.Number -> checkNumberFormat(userInput)
            PreChatFieldType.Phone -> checkPhoneFormat(userInput)
            // Input here is never empty, so a required checkbox passes only when the text is
            // exactly "true"; "false" yields RequiredField.
            PreChatFieldType.Checkbox -> checkRequiredField(userInput, required)
            else -> PreChatErrorType.None
        }
    }

    private fun checkNumberFormat(userInput: String): PreChatErrorType =
        errorIfFails(type = PreChatErrorType.NumberFormat) {
            try {
                userInput.toDouble()
                true
            } catch (e: Exception) {
                false
            }
        }

    private fun checkRequiredField(userInput: String, required: Boolean): PreChatErrorType =
        errorIfFails(type = PreChatErrorType.RequiredField) {
            (required && userInput == "true") || !required
        }

    private fun checkEmailFormat(userInput: String): PreChatErrorType =
        errorIfFails(type = PreChatErrorType.EmailFormat) {
            PatternsCompat.EMAIL_ADDRESS.toRegex().matches(userInput)
        }

    private fun checkPhoneFormat(userInput: String): PreChatErrorType =
        errorIfFails(type = PreChatErrorType.PhoneFormat) {
            PhoneNumberUtils.isGlobalPhoneNumber(userInput)
        }

    /**
     * Returns None when the predicate holds, otherwise the error type supplied by the calling
     * check.
     */
    private fun errorIfFails(type: PreChatErrorType, predicate: () -> Boolean) = when {
        predicate() -> PreChatErrorType.None
        else -> type
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InternalPreChatField) return false
        if (name != other.name) return false
        if (order != other.order) return false
        if (labels != other.labels) return false
        if (type != other.type) return false
        if (required != other.required) return false
        if (maxLength != other.maxLength) return false
        if (userInput != other.userInput) return false
        if (errorType != other.errorType) return false
        if (isHidden != other.isHidden) return false
        if (isEditable != other.isEditable) return false
        return true
    }

    /**
     * Mutable properties are mixed in, so the hash changes after userInput, errorType, isHidden or
     * isEditable is assigned.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + order
        result = 31 * result + labels.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + required.hashCode()
        result = 31 * result + maxLength
        result = 31 * result + userInput.hashCode()
        result = 31 * result + errorType.hashCode()
        result = 31 * result + isHidden.hashCode()
        result = 31 * result + isEditable.hashCode()
        return result
    }
}
