/*
 * Builds a confirmation bottom sheet in Compose for sending to one contact. It shows a handle bar,
 * a title row with a close icon, localized question and explanation texts, the contact's name and
 * number, a price or free block, a send button and a cancel link. The sheet holds no state of its
 * own: it renders from its parameters and reports taps only through onSendClick and onCancelClick.
 * ShowPaidOrFree uses socId to choose between the price layout and the free text. ShowPriceLayout
 * splits the price string that ShowPaidOrFree pulls out of a localized message.
 */
package com.talrimex.mytelenor.genesys.view.compose.throwagb

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationThrowGbKey
import com.talrimex.mytelenor.genesys.core.model.enumeration.Gift
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.services.localization.ServicesLocalizationKey
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

/**
 * Lays out the whole sheet from its parameters. The close icon and the cancel text both call
 * onCancelClick. socId is only read by ShowPaidOrFree. The lint suppression covers the interaction
 * source that the title row creates directly, without remember.
 */
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun ConfirmThrowAgbBottomSheet(
    contact: Contact,
    onSendClick: () -> Unit,
    onCancelClick: () -> Unit,
    socId: String,
    modifier: Modifier = Modifier,
) {
    // The column only wraps its content's height and centers its children horizontally, which
    // keeps the handle bar centered. Children that use fillMaxWidth span the full width, so
    // centering does not affect them.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .background(YettelTheme.colors.surface.defaultWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A 120 by 4 dp bar in the divider color with vertical padding, drawn at the top of the
        // sheet as a handle.
        Box(
            modifier = Modifier
                .padding(vertical = Dimension.SPACING_4.dp)
                .width(120.dp)
                .height(4.dp)
                .background(YettelTheme.colors.surface.dividerColor)
        )
        // weight(1f) on the title lets it take all the width left over, which keeps the close icon
        // at the row's end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimension.SPACING_7.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Text(
                text = InitializeLocalizationThrowGbKey.THROW_BOTTOM_SHEET_CONFIRMATION_TITLE.localize(),
                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4).copy(
                    fontWeight = FontWeight.Bold
                ),
                color = YettelTheme.colors.text.default,
                textAlign = TextAlign.Left,
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        top = Dimension.SPACING_4.dp
                    )
            )

            // This source goes to clickable with indication = null, so tapping the icon shows no
            // ripple.
            val interactionSource = MutableInteractionSource()
            // offset comes after clickable in the modifier chain, so the icon is drawn 8 dp lower
            // while its tap area stays at its laid-out position. contentDescription is null, so
            // accessibility services get no label for the icon.
            Icon(
                painter = painterResource(id = R.drawable.close_no_circle),
                contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { onCancelClick() }
                    )
                    .offset(x = 0.dp, y = 8.dp),
                tint = YettelTheme.colors.icon.secondary
            )
        }
        // The spacers between blocks use the shared Dimension spacing steps, so the sheet's
        // vertical rhythm follows the design system.
        Spacer(modifier = Modifier.height(Dimension.SPACING_7.dp))
        Text(
            text = InitializeLocalizationThrowGbKey.THROW_BOTTOM_SHEET_CONFIRMATION_QUESTION.localize(),
            color = YettelTheme.colors.text.default,
            textAlign = TextAlign.Left,
            style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5).copy(
                fontWeight = FontWeight.Light
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimension.SPACING_7.dp)
        )
        Spacer(modifier = Modifier.height(Dimension.SPACING_2.dp))
        // The line is the name, a comma, the fixed "+36 " prefix and then whatever
        // ThrowAgbMsisdnFormatter returns for contact.msisdn.
        Text(
            text = contact.name + ", " + "+36 " + ThrowAgbMsisdnFormatter.formatPhoneNumber(
                contact.msisdn
            ),
            color = YettelTheme.colors.text.default,
            textAlign = TextAlign.Left,
            style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6_HIGHLIGHTED).copy(
                fontWeight = FontWeight.Normal
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimension.SPACING_7.dp)
        )

        Spacer(modifier = Modifier.height(Dimension.SPACING_4.dp))

        Text(
            text = InitializeLocalizationThrowGbKey.THROW_BOTTOM_SHEET_CONFIRMATION_TXT.localize(),
            color = YettelTheme.colors.text.default,
            textAlign = TextAlign.Left,
            style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5).copy(
                fontWeight = FontWeight.Light
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimension.SPACING_7.dp)
        )

        Spacer(modifier = Modifier.height(Dimension.SPACING_6.dp))

        // The price or free block sits between the explanation text and the send button. Its
        // height depends on which branch ShowPaidOrFree takes.
        ShowPaidOrFree(socId)

        // Full-width primary button that passes onSendClick straight through. It gets medium
        // padding on the sides and on top, which adds to the spacer above it.
        AppButton(
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(
                    label = InitializeLocalizationThrowGbKey.THROW_BOTTOM_SHEET_CONFIRMATION_SEND_BUTTON.localize()
                ),
                buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
            ),
            onClick = onSendClick,
            modifier = Modifier
                .padding(horizontal = YettelTheme.dimensions.spacing.medium)
                .padding(
                    top = YettelTheme.dimensions.spacing.medium
                )
        )

        Spacer(modifier = Modifier.height(Dimension.SPACING_5.dp))

        // Plain text used as a button, with no interaction source and no indication, so it shows
        // no ripple. Centering is set both in the style and in textAlign, and long labels are cut
        // to one line with an ellipsis.
        Text(
            text = InitializeLocalizationThrowGbKey.THROW_BOTTOM_SHEET_CONFIRMATION_CANCEL_BUTTON.localize(),
            style = YettelTheme.typography.h4.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            ),
            color = YettelTheme.colors.surface.defaultNavy,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .padding(horizontal = Dimension.SPACING_4.dp)
                .padding(bottom = Dimension.SPACING_2.dp)
                .fillMaxWidth()
                .clickable(
                    interactionSource = null,
                    indication = null,
                    onClick = onCancelClick
                )
        )


    }
}


