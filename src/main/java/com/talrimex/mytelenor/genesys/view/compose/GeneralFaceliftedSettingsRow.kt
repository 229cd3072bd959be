/*
 * Renders one settings list row in Jetpack Compose: a tinted 48dp leading icon, a title and
 * subtitle column that fills the remaining width, and an optional trailing switch or icon. It
 * picks one of two nearly identical Row layouts depending on whether onRowClick is null. Inside
 * either layout, a when block chooses the trailing control, and the switch takes priority over the
 * end icon. The switch shows switchChecked as given and reports taps through onSwitchClick, so the
 * caller owns the toggle state and must recompose with the new value.
 */
package com.talrimex.mytelenor.genesys.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * The caller supplies the interactionSource used by the switch's clickable modifier. endIconRes is
 * only loaded when showEndIcon is true and showSwitch is false, so in other cases its value is
 * never read.
 */
@Composable
fun GeneralFaceliftedSettingsRow(
    onRowClick: (() -> Unit)?,
    verticalPadding: Dp,
    iconRes: Int,
    title: String,
    subtitle: String,
    showEndIcon: Boolean,
    endIconRes : Int,
    showSwitch: Boolean,
    switchChecked: Boolean,
    onSwitchClick: (() -> Unit)?,
    interactionSource: MutableInteractionSource
) {
    // Both branches use this same vertical padding, while horizontal padding is fixed at
    // Dimension.SPACING_6 on either side.
    val rowPadding = verticalPadding

    // Both variants differ only in the subtitle's line limit
    onRowClick?.let {
        // This layout is used when onRowClick is non-null, and its subtitle below allows three
        // lines.
        Row(
            modifier = Modifier
                .padding(vertical = rowPadding)
                .padding(horizontal = Dimension.SPACING_6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // ContentScale.None draws the drawable at its own size rather than fitting it to the
            // 48dp box, anchored to the start edge, and tints it with a color resource.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = "",
                modifier = Modifier.size(48.dp),
                alignment = Alignment.CenterStart,
                contentScale = ContentScale.None,
                colorFilter = ColorFilter.tint(color = colorResource(id = R.color.colorSettingsFaceliftIconColor))
            )
            // weight(1F) gives this column all width left after the icon, the 20dp spacer and any
            // trailing control, so long text wraps or ellipsizes instead of pushing the trailing
            // control off the row.
            Column(
                modifier = Modifier.weight(1F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is capped at two lines with an ellipsis in both branches.
                Text(
                    text = title,
                    style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6_HIGHLIGHTED),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                // The subtitle may take three lines here, one more than in the null-callback
                // branch.
                Text(
                    text = subtitle,
                    style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_7),
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis
                )
            }
            Spacer(modifier = Modifier.width(20.dp))
            // Only one trailing control is drawn. If showSwitch and showEndIcon are both true, the
            // switch wins; if both are false, nothing follows the spacer.
            when {
                showSwitch -> {
                    // With onCheckedChange = null, the Switch does not toggle itself. Taps are
                    // caught by the clickable modifier instead, with indication = null so no
                    // ripple appears, and a null onSwitchClick becomes an empty lambda. Both track
                    // alphas are set to 1F so the track colors render fully opaque.
                    Switch(
                        checked = switchChecked,
                        onCheckedChange = null,
                        modifier = Modifier
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = onSwitchClick ?: {}
                            )
                            .padding(end = Dimension.SPACING_2.dp),
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = YettelTheme.colors.surface.thumbColor,
                            checkedTrackColor = YettelTheme.colors.surface.checkedTrackColor,
                            checkedTrackAlpha = 1F,
                            uncheckedThumbColor = YettelTheme.colors.surface.thumbColor,
                            uncheckedTrackColor = YettelTheme.colors.surface.uncheckedTrackColor,
                            uncheckedTrackAlpha = 1F,
                        )
                    )
                }
                // The end icon is 30dp and is tinted with the theme text color rather than the
                // leading icon's color resource.
                showEndIcon -> {
                    Image(
                        painter = painterResource(id = endIconRes),
                        contentDescription = "",
                        modifier = Modifier.size(30.dp),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.None,
                        colorFilter = ColorFilter.tint(color = YettelTheme.colors.text.textColor)
                    )
                }
            }
        }
    } ?: run {
        // This layout is used when onRowClick is null and matches the branch above except for the
        // subtitle's two-line cap. Any change to the icon, padding or trailing control has to be
        // made in both branches to keep the rows consistent.
        Row(
            modifier = Modifier
                .padding(vertical = rowPadding)
                .padding(horizontal = Dimension.SPACING_6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = "",
                modifier = Modifier.size(48.dp),
                alignment = Alignment.CenterStart,
                contentScale = ContentScale.None,
                colorFilter = ColorFilter.tint(color = colorResource(id = R.color.colorSettingsFaceliftIconColor))
            )
            Column(
                modifier = Modifier.weight(1F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6_HIGHLIGHTED),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                // Here the subtitle is limited to two lines, against three in the other branch.
                Text(
                    text = subtitle,
                    style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_7),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
            Spacer(modifier = Modifier.width(20.dp))
            when {
                showSwitch -> {
                    // This works the same way as the other branch: the clickable wrapper reports
                    // the tap, and the switch only moves once the caller passes an updated
                    // switchChecked.
                    Switch(
                        checked = switchChecked,
                        onCheckedChange = null,
                        modifier = Modifier
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = onSwitchClick ?: {}
                            )
                            .padding(end = Dimension.SPACING_2.dp),
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = YettelTheme.colors.surface.thumbColor,
                            checkedTrackColor = YettelTheme.colors.surface.checkedTrackColor,
                            checkedTrackAlpha = 1F,
                            uncheckedThumbColor = YettelTheme.colors.surface.thumbColor,
                            uncheckedTrackColor = YettelTheme.colors.surface.uncheckedTrackColor,
                            uncheckedTrackAlpha = 1F,
                        )
                    )
                }
                // This branch is reached only when showSwitch is false.
                showEndIcon -> {
                    Image(
                        painter = painterResource(id = endIconRes),
                        contentDescription = "",
                        modifier = Modifier.size(30.dp),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.None,
                        colorFilter = ColorFilter.tint(color = YettelTheme.colors.text.textColor)
                    )
                }
            }
        }
    }
}
