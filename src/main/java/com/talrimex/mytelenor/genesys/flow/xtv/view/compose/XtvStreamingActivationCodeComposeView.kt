/*
 * Renders a full-screen streaming activation screen from one XtvOrderCardData, and most texts
 * switch between an active and a not-active variant by the card's isActive flag. A scrolling
 * LazyColumn holds the streaming logo, the explanation texts and a details link, then (when
 * active) the coupon with a copy button, then optional HBO package guidance. Below the list,
 * outside the scroll area, a primary button and a borderless text action hand control back through
 * the caller's callbacks. The only state the screen keeps is a remembered interaction source; dark
 * mode is read once per composition and drives both the background and the logo choice.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.core.CompositionKeys

import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvSteamingActivationCodeLocalizationKey.*
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvStreamingType
import com.talrimex.mytelenor.genesys.ui.AppTheme
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton

/**
 * The caller owns navigation: each callback only reports a tap, and onDetailsLinkClicked receives
 * the streaming type only when the card has one.
 */
@Composable
fun XtvStreamingActivationCodeComposeView(
    xtvOrderCardData: XtvOrderCardData,
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
    onDetailsLinkClicked: (XtvStreamingType) -> Unit
) {

    // Captured during composition because the copy button's onClick lambda is not composable and
    // cannot read a CompositionLocal itself.
    val clipboardManager = LocalClipboardManager.current
    val isActive = xtvOrderCardData.isActive
    // Read once here so the background color and the logo URL below agree on the same mode within
    // one composition.
    val isDarkMode = ThemeManager.isDark()

    AppTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    if (isDarkMode) {
                        // Dark mode uses a fixed raw color, while light mode takes the themed XTV
                        // background token.
                        RawColor.blue950
                    } else {
                        YettelTheme.colors.background.xtvBackgroundColor
                    }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // weight(1f) gives the list only the height left over after the spacers and buttons
            // below. This keeps the buttons pinned at the bottom while the content scrolls.
            // Without it, the list could claim the full height and push the buttons off screen.
            LazyColumn(
                contentPadding = PaddingValues(32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.weight(1f)
            ) {
                // All content sits in a single item, so the LazyColumn acts as a plain scroll
                // container and the whole block composes at once.
                item {
                    // The logo is drawn only when a streaming type is set; otherwise the list
                    // starts with the spacer and divider.
                    xtvOrderCardData.xtvStreamingType?.let {
                        Image(
                            painter = CompositionKeys.rememberImagePainter(imageUrl = if (isDarkMode) {
                                it.darkImageUrl
                            } else {
                                it.imageUrl
                            }),
                            contentDescription = "Streaming image",
                            modifier = Modifier.width(if (xtvOrderCardData.xtvStreamingType == XtvStreamingType.HBO_MAX) 73.dp else 120.dp),
                            contentScale = ContentScale.FillWidth
                        )
                    }

                    Spacer(modifier = Modifier.height(24.dp))

                    Divider(
                        color =  YettelTheme.colors.surface.xtvDividerColor,
                        thickness = 1.dp
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    Text(
                        text = if (isActive) {
                            XTV_STREAMING_ACTIVATE_TEXT.localized()
                        } else {
                            XTV_STREAMING_NOT_ACTIVE_TEXT.localized()
                        },
                        fontWeight = FontWeight.Light,
                        textAlign = TextAlign.Center,
                        style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6)
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // The link text is always shown, but tapping it does nothing when
                    // xtvStreamingType is null, since the callback needs a non-null type.
                    Text(
                        modifier = Modifier.clickable {
                            xtvOrderCardData.xtvStreamingType?.let {
                                onDetailsLinkClicked(it)
                            }
                        },
                        text = if (isActive) {
                            XTV_STREAMING_ACTIVATE_LINK.localized()
                        } else {
                            XTV_STREAMING_NOT_ACTIVE_LINK.localized()
                        },
                        fontWeight = FontWeight.Light,
                        textAlign = TextAlign.Center,
                        style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5_UNDERLINED)
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    Text(
                        text = if (isActive) {
                            XTV_STREAMING_ACTIVATE_TITLE.localized()
                        } else {
                            XTV_STREAMING_NOT_ACTIVE_TITLE.localized()
                        },
                        textAlign = TextAlign.Center,
                        style = YettelTheme.typography.of(AppTextStyle.HEADINGS_3)
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        text = if (isActive) {
                            XTV_STREAMING_ACTIVATE_GUIDE.localized()
                        } else {
                            XTV_STREAMING_NOT_ACTIVE_GUIDE.localized()
                        },
                        textAlign = TextAlign.Center,
                        style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6)
                    )

                    // The coupon row exists only in the active state. A null coupon shows an empty
                    // text, and the copy button then copies an empty string.
                    if (isActive) {
                        Spacer(modifier = Modifier.height(16.dp))

                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Text(
                                text = xtvOrderCardData.coupon ?: "",
                                textAlign = TextAlign.Center,
                                style = YettelTheme.typography.of(
                                    appTextStyle = AppTextStyle.BODYCOPY_4,
                                    weight = FontWeight.Bold,
                                )
                            )

                            Spacer(modifier = Modifier.width(8.dp))

                            // The button is 40dp square, and the clip to 8dp rounded corners keeps
                            // its pressed ripple inside that shape.
                            IconButton(
                                modifier = Modifier
                                    .size(40.dp)
                                    .clip(RoundedCornerShape(8.dp)),
                                onClick = {
                                    clipboardManager.setText(
                                        AnnotatedString(
                                            xtvOrderCardData.coupon ?: ""
                                        )
                                    )
                                },
                            ) {

                            }
                        }
                    }

                    // The HBO package guidance depends only on isHboPak, not on isActive, so it
                    // can appear in either state.
                    if (xtvOrderCardData.isHboPak) {
                        Spacer(modifier = Modifier.height(16.dp))

                        Text(
                            text = XTV_STREAMING_HBO_PAK_GUIDE.localized(),
                            textAlign = TextAlign.Center,
                            style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6)
                        )
                    }

                    // Trailing space inside the scroll area, so the last text does not sit flush
                    // against the list's bottom padding.
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }

            // This spacer sits outside the LazyColumn, so it stays fixed between the scrolling
            // content and the primary button.
            Spacer(modifier = Modifier.height(16.dp))

            // The label follows isActive, while the action is always onPrimaryButtonClicked. The
            // caller must decide what the tap means in each state.
            YettelComposeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(48.dp),
                shape = RoundedCornerShape(50.dp),
                text = if (isActive) {
                    XTV_STREAMING_ACTIVATE_GO_APP.localized()
                } else {
                    XTV_STREAMING_NOT_ACTIVE_NEXT.localized()
                },
                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
                backgroundColor = YettelTheme.colors.surface.buttonColor,
                textColor = YettelTheme.colors.text.buttonTextColor,
                onClick = {
                    onPrimaryButtonClicked()
                }
            )

            // The gap between the two actions is larger than the list's spacing, which keeps the
            // buttons visually separate.
            Spacer(modifier = Modifier.height(28.dp))

            // The secondary action is a Box with its own remembered interaction source and a null
            // indication, so taps show no ripple. remember keeps the same source across
            // recompositions. The 48dp height gives it the same touch area as the primary button.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(48.dp)
                    .clickable(interactionSource = remember { MutableInteractionSource() },
                        indication =  null,
                        onClick = onSecondaryButtonClicked),
                contentAlignment = Alignment.TopStart,
            ) {
                // fillMaxSize stretches the text over the whole tappable box, and TextAlign.Center
                // centers it horizontally. Vertically it stays at the top because of TopStart
                // alignment. The color reuses the primary button's background token so both
                // actions match.
                Text(
                    modifier = Modifier.fillMaxSize(),
                    text = if (isActive) {
                        XTV_SUCCESS_END_BUTTON.localized()
                    } else {
                        XTV_STREAMING_NOT_ACTIVE_BACK.localized()
                    },
                    color = YettelTheme.colors.surface.buttonColor,
                    textAlign = TextAlign.Center,
                    style = YettelTheme.typography.of(
                        AppTextStyle.HEADINGS_5
                    )
                )
            }
        }
    }
}
