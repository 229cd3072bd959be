/*
 * Builds the subscription detail screen. The public composable reads UI state from a Hilt-provided
 * view model and turns the view model's one-off events into the caller's navigation callbacks. It
 * then passes plain values and lambdas to a private content composable. That composable derives
 * display values from the subscription and subscriber data and picks which sections to show from
 * the profile type, assign level, consent and loading flags. Pull-to-refresh asks the view model
 * to reload details for the current subscription id.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talrimex.mytelenor.genesys.base.exponea.model.ExponeaInAppContentBlock
import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.core.model.EpaData
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.SubscriberData
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.indicator.Indicator
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.indicator.IndicatorConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.domain.model.account.AssignLevel
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.domain.model.services.PricePlan
import com.talrimex.mytelenor.genesys.flow.common.inappcontentblock.compose.InAppContentBlockCompose
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.localization.SubscriptionDetailLocalizationKey
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.billing.SubscriptionDetailBilling
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.creditCard.MyCreditCardsFlack
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.data.SubscriptionDetailData
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.nickname.SubscriptionDetailNickname
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.tariff.SubscriptionDetailTariff
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.yourdevices.SubscriptionDetailYourDevices
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.viewmodel.SubscriptionDetailUiEvent
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.viewmodel.SubscriptionDetailViewModel
import kotlinx.coroutines.flow.collectLatest

@Composable
fun SubscriptionDetailScreen(
    onClickYourDevicesButton: () -> Unit,
    onClickDataOptions: () -> Unit,
    onNicknameChange: (Boolean) -> Unit,
    onChangeAccount: (AccountDataResponse?, ServerError?, String) -> Unit,
    viewModel: SubscriptionDetailViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so state updates are not collected while the screen is
    // below the started state.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Keyed on Unit, so the event collector starts once when this composable enters composition
    // and is not restarted on recomposition; collectLatest would cancel an unfinished handler when
    // a newer event arrives.
    LaunchedEffect(key1 = Unit) {
        viewModel.uiEvent.collectLatest {
            when (it) {
                is SubscriptionDetailUiEvent.NicknameChangeSuccess -> {
                    // A successful nickname change is reported to the caller as true.
                    onNicknameChange(true)
                }

                is SubscriptionDetailUiEvent.NicknameChangeError -> {
                    // A failed nickname change is reported as false, so the caller sees only a
                    // boolean and not the error details.
                    onNicknameChange(false)
                }

                is SubscriptionDetailUiEvent.ChangeAccount -> {
                    // The response, server error and URL are forwarded unchanged, so the caller
                    // decides how to handle a null response or error.
                    onChangeAccount(it.response, it.serverError, it.urlToOpen)
                }
            }
        }
    }

    SubscriptionDetailScreenContent(
        refreshing = state.isRefreshing,
        loading = state.isLoading,
        nicknameFieldLoading = state.isNicknameFieldLoading,
        consentAccepted = state.isConsentAccepted,
        onRefresh = {
            state.subscription?.id?.let {
                // Runs only when a subscription with an id is loaded, so a pull before the first
                // load does nothing.
                viewModel.getSubscriptionDetails(it, true)
            }
        },
        subscription = state.subscription,
        plan = state.pricePlan,
        data = state.subscriberData,
        list = state.epaData.orEmpty(),
        onClickYourDevicesButton = onClickYourDevicesButton,
        onNicknameChange = viewModel::changeNicknameForSubscription,
        onClickDataOptions = onClickDataOptions,
        onSavedCreditCardClick = {
            viewModel.onSavedCreditCardClick(context)
            viewModel.sendListItemClickAnalytic(SubscriptionDetailLocalizationKey.SUBSCRIPTION_SAVED_CARD.localized())
        },
    )
}

@Composable
private fun SubscriptionDetailScreenContent(
    refreshing: Boolean,
    loading: Boolean,
    nicknameFieldLoading: Boolean,
    consentAccepted: Boolean?,
    onRefresh: () -> Unit,
    subscription: Subscription?,
    plan: PricePlan?,
    data: SubscriberData?,
    list: List<EpaData>,
    onClickYourDevicesButton: () -> Unit,
    onNicknameChange: (String) -> Unit,
    onClickDataOptions: () -> Unit,
    onSavedCreditCardClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both states are remembered across recompositions; the scroll state is a plain ScrollState
    // for the Column, despite its name.
    val pullToRefreshState = rememberPullToRefreshState()
    val lazyListState = rememberScrollState()

    // Shows "-" when either the subscriber data or its name is null.
    val firstName = data?.name ?: "-"
    val status = subscription?.status
    val msisdn = subscription?.msisdn?.phoneNumberFormat()
    val nickName = subscription?.nickName
    // Null when the subscription or its raw profile type is null, which hides the tariff section
    // but not the billing section.
    val profileType = subscription?.profileType?.let { ProfileType.getProfileType(it) }
    // Saved cards need both conditions: a postpaid subscription assigned at a level other than
    // CUSTOMER, or a customer-level prepaid one, hides the card entry.
    val showSavedCreditCards = subscription?.assignLevel == AssignLevel.CUSTOMER &&
        ProfileType.POSTPAID == profileType

    PullToRefreshBox(
        modifier = modifier,
        state = pullToRefreshState,
        isRefreshing = refreshing,
        onRefresh = { onRefresh() },
        indicator = {
            Indicator(
                modifier = Modifier.align(Alignment.TopCenter),
                indicatorConfig = IndicatorConfig(
                    state = pullToRefreshState,
                    isRefreshing = refreshing,
                ),
            )
        },
    ) {
        // verticalScroll composes every section at once rather than lazily, which suits this
        // short, fixed set of sections.
        Column(
            modifier = Modifier
                .verticalScroll(
                    lazyListState,
                )
                .padding(bottom = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SubscriptionDetailData(msisdn, firstName, status, loading)

            if (showSavedCreditCards) {
                // Padding is start, top, end and bottom, so the card entry has no bottom gap; the
                // whole box is the click target.
                Box(
                    modifier = Modifier
                        .padding(
                            YettelTheme.dimensions.spacing.medium,
                            YettelTheme.dimensions.spacing.large,
                            YettelTheme.dimensions.spacing.medium,
                            0.dp,
                        )
                        .clickable { onSavedCreditCardClick() },
                    contentAlignment = Alignment.TopStart,
                ) {
                    MyCreditCardsFlack()
                }
            }
            // The nickname field is enabled only while no nickname update is in progress, hence
            // the negated flag.
            SubscriptionDetailNickname(onNicknameChange, nickName, loading, !nicknameFieldLoading)
            // Consent is nullable, and null is treated the same as not accepted, so the content
            // block only appears after an explicit true.
            if (consentAccepted == true) {
                InAppContentBlockCompose(ExponeaInAppContentBlock.SUBSCRIPTION_CONTENT_BLOCK)
            }
            // A null profile type is in neither list entry, so the tariff section is skipped until
            // the profile type resolves.
            if (profileType in listOf(ProfileType.PREPAID, ProfileType.POSTPAID)) {
                SubscriptionDetailTariff(plan, profileType, onClickDataOptions, loading)
            }
            SubscriptionDetailYourDevices(list, onClickYourDevicesButton)
            // Billing needs subscriber data and a finished load, and is hidden for SME_KAC_FLEET
            // and SOHO2; a null profile type passes the not-in check, so billing can show with an
            // unresolved profile type.
            if (data != null && !loading && profileType !in listOf(ProfileType.SME_KAC_FLEET, ProfileType.SOHO2)) {
                SubscriptionDetailBilling(data, msisdn)
            }
        }
    }
}
