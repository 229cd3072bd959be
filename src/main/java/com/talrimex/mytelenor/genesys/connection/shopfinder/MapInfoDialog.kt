/*
 * A view that shows one shop's name, city, address, formatted phone and per-day opening hours
 * inside an AlertDialog with a transparent window. bind must run first, because it fills the
 * layout, wires the click handlers and creates the dialog that show and dismiss act on. Tapping
 * the card dismisses the dialog and tapping the phone places a call. The button logs a contact
 * analytics event, then opens a map intent for the shop's coordinates, or the store page for the
 * maps app when no activity resolves.
 */
package com.talrimex.mytelenor.genesys.connection.shopfinder

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.telephony.PhoneNumberUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ContactEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.ContactEventLabel
import com.talrimex.mytelenor.genesys.core.model.Shop
import com.talrimex.mytelenor.genesys.databinding.InfoWindowLayoutBinding
import com.talrimex.mytelenor.genesys.databinding.ItemOpeningHoursBinding
import com.talrimex.mytelenor.genesys.extension.getIsoCountryCode

/**
 * Pop-up view showing more details of a shop.
 */
@Deprecated("Deprecated do not use anymore")
class MapInfoDialog @JvmOverloads constructor(context: Context, set: AttributeSet? = null, defaultStyle: Int = 0) :
    RelativeLayout(context, set, defaultStyle) {

    /**
     * Set only in bind; calling show or dismiss before bind throws because this lateinit property
     * is still uninitialised.
     */
    private lateinit var confirmationDialog: AlertDialog
    private val binding: InfoWindowLayoutBinding
    init {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = InfoWindowLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Bind the [Shop] model to this [MapInfoDialog]
     */
    fun bind(model: Shop): MapInfoDialog {
        // one "day: hours" entry per ';', trailing empty entries dropped
        model.openingTime.orEmpty().split(Regex(";")).dropLastWhile { it.isEmpty() }.toTypedArray().forEach { day ->
            val binding = ItemOpeningHoursBinding.inflate(LayoutInflater.from(context), this, false)
            binding.apply {
                // For "Mon: 9:00-18:00" dayName becomes "Mon:\t" and openingHour "9:00-18:00"; an
                // entry without ": " puts the whole entry in both fields.
                dayName.text = "${day.substringBefore(": ").trim()}:\t"
                openingHour.text = day.substringAfter(": ").trim()
            }

            binding.root.run {
                // Each row is inflated unattached and then added to openingTable, so rows pile up
                // in the order the entries appear.
                this@MapInfoDialog.binding.openingTable.addView(this)
            }
        }


        binding.apply {
            titleTextView.text = model.name
            city.text = model.city
            address.text = model.address
            openingLabel.text =
                DependencyFactory.localisationManager
                    .getText(R.string.loc_contact_map_info_opening_period)
            // A null phone leaves the field empty, and formatNumber may also return null for a
            // number it cannot format.
            phoneNumberContent.text = model.phone?.let { PhoneNumberUtils.formatNumber(it, context.getIsoCountryCode()) }
            button.text =
                DependencyFactory.localisationManager
                    .getText(R.string.loc_contact_map_info_start_navigation)
            // Tapping anywhere on the card closes the dialog created at the end of bind.
            root.setOnClickListener {
                confirmationDialog.dismiss()
            }
            phoneNumberContent.setOnClickListener {
                model.phone?.let {
                    Util.makePhoneCall(context, it)
                }
            }
            button.setOnClickListener {
                AnalyticsManager.logContactEvent(ContactEvent(
                    AnalyticsEventAction.PRESS_ACTION.value,
                    ContactEventLabel.NAVIGATIONSTARTED_LABEL.value
                ))
                // Coordinates may use decimal commas, so "52,1" becomes "52.1", which the geo URI
                // needs.
                val lat = model.latitude?.replace(',', '.')  //replace decimal commas by dots
                val lng = model.longitude?.replace(',', '.')
                // With lat 52.1, lng 4.3 and name Shop, this yields
                // "geo:52.1,4.3?q=52.1,4.3(+Shop)", which centres on the point and labels it.
                val navigationUri = Uri.parse("geo:$lat,$lng?q=$lat,$lng(+${model.name})") // Intent for navigation location
                val navigationIntent =
                    Intent(Intent.ACTION_VIEW, navigationUri)
                // Restricting the package makes resolveActivity return null when that app is
                // absent, which sends control to the store fallback.
                navigationIntent.setPackage("com.google.android.apps.maps")
                // Verify it resolves
                if (navigationIntent.resolveActivity(context.packageManager) != null) {
                    //start navigation in Google Maps
                    ContextCompat.startActivity(context,navigationIntent,null)
                } else {
                    //install Google Maps
                    ContextCompat.startActivity(context,
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps")
                        ),null
                    )
                }
            }
        }
        // This view becomes the dialog's content, so it must not already have another parent.
        confirmationDialog = AlertDialog.Builder(context)
            .setView(this)
            .create()
        // The transparent window lets only the layout's own background show around the card.
        confirmationDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return this
    }

    /**
     * Hide [android.app.AlertDialog]
     */
    fun dismiss() {
        // Hides the dialog built by bind.
        confirmationDialog.dismiss()
    }

    /**
     *  Show Alert [confirmationDialog]
     */
    fun show() {
        // Shows the dialog built by bind, with the content bound there.
        confirmationDialog.show()
    }
}
