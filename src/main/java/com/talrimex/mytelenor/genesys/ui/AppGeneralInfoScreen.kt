/*
 * Adapts the design-system GeneralInfoScreen to a flat parameter list. It optionally logs a screen
 * event, packs the image, title, description and up to three button labels into GeneralInfoProps,
 * and maps each GeneralInfoAction back to the matching optional callback.
 */
package com.talrimex.mytelenor.genesys.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.designsystem.screens.GeneralInfoAction
import com.talrimex.mytelenor.genesys.designsystem.screens.GeneralInfoProps
import com.talrimex.mytelenor.genesys.designsystem.screens.GeneralInfoScreen
import com.talrimex.mytelenor.genesys.ui.custom.common.LogScreenEvent

@Composable
fun AppGeneralInfoScreen(
    image: Any,
    title: String,
    modifier: Modifier = Modifier,
    name: ScreenName? = null,
    primaryLabel: String?=null,
    onPrimaryClick: (() -> Unit)? = null,
    description: String? = null,
    secondaryLabel: String? = null,
    tertiaryLabel: String? = null,
    onSecondaryClick: (() -> Unit)? = null,
    onTertiaryClick: (() -> Unit)? = null
) {
    // A screen event is logged only when a ScreenName is given; when it is null, nothing is
    // logged.
    name?.let {
        LogScreenEvent(screenName = name)
    }
    val props = GeneralInfoProps(
        image = image,
        title = title,
        description = description,
        buttons = GeneralInfoProps.Buttons(
            primaryText = primaryLabel,
            secondaryText = secondaryLabel,
            tertiaryText = tertiaryLabel
        )
    )

    // Each action calls its callback only if one was passed. A missing callback makes that action
    // do nothing, even when a label for it was given.
    GeneralInfoScreen(
        props = props,
        onAction = { action ->
            when (action) {
                GeneralInfoAction.Primary -> {
                    onPrimaryClick?.invoke()
                }

                GeneralInfoAction.Secondary -> {
                    onSecondaryClick?.invoke()
                }

                GeneralInfoAction.Tertiary -> {
                    onTertiaryClick?.invoke()
                }
            }
        },
        modifier = modifier
    )
}
