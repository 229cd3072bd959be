/*
 * Shows a form for adding a new friend or editing an existing one, with a phone-number field and a
 * name field. Both fields start from `selectedFriend`. The phone text is cleaned on every edit and
 * stored in `phoneNumber`. A `LaunchedEffect` re-checks both fields whenever either changes and
 * writes the result to `buttonState`. That flag drives the bottom button's look and its click
 * handler, which calls either `vm.addFriend` or `vm.updateFriendData`. Separately, a non-null
 * `vm.errorState` is mapped through `ThrowAgbErrorState` to a full error view whose button
 * navigates back and clears the error.
 */
package com.talrimex.mytelenor.genesys.view.compose.throwagb

import android.annotation.SuppressLint
import android.app.Activity
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationThrowGbKey
import com.talrimex.mytelenor.genesys.core.model.enumeration.FlickAgigActionType
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.coupons.view.compose.AnimatedVisibilityWrapper
import com.talrimex.mytelenor.genesys.ui.AppTheme
import com.talrimex.mytelenor.genesys.view.compose.CustomComposeErrorView
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton
import com.talrimex.mytelenor.genesys.view.fragment.throwAGb.ThrowAgbScreenName
import com.talrimex.mytelenor.genesys.viewmodel.throw_a_gb.ThrowAgbNewFriendViewModel

/**
 * The lint suppression covers the `context as Activity` cast in the analytics effect, which throws
 * if `LocalContext` is not an Activity.
 */
