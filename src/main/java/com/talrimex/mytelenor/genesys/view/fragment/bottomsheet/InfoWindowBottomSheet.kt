/*
 * Shows a bottom sheet with a shop's name, address, opening hours and phone number, plus a button
 * that either passes the shop to a caller-supplied action or starts driving navigation to it. The
 * caller sets the shop through bind before the view is created, and setup then fills the inflated
 * binding from it. Navigation uses a Petal Maps intent when the build flag IS_HMS is set, and a
 * Google Maps geo intent otherwise. If no app can handle that intent, the Play Store page for
 * Google Maps opens instead.
 */
package com.talrimex.mytelenor.genesys.view.fragment.bottomsheet

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talrimex.mytelenor.genesys.BuildConfig
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.getIsoCountryCode
import com.talrimex.mytelenor.genesys.databinding.FragmentBottomSheetInfowWindowBinding
import com.talrimex.mytelenor.genesys.databinding.ItemOpeningHoursBinding
import com.talrimex.mytelenor.genesys.domain.model.shop.Shop
import com.talrimex.mytelenor.genesys.extension.gone

/**
 * A non-null buttonAction replaces navigation and hides the phone number, buttonTitle overrides
 * the localized button label, and hideButton hides the button entirely.
 */
class InfoWindowBottomSheet(
    val buttonTitle: String? = null,
    val buttonAction: ((model: Shop) -> Unit)? = null,
    val hideButton: Boolean = false,
) :
    BottomSheetDialogFragment() {


    var binding: FragmentBottomSheetInfowWindowBinding? = null
    /**
     * Set only by bind; if it is still null when setup runs, none of the shop fields are filled.
     */
    var mModel: Shop? = null
    private fun createHuaweiIntent(model: Shop): Intent {
        var intent = Intent(Intent.ACTION_VIEW, Uri.parse(getHuaweiNavigationDestination(model)))
        // Falls back to the Petal Maps web link when no installed app handles the petalmaps
        // scheme; the !! throws if the fragment has no activity.
        if (intent.resolveActivity(activity?.packageManager!!) == null) {
            intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(getHuaweiWebLinkNavigationDestination(model))
            )
        }
        return intent

    }

    private fun createIntent(model: Shop): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getNavigationDestination(model)))
        // Pinning the Google Maps package makes resolveActivity in navigate return null when that
        // app is absent, which triggers the Play Store fallback.
        intent.setPackage("com.google.android.apps.maps")
        return intent
    }

    /**
     * Coordinates are strings, and commas are swapped for dots so "59,91" becomes "59.91"; a null
     * coordinate is printed as "null".
     */
    private fun getHuaweiNavigationDestination(model: Shop) =
        "petalmaps://navigation?daddr=${model.latitude?.replace(
            ',',
            '.'
        )},${model.longitude?.replace(
            ',',
            '.'
        )}&type=drive&utm_source=${context?.applicationContext?.packageName}"

    private fun getHuaweiWebLinkNavigationDestination(model: Shop) =
        "https://www.petalmaps.com/navigate/?daddr=${model.latitude?.replace(
            ',',
            '.'
        )},${model.longitude?.replace(
            ',',
            '.'
        )}&type=drive&utm_source=${context?.applicationContext?.packageName}"


    private fun getNavigationDestination(model: Shop): String {
        val latitude = model.latitude?.replace(',', '.')
        val longitude = model.longitude?.replace(',', '.')
        // Example: latitude "59,9", longitude "10,7" and name "Oslo" give
        // "geo:59.9,10.7?q=59.9,10.7(+Oslo)", where the parenthesised part labels the pin.
        return "geo:$latitude,$longitude?q=$latitude,$longitude(+${model.name})"
    }

    /**
     * Returns this so the call can be chained onto construction.
     */
    fun bind(model: Shop): InfoWindowBottomSheet {
        this.mModel = model
        return this
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bottom_sheet_infow_window,
            container,
            false
        )

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        AnalyticsManager.logScreenViewEvent(requireActivity(),ScreenName.CONTACT_SEARCH_STORE_FOUND.value)
        if(hideButton){
            binding?.button?.gone()
        }
        mModel?.let { model ->
            // Entries are separated by ";"; only trailing empty entries are dropped
            (model.openingTime ?: "").split(";".toRegex()).dropLastWhile { it.isEmpty() }.forEach {
                // Example: "Mon: 09-17" gives the day "Mon:\t" and the hours "09-17". An entry
                // without ": " such as "Closed" gives "Closed:\t" and "Closed", because both
                // substring calls return the whole entry.
                val row = ItemOpeningHoursBinding.inflate(LayoutInflater.from(context), null, false)
                "${it.substringBefore(": ").trim()}:\t".run {
                    row.dayName.text = this
                }

                it.substringAfter(": ").trim().run {
                    row.openingHour.text = this
                }
                binding?.openingTable?.addView(row.root)


            }
            binding?.titleTextView?.text = model.name
            binding?.address?.text = "${model.city} ${model.address}"
            binding?.openingLabel?.text =
                DependencyFactory.localisationManager.getText(R.string.loc_contact_map_info_opening_period)
            // The number is formatted for the device's ISO country code; a null phone shows an
            // empty field.
            binding?.phoneNumberContent?.setText(
                model.phone?.let { PhoneNumberUtils.formatNumber(it, requireActivity().getIsoCountryCode()) } ?: "")
            binding?.button?.setText(
                DependencyFactory.localisationManager.getText(R.string.loc_contact_map_info_start_navigation))
            binding?.phoneNumberContent?.setOnClickListener {
                model.phone?.let { phone ->
                    Util.makePhoneCall(requireActivity(), phone)
                }
            }
            buttonTitle?.let {
                binding?.button?.setText(it)
            }
            // Any buttonAction hides the phone row, whatever the action does.
            buttonAction?.let {_->
                binding?.phoneNumberContent?.gone()
            }
            binding?.button?.setOnClickListener {
                buttonAction?.let {
                    // The sheet is dismissed before the action runs, and the state-loss variant
                    // does not throw if the state is already saved.
                    dismissAllowingStateLoss()
                    it.invoke(model)
                } ?: run {
                    navigate(model)
                }
            }
        }
    }

    private fun navigate(model: Shop) {

        val intent = if (BuildConfig.IS_HMS) {
            createHuaweiIntent(model)
        } else {
            createIntent(model)
        }

        // On HMS builds the intent may be the web link, which a browser can resolve.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            ContextCompat.startActivity(requireActivity(), intent, null)
        } else {
            ContextCompat.startActivity(
                requireActivity(), Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps")
                ), null
            )
        }

    }
}
