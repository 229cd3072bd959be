/*
 * Shows the list of saved friends who can be sent a gift, and drives the send and delete
 * confirmations for them from the flows of ThrowAgbFriendlistViewModel. On first composition it
 * logs a screen view and a page visit, then asks the view model to load the friend list. The
 * collected uiState picks one of three views: a spinner, an error page built from the server
 * status code, or the list inside a BottomSheetScaffold. In the list view a single hidden sheet
 * holds either a delete confirmation or a send confirmation, chosen by sheetAction. Tapping a row
 * sets sheetAction and selectedContact before the sheet expands, and each sheet callback collapses
 * it again and clears isProcessing.
 */
package com.talrimex.mytelenor.genesys.view.compose.throwagb

import android.annotation.SuppressLint
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.BottomSheetEvent
import com.talrimex.mytelenor.genesys.base.exponea.event.pagevisit.PageVisitEvent
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.core.deeplink.NativeAppDeeplink
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationThrowGbKey
import com.talrimex.mytelenor.genesys.core.model.ThrowAgbRequest
import com.talrimex.mytelenor.genesys.core.model.enumeration.FlickAGigEricaDefaults
import com.talrimex.mytelenor.genesys.core.model.enumeration.Gift
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.loading.GeneralLoadingScreen
import com.talrimex.mytelenor.genesys.flow.loading.LoadingType
import com.talrimex.mytelenor.genesys.view.compose.CustomComposeErrorView
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeCardView
import com.talrimex.mytelenor.genesys.view.fragment.throwAGb.ThrowAgbScreenName
import com.talrimex.mytelenor.genesys.viewmodel.throw_a_gb.FriendListUiState
import com.talrimex.mytelenor.genesys.viewmodel.throw_a_gb.ThrowAgbFriendlistViewModel
import kotlinx.coroutines.launch

/**
 * Takes the view model plus navigation callbacks. navigateToAnimation receives the chosen
 * contact's msisdn and a "yes" or "no" flag, and onEditFriendClick receives the contact whose edit
 * control was tapped. The lint suppressions cover the MutableInteractionSource created inside the
 * overlay, the coroutines launched from event callbacks, and the activity read from LocalActivity.
 */
