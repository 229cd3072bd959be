package com.talrimex.mytelenor.genesys.checkout.data.mapper

import timber.log.Timber
import com.talrimex.mytelenor.genesys.checkout.domain.validator.DependentValidator
import com.talrimex.mytelenor.genesys.checkout.domain.validator.Validator
import com.talrimex.mytelenor.genesys.domain.model.checkout.DependsOn
import com.talrimex.mytelenor.genesys.domain.model.checkout.Field
import com.talrimex.mytelenor.genesys.domain.model.checkout.ValidatorItem
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

/**
 * Only validated fields produce validators. Any other field gives two nulls.
 */
internal fun Field.extractValidators(): Pair<Validator?, DependentValidator?> {
    return when (this) {
        is Field.ValidatedField -> {
            Pair(
                this.presentationValidator(),
                this.presentationDependentValidator()
            )
        }
        else -> Pair(null, null)
    }
}

/**
 * Matches a backslash before a letter that is not a known regex escape.
 * Includes Hungarian special characters.
 */
private val INVALID_ESCAPE_PATTERN = Regex("""\\(?!x[0-9A-Fa-f]{2})(?!u[0-9A-Fa-f]{4})(?![pP]\{)(?![dDwWsSbBtnrf])([A-Za-zÁÉÍÓÖŐÚÜŰáéíóöőúüű])""")

/**
 * Returns null for a blank value, for JSON that fails both parse attempts, or for an empty rule
 * list. Only the first rule is used.
 */
fun parseValidatorValue(itemId: String, value: String?): Validator? {
    if (value.isNullOrBlank()) return null
    
    return try {
        // First try parsing as-is (already valid JSON with escaped backslashes)
        val rules = try {
            json.decodeFromString<List<ValidationRule>>(value)
        } catch (e: SerializationException) {
            // If parsing fails, escape backslashes and try again
            // This handles cases like: \s -> \\s to create valid JSON
            try {
                // Every backslash is doubled, including ones already escaped, so this runs only
                // after the plain parse fails.
                val escapedRegex = value.replace("""\""", """\\""")
                json.decodeFromString<List<ValidationRule>>(escapedRegex)
            } catch (e2: SerializationException) {
                // Log specific serialization error for debugging
                Timber.e(e2, "Failed to parse JSON after trying both methods. Original: $value")
                return null
            }
        }
        
        rules?.firstOrNull()?.let { json ->
            // Keep only the character after the backslash, removing the backslash itself
            val processedRegex = json.regex?.let { regex ->
                regex.replace(INVALID_ESCAPE_PATTERN, "\$1")
            }

            Validator(
                itemId = itemId,
                minLength = json.minLength,
                maxLength = json.maxLength,
                regex = processedRegex,
                errorMessage = "Invalid.Format"
            )
        }
    } catch (e: IllegalArgumentException) {
        // Log the exception with the original value for debugging
        Timber.e(e, "Failed to parse validator value: $value")
        null
    }
}

fun Field.ValidatedField.presentationDependentValidator(): DependentValidator? {
    val parentValidator = validator ?: return null
    val depends: DependsOn = parentValidator.dependsOn ?: return null
    
    // Items without a key or with an unparseable value are skipped. For duplicate keys the last
    // one wins.
    val validators: Map<String, Validator> = depends.validators?.mapNotNull { item: ValidatorItem ->
        val key = item.key ?: return@mapNotNull null
        val childItemId: String = item.itemId ?: ""
        val childValidator: Validator = parseValidatorValue(childItemId, item.value) ?: return@mapNotNull null
        key to childValidator
    }?.toMap() ?: emptyMap()
    
    // A missing field name becomes "". A validator is still returned even when no child validator
    // survived.
    return DependentValidator(
        dependentField = depends.field ?: "",
        conditionalValidators = validators
    )
}

fun Field.ValidatedField.presentationValidator(): Validator? {
    val fieldValidator = validator ?: return null
    
    val itemId = fieldValidator.itemId ?: ""
    return parseValidatorValue(itemId, fieldValidator.value)
}
