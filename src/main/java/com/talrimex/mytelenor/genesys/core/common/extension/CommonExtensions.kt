/*
 * Normalises a Hungarian phone number to +36 form and splits it into operator and subscriber
 * groups joined by a separator. A number with another country code is returned with only its
 * separators stripped.
 */
package com.talrimex.mytelenor.genesys.core.common.extension

private val HU_REPLACE_REGEX = Regex("^\\+36(\\d{1,2})(\\d{3})(\\d{3,4})$")

private const val OPERATOR_GROUP_INDEX = 1
private const val FIRST_GROUP_INDEX = 2
private const val LAST_GROUP_INDEX = 3

fun String.phoneNumberFormat(separator: String = " "): String {
    // Example: "06 30/123-4567" strips to "06301234567" and becomes "+36301234567". The regex then
    // gives "+36 30 123 4567". A non-matching number keeps its unspaced form.
    val number = replace(Regex("[^+\\d]"), "").trim().let {
        when {
            it.startsWith("+36") -> it
            it.startsWith("36") -> "+$it"
            it.startsWith("06") -> "+36${it.substring(2)}"
            it.startsWith("+") -> return@phoneNumberFormat it
            else -> "+36$it"
        }
    }

    return HU_REPLACE_REGEX.replace(number) {
        "+36$separator${it.groupValues[OPERATOR_GROUP_INDEX]}$separator${it.groupValues[FIRST_GROUP_INDEX]}$separator${it.groupValues[LAST_GROUP_INDEX]}"
    }
}
