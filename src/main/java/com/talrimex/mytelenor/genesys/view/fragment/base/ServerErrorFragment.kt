/*
 * Shows a server-error screen with contact options. After the fragment's base setup, it localises
 * the texts in the container and sets up the call-center panel, whose button dials a stored
 * number. For users with one of four profile types, and only while video chat hours hold, it also
 * sets up a video chat panel that opens a link taken from remote config. The view binding may be
 * null, so each setup method returns early without it.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.databinding.FragmentServerErrorBinding
import com.talrimex.mytelenor.genesys.extension.visibleOrGone
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager

import java.time.LocalTime

class ServerErrorFragment : BaseViewBinderFragment<FragmentServerErrorBinding>() {

    override fun getContentViewLayout() = R.layout.fragment_server_error

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.container?.let { DependencyFactory.localisationManager.setTexts(it) }
        initCallCenterFlack()

        val profileType = CoreDependencyFactory.yettelPreferences.getUserProfileType()
        // Any other stored profile value skips the video chat setup entirely.
        if (profileType == ProfileType.PREPAID.value ||
                profileType == ProfileType.POSTPAID.value ||
                profileType == ProfileType.TELENOR.value ||
                profileType == ProfileType.SPEC.value) {
            // The hours are checked once, when the view is created, so the panel does not update
            // if the screen stays open past a boundary.
            if (isVideoChatServiceAvailable()) {
                initVideochatFlack()
            }
        }
    }

    private fun initCallCenterFlack() {
        // Returning here leaves the panel unconfigured when the binding has been cleared.
        with(binding ?: return) {
            with(flackViewCallCenter) {
                setContent(DependencyFactory.localisationManager.getText(R.string.loc_contact_call_center_text))
                setButtonSecondaryTitle(DependencyFactory.localisationManager.getText(R.string.loc_contact_call_center_btn))
                setOnButtonSecondaryClickListener({
                    context?.apply {
                        // With no context or no stored call-center number, the tap does nothing.
                        CoreDependencyFactory.yettelPreferences.getCallCenterMsisdn()?.run {
                            Util.makePhoneCall(this@apply, this)
                        }
                    }
                })
            }
        }
    }

    private fun initVideochatFlack() {
        with(binding ?: return) {
            with(flackViewVideochat) {
                // Inside the hours, the remote config flag alone decides whether the panel is
                // shown.
                visibleOrGone(RemoteConfigManager.isVideoChatMaintenanceVisible())
                setContent(DependencyFactory.localisationManager.getText(R.string.loc_maintenance_videochat_text))
                setButtonSecondaryTitle(DependencyFactory.localisationManager.getText(R.string.loc_maintenance_videochat_btn))
                setOnButtonSecondaryClickListener({
                    try {
                        // If no app can handle the link, the exception is caught and only logged,
                        // so the tap has no visible effect.
                        ContextCompat.startActivity(requireContext(), Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(RemoteConfigManager.getVideoChatLink())
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }, null)
                    } catch (anf: ActivityNotFoundException) {
                        anf.printStackTrace()
                    }
                })
            }
        }
    }

    // Video chat is only offered between 08:00 and 17:30 local time.
    private fun isVideoChatServiceAvailable() : Boolean {
        val currentLocalTime = LocalTime.now()
        val startTime = LocalTime.of(8, 0)
        val endTime = LocalTime.of(17, 30)

        // Both bounds are exclusive: exactly 08:00 or 17:30 gives false, while 17:29 gives true.
        return currentLocalTime.isAfter(startTime) && currentLocalTime.isBefore(endTime)
    }
}
