/*
 * Looks up a CMS label for a field key and returns its string, or returns the key itself when no
 * label resolves.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.ui.components

import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.utils.CmsKeyResolver
import com.talrimex.mytelenor.genesys.utils.stringProvider

@Composable
internal fun String.resolveFieldLabelText(): String =
    CmsKeyResolver.resolveFieldLabel(this)?.let { stringProvider(it) } ?: this
