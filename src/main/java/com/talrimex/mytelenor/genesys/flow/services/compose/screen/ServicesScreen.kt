/*
 * Shows a list of services under a top app bar, with the screen's state held by
 * SelectedServiceCategoryViewModel. ServicesScreen reads the view model's state flows, sets up its
 * filter once and links its flows to the caller's callbacks. ServicesScreenContent is the
 * stateless layout and gets plain values and lambdas. When a service row is tapped, the tap goes
 * into the view model. The caller hears about the chosen SOC only later, through selectedSOCFlow,
 * after an analytics event has been logged.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.screen

import com.talrimex.mytelenor.genesys.ui.custom.topappbar.TopAppBarAccessibilityKey
import com.talrimex.mytelenor.genesys.extension.localize
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.talrimex.mytelenor.genesys.base.analytics.AddOnListItemClickEvent
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.PeriodType
import com.talrimex.mytelenor.genesys.core.model.services.ServiceFilterPasser
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.services.SOC
import com.talrimex.mytelenor.genesys.flow.services.compose.components.ServicesScreenBody
import com.talrimex.mytelenor.genesys.flow.services.compose.viewmodel.SelectedServiceCategoryViewModel
import com.talrimex.mytelenor.genesys.flow.services.model.ServicesUiState

import kotlinx.coroutines.flow.collectLatest

@Composable
fun ServicesScreen(
    serviceFilterPasser: ServiceFilterPasser?,
    filterLink: String?,
    onSelectService: (item: SOC) -> Unit,
    onBackClick: () -> Unit,
    viewModel: SelectedServiceCategoryViewModel = hiltViewModel<SelectedServiceCategoryViewModel>()
) {

    // These collections follow the lifecycle, so the UI state, title and refresh flag are only
    // gathered while the screen is at least started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val title by viewModel.title.collectAsStateWithLifecycle()
    val isRefreshing by viewModel.isRefreshing.collectAsStateWithLifecycle()

    // With Unit as key, this block runs once each time the screen enters composition. The filter
    // passer is applied before setupFilter, so both filter sources are set before the page visit
    // is sent. The collection must stay last, because collectLatest suspends until the effect is
    // cancelled, and any code after it would never run.
    LaunchedEffect(Unit) {
        serviceFilterPasser?.let { viewModel.setFilterArrayFromFilterPasser(it) }
        viewModel.setupFilter(filterLink)
        viewModel.sendPageVisitEvent()
        viewModel.selectedSOCFlow.collectLatest {
            AnalyticsManager.logAppEvent(
                AddOnListItemClickEvent(
                    label = it.name,
                    periodType = if (it.autoRenew == true) {
                        PeriodType.RENEWABLE.value
                    } else {
                        PeriodType.ONE_TIME.value
                    },
                    price = it.price
                )
            )
            // The caller is told only after the click event has been logged. If a new SOC arrives
            // first, collectLatest cancels this handling before navigation.
            onSelectService(it)
        }
    }

    ServicesScreenContent(
        title = title,
        state = uiState,
        onBackClick = onBackClick,
        onRefresh = viewModel::refreshServices,
        onSelectService = viewModel::selectService,
        isRefreshing = isRefreshing,
    )
}

@Composable
internal fun ServicesScreenContent(
    title: String,
    state: ServicesUiState,
    onBackClick: () -> Unit,
    onRefresh: () -> Unit,
    onSelectService: (String) -> Unit,
    isRefreshing: Boolean,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                props = TopAppBarProps(
                    title = title,
                    backButtonContentDescription = TopAppBarAccessibilityKey.OLIVIA_BACK_ARROW.localize(),
                    onBackClick = onBackClick
                )
            )
        },
        containerColor = YettelTheme.colors.background.base_0d7
    ) { innerPadding ->
        val contentModifier = Modifier
            .padding(paddingValues = innerPadding)
            .fillMaxSize()
        // Pull-to-refresh is offered only once data has loaded. Any other state shows the same
        // body inside a plain Box.
        if (state is ServicesUiState.Success) {
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = onRefresh,
                modifier = contentModifier
            ) {
                ServicesScreenBody(state, onSelectService)
            }
        } else Box(modifier = contentModifier) {
            ServicesScreenBody(state, onSelectService)
        }
    }
}

@PreviewLightDark
@Composable
private fun ServicesScreenPreview() {
    YettelTheme(isSystemInDarkTheme()) {

    }
}
