/*
 * Turns domain SOC objects into the UI models for the services screens: toUiModel gives list rows
 * or section headers, and toDetailsUiModel gives the details screen. Both format timestamps with
 * the date extensions, take fixed labels from ServicesLocalizationKey, and pick icons from the
 * SOC's categories through IconManager. The injected LocalizationManager is used only by
 * getDisplayValidity, which toDetailsUiModel calls last. The class keeps no state between calls.
 */
package com.talrimex.mytelenor.genesys.flow.services.mapper

import android.util.Log

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.extension.toFormattedDate
import com.talrimex.mytelenor.genesys.core.extension.toFormattedDateWithSpace
import com.talrimex.mytelenor.genesys.core.localisation.LocalizationManager
import com.talrimex.mytelenor.genesys.domain.model.services.ActiveServiceState
import com.talrimex.mytelenor.genesys.domain.model.services.CampaignOffer
import com.talrimex.mytelenor.genesys.domain.model.services.SOC
import com.talrimex.mytelenor.genesys.domain.model.services.Service
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceSection
import com.talrimex.mytelenor.genesys.extension.getDisplaySOCPrice
import com.talrimex.mytelenor.genesys.flow.services.localization.ServicesLocalizationKey
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceDetailsUiModel
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceItemUiModel
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceSectionUiModel
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceStatusType
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceUiModel
import com.talrimex.mytelenor.genesys.helper.CmsKeyFormatterHelper
import com.talrimex.mytelenor.genesys.manager.IconManager

import java.util.Locale
import javax.inject.Inject

class SOCUiModelMapper @Inject constructor(private val localizationManager: LocalizationManager) {

    /**
     * A ServiceSection becomes a ServiceSectionUiModel and any other SOC becomes a
     * ServiceItemUiModel; a missing id, name or price becomes an empty string.
     */
    fun toUiModel(soc: SOC): ServiceUiModel {
        Log.d(
            "TAG",
            "toUiModel: " + soc.name + ", " + soc.price + ", " + soc.autoRenew
        )
        // A section header uses its section text when present and otherwise localizes sectionName.
        return when (soc) {
            is ServiceSection ->
                ServiceSectionUiModel(
                    soc.section ?: getLocalizedString(soc.sectionName),
                    soc.serviceCategory,
                    soc.serviceStatus
                )

            else -> ServiceItemUiModel(
                soc.id ?: "",
                soc.name ?: "",
                icon = if (soc.state == ActiveServiceState.SUSPENDED) R.drawable.exclamation_mark
                else IconManager.getIconResourceForSOC(soc.categories),
                expirationDate =
                if (soc.expirationDateTS != null && soc.expireOnCycleEnd == true) {
                    // Expiration text is built only when a timestamp exists and expireOnCycleEnd
                    // is exactly true, so a null flag counts as false.
                    CmsKeyFormatterHelper.replaceSymbolPlaceholder(
                        ServicesLocalizationKey.SERVICES_EXP_DATE.localized(),
                        soc.expirationDateTS!!.toFormattedDateWithSpace(),
                        false
                    )
                } else {
                    null
                },
                effectiveDate =
                if (soc.effectiveDateTS != null) {
                    // Activation text needs only the effective timestamp, with no flag check.
                    CmsKeyFormatterHelper.replaceSymbolPlaceholder(
                        ServicesLocalizationKey.SERVICES_CARD_WILL_ACTIVATE.localized(),
                        soc.effectiveDateTS!!.toFormattedDateWithSpace(),
                        false
                    )
                } else {
                    null
                },
                renewable =
                when {
                    soc.isRenewable -> ServicesLocalizationKey.SERVICES_DATA_RENEWABLE_TITLE.localized()
                    else -> ServicesLocalizationKey.SERVICES_DATA_ONETIME_TITLE.localized()
                },
                isOffer = soc.isOffer,
                price = soc.getDisplaySOCPrice() ?: "",
                state = soc.state,
                serviceStatus = soc.serviceStatus
            )
        }
    }

    /**
     * A Service localizes its usage period value, a CampaignOffer uses its own validity text, and
     * any other SOC type gets null.
     */
    private fun getDisplayValidity(soc: SOC): String? {
        return when (soc) {
            is Service -> {
                soc.usagePeriod?.value?.let {
                    localizationManager.getText(it)
                }
            }

            is CampaignOffer -> {
                // When the second part of the current language equals "hu", "days" is replaced
                // with "nap", so "30 days" becomes "30 nap"; other languages keep the text
                // unchanged.
                if (localizationManager.getCurrentLanguage().second == "hu")
                    soc.validity?.replace("days", "nap")
                else soc.validity
            }

            else -> null
        }
    }

    fun toDetailsUiModel(soc: SOC): ServiceDetailsUiModel {
        // The first matching branch wins, so a suspended SOC shows as Suspended even if it is also
        // active or deletable.
        val serviceStatus = when {
            soc.isSuspended() -> ServiceStatusType.Suspended
            soc.isActiveAndNotDeletable() || soc.isRenewableActiveAndAlreadyConfirmedCanceled() -> ServiceStatusType.ActiveNotCancellable
            soc.isActiveAndDeletable() || soc.isNotActiveButDeletable() -> ServiceStatusType.CancellableService
            // Available is also the fallback, so a SOC that matches no check still shows as
            // Available.
            soc.isAvailable() -> ServiceStatusType.Available
            else -> ServiceStatusType.Available
        }

        Log.d("TAG", "toDetailsUiModel: "+serviceStatus)


        // Unlike toUiModel, the dates here are not wrapped in localized text, and the expiration
        // date is set whatever expireOnCycleEnd is. The badge filter prefers the state's name over
        // the serviceStatus name. The badge text prefers the state's value over the lowercased
        // serviceStatus string, then localizes it, and falls back to an empty string when neither
        // is set.
        return ServiceDetailsUiModel(
            name = soc.name ?: "",
            expirationDate = soc.expirationDateTS?.toFormattedDateWithSpace(),
            effectiveDate = soc.effectiveDateTS?.toFormattedDate(),
            price = soc.getDisplaySOCPrice() ?: "",
            description = soc.description ?: "",
            icon = IconManager.getIconResourceForSOC(soc.categories),
            isRenewable = soc.isRenewable,
            serviceStatus = serviceStatus,
            serviceType = if (soc.isRenewable)
                ServicesLocalizationKey.SERVICES_DATA_RENEWABLE_TITLE.localized()
            else
                ServicesLocalizationKey.SERVICES_DATA_ONETIME_TITLE.localized(),
            expireOnCycleEnd = soc.expireOnCycleEnd == true,
            badgeFilterType = soc.state?.name ?: soc.serviceStatus?.name ?: "",
            badgeText = (soc.state?.value ?: soc.serviceStatus?.toString()
                ?.lowercase(Locale.getDefault()))?.let { getLocalizedString(it) } ?: "",
            validity = getDisplayValidity(soc)
        )
    }
}
