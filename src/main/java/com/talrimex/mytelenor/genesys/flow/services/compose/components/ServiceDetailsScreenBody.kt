/*
 * Renders the details screen for one service from a ServiceDetailsUiModel and passes each user
 * action up to the caller through lambdas. It keeps no state of its own. The layout is a
 * scrollable block of information (icon, name, badge, notices, description, validity and fee) with
 * an action row below it. A confirmation bottom sheet is added when the model names a dialog type.
 * The callbacks without arguments go to the action row, and the offerId callbacks are reachable
 * only from inside the sheet, so any visible change has to come from a new model.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.components

import com.talrimex.mytelenor.genesys.flow.services.compose.previewdata.ServicesPreviewData
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.components.bottomsheet.BottomSheet
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.services.compose.components.details.DetailsBottomSheetContent
import com.talrimex.mytelenor.genesys.flow.services.compose.components.details.DetailsButtons
import com.talrimex.mytelenor.genesys.flow.services.compose.components.details.DetailsEffectiveInfo
import com.talrimex.mytelenor.genesys.flow.services.compose.components.details.DetailsError
import com.talrimex.mytelenor.genesys.flow.services.compose.components.details.DetailsExpirationInfo
import com.talrimex.mytelenor.genesys.flow.services.compose.components.details.DetailsServiceFee
import com.talrimex.mytelenor.genesys.flow.services.compose.components.details.DetailsValidity
import com.talrimex.mytelenor.genesys.flow.services.compose.components.details.ServiceFilterBadge
import com.talrimex.mytelenor.genesys.flow.services.localization.ServicesLocalizationKey
import com.talrimex.mytelenor.genesys.flow.services.model.ConfirmationDialogType
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceDetailsUiModel
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceStatusType
import com.talrimex.mytelenor.genesys.helper.CmsKeyFormatterHelper
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.custom.bottomsheet.localization.BottomSheetLocalizationKey
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
fun ServiceDetailsScreenBody(
    uiModel: ServiceDetailsUiModel,
    onBackClick: () -> Unit,
    onOrderServiceClick: () -> Unit,
    onCancelServiceClick: () -> Unit,
    onTopUpButtonClick: () -> Unit,
    onConfirmCampaignOrder: (offerId: String) -> Unit,
    onConfirmServiceOrder: (offerId: String) -> Unit,
    onCancelClick: (offerId: String) -> Unit,
    onConfirmCancelServiceClick: (offerId: String) -> Unit,
    onHideBottomSheet: () -> Unit
) {
    // The horizontal and bottom padding sit outside the scroll area, so the action row keeps the
    // same side inset as the content and stays clear of the bottom edge.
    Column(
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) measures this column after the unweighted action row and gives it only the
        // height that is left. Long content therefore scrolls here while the buttons stay below
        // it. The top padding comes after verticalScroll, so it belongs to the scrolled content
        // and moves up with it.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(top = 32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // When an icon id is present, the icon is tinted with the theme's default icon colour
            // at 32 dp. A null id falls through to the spacer of the same size below.
            uiModel.icon?.let {
                Icon(
                    IconConfig(
                        tint = YettelTheme.colors.icon.default,
                        size = 32.dp,
                        iconResId = it
                    )
                )
            } ?: run {
                // Keeps the header height when there is no icon
                Box(
                    modifier = Modifier.size(32.dp)
                )
            }

            AppText(
                text = uiModel.name,
                textStyle = YettelTheme.typography.heading4
            )

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                ServiceFilterBadge(
                    filterType = uiModel.badgeFilterType,
                    badgeText = uiModel.badgeText,
                )

                // Only a Suspended service gets the top-up notice, and isRenewable picks its
                // wording. A suspended renewable service shows the recurring note, and a suspended
                // one-off service shows the one-time note.
                if (uiModel.serviceStatus == ServiceStatusType.Suspended){
                    DetailsError(
                        errorMessage = if (uiModel.isRenewable)
                            ServicesLocalizationKey.SERVICES_TOPUP_YOUR_BALANCE_NOTE_RECUCCING.localize()
                        else
                            ServicesLocalizationKey.SERVICES_TOPUP_YOUR_BALANCE_NOTE_ONE_TIME.localize()
                    )
                }

                // Two conditions must both hold: expireOnCycleEnd is true and expirationDate is
                // non-null. When the flag is false, a date that is present is ignored, and a true
                // flag with a null date shows nothing.
                if (uiModel.expireOnCycleEnd) {
                    uiModel.expirationDate?.let { expirationDate ->
                        DetailsExpirationInfo(
                            dateText = CmsKeyFormatterHelper.replaceSymbolPlaceholder(
                                input = ServicesLocalizationKey.SERVICES_DETAILS_EXP_DATE.localize(),
                                replacement = expirationDate,
                                false
                            ),
                        )
                    }
                }

                // The activation line appears whenever effectiveDate is set, apart from the status
                // and expiration checks above, so both date lines can show at once.
                uiModel.effectiveDate?.let { effectiveDate ->
                    DetailsEffectiveInfo(
                        dateText = CmsKeyFormatterHelper.replaceSymbolPlaceholder(
                            input = ServicesLocalizationKey.SERVICES_CARD_WILL_ACTIVATE.localize(),
                            replacement = effectiveDate,
                            false
                        )
                    )
                }
                AppText(
                    text = uiModel.description,
                    textStyle = YettelTheme.typography.bodycopy6
                )

                // Validity is left out when null, while the fee below is always rendered with the
                // price and service type.
                uiModel.validity?.let {
                    DetailsValidity(
                        validity = it,
                    )
                }

                DetailsServiceFee(
                    price = uiModel.price,
                    serviceType = uiModel.serviceType,
                )
            }
        }

        // The action row sits outside the scroll column. isRenewable is passed as
        // canCancelService, and the row gets enabled = false while isButtonLoading is true.
        DetailsButtons(
            buttonType = uiModel.serviceStatus,
            canCancelService = uiModel.isRenewable,
            enabled = !uiModel.isButtonLoading,
            onBackClick = onBackClick,
            onCancelServiceClick = onCancelServiceClick,
            onOrderServiceClick = onOrderServiceClick,
            onTopUpButtonClick = onTopUpButtonClick
        )

        // The sheet exists only while showConfirmBottomSheet is non-null. The when has no else
        // branch, so adding a ConfirmationDialogType subtype stops compilation here until that
        // subtype gets a title. Campaign and Order share the confirm title, and Cancellation uses
        // the cancel title.
        uiModel.showConfirmBottomSheet?.let { dialogType ->

            val sheetTitle: String = when(dialogType) {
                is ConfirmationDialogType.Campaign,
                is ConfirmationDialogType.Order -> ServicesLocalizationKey.SERVICE_CONFIRM_TITLE.localize()
                is ConfirmationDialogType.Cancellation -> ServicesLocalizationKey.SERVICE_CANCEL_TITLE.localize()
            }
            // A dismiss only calls onHideBottomSheet. The sheet goes away once the caller produces
            // a model with showConfirmBottomSheet cleared.
            BottomSheet(
                title = sheetTitle,
                showCloseIcon = true,
                contentDescription = BottomSheetLocalizationKey.BOTTOM_SHEET_CLOSE_BUTTON.localized(),
                onDismissRequest = onHideBottomSheet
            ) {
                // The sheet content receives the same dialogType and the whole model, and the four
                // offerId callbacks are passed on unchanged. The offer id the caller receives is
                // therefore chosen inside DetailsBottomSheetContent.
                DetailsBottomSheetContent(
                    dialogType = dialogType,
                    uiModel = uiModel,
                    onCampaignOrderClick = onConfirmCampaignOrder,
                    onServiceOrderClick = onConfirmServiceOrder,
                    onCancelClick = onCancelClick,
                    onConfirmCancelServiceClick = onConfirmCancelServiceClick
                )
            }

        }
    }
}

@PreviewLightDarkBackground
@Composable
private fun ServiceDetailsScreenBodyPreview(){
    // darkTheme follows isSystemInDarkTheme, so the palette matches the light or dark
    // configuration the preview is rendered with. Every callback is a no-op.
    YettelTheme(
        darkTheme = isSystemInDarkTheme(),
    ){
        // The preview uses the sample details, which have no icon and no sheet, so it shows the
        // no-icon spacer and no sheet.
        ServiceDetailsScreenBody(
            uiModel = ServicesPreviewData.serviceDetails,
            onBackClick = {},
            onOrderServiceClick = {},
            onCancelServiceClick = {},
            onTopUpButtonClick = {},
            onConfirmCampaignOrder = {},
            onConfirmServiceOrder = {_->},
            onCancelClick = {},
            onConfirmCancelServiceClick = {},
            onHideBottomSheet = {},
        )
    }
}
