/*
 * Renders the extra services step from the view model's state. The screen shows one of three
 * things: a loading message, an error message, or the content. The content lists the included
 * services, a radio group for each available group and the monthly price. Picking a service calls
 * the view model, which produces a new state that this screen then draws. Next and back only call
 * the given callbacks.
 */
package com.talrimex.mytelenor.genesys.extraservices.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talrimex.mytelenor.genesys.designsystem.accessibility.StateDescription
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.systemmessage.SystemMessage
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.systemmessage.SystemMessageFactory
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.radiobutton.RadioButtonListItem
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extraservices.domain.Error
import com.talrimex.mytelenor.genesys.extraservices.domain.Loading
import com.talrimex.mytelenor.genesys.extraservices.presentation.viewmodels.ExtraServicesViewModel
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Extra services of the TV flow: the included services, one choice per available group and the
 * resulting monthly price. Next goes on to checkout.
 */
@Composable
fun ExtraServicesScreen(
    onBackClick: () -> Unit,
    onNextClick: () -> Unit,
    model: ExtraServicesViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // changes made in the background are drawn on return.
    val state by model.state.collectAsStateWithLifecycle()
    val loadingState = state.loadingState
    // Loading is compared by equality and returns early, so no scaffold or top bar is drawn while
    // loading.
    if (loadingState == Loading) {
        SystemMessage(
            systemMessageConfig = SystemMessageFactory.loading(
                title = stringProvider(R.string.extra_services_screen_loading_title),
                subtitle = stringProvider(R.string.extra_services_screen_loading_subtitle),
            ),
        )
        return
    }
    // The error title is the error's message, or an empty string when the error or its message is
    // null. The only button calls onBackClick, so this state leads out of the screen.
    if (loadingState is Error) {
        SystemMessage(
            systemMessageConfig = SystemMessageFactory.error(
                title = loadingState.error?.message.orEmpty(),
                primaryButtonText = stringProvider(R.string.next),
                onPrimaryClick = onBackClick,
            ),
        )
        return
    }
    val stateDescription = StateDescription(selectedStateDescription = "", notSelectedStateDescription = "")
    Scaffold(
        containerColor = YettelTheme.colors.background.fullPage,
        topBar = {
            TopAppBar(
                props = TopAppBarProps(title = "", backButtonContentDescription = "", onBackClick = onBackClick),
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(YettelTheme.dimensions.spacing.dp16),
            verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp8),
        ) {
            // Included services are plain text and cannot be selected.
            state.includedServices.forEach { service ->
                Text(text = service.title, textStyle = YettelTheme.typography.bodycopy6)
            }
            // Each group gets a heading and then one radio per service. A service is checked when
            // its position equals group.selectedIndex, so selectedIndex 1 checks the second. An
            // index matching no position leaves the whole group unchecked.
            state.availableServices.forEach { group ->
                Text(text = group.title, textStyle = YettelTheme.typography.heading5)
                group.services.forEachIndexed { index, service ->
                    RadioButtonListItem(
                        text = service.title,
                        checked = group.selectedIndex == index,
                        stateDescription = stateDescription,
                        onClick = { model.onServiceClick(group, service) },
                    )
                }
            }
            // The price is shown through toString, with no currency or number formatting.
            Text(text = state.monthlyPrice.toString(), textStyle = YettelTheme.typography.heading5)
            // Next calls onNextClick without checking whether any service was chosen.
            Button(
                onClick = onNextClick,
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(label = stringProvider(R.string.next)),
                    buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
                ),
            )
        }
    }
}
