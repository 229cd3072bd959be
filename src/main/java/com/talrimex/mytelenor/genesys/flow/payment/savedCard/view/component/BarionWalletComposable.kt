/*
 * Renders a promotional card for a payment wallet in the saved-card payment flow: a tinted,
 * rounded box with a localized heading at its top-left and a logo at its bottom-right, followed by
 * a full-width primary button. The button is the only interaction. It hands a fixed external web
 * address to the supplied NavigationInteractor, so the composable holds no state and leaves
 * opening the page to whoever implements navigateToBrowser.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.localization.LocalizationSavedCard
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation.NavigationDestination
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation.NavigationInteractor
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
internal fun BarionWalletComposable(navigationInteractor: NavigationInteractor, modifier: Modifier = Modifier) {
    // The caller's modifier is applied only to this outer column. The box and the button start
    // from fresh modifiers, so caller sizing or padding affects the block as a whole.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.large),
        horizontalAlignment = Alignment.Start
    ) {
        // The fixed 138 dp height keeps the title and logo at opposite corners whatever the text
        // length. Padding comes after background, so the tint fills the whole rounded area and the
        // padding only insets the content.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(138.dp)
                .background(
                    YettelTheme.colors.surface.defaultSky,
                    RoundedCornerShape(YettelTheme.dimensions.cornerRadius.medium)
                )
                .padding(YettelTheme.dimensions.spacing.medium)
        ) {
            // Each ref is pinned only to the parent, not to the other, so the title and logo are
            // placed independently.
            val (title, icon) = createRefs()

            AppText(
                text = LocalizationSavedCard.BARION.localized(),
                textStyle = YettelTheme.typography.heading6,
                modifier = Modifier
                    .constrainAs(title) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                color = YettelTheme.colors.text.buttonNavy
            )

            Icon(
                iconConfig = IconConfig(
                    Color.Unspecified,
                    YettelTheme.dimensions.iconSize.large,
                    R.drawable.barion_logo_icon
                ),
                modifier = Modifier
                    .wrapContentSize()
                    .constrainAs(icon) {
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }
            )
        }

        // The card above has no click handler, so this button is the only way to reach the
        // external page.
        AppButton(
            buttonConfig = ButtonConfig(
                ButtonType.FullWidth(LocalizationSavedCard.SAVEDCARD_BARIONWALLET_BTN.localized()),
                YettelTheme.styles.buttonStyle.primary.default.large,
            ),
            onClick = { navigationInteractor.navigateToBrowser("https://www.barion.com/hu/maganszemelyek/barion-wallet/") }
        )
    }
}

@Preview
@Composable
private fun BarionWalletPreview() {
    YettelTheme(false) {
        BarionWalletComposable(
            navigationInteractor = object : NavigationInteractor {
                // The empty overrides let the preview render without real navigation, so tapping
                // the button there does nothing.
                override fun navigateToBrowser(url: String) {}
                override fun navigateTo(destination: NavigationDestination) {}
                override fun popBackStack() {}
            }
        )
    }
}