/**
 * Renders the sheet in light and dark variants, with the theme following the system setting. It
 * uses a placeholder contact (id 0, empty strings), an empty socId and callbacks that do nothing.
 */
@PreviewLightDark
@Composable
private fun ConfirmThrowAgbBottomSheetPreview() {
    YettelTheme(
        darkTheme = isSystemInDarkTheme()
    ) {
        ConfirmThrowAgbBottomSheet(
            contact = Contact(0L, "", "", ""),
            onSendClick = { },
            onCancelClick = { },
            socId = ""
        )
    }
}

/**
 * Shows the price layout only when socId equals Gift.PAID_THRVEZ.value exactly. Any other value,
 * including an empty one, shows the free text in 40 sp bold.
 */
@Composable
private fun ShowPaidOrFree(socId: String) {
    // The Box adds medium horizontal padding. Both branches add their own medium padding inside
    // it, so either block is inset by twice that amount.
    Box(
        modifier = Modifier
            .padding(horizontal = YettelTheme.dimensions.spacing.medium)
    ) {
        if (socId == Gift.PAID_THRVEZ.value) {
            // Price part ("<amount> Ft") of the localized paid notification text
            val regex = Regex("""\d+\s*Ft""")

            // find returns only the first match in the localized paid text. For example, "... 990
            // Ft ..." yields "990 Ft", and because \s* allows zero spaces, "990Ft" would match as
            // well.
            val matchResult =
                regex.find(InitializeLocalizationThrowGbKey.THROW_NOTIFICATION_BAR_PAID.localize())

            // When the localized text contains no match, an empty string is passed on.
            // ShowPriceLayout then shows empty amount and currency texts, leaving only the fee
            // label and the "/" description.
            val extractedTkko = matchResult?.value ?: ""

            // The description under the currency comes from a separate localized key, not from the
            // matched text.
            ShowPriceLayout(
                extractedTkko,
                InitializeLocalizationThrowGbKey.THROW_GIFTING_ONETIME.localize()
            )

        } else {
            // The free branch shows a single localized text, with fillMaxWidth and its own medium
            // horizontal padding.
            Text(
                text = InitializeLocalizationThrowGbKey.THROW_BOTTOM_SHEET_CONFIRMATION_FREE.localize(),
                color = YettelTheme.colors.text.default,
                textAlign = TextAlign.Left,
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5).copy(
                    fontWeight = FontWeight.Bold, fontSize = 40.sp
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = YettelTheme.dimensions.spacing.medium)
            )
        }
    }
}

/**
 * Lays out a fee label, then a row with the amount on the left and, beside it, a column holding
 * the currency with the "/" description below it. The amount and currency are both derived from
 * price by string splitting.
 */
@Composable
private fun ShowPriceLayout(price: String, descriptionText: String) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween has only one child column here, so that column starts at the row's leading
        // edge after the medium padding.
        Row(
            modifier = Modifier
                .padding(horizontal = YettelTheme.dimensions.spacing.medium)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The fee label reuses the key from the services localization rather than one of
                // the throw keys.
                AppText(
                    text = ServicesLocalizationKey.SERVICES_FEE.localize(),
                    textStyle = YettelTheme.typography.bodycopy7,
                    modifier = Modifier,
                    color = YettelTheme.colors.text.default
                )
                // The amount is the text before the first "Ft". For example, "990 Ft".split("Ft")
                // gives ["990 ", ""], so the text shown is "990 " with its trailing space. split
                // always returns at least one element, so firstOrNull is never null here.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Amount before the currency
                    AppText(
                        text = price.split("Ft").firstOrNull().toString(),
                        textStyle = YettelTheme.typography.heading2,
                        modifier = Modifier,
                        color = YettelTheme.colors.text.default
                    )
                    // The currency is the last space-separated piece with anything after "/"
                    // dropped. For example, "990 Ft" splits into ["990", "Ft"], and taking the
                    // last piece gives "Ft".
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Currency after the amount, without any "/..." suffix
                        AppText(
                            text = price.split(" ").lastOrNull().toString().split("/")
                                .firstOrNull().toString(),
                            textStyle = YettelTheme.typography.heading4,
                            modifier = Modifier,
                            color = YettelTheme.colors.text.default
                        )

                        // The "/" is added in code and is not part of the localized text, so the
                        // description reads as a per-unit suffix under the currency.
                        AppText(
                            text = "/" + descriptionText,
                            textStyle = YettelTheme.typography.bodycopy5,
                            modifier = Modifier,
                            color = YettelTheme.colors.text.default
                        )
                    }
                }
            }
        }
    }
}
