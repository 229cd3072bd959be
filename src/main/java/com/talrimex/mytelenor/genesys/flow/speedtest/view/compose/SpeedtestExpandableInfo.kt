/*
 * Renders a tap-to-expand row for the speed test screen: an icon, a title and a chevron, with a
 * description shown below when open. One local Boolean drives everything. A tap on the column
 * flips it and logs an analytics event. The chevron angle animates from it, the title's line limit
 * switches from 2 to 5, and AnimatedVisibility shows or hides the description.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.compose

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.FaqClickEvent
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * title is never displayed here; it only goes into FaqClickEvent to identify the tapped entry,
 * while featureTitle is the text shown in the row.
 */
@Composable
fun SpeedtestExpandableInfo(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    featureTitle: String,
    title: String,
    description: String,
) {
    // Kept with remember only, so each instance starts collapsed, toggles independently and loses
    // its state when it leaves the composition.
    var expanded by remember { mutableStateOf(false) }

    // Animates over 300 ms from the current angle, so a quick second tap turns the chevron back
    // mid-rotation instead of jumping.
    val arrowRotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = tween(300),
        label = "ArrowRotation"
    )

    // The click area is the whole column, including the shown description, so a tap anywhere
    // collapses it again; every tap, opening or closing, logs one event.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = Dimension.SPACING_6.dp)
            .clickable { expanded = !expanded
                AnalyticsManager.logAppEvent(FaqClickEvent(title))},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = YettelTheme.colors.text.textColor,
            )
            Spacer(modifier = Modifier.width(8.dp))

            // Weight 1 fills the space between the two fixed 24 dp icons, keeping the chevron at
            // the right edge.
            Text(
                text = featureTitle,
                modifier = Modifier
                    .weight(1f),
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5_HIGHLIGHTED).copy(fontWeight = FontWeight(400)),
                overflow = TextOverflow.Ellipsis,
                maxLines = if (expanded) 5 else 2
            )

            // Drawn pointing down; at 180 degrees it points up while the row is open.
            Icon(
                painter = painterResource(id = R.drawable.chevron_arrow_down),
                contentDescription = "Expand icon",
                modifier = Modifier
                    .size(24.dp)
                    .rotate(arrowRotation),
                tint = RawColor.grey600,
            )
        }

        // Expanded description
        AnimatedVisibility(visible = expanded) {
            Text(
                text = description,
                modifier = Modifier
                    .padding(start = Dimension.SPACING_7.dp, top = Dimension.SPACING_2.dp)
                    .weight(1f),
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5).copy(fontWeight = FontWeight(300))
            )
        }
    }
}
