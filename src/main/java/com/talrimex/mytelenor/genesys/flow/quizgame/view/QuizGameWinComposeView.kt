/*
 * Shows the screen after a won quiz: it collects the view model's state, shows a spinner while
 * loading, and once loaded builds the points title and shows either a rating and feedback form or
 * a prize-game card. QuizGameWinComposeView works out prize visibility, localization and the title
 * from the state, then passes them to QuizGameWinBody. QuizGameWinBody keeps the chosen smiley
 * index and the typed text as remembered state and passes both to onFeedbackClick when the primary
 * button is pressed. The buttons sit in a bottom-aligned panel drawn over the scrolling content.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.view

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Card
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.toLocalizedString
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationQuizGameKey
import com.talrimex.mytelenor.genesys.core.model.QuizGameFeedbackLocalizationDataClass
import com.talrimex.mytelenor.genesys.core.model.prizegame.PrizeGameResponse
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.factory.RatingResources
import com.talrimex.mytelenor.genesys.flow.loading.GeneralLoadingScreen
import com.talrimex.mytelenor.genesys.flow.loading.LoadingType
import com.talrimex.mytelenor.genesys.flow.quizgame.enumeration.QuizGameLocalizationHelper
import com.talrimex.mytelenor.genesys.flow.quizgame.uistates.QuizGameSuccessUiState
import com.talrimex.mytelenor.genesys.flow.quizgame.viewmodel.QuizGameSuccessViewModel
import com.talrimex.mytelenor.genesys.helper.PrizeGameVisibilityChecker
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark
import com.talrimex.mytelenor.genesys.view.compose.customfeedback.FeedbackLottie

/**
 * Entry composable for the win screen; it draws nothing but a spinner until the view model emits
 * Success. The lint suppression covers the MutableInteractionSource built inline for each smiley's
 * clickable in QuizGameWinBody.
 */
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun QuizGameWinComposeView(
    points: Int,
    openLink: (link: String) -> Unit,
    onFeedbackClick: (textfeedback: String, emoji: Int) -> Unit,
    onBackToMainClick: () -> Unit,
    viewModel: QuizGameSuccessViewModel,
) {
    // Collection follows the lifecycle, so emissions are only gathered while the owner is at least
    // started, and each new state recomposes this function.
    val uiState = viewModel.quizGameSuccessUiState.collectAsStateWithLifecycle()
    // Because this when is used as an expression, the compiler requires it to cover every state,
    // so Loading and Success are the only cases handled.
    return when (uiState.value) {
        QuizGameSuccessUiState.Loading -> {
            // The spinner gets the lime navbar surface colour rather than the page background used
            // by the loaded screen.
            GeneralLoadingScreen(
                loadingType = LoadingType.SimpleSpinner,
                backgroundColor = YettelTheme.colors.surface.navbarLime,
            )
        }

        is QuizGameSuccessUiState.Success -> {
            // The explicit cast is needed because uiState.value is a property read through the
            // State interface, which Kotlin does not smart-cast after the is check.
            val prizeGameRaw = (uiState.value as QuizGameSuccessUiState.Success).prizeGame
            // Visibility is false when there is no prize game or when either date string is empty,
            // so the checker is only asked about games with both dates set; for example a game
            // with endDate "" yields null from takeUnless and falls to false.
            val prizeGameVisible = prizeGameRaw?.takeUnless { it.startDate.isEmpty() || it.endDate.isEmpty() }?.let {
                PrizeGameVisibilityChecker.prizeGameVisible(it.startDate, it.endDate)
            } ?: false
            // Holds the same reference as prizeGameRaw; it is used only as the null test when
            // choosing the title.
            val prizeGame = prizeGameRaw
            // Null whenever there is no prize game, and the body then falls back to the fixed
            // localization keys for the title and both button labels.
            val feedbackLocalization = prizeGameRaw?.let { QuizGameLocalizationHelper.setupFeedbackScreenLocalized(it) }

            // The custom title is used only when a prize game exists and its localized title is
            // non-null; otherwise the default key is used. Both paths swap the literal "%1$s" for
            // the points, so with points 7 a template "You won %1$s points" becomes "You won 7
            // points" and any other placeholders stay untouched.
            val titleText = prizeGame?.let { feedbackLocalization?.title?.localized()?.replace("%1\$s", points.toString()) }
                ?: InitializeLocalizationQuizGameKey.QUIZ_GAME_SUCCESS_TITLE.localize()
                    .replace("%1\$s", points.toString())

            // Arguments are positional and must follow the parameter order of QuizGameWinBody, in
            // which the two Boolean- and object-typed values come last.
            QuizGameWinBody(
                titleText,
                openLink, onFeedbackClick, onBackToMainClick, prizeGameVisible, feedbackLocalization, prizeGameRaw,
            )
        }
    }
}

