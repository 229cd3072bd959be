/*
 * Adjusts CMS text templates. It removes or fills every %1$s placeholder, and the fill can start
 * on a new line. It also puts a zero-width space after each hyphen so text can wrap there.
 */
package com.talrimex.mytelenor.genesys.helper

object CmsKeyFormatterHelper {

    fun removePlaceholder(input: String): String {
        return input.replace("%1\$s", "")
    }

    fun replaceSymbolPlaceholder(
        input: String,
        replacement: String,
        needLineBreak: Boolean
    ): String {
        if(!input.contains("%1\$s")) {
            return input
        }
        val toInsert = if(needLineBreak) "\n$replacement" else replacement
        return input.replace("%1\$s", toInsert)
    }

    fun String.withHyphenBreaks() = replace("-", "-\u200B")
}
