/*
 * String helpers for truncating to 90 characters, inserting at an index, looking up localised text
 * and parsing HTML in legacy mode.
 */
package com.talrimex.mytelenor.genesys.core.extension

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory

fun String.toMax90Char(): String {
    return if (this.length > 90) {
        // The range 0..89 is inclusive, so the result has exactly 90 characters.
        substring(0..89)
    } else {
        this
    }
}

fun String.insert(string: String, index: Int): String {
    // An index outside 0..length throws StringIndexOutOfBoundsException.
    return substring(0, index) + string + substring(index)
}

fun String.toLocalizedString(): String {
    return DependencyFactory.localisationManager.getText(this)
}

fun String.toHtmlString(): Spanned =
    HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
