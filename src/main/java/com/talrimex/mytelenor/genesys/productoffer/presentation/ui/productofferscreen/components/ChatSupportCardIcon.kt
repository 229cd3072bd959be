/*
 * Draws the support drawable as a decorative image that spans the full available width; the
 * function is private, so only code in this file can call it.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.talrimex.mytelenor.genesys.wholesale.R

@Composable
private fun ChatSupportCardIcon() {
    // A null contentDescription makes accessibility services skip the image, and ContentScale.Crop
    // scales it to fill the width, cutting off any overflow.
    Image(
        painter = painterResource(R.drawable.ic_support),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth(),
        contentScale = ContentScale.Crop,
    )
}
