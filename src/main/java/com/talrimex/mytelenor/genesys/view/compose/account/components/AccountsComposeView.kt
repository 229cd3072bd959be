/*
 * Builds an accounts screen in Compose: a pull-to-refresh wrapper around a scrolling list of
 * customer cards, with an optional edit button and a logout text below the list. All state comes
 * from the caller. The snapshot list of customers recomposes the list when it changes, the
 * refreshing flag drives the spinner, and the order-in-progress flag is passed unchanged to every
 * card. Clicks are never handled here; each one is forwarded to its callback. The nested-scroll
 * connection lets the Compose scrolling cooperate with an enclosing View hierarchy.
 */
package com.talrimex.mytelenor.genesys.view.compose.account.components

import android.annotation.SuppressLint
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.ui.AppTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton
import com.talrimex.mytelenor.genesys.view.compose.account.CustomerItem
import com.talrimex.mytelenor.genesys.view.compose.account.SubscriptionItem

/**
 * The caller owns every piece of state passed in, and this composable only reads it. Toggling
 * refreshing or editing customerItems elsewhere is what updates the screen.
 */
@Composable
fun AccountsComposeView(
    onSubscriptionClick: (SubscriptionItem) -> Unit,
    isYoloOrderInProgress: MutableState<Boolean>,
    onEditAccountClick: () -> Unit,
    onLogoutClick: () -> Unit,
    onRefresh: () -> Unit,
    customerItems: SnapshotStateList<CustomerItem>,
    refreshing: State<Boolean>
) {
    AppTheme {
        // The remembered swipe state is reset from refreshing.value on each recomposition, so the
        // spinner follows the caller's flag. A pull calls onRefresh, but the spinner keeps showing
        // until the caller sets refreshing back to false.
        SwipeRefresh(
            state = rememberSwipeRefreshState(isRefreshing = refreshing.value), onRefresh = onRefresh,
            modifier = Modifier
                .background(YettelTheme.colors.background.backgroundColor)
                .nestedScroll(rememberViewInteropNestedScrollConnection()),
            indicator = { swipeState, triggerDistance ->
                SwipeRefreshIndicator(state = swipeState, refreshTriggerDistance = triggerDistance)
            }
        ) {
            // The outer Column fills the screen and stacks the list above the action area. The
            // action area is unweighted, so it is measured first and keeps its full height. The
            // weighted list then takes whatever height is left, which keeps the actions visible
            // while the list scrolls.
            Column(
                modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top
            ) {
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(0.dp),
                ) {
                    // One card is emitted per CustomerItem. No key is given, so cards are tracked
                    // by position in the list. With an empty list no cards are shown, but the
                    // actions below still appear.
                    items(customerItems) { item ->
                        SubscriptionFlackComposeView(
                            onSubscriptionClick,
                            item,
                            isYoloOrderInProgress
                        )
                    }
                }
                // The action area uses the flack background colour, and the edit button uses that
                // same colour as its fill. This makes the button look like an outlined pill on
                // that background.
                Column(
                    modifier = Modifier
                        .background(color = YettelTheme.colors.background.flackBackgroundColor),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The remote-config flag is read on each composition of this block. When it is
                    // false, no edit button is drawn and the logout text is the only action.
                    if (RemoteConfigManager.getAccountEditAllowed()) {
                        YettelComposeButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp, top = 16.dp),
                            text = DependencyFactory.localisationManager.getText(R.string.loc_account_modify_btn),
                            backgroundColor = YettelTheme.colors.background.flackBackgroundColor,
                            textColor = YettelTheme.colors.surface.buttonColor,
                            stroke = BorderStroke(
                                width = 2.dp,
                                color = YettelTheme.colors.surface.buttonColor
                            ),
                            shape = RoundedCornerShape(50.dp),
                            onClick = onEditAccountClick)
                    }

                    // Remembering the interaction source keeps one instance across recompositions.
                    // Together with indication = null, this makes the logout text respond to taps
                    // without any ripple.
                    val interactionSource = remember { MutableInteractionSource() }
                    // The clickable modifier comes before fillMaxWidth and padding. As a result,
                    // the tap target spans the full width and includes the 16 dp padding above and
                    // below the text.
                    AppText(text = DependencyFactory.localisationManager.getText(R.string.loc_account_logout_btn),
                        textStyle = YettelTheme.typography.body1,
                        color = YettelTheme.colors.surface.buttonColor,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = onLogoutClick)
                            .fillMaxWidth()
                            .padding(top = 16.dp, bottom = 16.dp)
                    )
                }
            }
        }
    }
}

/**
 * Keyed on the hosting View, so the same connection is kept across recompositions and rebuilt only
 * when LocalView supplies a different View (Compose UI's own view-interop connection).
 */
@SuppressLint("ModifierFactoryExtensionFunction")
@Composable
fun rememberViewInteropNestedScrollConnection(view: View = LocalView.current): NestedScrollConnection =
    rememberNestedScrollInteropConnection(view)
