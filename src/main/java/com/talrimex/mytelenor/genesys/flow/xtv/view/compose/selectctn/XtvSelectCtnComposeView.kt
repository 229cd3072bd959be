/*
 * Shows a screen for picking one subscription from three groups: an optional preselected one,
 * selectable ones and ineligible ones. It renders everything from the view model's UI state. Taps
 * on list items go to onCtnItemClicked, and the Next button goes to onSelectClicked. The outcome
 * returns asynchronously through the subscriptionChosen or error flows, which the two effects
 * collect and pass to the caller's callbacks. Selection lives only in the view model state; the
 * composable compares each row against selectedCtn to mark it.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose.selectctn

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.talrimex.mytelenor.genesys.core.model.xtv.XtvSubscription
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvOrderLocalizationKey
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvSelectCtnLocalizationKey
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvSelectCtnViewModel
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton
import com.talrimex.mytelenor.genesys.view.compose.YettelLegacyComposeToolbar

@Composable
fun XtvSelectCtnComposeView(
    onAccountSelectSuccess: (XtvSubscription) -> Unit,
    onAccountSelectError: (String) -> Unit,
    onBackPressed: () -> Unit,
    viewModel: XtvSelectCtnViewModel = hiltViewModel(),
) {

    // The delegated read goes through the State object, so lambdas created here also see the
    // latest value when they run, not the value from this composition.
    val xtvSelectCtnUIState by viewModel.xtvSelectCtnUIState.collectAsState()
    val context = LocalContext.current

    // Keyed on Unit, so the collector starts once when the screen enters composition and is not
    // restarted on state changes. It is cancelled when the screen leaves. If selectedCtn is null
    // when the event arrives, the event is dropped and no callback fires.
    LaunchedEffect(Unit) {
        viewModel.subscriptionChosen.collect {
            // Forward the subscription selected at the time of the event, if any
            onAccountSelectSuccess(xtvSelectCtnUIState.selectedCtn ?: return@collect)
        }
    }

    LaunchedEffect(Unit) {
        // Each emitted message string goes straight to the caller, with no filtering or
        // deduplication.
        viewModel.error.collect {

            onAccountSelectError(it)
        }
    }

    YettelTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = YettelTheme.colors.background.backgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            YettelLegacyComposeToolbar(
                title = XtvOrderLocalizationKey.XTV_MENU.localized(),
                onBackPressed = {
                    onBackPressed.invoke()
                }
            )
            // weight(1f) gives the list all height left after the toolbar and the button area, so
            // the Next button stays pinned at the bottom while the list scrolls.
            LazyColumn(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp)
            ) {
                // The titles and the preselected row share one lazy item and scroll as one block.
                // For example, with 2 selectable and 1 ineligible entries, the list holds 6 items:
                // this block, a header, 2 rows, a header and 1 row.
                item {
                    Spacer(modifier = Modifier.height(32.dp))
                    Text(
                        text = XtvSelectCtnLocalizationKey.XTV_ACCOUNT_CTN_SELECTOR_TITLE.localized(),
                        style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4),
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = XtvSelectCtnLocalizationKey.XTV_ACCOUNT_CTN_SELECTOR_TEXT.localized(),
                        style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6_HIGHLIGHTED),
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = XtvSelectCtnLocalizationKey.XTV_ACCOUNT_CTN_SELECTOR_SUBTITLE.localized(),
                        style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // The preselected row appears only when it is non-null, always in the
                    // highlighted style. It counts as selected when it equals selectedCtn.
                    xtvSelectCtnUIState.preselectedCtn?.let { preselectedCtn ->
                        XtvCtnListItem(
                            xtvSubscription = preselectedCtn,
                            xtvCtnItemType = XtvCtnItemType.HIGHLIGHTED,
                            isSelected = xtvSelectCtnUIState.selectedCtn == xtvSelectCtnUIState.preselectedCtn,
                        ) {
                            // Reads preselectedCtn from the state at click time rather than using
                            // the captured value, so the click reports whatever the state holds
                            // when the user taps.
                            xtvSelectCtnUIState.preselectedCtn?.let { viewModel.onCtnItemClicked(it) }
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
                // The header is added only when there is at least one selectable entry, so an
                // empty group leaves no orphan title.
                if (xtvSelectCtnUIState.selectableCtnMap.isNotEmpty()) {
                    item {
                        Text(
                            text = "Other accounts",
                            style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
                        )
                    }
                }
                // Entries are looked up by position. Each entry pairs a subscription with the item
                // type that decides how its row is drawn.
                items(xtvSelectCtnUIState.selectableCtnMap.size) {
                    val ctn = xtvSelectCtnUIState.selectableCtnMap[it]
                    XtvCtnListItem(
                        xtvSubscription = ctn.first,
                        xtvCtnItemType = ctn.second,
                        isSelected = ctn.first == xtvSelectCtnUIState.selectedCtn,
                    ) {
                        // The entry is looked up again by index when the tap happens, so the
                        // subscription passed is the one at that position in the state at that
                        // moment.
                        viewModel.onCtnItemClicked(xtvSelectCtnUIState.selectableCtnMap[it].first)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // Like the group above, the header is only added when the list is non-empty.
                if (xtvSelectCtnUIState.disabledCtnList.isNotEmpty()) {
                    item {
                        Text(
                            text = "Ineligible accounts",
                            style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
                        )
                    }
                }
                // Ineligible rows get no click handler and are never marked selected, so they
                // cannot become the chosen subscription.
                items(xtvSelectCtnUIState.disabledCtnList.size) {
                    XtvCtnListItem(
                        xtvSubscription = xtvSelectCtnUIState.disabledCtnList[it],
                        xtvCtnItemType = XtvCtnItemType.DISABLED,
                        isSelected = false,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }

            }
            Spacer(modifier = Modifier.height(16.dp))
            // The button does not return a result directly. The view model reacts to
            // onSelectClicked by emitting on subscriptionChosen or error, which the effects above
            // forward.
            YettelComposeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(48.dp),
                shape = RoundedCornerShape(50.dp),
                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
                text = XtvSelectCtnLocalizationKey.XTV_ACCOUNT_CTN_SELECTOR_NEXT.localized(),
                backgroundColor = YettelTheme.colors.surface.buttonColor,
                textColor = YettelTheme.colors.text.buttonTextColor,
                onClick = {
                    viewModel.onSelectClicked(context)
                },
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