@SuppressLint("ContextCastToActivity")
@Composable
fun ThrowAgbNewFriendComposeView(
    vm: ThrowAgbNewFriendViewModel,
    onBackClick: () -> Unit,
    actionType: String,
    selectedFriend: Contact,
    modifier: Modifier = Modifier
) {
    val isVisible = remember { mutableStateOf(true) }

    // The field shows "+36" as a leading icon, so the prefix is stripped from the formatted
    // number. `removePrefix` leaves the text unchanged when the formatter's output does not begin
    // with "+36". This value is recomputed on every recomposition but is only read once, when
    // `phoneNumber` is first remembered.
    val initialPhoneValue = ThrowAgbMsisdnFormatter
        .formatPhoneNumber(selectedFriend.msisdn)
        .removePrefix("+36")

    // `TextFieldValue` clamps the selection into the text's bounds, so `Int.MAX_VALUE` places the
    // cursor after the last character of the initial number.
    val phoneNumber = remember {
        mutableStateOf(
            TextFieldValue(
                text = initialPhoneValue,
                selection = TextRange(Int.MAX_VALUE)
            )
        )
    }
    val context = LocalContext.current
    // None of these `remember` calls take keys. If the same composable instance later receives a
    // different `selectedFriend`, the fields keep their old text instead of resetting.
    val friendName = remember { mutableStateOf(selectedFriend.name) }
    val buttonState = remember { mutableStateOf(false) }
    val errorState by vm.errorState.collectAsState()

    // The effect restarts whenever the phone value or the name changes. The length check counts
    // every character of the displayed phone text, including any separators the formatter inserts,
    // so the number of digits needed to pass depends on that formatting. `buttonState` is written
    // after composition, so it lags the text by one frame.
    LaunchedEffect(phoneNumber.value, friendName.value) {
        buttonState.value =
            phoneNumber.value.text.length > 8 && friendName.value.isNotEmpty()
    }

    // This logs a screen view once each time the composable enters composition. It uses
    // `FlickAgigActionType.ADD.type` to choose between the new-friend and edit-friend screen
    // names.
    LaunchedEffect(Unit) {
        AnalyticsManager.logScreenViewEvent(
            activity = context as Activity,
            screen = if (actionType == FlickAgigActionType.ADD.type)
                ThrowAgbScreenName.THROWGB_NEW_FRIEND_SCREEN.value
            else
                ThrowAgbScreenName.THROWGB_EDIT_FRIEND_SCREEN.value
        )
    }

    // `isVisible` starts as true, so the content fades in when it first appears.
    AnimatedVisibilityWrapper(
        visible = isVisible.value,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        AppTheme {
            // The header compares `actionType` with the literal "add". Any other value falls
            // through to the edit header.
            Scaffold(
                modifier = modifier,
                topBar = {
                    val data = TopAppBarProps(
                        title = if (actionType == "add") {
                            InitializeLocalizationThrowGbKey.THROW_ADD_NEW_FRIEND_HEADER.localize()
                        } else {
                            InitializeLocalizationThrowGbKey.THROW_EDIT_FRIENDS_HEADER.localize()
                        },
                        backButtonContentDescription = "",
                        onBackClick = onBackClick
                    )
                    TopAppBar(data)
                },
                containerColor = YettelTheme.colors.background.fullPage
            ) { paddingValues ->
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The nested scroll interop connection lets this Column take part in nested
                    // scrolling with an enclosing Android View hierarchy.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = Dimension.SPACING_7.dp)
                            .nestedScroll(rememberNestedScrollInteropConnection()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = InitializeLocalizationThrowGbKey.THROW_ADD_NEW_FRIEND_NUMBER.localized(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = Dimension.SPACING_6.dp,
                                    bottom = Dimension.SPACING_2.dp
                                ),
                            color = YettelTheme.colors.text.default,
                            textAlign = TextAlign.Left,
                            style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6_HIGHLIGHTED)
                                .copy(fontWeight = FontWeight.Normal)
                        )

                        OutlinedTextField(
                            value = phoneNumber.value,
                            onValueChange = { newValue ->
                                var digitsOnly = buildString {
                                    // Only digits are kept, so spaces, dashes and a typed or
                                    // pasted "+" are dropped before length checks and formatting.
                                    newValue.text.forEach { char ->
                                        if (char.isDigit()) append(char)
                                    }
                                }

                                // strip the country code when a full international number is entered
                                if (digitsOnly.length == 11 && digitsOnly.startsWith("36")) {
                                    // For example, pasting "+36 30 123 4567" gives digits
                                    // "36301234567", which has 11 digits and starts with 36, so it
                                    // becomes "301234567".
                                    digitsOnly = digitsOnly.drop(2)
                                }

                                if (digitsOnly.length <= 9) {
                                    val formatted =
                                        ThrowAgbMsisdnFormatter.formatPhoneNumber(digitsOnly)

                                    // After reformatting, the cursor is always moved to the end,
                                    // so an edit made in the middle of the number sends the caret
                                    // to the end.
                                    phoneNumber.value = newValue.copy(
                                        text = formatted,
                                        selection = TextRange(formatted.length)
                                    )
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(56.dp)
                                .border(
                                    width = 2.dp,
                                    color = YettelTheme.colors.surface.secondary,
                                    shape = RoundedCornerShape(Dimension.SPACING_2.dp)
                                ),
                            textStyle = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5).copy(
                                color = YettelTheme.colors.text.default,
                                fontWeight = FontWeight.Light
                            ),
                            leadingIcon = {
                                Text(text = "+36")
                            },
                            singleLine = true,
                            keyboardOptions = KeyboardOptions.Default.copy(
                                keyboardType = KeyboardType.Phone
                            ),
                            shape = RoundedCornerShape(8.dp),
                            colors = TextFieldDefaults.outlinedTextFieldColors(
                                textColor = YettelTheme.colors.text.default,
                                cursorColor = YettelTheme.colors.text.default,
                                // to make the default material border invisible
                                focusedBorderColor = Color.Transparent,
                                unfocusedBorderColor = Color.Transparent
                            )
                        )

                        // The label above the name field uses the same spacing and style as the
                        // phone label.
                        Text(
                            text = InitializeLocalizationThrowGbKey.THROW_ADD_NEW_FRIEND_NAME.localized(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = Dimension.SPACING_6.dp,
                                    bottom = Dimension.SPACING_2.dp
                                ),
                            color = YettelTheme.colors.text.default,
                            textAlign = TextAlign.Left,
                            style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6_HIGHLIGHTED)
                                .copy(fontWeight = FontWeight.Normal)
                        )

                        // The name is stored exactly as typed, with no trimming. A name made only
                        // of spaces still counts as non-empty for enabling the button.
                        OutlinedTextField(
                            value = friendName.value,
                            onValueChange = { friendName.value = it },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(56.dp)
                                .border(
                                    width = 2.dp,
                                    color = YettelTheme.colors.surface.secondary,
                                    shape = RoundedCornerShape(Dimension.SPACING_2.dp)
                                ),
                            textStyle = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5).copy(
                                color = YettelTheme.colors.text.default,
                                fontWeight = FontWeight.Light
                            ),
                            singleLine = true,
                            keyboardOptions = KeyboardOptions.Default.copy(
                                keyboardType = KeyboardType.Text
                            ),
                            shape = RoundedCornerShape(8.dp),
                            colors = TextFieldDefaults.outlinedTextFieldColors(
                                cursorColor = YettelTheme.colors.text.default,
                                //to make the default material border invisible
                                focusedBorderColor = Color.Transparent,
                                unfocusedBorderColor = Color.Transparent
                            )
                        )
                    }
                }
            }

            // The button sits in a separate Box after the Scaffold that fills the size and pins
            // its content to the bottom centre.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomCenter
            ) {
                // The background colour switches between navy and the secondary surface colour,
                // following the same `buttonState` flag that enables the button.
                val bgColor =
                    if (buttonState.value) YettelTheme.colors.surface.defaultNavy else YettelTheme.colors.surface.secondary
                val textColor =
                    if (buttonState.value) YettelTheme.colors.surface.defaultWhite else YettelTheme.colors.text.disabled

                // Like the header, the button label treats only "add" as the add mode, and every
                // other `actionType` gets the save label.
                val buttonText = if (actionType == "add") {
                    InitializeLocalizationThrowGbKey.THROW_ADD_NEW_FRIEND_BUTTON.localized()
                } else {
                    InitializeLocalizationThrowGbKey.THROW_EDIT_FRIENDS_SAVE_BUTTON.localized()
                }

                YettelComposeButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimension.SPACING_4.dp),
                    shape = RoundedCornerShape(24.dp),
                    null,
                    text = buttonText,
                    enabled = buttonState.value,
                    backgroundColor = bgColor,
                    textColor = textColor
                ) {
                    // In add mode the call happens only while the fields are valid. There is no
                    // navigation here, unlike the edit branch.
                    if (actionType == "add") {
                        if (buttonState.value) {
                            // Spaces are removed before sending, so the view model receives just
                            // the digits without the "+36" country code.
                            vm.addFriend(
                                friendName.value,
                                phoneNumber.value.text.replace(" ", "")
                            )
                        }
                    } else {
                        if (buttonState.value) {
                            // The update is keyed by `selectedFriend.id` and uses the current
                            // field values, with spaces stripped from the number.
                            vm.updateFriendData(
                                friendName = friendName.value,
                                msisdn = phoneNumber.value.text.replace(" ", ""),
                                friendId = selectedFriend.id
                            )
                            // The screen navigates back straight after asking the view model to
                            // update, without waiting for the outcome of that call.
                            onBackClick()
                        } else {
                            // When the fields are not valid in edit mode, an error snackbar with
                            // the edit-failed title is shown instead of saving.
                            vm.showSnackbar(
                                InitializeLocalizationThrowGbKey.THROW_SNACKBAR_EDIT_FAILED_TITLE.localized(),
                                ThrowAgbSnackbarType.ERROR
                            )
                        }
                    }
                }
            }
            // Whenever the view model exposes an error, the error view is drawn inside the same
            // theme block as the form.
            errorState?.let {
                // The server status code is converted to a string and mapped to a title, text and
                // button key set. The local `errorState` shadows the collected state of the same
                // name inside this block.
                val errorState = ThrowAgbErrorState.fromError(it.serverError.statusCode.toString())
                // The error button first calls `onBackClick` and then clears the view model's
                // errors, so the error view does not reappear if the screen is shown again.
                CustomComposeErrorView(
                    errorTitle = errorState.title.localized(),
                    errorText = errorState.text.localized(),
                    errorButton = errorState.button.localized(),
                    onErrorButtonClick = {
                        onBackClick()
                        vm.clearErrors()
                    })
            }
        }
    }
}
