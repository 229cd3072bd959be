/*
 * Renders a screen where the user types an email address twice and then submits it. All values are
 * drawn from the view model's UI state and every edit or tap is sent back to it. Each new state
 * recomposes the two fields, their error highlight and the supporting message, so the fields never
 * keep their own text. The form scrolls in the space between the toolbar and the two bottom
 * actions, which stay fixed. The primary button asks the view model to check whether an account
 * exists, while the secondary text and the toolbar back action go to callbacks supplied by the
 * caller.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvEmailInputLocalizationKey
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvEmailInputViewModel
import com.talrimex.mytelenor.genesys.ui.AppTheme
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeTextField
import com.talrimex.mytelenor.genesys.view.compose.YettelLegacyComposeToolbar

@Composable
fun XtvEmailInputComposeView(
    viewModel: XtvEmailInputViewModel,
    onSecondaryButtonClicked: () -> Unit,
    onBackPressed: () -> Unit
) {
    // collectAsState without an initial value reads the flow's current value, and delegating with
    // by makes any change to email, emailConfirm, isAccountExists or isEmailsValid recompose this
    // function.
    val state by viewModel.xtvEmailInputUIState.collectAsState()
    // Captured here so the tap handler on the outer column can end text editing when the user taps
    // outside the fields.
    val focusManager = LocalFocusManager.current

    AppTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(YettelTheme.colors.background.backgroundColor)
                .pointerInput(Unit) {
                    // The pointerInput key is Unit, so the tap detector is installed once and is
                    // not restarted on recomposition. A tap on the column background clears focus
                    // from whichever email field holds it.
                    detectTapGestures(onTap = { focusManager.clearFocus() })
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is looked up again on every recomposition, and the same applies to every
            // other localized() call in this screen.
            val title = XtvEmailInputLocalizationKey.XTV_EMAIL_TOOLBAR_TITLE.localized()
            YettelLegacyComposeToolbar(title, onBackPressed = onBackPressed)
            // weight(1f) gives the list all the height left after the toolbar, spacers and
            // buttons. Because of that the primary and secondary actions stay on screen while only
            // the form scrolls.
            LazyColumn(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(horizontal = 32.dp)
            ) {
                // The whole form is one item, so the LazyColumn serves only as a scrolling
                // container with horizontal padding, and nothing inside it is recycled.
                item {
                    Spacer(modifier = Modifier.height(32.dp))
                    Text(
                        text = XtvEmailInputLocalizationKey.XTV_EMAIL_TITLE.localized(),
                        style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4)
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(
                        text = XtvEmailInputLocalizationKey.XTV_EMAIL_TEXT.localized(),
                        style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5)
                    )
                    Spacer(modifier = Modifier.height(10.dp))

                    // A rounded info box built from the theme's card background colour and 16dp
                    // inner padding, holding an icon beside the info text.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = YettelTheme.colors.background.flackCardPortabilityBackground,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(16.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Top alignment keeps the 24dp icon level with the first line when the
                        // info text wraps onto several lines.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.info_circle),
                                contentDescription = "Info circle icon",
                                modifier = Modifier.size(24.dp)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = XtvEmailInputLocalizationKey.XTV_EMAIL_INFOBOX.localized(),
                                color = RawColor.blue950,
                                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_6)
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(
                        text = XtvEmailInputLocalizationKey.XTV_EMAIL_ADDRESS.localized(),
                        style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The text toolbar is replaced by EmptyTextToolbar for everything inside this
                    // block, meaning both email fields and the label between them, and not for the
                    // rest of the screen.
                    CompositionLocalProvider(
                        LocalTextToolbar provides EmptyTextToolbar
                    ) {
                        // The field shows state.email and forwards each keystroke to
                        // onEmailChanged. The displayed text only changes once the view model
                        // emits a new state with the updated value.
                        YettelComposeTextField(
                            modifier = Modifier.fillMaxWidth(),
                            value = state.email,
                            placeholder = XtvEmailInputLocalizationKey.XTV_EMAIL_SAMPLE.localized(),
                            onValueChange = { viewModel.onEmailChanged(it) },
                            isError = state.isAccountExists || !state.isEmailsValid,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        Text(
                            text = XtvEmailInputLocalizationKey.XTV_EMAIL_CONFIRM.localized(),
                            style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6)
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // Only the confirm field carries supportingText, so the single error
                        // message for both addresses always appears under this second field.
                        YettelComposeTextField(
                            modifier = Modifier.fillMaxWidth(),
                            value = state.emailConfirm,
                            placeholder = XtvEmailInputLocalizationKey.XTV_EMAIL_SAMPLE.localized(),
                            onValueChange = { viewModel.onEmailConfirmChanged(it) },
                            isError = state.isAccountExists || !state.isEmailsValid,
                            supportingText = when {
                                state.isAccountExists -> {
                                    XtvEmailInputLocalizationKey.XTV_EMAIL_ERROR.localized()
                                }

                                !state.isEmailsValid -> {
                                    XtvEmailInputLocalizationKey.XTV_EMAIL_ERROR2.localized()
                                }

                                else -> {
                                    // A null value leaves the message area empty;
                                    // showSupportingText is still passed as true.
                                    null
                                }
                            },
                            showSupportingText = true,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
            // The primary button below only calls checkAccountExists. Its outcome reaches this
            // screen solely through the state flow, for example as isAccountExists, which then
            // drives the error display above.
            Spacer(modifier = Modifier.height(16.dp))
            // Elsődleges gomb
            YettelComposeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(48.dp),
                shape = RoundedCornerShape(50.dp),
                style = YettelTheme.typography.of(
                    AppTextStyle.HEADINGS_5
                ),
                text = XtvEmailInputLocalizationKey.XTV_EMAIL_ACTIVATE.localized(),
                backgroundColor = YettelTheme.colors.surface.buttonColor,
                textColor = YettelTheme.colors.text.buttonTextColor,
                onClick = { viewModel.checkAccountExists() }
            )
            // The secondary action below is a Box made clickable with a remembered interaction
            // source and a null indication. It therefore shows no ripple, and its whole padded
            // width is the tap target, which calls onSecondaryButtonClicked directly.
            Spacer(modifier = Modifier.height(16.dp))
            // Másodlagos gomb
            val interactionSource = remember { MutableInteractionSource() }
            // Szöveg gombként való kezelése
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onSecondaryButtonClicked
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The text fills the box's width and is centred, and it uses the button colour as
                // its text colour so it reads as an action.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = XtvEmailInputLocalizationKey.XTV_EMAIL_CANCEL.localized(),
                    textAlign = TextAlign.Center,
                    style = YettelTheme.typography.of(
                        AppTextStyle.HEADINGS_5
                    ),
                    color = YettelTheme.colors.surface.buttonColor
                )
            }
            // Bottom spacing that keeps the secondary action away from the lower screen edge.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
