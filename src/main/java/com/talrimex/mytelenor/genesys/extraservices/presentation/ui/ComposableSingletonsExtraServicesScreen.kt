/*
 * Holds composable lambdas as fields of one object, so each is created once and the same instance
 * can be reused wherever a slot or item renderer is needed. The loading, image and item lambdas
 * take their inputs as parameters and only add layout modifiers around existing components. The
 * last two lambdas build a fixed ExtraServicesState themselves. They render ScreenContent with
 * no-op callbacks, so each shows one screen state without any view model.
 */
package com.talrimex.mytelenor.genesys.extraservices.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.systemmessage.SystemMessage
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.systemmessage.SystemMessageFactory
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extraservices.data.ExtraServicesRepositoryMockImpl
import com.talrimex.mytelenor.genesys.extraservices.data.models.ExtraService
import com.talrimex.mytelenor.genesys.extraservices.domain.Error
import com.talrimex.mytelenor.genesys.extraservices.domain.ExtraServicesState
import com.talrimex.mytelenor.genesys.extraservices.domain.Success
import com.talrimex.mytelenor.genesys.extraservices.presentation.viewmodels.ExtraServicesViewModel
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

internal object ComposableSingletonsExtraServicesScreen {

    /**
     * Takes the padding a scaffold passes to its content and applies it to the loading message, so
     * the message is not drawn under the bars; the title and subtitle come from string resources.
     */
    internal val loadingPaddingLambda:
    @Composable (PaddingValues) -> Unit = { innerPadding: PaddingValues ->
        SystemMessage(
            systemMessageConfig = SystemMessageFactory.loading(
                title = stringProvider(R.string.extra_services_screen_loading_title),
                subtitle = stringProvider(R.string.extra_services_screen_loading_subtitle),
            ),
            modifier = Modifier.padding(innerPadding),
        )
    }

    /**
     * contentDescription is null, so accessibility services treat the image as decorative; Crop
     * fills the full width and trims whatever overflows the bounds.
     */
    internal val supportImageLambda:
    @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_support),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )
    }

    /**
     * The parameters are the item, the support flag and the click callback, in that order. They
     * pass straight to ExtraServiceItem, which gets a fixed top spacing so consecutive items are
     * separated.
     */
    internal val extraServiceItemLambda:
    @Composable (ExtraService, Boolean, () -> Unit) -> Unit =
        { item, isSupport, onClick ->
            ExtraServiceItem(
                extraService = item,
                isSupport = isSupport,
                onSelect = onClick,
                modifier = Modifier
                    .padding(
                        top = YettelTheme.dimensions.spacing.dp16,
                    ),
            )
        }

    internal val loadingContentLambda:
    @Composable () -> Unit = {
        LoadingContent()
    }


    /**
     * Error(null) carries no cause, the lists are empty and initialPrice is 0, so only the error
     * branch of ScreenContent has data to show; retry, FAQ, back and dismiss do nothing here.
     */
    internal val errorScreenLambda:
    @Composable () -> Unit = {
        val initialScreenState = ExtraServicesState(
            includedServices = emptyList(),
            availableServices = emptyList(),
            loadingState = Error(null),
            initialPrice = 0,
            monthlyPrice = ExtraServicesViewModel.BASE_PRICE,
        )

        ScreenContent(
            state = initialScreenState,
            onRetry = { },
            onFaq = { },
            onBack = { },
            onHandleDismiss = { _, _ -> },
        )
    }

    /**
     * Same as the error lambda but with Success and the repository's fixed included and available
     * service lists, so the full list layout renders at the base monthly price.
     */
    internal val screenContentLambda:
    @Composable () -> Unit = {
        val initialScreenState = ExtraServicesState(
            includedServices = ExtraServicesRepositoryMockImpl.mockIncludedExtraServices,
            availableServices = ExtraServicesRepositoryMockImpl.mockAvailableExtraServiceGroups,
            loadingState = Success,
            initialPrice = 0,
            monthlyPrice = ExtraServicesViewModel.BASE_PRICE,
        )

        ScreenContent(
            state = initialScreenState,
            onRetry = { },
            onFaq = { },
            onBack = { },
            onHandleDismiss = { _, _ -> },
        )
    }
}
