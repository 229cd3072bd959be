/*
 * Draws a horizontally centred row of count hollow round dots, outlined in the theme's button
 * colour. The dot at index selected also gets a small filled centre. No state is kept, so the
 * caller must pass the current page on every recomposition. A count of zero or less draws only the
 * leading spacer. A selected value outside 0 until count leaves every dot hollow.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun XtvPagerIndicator(count : Int, selected : Int) {

    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
        // This leading spacer pairs with the spacer after each dot, giving equal 8dp gaps and
        // matching ends. For count 3 the row is 4×8 + 3×8 = 56dp wide.
        Spacer(Modifier.width(8.dp))
        for(i in 0 until count) {

            // With an 8dp corner radius on an 8dp box, each outline is a circle.
            Box(modifier = Modifier.border(1.dp, YettelTheme.colors.surface.buttonColor, RoundedCornerShape(8.dp)).size(8.dp), contentAlignment = Alignment.TopStart) {
                if(selected == i) {
                    // The 4dp filled dot sits centred inside the 8dp ring, leaving 2dp on each
                    // side.
                    Box(modifier = Modifier.size(4.dp).background(YettelTheme.colors.surface.buttonColor, RoundedCornerShape(8.dp)).align(Alignment.Center))
                }

            }
            Spacer(Modifier.width(8.dp))

        }
    }


}
