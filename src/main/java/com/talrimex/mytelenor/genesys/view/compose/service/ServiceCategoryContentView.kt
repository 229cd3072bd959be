/*
 * Builds a Compose services screen as one lazy column. The column holds a tappable "your services"
 * panel, an item shown only when consent was given, and a card listing service categories.
 * ContentView lays out the column and passes the model to ActiveAndSuspendedFlack, which adds
 * SuspendedServicesFlack when the model's suspended count is at least 1. ServiceCategoriesListView
 * draws one row per category and sends taps back through onAvailableServicesSelected, while the
 * top panel calls onActiveServiceSelected. The class keeps no state of its own: data comes from
 * the model and from the preferences in CoreDependencyFactory.
 */
package com.talrimex.mytelenor.genesys.view.compose.service

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.services.ServiceCategoryItem
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.view.compose.ServiceCategoryItemComposeView
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeCardView
import com.talrimex.mytelenor.genesys.view.compose.account.components.rememberViewInteropNestedScrollConnection
import com.talrimex.mytelenor.genesys.viewmodel.service.ServiceCategoryModel

/**
 * Has no fields, so any instance renders the same output for the same model and preferences.
 */
class ServiceCategoryContentView {

    @Composable
    fun ContentView(serviceCategoryModel: ServiceCategoryModel) {
        YettelTheme {
            // Scroll deltas from this list are passed through the nested scroll connection from
            // rememberViewInteropNestedScrollConnection, so an enclosing scroll container can take
            // part in scrolling.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(YettelTheme.colors.background.backgroundColor)
                    .nestedScroll(
                        rememberViewInteropNestedScrollConnection()
                    )
            ) {
                // The leading spacer and the active/suspended panel are always emitted, even when
                // there are no categories.
                item {
                    Column(
                        modifier = Modifier.padding(horizontal = Dimension.SPACING_4.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Spacer(modifier = Modifier.height(Dimension.SPACING_6.dp))
                        ActiveAndSuspendedFlack(serviceCategoryModel)
                    }
                }
                // The consent item is added only when a stored MSISDN exists and consent was
                // accepted for that same MSISDN. A null MSISDN skips the check, and the item,
                // entirely.
                with(CoreDependencyFactory) {
                    yettelPreferences.getMsisdn()?.let { msisdn ->
                        if (yettelPreferences.getIsConsentAccepted(msisdn)) {
                            item {
                                servicesContentBlockItem()
                            }
                        }
                    }
                }
                val serviceCategories = serviceCategoryModel.serviceCategories
                // The header, spacer and category card are emitted together or not at all. An
                // empty list leaves only the panel and, if present, the consent item.
                if (serviceCategories.isNotEmpty()) {
                    item {
                        servicesCanBeOrderedItem()
                    }
                    item {
                        spacerItem()
                    }
                    // The whole category list sits in a single lazy item, so all of its rows
                    // compose at once rather than as they scroll into view.
                    item {
                        Box(
                            modifier = Modifier
                                .padding(horizontal = Dimension.SPACING_4.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            ServiceCategoriesListView(
                                serviceCategories,
                                onServiceSelected = { serviceCategory ->
                                    serviceCategoryModel.onAvailableServicesSelected(
                                        serviceCategory
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The outer Column paints the rounded panel background. Its first child is the tappable "your
     * services" row, and the suspended section is appended below it when needed.
     */
    @SuppressLint("SuspiciousIndentation")
    @Composable
    fun ActiveAndSuspendedFlack(
        serviceCategoryModel: ServiceCategoryModel
    ) {
        val cornerRadius = Dimension.SPACING_4.dp
        // The count is read through .value below, so the suspended section is redrawn from
        // whatever value the model holds at each composition.
        val suspendedServicesCountState = serviceCategoryModel.stateSuspendedServicesCount
        Column(
            modifier = Modifier
                .background(
                    color = YettelTheme.colors.background.flackBackgroundColor,
                    shape = RoundedCornerShape(cornerRadius)
                )
                .padding(
                    start = Dimension.SPACING_1.dp,
                    end = Dimension.SPACING_3.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // clickable comes after padding in the chain, so the clickable area is the content
            // inside the SPACING_4 vertical padding, not including that padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Dimension.SPACING_0.dp,
                        vertical = Dimension.SPACING_4.dp
                    )
                    .clickable(onClick = {
                        serviceCategoryModel.onActiveServiceSelected()
                    }),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // weight(1f) lets the title take all width the chevron leaves free, which
                    // keeps the chevron at the trailing edge. A long title is cut to one
                    // ellipsized line.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = Dimension.SPACING_3.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = InitializeLocalizationKey.SERVICES_YOUR_SERVICES.localized(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = YettelTheme.typography.of(
                                appTextStyle = AppTextStyle.BODYCOPY_5,
                            )
                        )
                    }
                    // ContentScale.None draws the drawable at its own size, centered in the 30dp
                    // box, and tints it grey500.
                    Image(
                        painter = painterResource(R.drawable.chevron_arrow_right),
                        contentDescription = "",
                        modifier = Modifier.size(30.dp),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.None,
                        colorFilter = ColorFilter.tint(RawColor.grey500)
                    )
                }
            }
            // A count of 0 or less hides both the divider and the suspended row. For example, a
            // count of 2 shows them with the text "2 " followed by the localized suspended label.
            if (suspendedServicesCountState.value >= 1) {
                Divider(
                    color = YettelTheme.colors.surface.dividerColor,
                    thickness = 1.dp
                )
                SuspendedServicesFlack(suspendedServicesCountState.value)
            }
        }
    }

    /**
     * Shows an alert icon and the suspended-services text. It has no click handler, so taps here
     * do nothing, unlike the row above.
     */
    @Composable
    fun SuspendedServicesFlack(suspendedServicesCount: Int) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimension.SPACING_0.dp, vertical = Dimension.SPACING_4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = Dimension.SPACING_1.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The icon is tinted with the colorAlertMain resource, not a theme color,
                        // so it follows resource qualifiers rather than YettelTheme.
                        Image(
                            painter = painterResource(R.drawable.exclamation_mark),
                            contentDescription = "",
                            modifier = Modifier.size(30.dp),
                            contentScale = ContentScale.None,
                            colorFilter = ColorFilter.tint(colorResource(id = R.color.colorAlertMain))
                        )
                        Spacer(modifier = Modifier.width(Dimension.SPACING_1.dp))
                        // The number comes first and is separated from the localized label by one
                        // space. The text may wrap to two lines before it is ellipsized.
                        Text(
                            text = "$suspendedServicesCount ${InitializeLocalizationKey.SERVICES_SUSPENDED.localized()}",
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = YettelTheme.typography.of(
                                appTextStyle = AppTextStyle.BODYCOPY_7,
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws the categories in a single rounded card and sends each row's action to
     * onServiceSelected with the tapped item.
     */
    @Composable
    private fun ServiceCategoriesListView(
        serviceCategories: SnapshotStateList<ServiceCategoryItem>,
        onServiceSelected: (serviceCategory: ServiceCategoryItem) -> Unit
    ) {
        // Uses the same SPACING_4 radius as the panel above. It is applied to both the outer Box
        // and the card so that row content is clipped to the rounded corners.
        val cornerRadius: Dp = Dimension.SPACING_4.dp
        val dividerColor = YettelTheme.colors.surface.servicesDividerColor
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = Dimension.SPACING_4.dp)
                .clip(shape = RoundedCornerShape(cornerRadius)),
            contentAlignment = Alignment.TopStart
        ) {
            YettelComposeCardView(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = Dimension.SPACING_3.dp,
                        end = Dimension.SPACING_3.dp,
                    )
                    .clip(shape = RoundedCornerShape(cornerRadius)),
                content = {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The list is iterated directly during composition, so adding or removing
                        // entries in the SnapshotStateList recomposes this card. A new
                        // ServiceCategoryItemComposeView is created for each row on each pass.
                        serviceCategories.forEachIndexed { index, item ->
                            ServiceCategoryItemComposeView().ItemContentView(
                                model = item,
                                action = { serviceCategoryItem ->
                                    onServiceSelected(
                                        serviceCategoryItem
                                    )
                                }
                            )
                            // Dividers go only between rows. With three items, indices 0 and 1 get
                            // a divider and index 2 (lastIndex) does not; a single item gets none.
                            if (index < serviceCategories.lastIndex) {
                                Divider(
                                    color = dividerColor,
                                    thickness = 1.dp
                                )
                            }
                        }
                    }
                }
            )
        }
    }
}