@SuppressLint("UnrememberedMutableInteractionSource", "CoroutineCreationDuringComposition", "ContextCastToActivity")
@Composable
fun ThrowAgbFriendlist(
    viewModel: ThrowAgbFriendlistViewModel,
    onBackClick: () -> Unit,
    navigateToAnimation: (String, String) -> Unit,
    onAddNewFriendClick: () -> Unit,
    onEditFriendClick: (Contact?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each flow is collected with collectAsStateWithLifecycle, so collection only runs while the
    // lifecycle is at least STARTED, and every new emission recomposes this function.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val errorState by viewModel.errorState.collectAsStateWithLifecycle()
    val friendList by viewModel.friendList.collectAsStateWithLifecycle()
    // currentSoc may be null. A null value blocks the send path below and is passed to the confirm
    // sheet as an empty string.
    val currentSoc by viewModel.currentSoc.collectAsStateWithLifecycle()
    // Only the confirm path sets this to true, and nothing in this function sets it back, so the
    // animation stays requested for the rest of this composition.
    var showAnimation by remember { mutableStateOf(false) }
    // Starts true and is set to false once a send is started. Nothing here resets it, so after the
    // first send every later tap on the confirm button is ignored, and the content stays blurred.
    var isContentVisible by remember { mutableStateOf(true) }
    var isEditMode by remember { mutableStateOf(false) }
    // Holds the contact from the row last tapped for sending or deleting. Both sheets and the
    // delete call read it, so it must be assigned before the sheet is expanded. The initial value
    // is not visible to the user, because the sheet has zero peek height until a row is tapped.
    var selectedContact by remember { mutableStateOf(Contact(0L, "", "", "")) }
    // True from the moment a sheet starts to expand until its collapse finishes. It drives the
    // blur and the dark overlay on the content.
    var isProcessing by remember { mutableStateOf(false) }
    // "delete" selects the delete confirmation in the sheet. Any other value, including the
    // initial one, selects the send confirmation.
    var sheetAction by remember { mutableStateOf("") }
    // Controls whether FlickAGigStateFlack is shown. Its close callback writes whatever boolean it
    // passes straight into this flag.
    var isListVisible by remember { mutableStateOf(true) }
    // expand() and collapse() on the bottom sheet state are suspend functions, so every call to
    // them below runs inside scope.launch.
    val sheetState = rememberBottomSheetScaffoldState()

    // The scope is tied to this composition, so coroutines that are still collapsing or expanding
    // the sheet are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // The activity may be null when there is no activity host. It is passed to the analytics call
    // as it is.
    val activity = LocalActivity.current

    // The key is Unit, so this block runs once each time the composable enters composition and
    // does not run again on recomposition.
    LaunchedEffect(Unit) {
        AnalyticsManager.logScreenViewEvent(
            activity = activity,
            screen = ThrowAgbScreenName.THROWGB_FRIENDLIST_SCREEN.value
        )
        // A new TrackEventUseCase is created for this single page-visit event, which uses the
        // ThrowAgb deep link as its location.
        TrackEventUseCase().invoke(
            PageVisitEvent(
                location = NativeAppDeeplink.ThrowAgb.fullURI,
                pageTitle = FlickAGigEricaDefaults.FLICK_A_GIG_FRIEND_LIST_PAGE_TITLE.value,
                label = FlickAGigEricaDefaults.FLICK_A_GIG_FRIEND_LIST_LABEL.value,
            )
        )
    }

    // The constant key means the friend list is requested once per entry into composition. The
    // request is made in its own effect, separate from the analytics effect above.
    LaunchedEffect(true) {
        viewModel.getFriendList()
    }

    YettelTheme {
        // Only the Success branch builds the scaffold and the sheet. The Loading and Error
        // branches replace the whole screen, including the top bar.
        when (uiState) {
            FriendListUiState.Loading -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(YettelTheme.colors.surface.navbarLime),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The spinner sits on the navbarLime surface colour and fills the screen.
                    GeneralLoadingScreen(LoadingType.SimpleSpinner)
                }
            }

            FriendListUiState.Error -> {
                // The status code goes through Kotlin's nullable toString. If errorState,
                // serverError or statusCode is null, fromError receives the string "null". The
                // error page's only action is onBackClick.
                val model = ThrowAgbErrorState.fromError(errorState?.serverError?.statusCode.toString())
                CustomComposeErrorView(
                    model.title.localized(),
                    model.text.localized(),
                    model.button.localized(),
                    onBackClick
                )
            }

            is FriendListUiState.Success -> {
                // The sheet is never shown by drag: gestures are disabled and the peek height is
                // 0, so only the expand and collapse calls in this file open and close it.
                BottomSheetScaffold(
                    sheetContent = {
                        if (sheetAction == "delete") {
                            // Confirms deletion of selectedContact. Both of its callbacks also
                            // leave edit mode, so the edit list collapses back to normal rows
                            // after a delete or a cancel.
                            DeleteFriendBottomSheetContent(
                                friendData = selectedContact,
                                onDelete = {
                                    isEditMode = false
                                    scope.launch {
                                        // The sheet finishes collapsing before
                                        // deleteSelectedFriend runs. The deletion therefore starts
                                        // only after the sheet is closed, and it runs inside the
                                        // same coroutine.
                                        sheetState.bottomSheetState.collapse()
                                        isProcessing = false
                                        viewModel.deleteSelectedFriend(selectedContact.id)
                                    }
                                },
                                onCancel = {
                                    isEditMode = false
                                    scope.launch {
                                        // Cancelling only closes the sheet and clears the overlay.
                                        // Nothing is deleted.
                                        sheetState.bottomSheetState.collapse()
                                        isProcessing = false
                                    }
                                }
                            )
                        } else {
                            // Receives selectedContact and the current value as socId. A null
                            // currentSoc is passed as an empty string through orEmpty.
                            ConfirmThrowAgbBottomSheet(
                                selectedContact,
                                onSendClick = {
                                    // Guards against sending twice while the send is in progress
                                    if (isContentVisible) {
                                        // The request is sent only when a SOC has been loaded, and
                                        // only then is the content hidden and the animation shown.
                                        currentSoc?.let { soc ->
                                            isContentVisible = false
                                            // The animation flag is set before the request goes
                                            // out, so the Lottie overlay at the bottom of this
                                            // function appears while the send is in flight, unless
                                            // uiState turns to Error.
                                            showAnimation = true
                                            // On success the view model refetches the value with
                                            // fetchSOC, then navigates with the contact's msisdn.
                                            // For example, if soc equals Gift.PAID_THRVEZ.value
                                            // the flag is "yes", and for any other value it is
                                            // "no".
                                            viewModel.startThrowAgb(
                                                ThrowAgbRequest(
                                                    selectedContact.msisdn,
                                                    soc
                                                ), successCompletion = {
                                                    viewModel.fetchSOC()
                                                    navigateToAnimation(
                                                        selectedContact.msisdn,
                                                        if (soc == Gift.PAID_THRVEZ.value) "yes" else "no"
                                                    )
                                                })
                                        }
                                        // This collapse runs whether or not currentSoc was null,
                                        // so with no value loaded the sheet closes without sending
                                        // and the content becomes usable again.
                                        scope.launch {
                                            sheetState.bottomSheetState.collapse()
                                            isProcessing = false
                                        }
                                    }
                                },
                                onCancelClick = {
                                    scope.launch {
                                        // Closes the send confirmation without sending.
                                        // isContentVisible stays true, so a later send is still
                                        // possible.
                                        sheetState.bottomSheetState.collapse()
                                        isProcessing = false
                                    }
                                },
                                socId = currentSoc.orEmpty()
                            )
                        }
                    },
                    modifier = modifier,
                    scaffoldState = sheetState,
                    topBar = {
                        TopAppBar(
                            props = TopAppBarProps(
                                title = InitializeLocalizationThrowGbKey.THROW_GB_HEADER.localize(),
                                backButtonContentDescription = "",
                                onBackClick = onBackClick
                            )
                        )
                    },
                    sheetGesturesEnabled = false,
                    sheetShape = RoundedCornerShape(
                        topStart = Dimension.SPACING_4.dp,
                        topEnd = Dimension.SPACING_4.dp
                    ),
                    sheetBackgroundColor = YettelTheme.colors.surface.defaultWhite,
                    sheetPeekHeight = 0.dp,
                    backgroundColor = YettelTheme.colors.background.base,
                    contentColor = YettelTheme.colors.surface.defaultWhite
                ) {
                    // Blurred while a sheet is open and permanently after a send has gone
                    // out.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .blur(if (isProcessing || !isContentVisible) 5.dp else 0.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            modifier = Modifier.fillMaxSize()
                        ) {
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(horizontal = Dimension.SPACING_4.dp)
                                    .verticalScroll(rememberScrollState()),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {

                                // Both header texts sit inside the scrolling column, so they
                                // scroll away together with the friend list.
                                Text(
                                    text = InitializeLocalizationThrowGbKey.THROW_GB_TITLE.localized(),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = Dimension.SPACING_4.dp, top = Dimension.SPACING_6.dp, end = Dimension.SPACING_7.dp),
                                    color = YettelTheme.colors.text.default,
                                    textAlign = TextAlign.Left,
                                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4)
                                )
                                Text(
                                    text = InitializeLocalizationThrowGbKey.THROW_GB_TXT.localized(),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = Dimension.SPACING_4.dp, top = Dimension.SPACING_4.dp, end = Dimension.SPACING_7.dp),
                                    color = YettelTheme.colors.text.default,
                                    textAlign = TextAlign.Left,
                                    style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6_HIGHLIGHTED)
                                        .copy(fontWeight = FontWeight.Normal)
                                )
                                // Shown until its close callback passes false. The first argument
                                // is true only when currentSoc equals Gift.PAID_THRVEZ.value; a
                                // null currentSoc gives false.
                                if (isListVisible) {
                                    Space(modifier = Modifier.height(YettelTheme.dimensions.spacing.large))
                                    FlickAGigStateFlack(
                                        currentSoc == Gift.PAID_THRVEZ.value,
                                        onCloseClick = { isListVisible = it })
                                }
                                // Spacing between the header area and the card that holds the
                                // friend rows.
                                Spacer(modifier = Modifier.height(Dimension.SPACING_6.dp))
                                YettelComposeCardView {
                                    Column(
                                        modifier = Modifier.animateContentSize(),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        // A null list is treated as empty. The card then contains
                                        // only the add-new-friend row, and the edit button below
                                        // is not shown.
                                        friendList.orEmpty().forEachIndexed { index, friend ->
                                            ThrowAgbFriendlistComposeView(
                                                friendList = friend,
                                                editable = isEditMode,
                                                index = index,
                                                onFriendClick = { it ->
                                                    if (!isEditMode) {
                                                        // Taps are ignored in edit mode. The action and
                                                        // contact are set before the launched expand, so the
                                                        // sheet already shows the right content for this row
                                                        // when it opens.
                                                        sheetAction = "send"
                                                        selectedContact = it
                                                        AnalyticsManager.logAppEvent(
                                                            BottomSheetEvent(
                                                                title = InitializeLocalizationThrowGbKey.THROW_BOTTOM_SHEET_CONFIRMATION_TITLE.localized()
                                                            )
                                                        )
                                                        // isProcessing is set inside the coroutine, before
                                                        // expand suspends, so the blur and overlay appear as
                                                        // the sheet starts to rise.
                                                        scope.launch {
                                                            isProcessing = true
                                                            sheetState.bottomSheetState.expand()
                                                        }
                                                    }
                                                },
                                                onEditClick = { it ->
                                                    onEditFriendClick(it)
                                                },
                                                onDeleteClick = { it, _ ->
                                                    sheetAction = "delete"
                                                    selectedContact = it
                                                    AnalyticsManager.logAppEvent(
                                                        BottomSheetEvent(
                                                            title = InitializeLocalizationThrowGbKey.THROW_BOTTOM_SHEET_DELETE_CONTACT_TITLE.localized()
                                                        )
                                                    )
                                                    scope.launch {
                                                        // Same sequence as the send tap, but it is not gated
                                                        // on edit mode, because the delete control is
                                                        // reached from the edit list. The second callback
                                                        // argument is ignored.
                                                        isProcessing = true
                                                        sheetState.bottomSheetState.expand()
                                                    }
                                                }
                                            )
                                            // Checked inside the loop, so a divider follows every
                                            // row, including the last one. That last divider
                                            // separates the friends from the add-new row.
                                            if (!friendList.isNullOrEmpty()) {
                                                Divider(
                                                    modifier = Modifier.padding(
                                                        vertical = Dimension.SPACING_4.dp
                                                    ),
                                                    color = YettelTheme.colors.surface.secondary,
                                                    thickness = 1.dp
                                                )
                                            }
                                        }
                                        // Adding a new friend is blocked while edit mode is on.
                                        // The user must leave edit mode with the button below
                                        // first.
                                        ThrowAgbAddNewFriendInList(
                                            onAddNewFriendClick = {
                                                if (!isEditMode) {
                                                    onAddNewFriendClick()
                                                }
                                            }
                                        )
                                    }

                                }
                                // Leaves room at the end of the scroll so the last rows can scroll
                                // above the edit button, which is drawn at the bottom of the
                                // overlapping Box.
                                Spacer(modifier = Modifier.height(70.dp))
                            }
                        }
                        // The edit toggle is offered only when there is at least one friend to
                        // edit.
                        if (!friendList.isNullOrEmpty()) {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(
                                        start = Dimension.SPACING_4.dp,
                                        end = Dimension.SPACING_4.dp,
                                        bottom = Dimension.SPACING_3.dp
                                    ),
                                contentAlignment = Alignment.BottomCenter
                            ) {
                                // The two buttons share size and shape and differ only in colours,
                                // stroke, label and which value they write to isEditMode.
                                if (!isEditMode) {
                                    YettelComposeButton(
                                        modifier = Modifier.fillMaxWidth(),
                                        shape = RoundedCornerShape(24.dp),
                                        stroke = BorderStroke(
                                            2.dp,
                                            YettelTheme.colors.surface.defaultNavy
                                        ),
                                        text = InitializeLocalizationThrowGbKey.THROW_GB_EDIT_FRIEND_LIST_BUTTON.localized(),
                                        backgroundColor = YettelTheme.colors.background.base,
                                        textColor = YettelTheme.colors.surface.defaultNavy,
                                    ) {
                                        // Entering edit mode switches the rows into their editable
                                        // form and blocks sends and new-friend adds.
                                        isEditMode = true
                                    }
                                } else {
                                    YettelComposeButton(
                                        modifier = Modifier.fillMaxWidth(),
                                        shape = RoundedCornerShape(24.dp),
                                        stroke = null,
                                        text = InitializeLocalizationThrowGbKey.THROW_EDIT_FRIENDS_BUTTON.localized(),
                                        backgroundColor = YettelTheme.colors.surface.defaultNavy,
                                        textColor = YettelTheme.colors.surface.defaultWhite,
                                    ) {
                                        // Leaving edit mode restores normal rows. The delete sheet
                                        // callbacks also reset this flag.
                                        isEditMode = false
                                    }
                                }
                            }
                        }
                        // Placed last in the Box, so it draws on top of the list and the edit
                        // button.
                        if (isProcessing) {
                            // Dimmed overlay over the content while the bottom sheet is open
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(Color.Black.copy(alpha = 0.5f))
                                    .clickable(
                                        interactionSource = MutableInteractionSource(),
                                        indication = null,
                                        enabled = false,
                                        onClick = {}
                                    )
                            )
                        }
                    }
                }
            }
        }
    }
    // Composed outside the when. Only the confirm path sets showAnimation; a refused send shows
    // the error page, which the animation does not cover.
    ThrowAgbShowLottieAnimation(showAnimation && uiState != FriendListUiState.Error)
}
