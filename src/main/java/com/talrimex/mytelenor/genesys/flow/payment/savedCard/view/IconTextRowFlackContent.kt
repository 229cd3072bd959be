/*
 * Preview of an icon-and-text row with a placeholder icon, a sample label and a click handler that
 * does nothing.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view

import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.R

@CMPreviewLanguages
@Composable
private fun IconTextRowFlackContent() {
    IconTextRowFlack(onClick = {  }, iconRes = R.drawable.placeholder, text = "Mentett bankkártyám")
}
