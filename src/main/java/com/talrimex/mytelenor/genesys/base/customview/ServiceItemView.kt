/*
 * Renders one service entry as a card. `bind` takes a `ServiceItemModel` and fills in the title,
 * the renewable or one-time label, the price, the dates and the colors, then sets the indicator
 * icon and the click handler. `bind`'s helpers run in a fixed order, and several of them switch
 * which text views are visible and what `additionalSOCDateText` says. So the availability state is
 * set first, then an expiration notice, then an effective-date notice, and the last one that
 * applies wins. Clicking the card posts a `ServiceDetailSelectedEvent` on the core bus and logs an
 * analytics event carrying the period type.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AddOnListItemClickEvent
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.PeriodType
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.ServiceItemModel
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.extension.toFormattedDateWithSpace
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationKey
import com.talrimex.mytelenor.genesys.core.localisation.services.ServicesLocalizationKey
import com.talrimex.mytelenor.genesys.databinding.ViewServiceItemBinding
import com.talrimex.mytelenor.genesys.domain.model.services.ActiveServiceState
import com.talrimex.mytelenor.genesys.domain.model.services.SOC
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceStatus
import com.talrimex.mytelenor.genesys.domain.model.services.TxbsState
import com.talrimex.mytelenor.genesys.event.ServiceDetailSelectedEvent
import com.talrimex.mytelenor.genesys.extension.getDisplaySOCPrice
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.getColor
import com.talrimex.mytelenor.genesys.extension.invisible
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.helper.CmsKeyFormatterHelper
import com.talrimex.mytelenor.genesys.manager.IconManager
import java.util.ArrayList

class ServiceItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) :
    FrameLayout(context, attributeSet, defaultStyle) {

    /**
     * Inflated and attached to this `FrameLayout` at construction, so every view that `bind`
     * touches comes from this binding.
     */
    val viewBinding: ViewServiceItemBinding = ViewServiceItemBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * These colors are resolved once, when the view is created, and reused on every `bind` call.
     */
    private val colorSky = ContextCompat.getColor(context, R.color.colorSky)
    private val colorNavy = ContextCompat.getColor(context, R.color.colorNavy)
    private val colorTextPrimary = getColor(ThemeManager.textPrimaryColor)

    companion object {
        val renewable = PeriodType.RENEWABLE.value
        val onetime = PeriodType.ONE_TIME.value
    }

    /**
     * Overwritten on every card click from that click's model, before it is sent to analytics.
     */
    private var periodType = ""

    private fun isSOCSuspended(model: SOC) = model.state == ActiveServiceState.SUSPENDED

    /**
     * `price` is never null from the click handler, because a missing price is turned into 0.0
     * before this is called.
     */
    private fun sendEventToFirebaseAboutServiceItemWhenItClicked(label: String, periodType: String, price: Double?) {
        AnalyticsManager.logAppEvent(AddOnListItemClickEvent(label, periodType, price))
    }

    /**
     * Sets the flag on both this frame and the inflated root, so neither keeps an enabled state
     * left by an earlier `bind`.
     */
    private fun setSocViewEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        viewBinding.root.isEnabled = isEnabled
    }

    /**
     * Resets the three texts to one color, but `bind` then recolors the title and the type in both
     * of its branches, so only `serviceTariffTextView` keeps this color.
     */
    private fun setUpTexts() {
        viewBinding.run {
            textViewServiceTariffTitle.setTextColor(ContextCompat.getColor(context, R.color.balancesAndQuotasTextColor))
            serviceTariffTextViewType.setTextColor(ContextCompat.getColor(context, R.color.balancesAndQuotasTextColor))
            serviceTariffTextView.setTextColor(ContextCompat.getColor(context, R.color.balancesAndQuotasTextColor))
        }
    }

    /**
     * Does nothing when `effectiveDateTS` is null. Otherwise it puts the formatted date into the
     * localized "will activate" text and shows it in green. `bind` runs this after the expiration
     * step, so it replaces a canceled notice.
     */
    private fun setupEffectiveDate(model: ServiceItemModel) {
        model.service.effectiveDateTS?.let {
            val date = CmsKeyFormatterHelper.replaceSymbolPlaceholder(
                ServicesLocalizationKey.SERVICES_CARD_WILL_ACTIVATE.localized(),
                it.toFormattedDateWithSpace(),
                false
            )
            setupSOCEffectiveState(date)
        }
    }

    private fun setupExpirationDate(model: ServiceItemModel) {
        model.service.expirationDateTS?.let {
            val date = CmsKeyFormatterHelper.replaceSymbolPlaceholder(
                ServicesLocalizationKey.SERVICES_EXP_DATE.localized(),
                it.toFormattedDateWithSpace(),
                false
            )
            // Only a true `expireOnCycleEnd` shows the expiry text in the canceled style; false or
            // null leaves the view as it was.
            model.service.expireOnCycleEnd?.let { expiryDate -> if (expiryDate) setupSOCCanceledState(date) }
        }
    }

    /**
     * For an offer this removes the `colorNavy400` filter that `bind` set just before; a suspended
     * service then gets the alert tint whether or not it is an offer.
     */
    private fun setupIndicator(model: SOC) {
        if (model.isOffer) viewBinding.renewableIndicator.clearColorFilter()
        if (isSOCSuspended(model)) viewBinding.renewableIndicator.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.colorAlertMain
            )
        )
        // Set the appropriate icon
        var iconResource =
            if (isSOCSuspended(model)) R.drawable.exclamation_mark else IconManager.getIconResourceForSOC(
                model.categories
            )
        // When `IconManager` has no icon for the categories, 0 is used, which leaves the indicator
        // without an image.
        if (iconResource == null) iconResource = 0
        viewBinding.renewableIndicator.setImageResource(iconResource)
    }

    /**
     * Only called for services that aren't renewable. A null `txbsState` means an enabled card
     * with no date text. Any state other than the two confirmed ones changes nothing, so the card
     * keeps its previous enabled and visibility state.
     */
    private fun setupOneTimeAvailability(model: ServiceItemModel) {
        model.service.txbsState?.let {
            when (it) {
                TxbsState.CONFIRMED_CANCEL -> {
                    setSocViewEnabled(false)
                    // A confirmed cancel disables the card and shows the cancelled text in the
                    // alert color.
                    setupSOCCanceledState(ServicesLocalizationKey.SERVICES_CARD_CANCELLED.localized())
                }
                TxbsState.CONFIRMED_ORDER -> {
                    setSocViewEnabled(true)
                    // The text is stored, but `setupSOCNormalState` hides the date view, so it is
                    // not displayed.
                    setupSOCNormalState(ServicesLocalizationKey.SERVICES_CARD_WILL_ACTIVATE.localized())
                }
                else -> {}
            }
        } ?: run {
            setSocViewEnabled(true)
            setupSOCNormalState("")
        }
    }

    /**
     * A new listener is set on each bind and replaces the previous one, so a click always reports
     * the model from the latest `bind`.
     */
    private fun setupOperationButton(model: SOC) {
        //Click listeners
        viewBinding.cardViewServiceItem.setOnClickListener {
            CoreDependencyFactory.bus.post(ServiceDetailSelectedEvent(model))
            // Both a null and a false `autoRenew` count as one-time.
            periodType = if (model.autoRenew == true) renewable else onetime
            sendEventToFirebaseAboutServiceItemWhenItClicked(
                model.name ?: "Unknown",
                periodType,
                model.price ?: 0.0
            )
        }
        if ((model.serviceStatus == ServiceStatus.CURRENT && model.deletable.not()) || (model.serviceStatus == ServiceStatus.CURRENT && model.deletable
                    && model.state == ActiveServiceState.ACTIVE) || (model.serviceStatus == ServiceStatus.CURRENT && model.isRenewable) || (model.autoRenew == null &&
                    model.state == ActiveServiceState.SUSPENDED)
        ) {
            return
        }
        model.serviceStatus
    }

    /**
     * Hides the type, price and offer texts and shows `text` in the alert color in their place.
     */
    private fun setupSOCCanceledState(text: String) {
        viewBinding.run {
            serviceTariffTextViewType.gone()
            serviceTariffTextView.gone()
            serviceTariffTextViewOffer.gone()
            additionalSOCDateText.visible()
            additionalSOCDateText.text = text
            additionalSOCDateText.setTextColor(getColor(R.color.colorAlertMain))
        }
    }

    /**
     * Same layout switch as the canceled state, but the text is green.
     */
    private fun setupSOCEffectiveState(text: String) {
        viewBinding.run {
            serviceTariffTextViewType.gone()
            serviceTariffTextView.gone()
            serviceTariffTextViewOffer.gone()
            additionalSOCDateText.visible()
            additionalSOCDateText.text = text
            additionalSOCDateText.setTextColor(getColor(R.color.ctaGreen))
        }
    }

    /**
     * Restores the type, price and offer texts and hides the date text. Its color is left
     * untouched, so the next canceled or effective call sets it again.
     */
    private fun setupSOCNormalState(text: String) {
        viewBinding.run {
            serviceTariffTextViewType.visible()
            serviceTariffTextView.visible()
            serviceTariffTextViewOffer.visible()
            additionalSOCDateText.gone()
            additionalSOCDateText.text = text
        }
    }

    /**
     * The order matters: availability, then expiration, then effective date each overwrite the
     * visibility set before them, and the offer branch then fixes the visibility of the price and
     * offer texts.
     */
    fun bind(model: ServiceItemModel) {
        setUpTexts()
        // Undoes a price view hidden by an earlier `bind` with an offer or a canceled or effective
        // state.
        viewBinding.serviceTariffTextView.visible()
        viewBinding.serviceTariffTextViewOffer.text = getLocalizedString(R.string.loc_service_offers)


        model.service.categories?.let {
            Log.d("ServiceItemView", "Categ: " + it)
            val socCategories = ArrayList<String>()
            socCategories.addAll(it)
        }

        // Surrounding whitespace is trimmed; a null name leaves the title empty.
        viewBinding.textViewServiceTariffTitle.text = model.service.name?.trim()
        if (model.service.isRenewable) {
            viewBinding.serviceTariffTextViewType.text =
                InitializeLocalizationKey.SERVICES_DATA_RENEWABLE_TITLE.localized()
        } else {
            viewBinding.serviceTariffTextViewType.text =
                InitializeLocalizationKey.SERVICES_DATA_ONETIME_TITLE.localized()
            setupOneTimeAvailability(model)
        }
        setupExpirationDate(model)
        setupEffectiveDate(model)
        // Set even for offers, where the price view is made invisible just below.
        viewBinding.serviceTariffTextView.text = model.service.getDisplaySOCPrice()

        if (model.service.isOffer) {
            viewBinding.cardViewServiceItem.setCardBackgroundColor(colorSky)

            viewBinding.textViewServiceTariffTitle.setTextColor(colorNavy)
            viewBinding.serviceTariffTextViewType.setTextColor(colorNavy)
            viewBinding.serviceTariffTextViewOffer.visible()
            // Invisible rather than gone, so the price keeps its space in the layout while the
            // offer label shows.
            viewBinding.serviceTariffTextView.invisible()
            viewBinding.renewableIndicator.setColorFilter(ContextCompat.getColor(context, R.color.colorNavy400))
        } else {
            viewBinding.textViewServiceTariffTitle.setTextColor(colorTextPrimary)
            viewBinding.serviceTariffTextViewType.setTextColor(colorTextPrimary)
            viewBinding.renewableIndicator.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.servicesItemIconColor
                )
            )
            viewBinding.cardViewServiceItem.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorFlackBackground
                )
            )
            viewBinding.serviceTariffTextViewOffer.gone()
        }

        // Runs after the color branches so that its own clear and alert tints override the filter
        // chosen there.
        setupIndicator(model.service)
        setupOperationButton(model.service)
    }
}