/**
 * Lays out the loaded screen: a scrolling column with the animation, title and either the feedback
 * form or the prize card, plus a fixed bottom panel with the primary button and a close text. It
 * keeps the rating and feedback text itself, and they reach the caller only through
 * onFeedbackClick.
 */
@Composable
private fun QuizGameWinBody(
    titleText: String,
    openLink: (link: String) -> Unit,
    onFeedbackClick: (textfeedback: String, emoji: Int) -> Unit,
    onBackToMainClick: () -> Unit,
    prizeGameVisible: Boolean,
    feedbackLocalization: QuizGameFeedbackLocalizationDataClass?,
    prizeGameRaw: PrizeGameResponse?,
) {
    // -1 means no smiley has been chosen yet; otherwise it is an index into smileyList. The value
    // goes to onFeedbackClick unchanged, so -1 is sent if the user never taps a smiley.
    var rating by remember { mutableIntStateOf(-1) }
    // Starts empty and holds whatever the text field reports, with no length limit or trimming
    // before it is passed on.
    var feedbackText by remember { mutableStateOf("") }
    // The position of each drawable in this list is the rating value reported for it.
    val smileyList = RatingResources.smileyList

    // The outer Box stacks the scrolling column and the bottom panel in the same area, and the
    // status and navigation bar padding applies to both.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Scroll is applied before background and padding, so the page colour and side padding
        // move with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(YettelTheme.colors.background.fullPage)
                .padding(
                    horizontal = YettelTheme.dimensions.spacing.medium,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The offset pushes the animation down by the large spacing without changing the space
            // it takes in the layout, so it can overlap the title below it.
            Box(
                modifier = Modifier
                    .background(Color.Transparent)
                    .offset(0.dp, YettelTheme.dimensions.spacing.large),
                contentAlignment = Alignment.TopStart,
            ) {
                // The animation is drawn at a fixed 250dp square whatever the screen width.
                FeedbackLottie(
                    modifier = Modifier.size(250.dp),
                )
            }

            // Shows the title text already built by the caller, with the points value filled in.
            AppText(
                text = titleText,
                textStyle = YettelTheme.typography.heading3,
                modifier = Modifier.fillMaxWidth(),
                color = YettelTheme.colors.text.default,
                textAlign = TextAlign.Center,
            )

            // The rating form appears only when no prize game is visible. In the prize branch the
            // rating and text stay at their held values (-1 and empty unless set earlier), and
            // those are what the primary button then reports.
            if (!prizeGameVisible) {
                // The prompt is limited to one line, so a long translation is cut off with an
                // ellipsis.
                AppText(
                    text = InitializeLocalizationQuizGameKey.QUIZ_GAME_SUCCESS_RATE_A.localize(),
                    textStyle = YettelTheme.typography.bodycopy6Highlighted,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = YettelTheme.dimensions.spacing.medium,
                            top = YettelTheme.dimensions.spacing.extraLarge,
                            end = YettelTheme.dimensions.spacing.medium,
                        ),
                    color = YettelTheme.colors.text.default,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // Smileys sit in one row spaced by the medium spacing.
                Row(
                    modifier = Modifier.padding(top = YettelTheme.dimensions.spacing.medium),
                    horizontalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.medium),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Tapping sets rating to that smiley's index, and tapping it again keeps the
                    // same value, so a choice can be changed but not cleared. Before any tap all
                    // smileys draw at full opacity. After tapping index 2, every other smiley is
                    // dimmed to 0.4 and index 2 stays at 1.
                    smileyList.forEachIndexed { index, item ->
                        Image(
                            painter = painterResource(item),
                            contentDescription = null,
                            modifier = Modifier
                                .size(32.dp)
                                .clickable(
                                    indication = null,
                                    interactionSource = MutableInteractionSource(),
                                    onClick = {
                                        rating = index
                                    },
                                )
                                .graphicsLayer(
                                    alpha = if (rating != -1 && rating != index) {
                                        0.4f
                                    } else {
                                        1f
                                    },
                                ),
                        )
                    }
                }

                // The second prompt is start-aligned with no end padding, unlike the centred first
                // prompt, and is also cut to one line.
                AppText(
                    text = InitializeLocalizationQuizGameKey.QUIZ_GAME_SUCCESS_RATE_B.localize(),
                    textStyle = YettelTheme.typography.bodycopy6Highlighted,
                    modifier = Modifier
                        .padding(
                            start = YettelTheme.dimensions.spacing.medium,
                            top = YettelTheme.dimensions.spacing.large,
                            bottom = YettelTheme.dimensions.spacing.small,
                        )
                        .fillMaxWidth(),
                    color = YettelTheme.colors.text.default,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,

                )

                // The field has a fixed 106dp height. Its indicator lines are made transparent,
                // and a 2dp rounded border is drawn through the modifier in their place.
                TextField(
                    value = feedbackText,
                    onValueChange = { feedbackText = it },
                    modifier = Modifier
                        .padding(
                            horizontal = YettelTheme.dimensions.spacing.medium,
                        )
                        .fillMaxWidth()
                        .height(106.dp)
                        .border(
                            width = 2.dp,
                            color = YettelTheme.colors.border.default,
                            shape = RoundedCornerShape(8.dp),
                        ),
                    textStyle = YettelTheme.typography.bodycopy5,
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = YettelTheme.colors.text.default,
                        backgroundColor = Color.Transparent,
                        cursorColor = YettelTheme.colors.surface.selected,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                    ),
                )
            } else {
                // The card holds the prize game's title, image, description, links and consent
                // text. Each part is drawn only when its value is present.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = Dimension.SPACING_3.dp),
                    shape = RoundedCornerShape(YettelTheme.dimensions.spacing.medium),
                    backgroundColor = YettelTheme.colors.surface.dropdownPrimary,
                    elevation = YettelTheme.dimensions.cornerRadius.medium,
                ) {
                    // The card's column is start-aligned; the title and description centre
                    // themselves through their own text alignment and full width.
                    Column(
                        modifier = Modifier
                            .background(Color.Transparent),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The title is skipped when prizeGameTitleCms is null, and the image row
                        // is then the first item in the card.
                        prizeGameRaw?.prizeGameTitleCms?.let { item ->
                            AppText(
                                text = item.toLocalizedString(),
                                textStyle = YettelTheme.typography.heading4,
                                modifier = Modifier
                                    .padding(
                                        start = YettelTheme.dimensions.spacing.medium,
                                        top = YettelTheme.dimensions.spacing.medium,
                                        end = YettelTheme.dimensions.spacing.medium,
                                    )
                                    .fillMaxWidth(),
                                color = YettelTheme.colors.text.default,
                                textAlign = TextAlign.Center,
                            )
                        }

                        // The image and description share one centred row, so the description gets
                        // only the width left after the image.
                        Row(
                            modifier = Modifier
                                .padding(YettelTheme.dimensions.spacing.medium)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The image is fixed at 75dp high and its width follows from
                            // FillHeight scaling. The prize_game drawable is the placeholder shown
                            // while the URL loads.
                            AsyncImage(
                                model = prizeGameRaw?.prizeGameImageUrl,
                                contentDescription = null,
                                modifier = Modifier
                                    .height(75.dp),
                                placeholder = painterResource(R.drawable.prize_game),
                                contentScale = ContentScale.FillHeight,
                            )
                            // fillMaxWidth inside the Row takes the remaining width after the
                            // image, and the text is centred within it.
                            prizeGameRaw?.prizeGameDescriptionCms?.let {
                                AppText(
                                    text = it.toLocalizedString(),
                                    textStyle = YettelTheme.typography.bodycopy6,
                                    modifier = Modifier
                                        .padding(all = YettelTheme.dimensions.spacing.small)
                                        .fillMaxWidth(),
                                    color = YettelTheme.colors.text.default,
                                    textAlign = TextAlign.Center,
                                )
                            }
                        }

                        // A 1dp full-width bar in the container background colour separates the
                        // prize details from the links.
                        Box(
                            modifier = Modifier
                                .padding(bottom = YettelTheme.dimensions.spacing.medium)
                                .background(color = YettelTheme.colors.background.ctnBackgroundColor)
                                .fillMaxWidth()
                                .height(1.dp),
                        )

                        // One row per link, none when links is null or empty. The whole row is the
                        // tap target and passes that link's linkUrl to openLink, with no ripple
                        // shown.
                        prizeGameRaw?.links?.forEach { item ->
                            Row(
                                modifier = Modifier
                                    .padding(
                                        start = YettelTheme.dimensions.spacing.medium,
                                        end = YettelTheme.dimensions.spacing.medium,
                                        bottom = YettelTheme.dimensions.spacing.medium,
                                    )
                                    .fillMaxWidth()
                                    .clickable(
                                        interactionSource = null,
                                        indication = null,
                                    ) {
                                        openLink(item.linkUrl)
                                    },
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Leading document icon at the medium icon size.
                                Icon(
                                    modifier = Modifier
                                        .padding(YettelTheme.dimensions.spacing.small),
                                    iconConfig = IconConfig(YettelTheme.colors.icon.default, YettelTheme.dimensions.iconSize.medium, R.drawable.document_colored, null),
                                )
                                // weight(1f) gives the name all space between the two icons, so
                                // the chevron stays at the row's end; long names are cut to one
                                // line.
                                AppText(
                                    text = item.linkNameCms.toLocalizedString(),
                                    textStyle = YettelTheme.typography.bodycopy6Highlighted,
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(YettelTheme.dimensions.spacing.small),
                                    color = YettelTheme.colors.text.default,
                                    textAlign = TextAlign.Start,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                                // Trailing chevron at the medium icon size.
                                Icon(
                                    modifier = Modifier
                                        .padding(YettelTheme.dimensions.spacing.small),
                                    iconConfig = IconConfig(YettelTheme.colors.icon.default, YettelTheme.dimensions.iconSize.medium, R.drawable.chevron_arrow_right, null),
                                )
                            }
                        }

                        // Consent text uses the smallest body style and is drawn only when
                        // consentCms is present.
                        prizeGameRaw?.consentCms?.let {
                            AppText(
                                text = it.toLocalizedString(),
                                textStyle = YettelTheme.typography.bodycopy7,
                                modifier = Modifier
                                    .padding(all = YettelTheme.dimensions.spacing.medium)
                                    .fillMaxWidth(),
                                color = YettelTheme.colors.text.default,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }
            }

            // This gap lets the last content scroll up past the bottom panel drawn over the
            // column; shrinking it or enlarging the panel could leave content hidden beneath.
            Spacer(modifier = Modifier.height(125.dp))
        }

        // A second full-size layer in the outer Box places the button panel at the bottom, above
        // the scrolling column.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // The page-colour background hides content that scrolls underneath the panel.
            Column(
                modifier = Modifier
                    .background(YettelTheme.colors.background.fullPage),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Small gap above the primary button.
                Spacer(modifier = Modifier.height(YettelTheme.dimensions.spacing.small))

                // The label is the prize game's buttonPrimary when localization exists, else the
                // default rating key. The click sends the current text and rating with no checks,
                // so an empty string and -1 are possible.
                AppButton(
                    buttonConfig = ButtonConfig(
                        ButtonType.FullWidth(
                            feedbackLocalization?.buttonPrimary ?: InitializeLocalizationQuizGameKey.QUIZ_GAME_SUCCESS_RATE_BTN.localize(),
                        ),
                        YettelTheme.styles.buttonStyle.primary.default.large,
                    ),
                    onClick = {
                        onFeedbackClick(feedbackText, rating)
                    },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = YettelTheme.dimensions.spacing.medium),
                )
                // This text is the close action and calls onBackToMainClick directly without a
                // ripple; its label falls back to the default close key when there is no prize
                // localization.
                AppText(
                    text = feedbackLocalization?.buttonSecondary ?: InitializeLocalizationQuizGameKey.QUIZ_GAME_SUCCESS_CLOSE_BTN.localize(),
                    textStyle = YettelTheme.typography.heading5,
                    modifier = Modifier
                        .padding(
                            start = Dimension.SPACING_4.dp,
                            top = Dimension.SPACING_6.dp,
                            bottom = Dimension.SPACING_2.dp,
                        )
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = null,
                            indication = null,
                            onClick = onBackToMainClick,
                        ),
                    color = YettelTheme.colors.text.default,
                    textAlign = TextAlign.Center,
                )
                // Bottom gap under the close text.
                Spacer(modifier = Modifier.height(Dimension.SPACING_3.dp))
            }
        }
    }
}

/**
 * Preview rendered in light and dark modes with zero points and callbacks that do nothing; its
 * state comes entirely from the view model returned by hiltViewModel.
 */
@PreviewLightDark
@Composable
private fun QuizGameWinComposeViewPreview() {
    // The theme follows the system dark setting, so each preview variant picks its matching
    // colours.
    YettelTheme(isSystemInDarkTheme()) {
        // The no-op lambdas match the callback types, so the preview drives no navigation or
        // feedback.
        QuizGameWinComposeView(
            points = 0,
            openLink = {
                       // nothing
            },
            onFeedbackClick = {_,_->
                //nothing
            },
            onBackToMainClick = {
                // nothing
            },
            viewModel = hiltViewModel(),
        )
    }
}
