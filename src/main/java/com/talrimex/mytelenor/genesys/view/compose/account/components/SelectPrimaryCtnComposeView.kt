/*
 * Builds a full-screen Compose layout with a scrolling list of customer items, each drawn by
 * CustomerSelectPrimaryCtnFlackComposeView, above a bottom button. The caller owns all state: it
 * fills customerItems, and it flips isYoloOrderInProgress and isLoaderVisible. Because these are
 * snapshot state objects, changing them recomposes this view without calling it again.
 * Subscription taps and the button press go back through the two callbacks.
 */
package com.talrimex.mytelenor.genesys.view.compose.account.components

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeNativeYoloKey
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppTheme
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton
import com.talrimex.mytelenor.genesys.view.compose.account.CustomerItem
import com.talrimex.mytelenor.genesys.view.compose.account.SubscriptionItem

/**
 * Reads the snapshot state only while composing, so each argument should be one long-lived
 * instance that the caller mutates rather than replaces.
 */
@Composable
fun SelectPrimaryCtnComposeView(
    onSubscriptionClick: (SubscriptionItem) -> Unit,
    isYoloOrderInProgress: MutableState<Boolean>,
    onNextButtonClick: () -> Unit,
    customerItems: SnapshotStateList<CustomerItem>,
    isLoaderVisible: MutableState<Boolean>
) {

    AppTheme {
        // The nested-scroll connection from rememberViewInteropNestedScrollConnection is attached
        // to the outer column, so scrolling the list inside it passes through that connection.
        Column(
            modifier = Modifier
                .background(YettelTheme.colors.background.backgroundColor)
                .nestedScroll(rememberViewInteropNestedScrollConnection())
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // There is no separate empty state, so an empty list always shows the spinner. The
            // spinner goes away as soon as the caller adds an item to the SnapshotStateList.
            if (customerItems.isEmpty()) {
                // Loading custom sub items
                Box(modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center) {

                    CircularProgressIndicator(
                        color = YettelTheme.colors.text.reverseButtonTextColor
                    )
                }
            }

            // weight(1f) gives the list the height left over after the unweighted children, which
            // keeps the button column below it.
            LazyColumn(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(0.dp)
            ) {
                // No key is given, so rows are matched to their data by position. Every row gets
                // the same click callback and the same shared isYoloOrderInProgress state.
                items(items = customerItems, itemContent = { item ->
                    CustomerSelectPrimaryCtnFlackComposeView(
                        onSubscriptionClick = onSubscriptionClick,
                        customerItem = item,
                        isYoloOrderInProgress = isYoloOrderInProgress
                    )

                })
            }

            // Holds the button with the flackBackgroundColor background, under the list.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize()
                    .align(Alignment.CenterHorizontally)
                    .background(YettelTheme.colors.background.flackBackgroundColor),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // loaderModifier repeats the button's width and padding (16/14/16/8 dp). The
                // shared isLoaderVisible state is passed in, so the caller controls when the
                // loader shows.
                YettelComposeButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 8.dp),
                    loaderModifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 8.dp),
                    shape = RoundedCornerShape(50.dp),
                    stroke = BorderStroke(2.dp, YettelTheme.colors.surface.buttonColor),
                    text =
                    InitializeNativeYoloKey.SELECT_PRIMARY_CTN_BOTTOM_SHEET_SAVE_BTN.localized(),
                    textColor = YettelTheme.colors.surface.buttonColor,
                    backgroundColor = YettelTheme.colors.background.flackBackgroundColor,
                    onClick = onNextButtonClick,
                    isLoaderVisible = isLoaderVisible
                )

            }
        }
    }
}
