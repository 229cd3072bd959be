/*
 * Draws the empty-account screen: an image, a localized title and body text, then a stack of
 * full-width action buttons. Each button only forwards its tap to the supplied ClickHandler, so
 * navigation and side effects stay outside this composable. Two remote config flags decide which
 * buttons appear. The buy-new button is always drawn, and the other buttons appear only when
 * account editing is allowed, with the DAP button further gated by its own flag. All texts come
 * from the localization keys during composition.
 */
package com.talrimex.mytelenor.genesys.flow.authentication.empty_account.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.flow.authentication.empty_account.localization.EmptyAccountLocalizationKey
import com.talrimex.mytelenor.genesys.flow.authentication.empty_account.view.fragment.ClickHandler
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText

/**
 * Reads the remote config flags and localized texts directly while composing rather than through
 * state, so the buttons shown reflect the values read at the last composition.
 */
@Composable
fun EmptyAccountScreen(clickHandler: ClickHandler) {
    // Scroll comes before padding in the chain, so the 16dp sides and 56dp top gap belong to the
    // scrolled content and move with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
            .padding(top = 56.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The null content description marks the image as decorative, so screen readers skip it.
        // sizeIn reserves at least 200dp of height for it.
        Image(
            painter = painterResource(R.drawable.error),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .sizeIn(minHeight = 200.dp)
        )
        // Fixed gaps separate image, title and body, while the weighted spacer further down
        // handles the remaining height.
        Space(height = 36.dp)
        AppText(
            text = EmptyAccountLocalizationKey.EMPTY_ACCOUNT_TITLE.localized(),
            textStyle = YettelTheme.typography.heading4,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            textAlign = TextAlign.Center
        )
        Space(height = 8.dp)

        AppText(
            text = EmptyAccountLocalizationKey.EMPTY_ACCOUNT_TEXT.localized(),
            textStyle = YettelTheme.typography.bodycopy6,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            textAlign = TextAlign.Center
        )

        // The weighted spacer claims leftover column height, placing the buttons after it below
        // the texts.
        Space(Modifier.weight(1f))

        // The primary button is drawn regardless of any flag. Its label comes from the buy-new
        // key, and its tap goes to onYeppButtonClick.
        AppButton(
            ButtonConfig(
                buttonType = ButtonType.FullWidth(
                    EmptyAccountLocalizationKey.EMPTY_ACCOUNT_BUY_NEW_BTN.localized()
                ),
                buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
            ),
            {
                clickHandler.onYeppButtonClick()
            }
        )

        // When editing is off, only the buy-new button shows. Each button below has its own 16dp
        // spacer above it, so a hidden button leaves no stray gap.
        if (RemoteConfigManager.getAccountEditAllowed()) {
            // The DAP button needs both flags. For example, editing on with DAP off gives buy-new,
            // add-number and logout, while editing off hides all three regardless of the DAP flag.
            if (RemoteConfigManager.getDapAllowed()) {
                Space(height = 16.dp)

                AppButton(
                    ButtonConfig(
                        buttonType = ButtonType.FullWidth(
                            EmptyAccountLocalizationKey.EMPTY_ACCOUNT_DAP_BTN.localized()
                        ),
                        buttonStyle = YettelTheme.styles.buttonStyle.secondary.default.large
                    ),
                    {
                        clickHandler.onDAPButtonClick()
                    }
                )
            }

            Space(height = 16.dp)

            // The add-number and logout buttons depend only on the edit flag and do not depend on
            // the DAP flag.
            AppButton(
                ButtonConfig(
                    buttonType = ButtonType.FullWidth(
                        EmptyAccountLocalizationKey.EMPTY_ACCOUNT_ADD_MOBILE_NUMBER_BTN.localized()
                    ),
                    buttonStyle = YettelTheme.styles.buttonStyle.secondary.default.large
                ),
                {
                    clickHandler.onAddPhoneNumberButtonClick()
                }
            )

            Space(height = 16.dp)
            // Logout uses the tertiary style and is always the last item when it is shown.
            AppButton(
                ButtonConfig(
                    buttonType = ButtonType.FullWidth(
                        EmptyAccountLocalizationKey.EMPTY_ACCOUNT_LOGOUT_BTN.localized()
                    ),
                    buttonStyle = YettelTheme.styles.buttonStyle.tertiary.default.large
                ),
                {
                    clickHandler.onLogoutButtonClick()
                }
            )
        }
    }
}
