/*
 * Draws one settings row in Compose: a leading icon, a title with a subtitle stacked below it, and
 * an end slot whose content depends on the SettingsType passed in. ConstraintLayout positions the
 * parts, and both texts stretch between the icon and the end slot. Taps reach the caller's onClick
 * through the whole row for Clickable, only through the switch for Switchable, and not at all for
 * NotClickable. The switch only shows the caller's switched state and never changes it, so the
 * caller must update that state in onClick.
 */
package com.talrimex.mytelenor.genesys.view.compose.settings

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension as ConstraintDimension
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.model.settings.SettingsType

@Composable
fun SettingsRowComposeView(
    @DrawableRes iconResId: Int,
    title: String,
    subtitle: String,
    settingsType: SettingsType = SettingsType.Clickable,
    onClick: () -> Unit
) {

    // Passed to clickable together with indication = null, so tapping the row shows no ripple or
    // press highlight.
    val iterationSource = remember { MutableInteractionSource() }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(Dimension.SPACING_5.dp)
            .clickable(
                interactionSource = iterationSource, indication = null
            ) {
                // Only Clickable forwards a tap on the row body; a Switchable row reacts only
                // through the Switch's own onCheckedChange.
                when (settingsType) {
                    SettingsType.Clickable -> onClick()
                    else -> {}
                }
            }
    ) {
        // The Box for endContentRef is always placed, even when it is empty, because both texts
        // anchor their end edge to its start.
        val (iconRef, titleRef, subtitleRef, endContentRef) = createRefs()
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = "Settings row icon",
            modifier = Modifier
                .size(24.dp)
                .constrainAs(iconRef) {
                    // Linking both top and bottom to the parent centres the 24dp icon vertically
                    // in the row.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }, tint = YettelTheme.colors.text.textColor
        )
        Text(
            text = title,
            modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(iconRef.end, margin = Dimension.SPACING_4.dp)
                top.linkTo(parent.top)
                end.linkTo(endContentRef.start, margin = Dimension.SPACING_4.dp)
                // fillToConstraints sets the title width to the gap between the icon's end and the
                // end slot's start, each less SPACING_4. A long title therefore wraps to two lines
                // and then ends in an ellipsis, instead of running under the switch or chevron.
                width = ConstraintDimension.fillToConstraints
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6_HIGHLIGHTED)
        )

        Text(text = subtitle,
             modifier = Modifier.constrainAs(subtitleRef) {
                 start.linkTo(iconRef.end, margin = Dimension.SPACING_4.dp)
                 // The subtitle starts right under the title with no margin and gets up to three
                 // lines before its ellipsis.
                 top.linkTo(titleRef.bottom)
                 end.linkTo(endContentRef.start, margin = Dimension.SPACING_4.dp)
                 width = ConstraintDimension.fillToConstraints
             },
             overflow = TextOverflow.Ellipsis,
             maxLines = 3,
             style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_7)
        )
        // wrapContentSize makes the slot as wide as its switch or chevron, or zero when nothing is
        // drawn. The top and bottom links centre it vertically.
        Box(modifier = Modifier
            .wrapContentSize()
            .constrainAs(endContentRef) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }, contentAlignment = Alignment.TopStart) {
            when (settingsType) {
                is SettingsType.Switchable -> {
                    // checked only reads switched.value and the new value from onCheckedChange is
                    // dropped, so the switch stays where it is until the caller changes switched.
                    Switch(
                        checked = settingsType.switched.value,
                        onCheckedChange = { onClick() },

                        colors = SwitchDefaults.colors(
                            checkedThumbColor = YettelTheme.colors.surface.thumbColor,
                            checkedTrackColor = YettelTheme.colors.surface.checkedTrackColor,
                            checkedTrackAlpha = 1f,
                            uncheckedThumbColor = YettelTheme.colors.surface.thumbColor,
                            uncheckedTrackColor = YettelTheme.colors.surface.uncheckedTrackColor,
                            uncheckedTrackAlpha = 1f
                        )
                    )
                }
                // Clickable rows show a right chevron in the end slot.
                SettingsType.Clickable ->  Icon(
                    painter = painterResource(id = R.drawable.chevron_arrow_right),
                    contentDescription = "Settings row icon", modifier = Modifier.size(24.dp),
                    tint = YettelTheme.colors.text.textColor
                )
                // NotClickable leaves the end slot empty, and the texts then reach almost to the
                // row's end.
                SettingsType.NotClickable -> {}
            }
        }

    }
}


@Composable
@Preview
private fun SettingsRowComposeViewPreview() {
    // The preview follows the system's dark mode setting.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        SettingsRowComposeView(
            iconResId = R.drawable.taps_toggle_on_24,
            title = "Lawful Intercept Information",
            subtitle = "Information that may be required by law to be shared with government agencies in order to aid in the search for criminal investigations.",
            onClick = {

            }
        )
    }

}

@Composable
@Preview
private fun SettingsRowComposeViewSwitchablePreview() {
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        // The switched state is remembered so it lasts across preview recompositions, but the
        // empty onClick never flips it, so the switch always shows off.
        SettingsRowComposeView(
            iconResId = R.drawable.taps_toggle_on_24,
            title = "Location",
            subtitle = "Information that may be required by law to be shared with government agencies in order to aid in the search for criminal investigations.",
            onClick = {

            },
            settingsType = SettingsType.Switchable(
                switched = remember {
                    mutableStateOf(false)
                }
            )
        )
    }

}
