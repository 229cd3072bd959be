/*
 * Shows the quiz topic picker driven by a view model's UI state. A lime spinner appears while
 * loading, a localized error view with a caller-supplied button action appears on failure, and a
 * scrollable list of topic cards appears on success. QuizGameTopic collects the state, logs a page
 * visit, and hands the success case to QuizGameTopicBody. QuizGameTopicBody lays out a top bar, a
 * centered localized heading and one card per topic. Tapping a card passes that topic's id, title
 * and game id to onTopicSelect, so moving to the next screen is up to the caller.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.view

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.exponea.event.pagevisit.PageVisitEvent
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.core.deeplink.NativeAppDeeplink
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationQuizGameKey
import com.talrimex.mytelenor.genesys.core.model.QuizTopicDataClass
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.loading.GeneralLoadingScreen
import com.talrimex.mytelenor.genesys.flow.loading.LoadingType
import com.talrimex.mytelenor.genesys.flow.quizgame.uistates.QuizGameTopicUiState
import com.talrimex.mytelenor.genesys.flow.quizgame.viewmodel.QuizGameTopicViewModel
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark
import com.talrimex.mytelenor.genesys.view.compose.CustomComposeErrorView

/**
 * Page name sent with the page visit event, kept apart from the title parameter that the top bar
 * shows.
 */
private const val TOPIC_PAGE_TITLE = "Quiz"

/**
 * The view model defaults to a Hilt instance tied to the current ViewModelStoreOwner, so the same
 * instance survives recomposition and configuration changes; callers may pass their own.
 */
@Composable
fun QuizGameTopic(
    onBackClick: () -> Unit,
    onTopicSelect: (Int, String, Int) -> Unit,
    onErrorClick: () -> Unit,
    title: String,
    viewModel: QuizGameTopicViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so no state updates are applied
    // while the screen is in the background.
    val state = viewModel.quizGameUiState.collectAsStateWithLifecycle()

    // Track the page visit once when the screen enters composition
    LaunchedEffect(Unit) {
        // The Unit key keeps the effect from re-running on recomposition, but it runs again
        // whenever this composable leaves composition and re-enters it.
        TrackEventUseCase().invoke(PageVisitEvent(NativeAppDeeplink.QuizGame.fullURI, TOPIC_PAGE_TITLE))
    }

    // Reading state.value here makes every state change recompose this whole branch selection;
    // Loading and Error are matched as single objects, Success by type.
    when (state.value) {
        QuizGameTopicUiState.Loading -> GeneralLoadingScreen(
            loadingType = LoadingType.SimpleSpinner,
            backgroundColor = YettelTheme.colors.surface.navbarLime,
        )

        QuizGameTopicUiState.Error -> {
            // The three error strings are looked up through localize each time this branch
            // recomposes.
            val errorTitle = InitializeLocalizationQuizGameKey.QUIZ_GAME_ERROR_TITLE.localize()
            val errorText = InitializeLocalizationQuizGameKey.QUIZ_GAME_ERROR_TXT.localize()
            val errorButton = InitializeLocalizationQuizGameKey.QUIZ_GAME_ERROR_BTN.localize()
            CustomComposeErrorView(errorTitle, errorText, errorButton, { onErrorClick() })
        }

        is QuizGameTopicUiState.Success -> {
            // Smart cast does not apply to state.value because it is a getter on the State
            // interface, so an explicit cast is needed after the type check.
            val topicIdData = (state.value as QuizGameTopicUiState.Success).topicList
            QuizGameTopicBody(onBackClick, onTopicSelect, topicIdData, title)
        }
    }
}

@Composable
private fun QuizGameTopicBody(
    onBackClick: () -> Unit,
    onTopicSelect: (Int, String, Int) -> Unit,
    list: List<QuizTopicDataClass>,
    title: String,
) {
    // navigationBarsPadding keeps the content above the system navigation bar, and innerPadding
    // from Scaffold reserves room under the top bar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        topBar = {
            TopAppBar(
                props = TopAppBarProps(
                    title = title,
                    onBackClick = onBackClick,
                    backButtonContentDescription = "",
                ),
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(YettelTheme.colors.background.base)
                .padding(innerPadding)
                .padding(horizontal = YettelTheme.dimensions.spacing.medium),
            verticalArrangement = Arrangement.Top,
        ) {
            // This local shadows the title parameter, so the heading shows the localized topic
            // text while the parameter only reaches the top bar.
            val title = InitializeLocalizationQuizGameKey.QUIZ_GAME_TOPIC_TITLE.localize()
            AppText(
                text = title,
                textStyle = YettelTheme.typography.heading4,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = Dimension.SPACING_6.dp,
                    ),
                color = YettelTheme.colors.text.default,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(Dimension.SPACING_6.dp))
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(Dimension.SPACING_4.dp),
            ) {
                // Each card receives topicTitle as both its second and third argument; the click
                // passes topicId, topicTitle and gameId in the order that onTopicSelect's (Int,
                // String, Int) signature expects.
                items(list) { topicDataClass ->
                    QuizGameTopicSelectorFlack(
                        topicDataClass.topicImgUrl,
                        topicDataClass.topicTitle,
                        topicDataClass.topicTitle,
                        topicDataClass.topicDescription,
                        R.drawable.chevron_arrow_right,
                        onClick = {
                            onTopicSelect(
                                topicDataClass.topicId,
                                topicDataClass.topicTitle,
                                topicDataClass.gameId,
                            )
                        },
                    )
                }
                // This empty item still takes a slot in the list, so spacedBy adds one more
                // SPACING_4 gap after the last card.
                item {
                }
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun QuizGameTopicPreview() {
    // Passing isSystemInDarkTheme lets @PreviewLightDark render both the light and the dark
    // variant from this one function.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        QuizGameTopicBody({}, { _, _, _ -> }, fakeList(), "")
    }
}

/**
 * Four sample topics for the preview; they share the same first, fourth, fifth and sixth
 * constructor arguments and differ only in their texts.
 */
private fun fakeList(): List<QuizTopicDataClass> {
    return listOf(
        QuizTopicDataClass(4, "Recycle", "Bring back your old phone","",0,true),
        QuizTopicDataClass(4, "Battery Health", "Learn how to extend your phone's battery life","",0,true),
        QuizTopicDataClass(4, "Data Safety", "Keep your personal data safe when changing phones","",0,true),
        QuizTopicDataClass(4, "Smart Upgrade", "Find the best way to upgrade to a new device","",0,true)
    )
}
