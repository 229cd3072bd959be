/*
 * Builds the speedtest giveaway screen from a PrizeGameResponse: a toolbar, a scrolling column
 * with an animation, a title and a card holding the prize header, image, description, document
 * links and consent text, plus a bar of two actions pinned to the bottom. The accept button's
 * label and colour depend on one boolean, first read from the stored speedtest consent and then
 * flipped locally on each tap. Leaving the screen goes through onBackClick, from both the toolbar
 * and the reject text. Tapping a link goes to the hosting activity, which must be a
 * SpeedtestMainActivity.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.compose

import android.annotation.SuppressLint
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.extension.toLocalizedString
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationSpeedtestKey
import com.talrimex.mytelenor.genesys.core.model.prizegame.PrizeGameResponse
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.speedtest.controller.SpeedtestMainActivity
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.AppTheme
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton
import com.talrimex.mytelenor.genesys.view.compose.YettelLegacyComposeToolbar
import com.talrimex.mytelenor.genesys.view.compose.customfeedback.FeedbackLottie

/**
 * Silences the lint check for the MutableInteractionSource that the reject text's clickable builds
 * inline further down.
 */
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun SpeedtestGiveaway(
    onBackClick: () -> Unit,
    onSignupClick: () -> Unit,
    giveawaydata : PrizeGameResponse
) {

    // The stored consent is read only on first composition because of remember, so later changes
    // to the preference do not reach this screen while it stays composed. After that, only taps on
    // the accept button change the value, and this composable itself never writes it back.
    var state by remember { mutableStateOf(YtelPreferencies.getSpeedtestConsent()) }
    // The link rows cast this to SpeedtestMainActivity, so the screen has to be hosted by that
    // activity. Any other host, or none, makes the cast fail when a link is tapped.
    val activity = LocalActivity.current

    AppTheme {
        // statusBarsPadding keeps the toolbar and the scrolling content below the system status
        // bar.
        Box(
            modifier = Modifier.fillMaxSize().statusBarsPadding(),
            contentAlignment = Alignment.TopStart
        ) {
            // The header text comes from a fixed localization key rather than from giveawaydata,
            // and the toolbar's back action goes straight to onBackClick.
            YettelLegacyComposeToolbar(InitializeLocalizationSpeedtestKey.SPEEDTEST_GIVEAWAY_HEADER.localized(), Modifier, onBackClick)
            // verticalScroll comes before background and padding in the chain, so the background
            // and the side padding scroll with the content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(YettelTheme.colors.background.flackBackgroundColor)
                    .padding(horizontal = Dimension.SPACING_4.dp, vertical = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // offset moves the animation 24dp down only when drawn, not in layout, so the
                // title below keeps its place and the animation may overlap it.
                Box(
                    modifier = Modifier
                        .background(Color.Transparent)
                        .offset(0.dp, 24.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    FeedbackLottie(Modifier.size(250.dp))
                }
                Text(
                    text = InitializeLocalizationSpeedtestKey.SPEEDTEST_GIVEAWAY_TITLE.localized(),
                    textAlign = TextAlign.Center,
                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_3),
                    modifier = Modifier.fillMaxWidth()
                )

                // The padding is part of the Card's outer modifier, so it leaves a gap above and
                // below the card instead of padding its content.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = Dimension.SPACING_3.dp),
                    shape = RoundedCornerShape(Dimension.SPACING_4.dp),
                    backgroundColor = YettelTheme.colors.background.quizgameFeedbackCardBackground,
                    elevation = 8.dp,
                ) {
                    Column(
                        modifier = Modifier
                            .background(Color.Transparent),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The prize header is drawn only when prizeGameTitleCms is non-null. The
                        // description, link names, consent and button texts are converted without
                        // a null check.
                        giveawaydata.prizeGameTitleCms?.let { AppText(
                            text = it.toLocalizedString(),
                            textStyle= YettelTheme.typography.heading4,
                            modifier = Modifier
                                .padding(
                                    start = Dimension.SPACING_4.dp,
                                    top = Dimension.SPACING_4.dp,
                                    end = Dimension.SPACING_4.dp,
                                    bottom = 0.dp
                                )
                                .fillMaxWidth(),
                            color = YettelTheme.colors.text.textColor,
                            textAlign = TextAlign.Center,
                        )}
                        // The image and the description share one centred row. The description's
                        // fillMaxWidth takes whatever width is left after the image.
                        Row(
                            modifier = Modifier
                                .padding(Dimension.SPACING_4.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Coil loads the image from the URL and shows the prize_game drawable
                            // until it arrives. FillHeight with a fixed 75dp height scales the
                            // image to that height, so its width follows its aspect ratio.
                            AsyncImage(model =  giveawaydata.prizeGameImageUrl, contentDescription = null,
                                contentScale = ContentScale.FillHeight,
                                modifier = Modifier.height(75.dp),
                                placeholder = painterResource(R.drawable.prize_game))
                            AppText(
                                text = giveawaydata.prizeGameDescriptionCms.toLocalizedString(),
                                textStyle= YettelTheme.typography.bodycopy6,
                                modifier = Modifier
                                    .padding(Dimension.SPACING_2.dp)
                                    .fillMaxWidth(),
                                color = YettelTheme.colors.text.textColor,
                                textAlign = TextAlign.Center
                            )
                        }
                        // This Box acts as a 1dp divider across the card. The bottom padding is
                        // applied before the background, so the space under the line stays
                        // unpainted.
                        Box(
                            modifier = Modifier
                                .padding(bottom = Dimension.SPACING_4.dp)
                                .background(YettelTheme.colors.background.ctnCardBackgroundColor)
                                .fillMaxWidth()
                                .height(1.dp)
                        )
                        // One tappable row is drawn per link, and an empty list draws no rows. The
                        // null interactionSource and indication remove the press ripple. A tap
                        // passes item.linkUrl to the activity's openLink.
                        giveawaydata.links.forEach { item ->
                            Row(
                                modifier = Modifier
                                    .padding(
                                        start = Dimension.SPACING_4.dp,
                                        top = 0.dp,
                                        end = Dimension.SPACING_4.dp,
                                        bottom = Dimension.SPACING_4.dp
                                    )
                                    .fillMaxWidth()
                                    .clickable(interactionSource = null, indication = null) {
                                        (activity as SpeedtestMainActivity).openLink(item.linkUrl)
                                    }
                                ,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ){

                                // The leading document icon is decorative, so it has no content
                                // description.
                                Icon(
                                    modifier = Modifier
                                        .padding(end = Dimension.SPACING_2.dp)
                                        .size(Dimension.SPACING_6.dp),
                                    painter = painterResource(R.drawable.document_colored),
                                    tint = YettelTheme.colors.text.textColor,
                                    contentDescription = null
                                )
                                // weight(1f) gives the link name all the space between the two
                                // icons. Limiting it to one line with an ellipsis stops a long
                                // name from pushing the chevron out of the row.
                                AppText(
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(Dimension.SPACING_2.dp),
                                    text = item.linkNameCms.toLocalizedString(),
                                    textStyle = YettelTheme.typography.bodycopy6Highlighted,
                                    color = YettelTheme.colors.text.textColor,
                                    textAlign = TextAlign.Start,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                )
                                // The trailing chevron is drawn at the same size and tint as the
                                // leading icon.
                                Icon(
                                    modifier = Modifier
                                        .padding(start = Dimension.SPACING_2.dp)
                                        .size(Dimension.SPACING_6.dp),
                                    painter = painterResource(R.drawable.chevron_arrow_right),
                                    tint = YettelTheme.colors.text.textColor,
                                    contentDescription = null
                                )
                            }
                        }

                        // The consent text sits last inside the card, below all the link rows.
                        AppText(
                            modifier = Modifier
                                .padding(Dimension.SPACING_4.dp)
                                .fillMaxWidth(),
                            text = giveawaydata.consentCms.toLocalizedString(),
                            textStyle = YettelTheme.typography.bodycopy7,
                            color = YettelTheme.colors.text.textColor,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                // This empty space lets the end of the card scroll up past the button bar pinned
                // over the bottom of the screen.
                Spacer(modifier = Modifier.height(125.dp))
            }
        }
        // Action buttons pinned to the bottom of the screen
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The bar has the same background as the scrolling column, so content scrolled beneath
            // it does not show through behind the buttons.
            Column(
                modifier = Modifier
                    .background(YettelTheme.colors.background.flackBackgroundColor),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(Modifier.height(Dimension.SPACING_2.dp))
                // For example, with state false the button shows acceptButtonCms on buttonColor.
                // One tap sets state to true, switches to acceptedButtonCms on
                // welcomeScreenBottomRound and calls onSignupClick. A second tap flips it back and
                // calls onSignupClick again, because the callback runs on every tap in either
                // direction.
                YettelComposeButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimension.SPACING_4.dp, vertical = 0.dp),
                    shape = RoundedCornerShape(24.dp),
                    text = if(!state) giveawaydata.acceptButtonCms.toLocalizedString()
                    else giveawaydata.acceptedButtonCms.toLocalizedString(),
                    backgroundColor = if (!state) YettelTheme.colors.surface.buttonColor else YettelTheme.colors.surface.welcomeScreenBottomRound,
                    textColor = YettelTheme.colors.text.buttonTextColor,
                    onClick = {
                        state = !state
                        onSignupClick()
                    }
                )
                // This text acts as the reject button and calls onBackClick, the same callback as
                // the toolbar's back action. It has no press indication.
                Text(
                    text = giveawaydata.rejectButtonCms.toLocalizedString(),
                    textAlign = TextAlign.Center,
                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
                    modifier = Modifier
                        .padding(
                            start = Dimension.SPACING_4.dp,
                            top = Dimension.SPACING_6.dp,
                            end = 0.dp,
                            bottom = Dimension.SPACING_2.dp,
                        )
                        .fillMaxWidth()
                        .clickable(interactionSource = MutableInteractionSource(), indication = null) { onBackClick() }
                )
                // This bottom space keeps the reject text clear of the screen edge.
                Spacer(Modifier.height(Dimension.SPACING_3.dp))
            }
        }
    }
}
