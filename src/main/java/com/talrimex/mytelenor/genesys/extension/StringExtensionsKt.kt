/*
 * String helpers: insert splices text at an index from 0 to length, e.g. "abcd".insert("-", 2)
 * gives "ab-cd"; the others delegate to the localisation manager and HtmlCompat.
 */
package com.talrimex.mytelenor.genesys.extension

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.talrimex.mytelenor.genesys.base.DependencyFactory

fun String.insert(string: String, index: Int) =
    substring(0, index) + string + this.substring(index)

fun String.toLocalizedString(): String {
    return DependencyFactory.localisationManager.getText(this)
}

fun String.toHtmlString(): Spanned{
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
