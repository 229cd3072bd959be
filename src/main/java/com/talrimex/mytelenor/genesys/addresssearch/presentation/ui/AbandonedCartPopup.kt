/*
 * Renders the abandoned cart popup with two full-width buttons and passes each press to the
 * matching caller-supplied callback. Button labels come from string resources through
 * stringProvider, and sizes, spacing and styles come from YettelTheme. The popup keeps no state of
 * its own and ignores dismiss requests, so hiding it is up to the caller. A light/dark preview at
 * the end renders it with empty callbacks.
 */
package com.talrimex.mytelenor.genesys.addresssearch.presentation.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.popup.Popup
import com.talrimex.mytelenor.genesys.designsystem.components.popup.PopupButton
import com.talrimex.mytelenor.genesys.designsystem.components.popup.PopupConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Both lambdas go straight to the buttons' onClick, with nothing added before or after. After a
 * tap, the caller must change its own state, for example by leaving AbandonedCartState.ShowPopup,
 * or the popup stays on screen.
 */
@Composable
fun AbandonedCartPopup(
    onContinueClick: () -> Unit,
    onRestartClick: () -> Unit,
) {
    // Read once so both button modifiers use the same theme spacing scale. Both buttons take the
    // same dp16 start and end inset, which keeps the two full-width buttons equally wide.
    val spacing = YettelTheme.dimensions.spacing
    // The body shows the image, title and message above the buttons; onDismiss is empty, so
    // dismissing it runs no callback. Continue is listed first with the primary style, and restart second with the
    // tertiary style. The second button alone gets top and 32 bottom padding, spacing it from the
    // first and from the popup's lower edge.
    Popup(
        config =
            PopupConfig(
                content = { PopupConfigContent() },
                buttons =
                    listOf(
                        PopupButton(
                            modifier = Modifier.padding(horizontal = spacing.dp16),
                            config =
                                ButtonConfig(
                                    buttonType =
                                        ButtonType.FullWidth(
                                            stringProvider(
                                                R.string.abandoned_cart_popup_continue_btn,
                                            ),
                                        ),
                                    buttonStyle =
                                        YettelTheme.styles.buttonStyle.primary.default.large,
                                ),
                            onClick = onContinueClick,
                        ),
                        PopupButton(
                            modifier =
                                Modifier.padding(
                                    top = spacing.dp16,
                                    bottom = spacing.dp32,
                                    start = spacing.dp16,
                                    end = spacing.dp16,
                                ),
                            config =
                                ButtonConfig(
                                    buttonType =
                                        ButtonType.FullWidth(
                                            stringProvider(
                                                R.string.abandoned_cart_popup_restart_btn,
                                            ),
                                        ),
                                    buttonStyle =
                                        YettelTheme.styles.buttonStyle.tertiary.default.large,
                                ),
                            onClick = onRestartClick,
                        ),
                    ),
                onDismissRequest = {},
            ),
    )
}

/**
 * PreviewLightDark renders this preview once per theme, so both button styles can be checked in
 * light and dark. The callbacks are empty, so taps in the preview do nothing.
 */
@Composable
@PreviewLightDark()
private fun AbandonedCartPopupPreview() {
    FeaturePreviewWrapper(
        content = {
            AbandonedCartPopup(
                onContinueClick = {},
                onRestartClick = {},
            )
        },
    )
}
