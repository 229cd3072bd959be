package com.talrimex.mytelenor.genesys.flow.xtv.view.compose.settopbox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvSetTopBoxLocalizationKey

/**
 * Takes no parameters, so the icon, colors and title text are fixed here. Both children are 88dp
 * tall, so the row is 88dp high.
 */
@Composable
fun XtvAddSetTopBoxListItem() {
    // The vertical padding is zero, so spacing above and below comes from the caller, such as the
    // spacer after this item.
    Row(
        modifier = Modifier
            .fillMaxWidth() // Take up full width
            .padding(horizontal = 16.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.Start, // Align items to the start
        verticalAlignment = Alignment.Top // Align content to the top
    ) {
        
        // Box container for the icon
        Box(
            modifier = Modifier
                .size(88.dp) // Size of the icon container
                .background(RawColor.grey100, shape = RoundedCornerShape(16.dp)), // Background color with rounded corners
            contentAlignment = Alignment.Center // Center the icon inside the box
        ) {
            // A 32dp icon centered in the 88dp tile leaves (88 - 32) / 2 = 28dp of grey on each
            // side.
            Icon(
                painter = painterResource(id = R.drawable.add_circle), // The resource ID for the icon
                contentDescription = "Add icon", // Accessibility description
                modifier = Modifier.size(32.dp), // Size of the icon itself
                tint = RawColor.blue950 // Icon color
            )
        }
        
        // Add some space between the icon and title
        Spacer(modifier = Modifier.width(8.dp))
        
        // The title of the row
        Column(
            modifier = Modifier.height(88.dp), // Same height as the icon container
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start

        ) {
            // The column has the same 88dp height as the tile and centers its content. This puts
            // the title level with the middle of the icon, even though the row aligns children to
            // the top.
            Text(
                text = XtvSetTopBoxLocalizationKey.XTV_SET_TOP_NOBOX_ADD.localized(), // Title text
                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5), // Title styling
                color = YettelTheme.colors.text.textColor
            )
        }
    }
}
