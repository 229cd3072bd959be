/*
 * Builds a contact screen made of several card views. Each card gets localised text and a
 * secondary button. All buttons except the appointment one log a contact analytics event on tap.
 * The buttons then dial a number, open an external link, launch a map screen or show an in-app web
 * view. Links and visibility come from RemoteConfigManager when a card is set up or tapped, so a
 * new config value applies on the next tap. The map and web-view paths need the host activity to
 * be MainActivity, since they cast it to reach its navigationManager.
 */
package com.talrimex.mytelenor.genesys.view.fragment.customerservice

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ContactEvent
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.ContactEventLabel
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.MenuEventLabel
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.controller.map.MapViewActivity
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.databinding.FragmentCustomerServiceBinding
import com.talrimex.mytelenor.genesys.extension.visibleOrGone
import com.talrimex.mytelenor.genesys.manager.LinkOpenManager
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.base.YtelFlackView
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment

class YettelContactFragment : BaseFragment<FragmentCustomerServiceBinding>() {
    override fun getScreeName(): String {
        return ScreenName.CONTACT.value
    }

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_customer_service
    }

    /**
     * Each init call configures one card and touches no shared state, so their order here does not
     * change the result.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(DependencyFactory.localisationManager.getText(R.string.loc_contact))
        initCallCenter()
        initVideoChat()
        initShopFinder()
        initAppointment()
        initFaq()
        initInquiryOffice()
    }

    private fun initCallCenter() {
        // If the binding is null, the safe call skips this card, leaving it without text or
        // listener; the same holds for every init step below.
        binding?.flackViewCustomerServiceCallCenter?.let {
            it.setContent(DependencyFactory.localisationManager.getText(R.string.loc_connection_call_center_flack_content))
            it.setButtonSecondaryTitle(DependencyFactory.localisationManager.getText(R.string.loc_connection_call_center_flack_button_label))
            it.setOnButtonSecondaryClickListener {
                AnalyticsManager.logContactEvent(
                    ContactEvent(
                        action = AnalyticsEventAction.PRESS_ACTION.value,
                        label = ContactEventLabel.CALLCC_LABEL.value
                    )
                )
                // The call is placed only when a context exists and the stored call-center number
                // is non-null; otherwise the tap just logs the event.
                it.context?.let { context ->
                    CoreDependencyFactory.yettelPreferences.getCallCenterMsisdn()?.let { msisdn ->
                        Util.makePhoneCall(context, msisdn)
                    }
                }
            }
        }

    }

    private fun initVideoChat() {
        binding?.flackViewVideochat?.let { flackView ->
            flackView.visibleOrGone(RemoteConfigManager.getVideoChatContactsVisible())
            flackView.setContent(DependencyFactory.localisationManager.getText(R.string.loc_contact_videochat_text))
            flackView.setButtonSecondaryTitle(DependencyFactory.localisationManager.getText(R.string.loc_contact_videochat_btn))
            flackView.setOnButtonSecondaryClickListener {
                AnalyticsManager.logContactEvent(
                    ContactEvent(
                        action = AnalyticsEventAction.PRESS_ACTION.value,
                        label = ContactEventLabel.VIDEO_CHAT_LABEL.value
                    )
                )
                val videoChatIntent = Intent(Intent.ACTION_VIEW)
                // The link is read from remote config at tap time rather than when the card is
                // built.
                videoChatIntent.data = Uri.parse(RemoteConfigManager.getVideoChatLink())
                videoChatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // If no installed app can handle the link, the exception is only printed and
                // nothing opens, though the tap was already logged.
                try {
                    // requireContext throws if the fragment is no longer attached when the tap is
                    // handled.
                    ContextCompat.startActivity(requireContext(), videoChatIntent, null)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun initShopFinder() {
        binding?.flackViewShopFinder?.let { flackView ->
            flackView.setContent(DependencyFactory.localisationManager.getText(R.string.loc_contact_customerservice_shop_finder_description))
            flackView.setButtonSecondaryTitle(DependencyFactory.localisationManager.getText(R.string.loc_contact_customerservice_shop_finder_button))
            flackView.setOnButtonSecondaryClickListener {
                AnalyticsManager.logContactEvent(
                    ContactEvent(
                        action = AnalyticsEventAction.PRESS_ACTION.value,
                        label = ContactEventLabel.STORELOCATOR_LABEL.value
                    )
                )
                // The map screen opens only when the card exposes a transitionView; it is started
                // through MainActivity's navigation manager with a shared-element transition and
                // the map request code.
                val intent = Intent(activity, MapViewActivity::class.java)
                binding?.flackViewShopFinder?.transitionView?.let {
                    (activity as MainActivity).navigationManager.showFullscreenViewWithTransition(
                        it, intent,
                        MapViewActivity.REQUEST_CODE_MAP_VIEW
                    )
                }
            }
        }
    }

    private fun initAppointment() {
        // Unlike the other cards, this button logs no analytics event before opening the link.
        binding?.let {
            val flackView = it.flackViewAppointment
            flackView.setContent(DependencyFactory.localisationManager.getText(R.string.loc_contact_bookingappointment_title))
            flackView.setButtonSecondaryTitle(DependencyFactory.localisationManager.getText(R.string.loc_contact_bookingappointment_btn))
            flackView.setOnButtonSecondaryClickListener {
                val openUrl = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(RemoteConfigManager.getAppointmentLinkAndRedirectLevel().link)
                )
                // A missing handler for the URL is caught and printed, so the tap then does
                // nothing visible.
                try {
                    startActivity(openUrl)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun initFaq() {
        binding?.let {
            val flackView = it.flackViewFaq
            flackView.setContent(DependencyFactory.localisationManager.getText(R.string.loc_contact_faq_text))
            flackView.setButtonSecondaryTitle(DependencyFactory.localisationManager.getText(R.string.loc_contact_faq_btn))
            flackView.setOnButtonSecondaryClickListener {
                // The link and the redirect level come from two separate calls to the same config
                // getter.
                val faqUrl = RemoteConfigManager.getFAQLinkAndRedirectLevel().link
                // The web view opens from the callback once LinkOpenManager has mapped the
                // redirect level to an open type, and that open type decides whether custom
                // cookies are sent.
                LinkOpenManager.getOpenType(RemoteConfigManager.getFAQLinkAndRedirectLevel().redirectLevel) { linkOpenType ->
                    (activity as MainActivity).navigationManager.showInternalWebView(
                        FragmentData(deepLink = faqUrl),
                        customCookiesNeeded = linkOpenType.isCustomCookiesNeeded
                    )
                }
                // The event is logged after the open-type request is made, so it does not wait for
                // the callback; its label comes from MenuEventLabel, not ContactEventLabel.
                AnalyticsManager.logContactEvent(
                    ContactEvent(
                        action = AnalyticsEventAction.PRESS_ACTION.value,
                        label = MenuEventLabel.FAQ_LABEL.value
                    )
                )
            }
        }
    }

    private fun initInquiryOffice() {
        binding?.let {
            val flackView = it.flackViewShopInquiryOffice
            flackView.setContent(DependencyFactory.localisationManager.getText(R.string.loc_contact_phonedirectory_text))
            flackView.setButtonSecondaryTitle(DependencyFactory.localisationManager.getText(R.string.loc_contact_phonedirectory_btn))
            flackView.setOnButtonSecondaryClickListener {
                // The phone-book link is read before the open-type request, and the callback uses
                // that captured value.
                val phoneBookUrl = RemoteConfigManager.getPhoneBookLinkAndRedirectLevel().link
                // As with the FAQ card, the redirect level picks the open type, which then sets
                // customCookiesNeeded for the internal web view.
                LinkOpenManager.getOpenType(RemoteConfigManager.getPhoneBookLinkAndRedirectLevel().redirectLevel) { linkOpenType ->
                    (activity as MainActivity).navigationManager.showInternalWebView(
                        FragmentData(deepLink = phoneBookUrl),
                        customCookiesNeeded = linkOpenType.isCustomCookiesNeeded
                    )
                }
                // This event is logged right after the open-type request is made, whether or not
                // the callback has run yet.
                AnalyticsManager.logContactEvent(
                    ContactEvent(
                        action = AnalyticsEventAction.PRESS_ACTION.value,
                        label = MenuEventLabel.PHONEBOOK_LABEL.value
                    )
                )
            }
        }
    }
}
