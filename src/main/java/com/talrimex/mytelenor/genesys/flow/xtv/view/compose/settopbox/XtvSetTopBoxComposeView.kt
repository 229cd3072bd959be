/*
 * Renders a set-top-box screen from the view model's UI state: a toolbar, a title and a text, then
 * either tabs over a horizontal pager or a lone add-box item, then a primary button and a
 * text-style cancel button. The pager's page count, the tab indices, each page's list and the
 * primary button's label and action are all worked out from the same two inputs. Those inputs are
 * the active and inactive box lists, plus the pager's current page. Clicks go to the callbacks
 * passed in. Tab clicks first log the tab's localized label through logTabViewEvent, then scroll
 * the pager.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose.settopbox

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvSetTopBoxLocalizationKey
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvSetTopBoxViewModel
import com.talrimex.mytelenor.genesys.ui.AppTheme
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton
import com.talrimex.mytelenor.genesys.view.compose.YettelLegacyComposeToolbar
import kotlinx.coroutines.launch

/**
 * The view keeps no state of its own beyond the pager and the interaction source. logTabViewEvent
 * receives the localized label of the tab that was clicked, before the pager starts scrolling.
 */
@Composable
fun XtvSetTopBoxComposeView(
    /**
     * The model of the view
     */
    viewModel: XtvSetTopBoxViewModel,
    /**
     * What to do when the callback button is clicked
     */
    onCallbackClicked: () -> Unit,
    /**
     * What to do when the book appointment button is clicked
     */
    onAppointmentBookClicked: () -> Unit,
    /**
     * What to do when the cancel button is clicked
     */
    onSecondaryButtonClicked: () -> Unit,
    /**
     * What to do when the toolbar back button is pressed
     */
    onBackPressed: () -> Unit,
    logTabViewEvent: (String) -> Unit
    ) {
    // animateScrollToPage is a suspend function and Tab onClick is not, so tab clicks launch the
    // scroll in this composition-bound scope.
    val scope = rememberCoroutineScope()
    // Every read of xtvSetTopBoxUIState.value below subscribes to this state, so a new UI state
    // from the view model recomposes the screen.
    val xtvSetTopBoxUIState = viewModel.xtvSetTopBoxUIState.collectAsState()

    // One page for each non-empty list of set top boxes
    val pagerState = rememberPagerState {
        // The count is computed from the current state value each time the lambda runs. For
        // example, active [a, b] with inactive null gives 1 page, both lists non-empty give 2
        // pages, and both null or empty give 0 pages.
        var tabsCount = 0
        if (!xtvSetTopBoxUIState.value.activeSetTopBoxes.isNullOrEmpty()) {
            tabsCount++
        }
        if (!xtvSetTopBoxUIState.value.inactiveSetTopBoxes.isNullOrEmpty()) {
            tabsCount++
        }
        tabsCount
    }
    // Wrapping currentPage in derivedStateOf means the tab row recomposes only when the page index
    // changes, not on every scroll offset change.
    val selectedPage by remember { derivedStateOf {
        pagerState.currentPage
    } }

    AppTheme {
        Column(
            Modifier
                .fillMaxSize()
                .background(YettelTheme.colors.background.backgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The toolbar title is a fixed localized key, not part of the UI state.
            YettelLegacyComposeToolbar(XtvSetTopBoxLocalizationKey.XTV_SET_TOP_MENU.localized(), onBackPressed = { onBackPressed() })

            Spacer(modifier = Modifier.height(32.dp))

            // The title and the text come from the UI state and are shown whether or not there are
            // boxes.
            Text(
                xtvSetTopBoxUIState.value.title,
                Modifier
                    .padding(horizontal = 16.dp),
                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4)
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                xtvSetTopBoxUIState.value.text,
                Modifier
                    .padding(horizontal = 16.dp),
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6_HIGHLIGHTED)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The tab and pager branch depends on the separate isSetTopBoxesEmpty flag, while the
            // tab count and page contents below depend on the lists themselves.
            if (!xtvSetTopBoxUIState.value.isSetTopBoxesEmpty) {

                // Together with the spacer above, this leaves 32dp before the tabs, but only in
                // the list case.
                Spacer(modifier = Modifier.height(16.dp))

                // Tabs
                TabRow(
                    selectedTabIndex = selectedPage,
                    modifier = Modifier
                        .fillMaxWidth(),
                    backgroundColor = YettelTheme.colors.background.backgroundColor,
                    indicator = { tabPositions ->
                        TabRowDefaults.Indicator(
                            modifier = Modifier
                                .tabIndicatorOffset(tabPositions[selectedPage]),
                            height = 4.dp,
                            color = YettelTheme.colors.surface.buttonColor
                        )
                    },
                    tabs = {
                        if(!xtvSetTopBoxUIState.value.activeSetTopBoxes.isNullOrEmpty()) {
                            // When the active list has items, its tab is always first, so its
                            // index is 0 and it matches pager page 0.
                            Tab(
                                selected = selectedPage == 0,
                                onClick = {
                                    logTabViewEvent(XtvSetTopBoxLocalizationKey.XTV_SET_TOP_BOX_ACTIVE_TAB.localized())
                                    scope.launch {
                                        // currentPage changes as the pager passes pages during the
                                        // animation, so selectedPage and the indicator follow
                                        // without setting them here.
                                        pagerState.animateScrollToPage(0)
                                    }
                                },
                                text = {
                                    Text(
                                        text = XtvSetTopBoxLocalizationKey.XTV_SET_TOP_BOX_ACTIVE_TAB.localized())
                                },
                                selectedContentColor = YettelTheme.colors.surface.buttonColor,
                                unselectedContentColor = RawColor.grey500
                            )
                        }

                        if(!xtvSetTopBoxUIState.value.inactiveSetTopBoxes.isNullOrEmpty()) {
                            // The inactive tab takes whatever index is left. Active [] with
                            // inactive [x] gives index 0, the only page, and active [a] with
                            // inactive [x] gives index 1.
                            val inactiveTabIndex = if (xtvSetTopBoxUIState.value.activeSetTopBoxes.isNullOrEmpty()) 0 else 1
                            Tab(
                                selected = selectedPage == inactiveTabIndex,
                                onClick = {
                                    logTabViewEvent(XtvSetTopBoxLocalizationKey.XTV_SET_TOP_BOX_INACTIVE_TAB.localized())
                                    scope.launch {
                                        pagerState.animateScrollToPage(inactiveTabIndex)
                                    }
                                },
                                text = {
                                    Text(
                                        text = XtvSetTopBoxLocalizationKey.XTV_SET_TOP_BOX_INACTIVE_TAB.localized())
                                },
                                selectedContentColor = YettelTheme.colors.surface.buttonColor,
                                unselectedContentColor = RawColor.grey500
                            )
                        }
                    }
                )

                // Tab content
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) { page ->
                    LazyColumn(
                        Modifier
                            .fillMaxSize(),
                        contentPadding = PaddingValues(top = 16.dp)
                    ) {
                        // Only when the active list is null or empty and the inactive list has
                        // items is there a single page, and page 0 then shows the inactive boxes.
                        if(!xtvSetTopBoxUIState.value.inactiveSetTopBoxes.isNullOrEmpty() && xtvSetTopBoxUIState.value.activeSetTopBoxes.isNullOrEmpty()) {
                            // The condition above guarantees that the inactive list is non-null
                            // here. Page 0 is the only page in this case, so `page` is not
                            // checked.
                            itemsIndexed(xtvSetTopBoxUIState.value.inactiveSetTopBoxes!!) { index, item ->
                                XtvSetTopBoxListItem(index, item, isActive = false)

                                Spacer(modifier = Modifier.height(16.dp))
                            }
                        } else {
                            //Active
                            if (page == 0) {
                                // In this branch page 0 exists only if the active list is
                                // non-empty. If the inactive list were non-empty with no active
                                // boxes, the first branch would have run.
                                val list = xtvSetTopBoxUIState.value.activeSetTopBoxes!!
                                itemsIndexed(list) { index, item ->
                                    XtvSetTopBoxListItem(index, item, isActive = true)

                                    Spacer(modifier = Modifier.height(16.dp))
                                }

                                // The add-box row follows lists of up to two boxes. For example, 2
                                // active boxes add the row, and 3 active boxes do not.
                                if(list.size <= 2) {
                                    item {
                                        XtvAddSetTopBoxListItem()
                                    }
                                }
                            }
                            //Inactive
                            if (page == 1) {
                                // Page 1 exists only when both lists are non-empty, so the
                                // inactive list is non-null here.
                                itemsIndexed(xtvSetTopBoxUIState.value.inactiveSetTopBoxes!!) { index, item ->
                                    XtvSetTopBoxListItem(index, item, isActive = false)

                                    Spacer(modifier = Modifier.height(16.dp))
                                }
                            }
                        }

                    }
                }
            } else {
                // With no boxes, only the add-box item is shown, with no tabs or pager.
                XtvAddSetTopBoxListItem()

                // This weighted spacer takes up the remaining height, as the pager's weight does
                // in the list case, so the buttons stay at the bottom.
                Spacer(modifier = Modifier.weight(1f))
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Traced on page 0: active [] with inactive null gives the callback label, and active
            // [] with inactive [x] gives the book label. A null or non-empty active list takes the
            // outer else and gives the callback label, because `?.isEmpty() == true` holds only
            // for a non-null empty list. Any other page can only be page 1, the inactive tab.
            val btnText = if (pagerState.currentPage == 0) {
                if(xtvSetTopBoxUIState.value.activeSetTopBoxes?.isEmpty() == true) {
                    if(xtvSetTopBoxUIState.value.inactiveSetTopBoxes.isNullOrEmpty()) {
                        //Does not have list in both tabs / does not have any boxes
                        XtvSetTopBoxLocalizationKey.XTV_SET_TOP_NOBOX_CALLBACK.localized()
                    } else {
                        //Has inactive boxes but user has no active boxes. User should book appointment.
                        XtvSetTopBoxLocalizationKey.XTV_SET_TOP_BOX_INACTIVE_BOOK.localized()
                    }
                } else {
                    //Should call
                    XtvSetTopBoxLocalizationKey.XTV_SET_TOP_NOBOX_CALLBACK.localized()
                }

            } else {
                // can only mean page 1
                XtvSetTopBoxLocalizationKey.XTV_SET_TOP_BOX_INACTIVE_BOOK.localized()
            }
            // These branches match the label logic above so the label and the action agree.
            // currentPage is read when the click happens, not when the screen is composed.
            val btnOnClick = {
                if (pagerState.currentPage == 0) {
                    if(xtvSetTopBoxUIState.value.activeSetTopBoxes?.isEmpty() == true) {
                        if(xtvSetTopBoxUIState.value.inactiveSetTopBoxes.isNullOrEmpty()) {
                            //Does not have list in both tabs / does not have any boxes
                            onCallbackClicked.invoke()
                        } else {
                            //Has inactive boxes but user has no active boxes. User should book appointment.
                            onAppointmentBookClicked.invoke()
                        }
                    } else {
                        //Should call
                        onCallbackClicked.invoke()
                    }
                } else {
                    // can only mean page 1
                    onAppointmentBookClicked.invoke()
                }
            }
            // The label and action chosen above feed this full-width, pill-shaped primary button.
            YettelComposeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(48.dp),
                shape = RoundedCornerShape(50.dp),
                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
                text = btnText,
                backgroundColor = YettelTheme.colors.surface.buttonColor,
                textColor = YettelTheme.colors.text.buttonTextColor,
                onClick = btnOnClick)

            Spacer(modifier = Modifier.height(28.dp))
            // The remembered interaction source is used with indication = null, so the cancel row
            // shows no press ripple.
            val btnCancelInteractionSource = remember { MutableInteractionSource() }
            // The whole 48dp-high padded row is clickable, not just the text inside it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(48.dp)
                    .clickable(
                        interactionSource = btnCancelInteractionSource,
                        indication = null,
                        onClick = onSecondaryButtonClicked
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // fillMaxSize with TextAlign.Center centers the label horizontally across the row,
                // while the box's TopStart alignment keeps it at the top.
                Text(
                    text = XtvSetTopBoxLocalizationKey.XTV_SET_TOP_NOBOX_CANCEL.localized(),
                    modifier = Modifier.fillMaxSize(),
                    color = YettelTheme.colors.surface.buttonColor,
                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
