/*
 * Builds a custom Material bottom bar whose content is a YettelSnackbarView. make finds a parent
 * for the given view, fills the text, the optional action label and the middle icon, and applies
 * the level styling through setAlertType. It then sets the duration and padding, wires the close
 * icon to dismiss the bar, and logs an analytics event for the ERROR and OK levels. The caller
 * gets the bar unshown, or null if any step inside the try throws.
 */
package com.talrimex.mytelenor.genesys.view.custom.snackbar

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ErrorSnackbarEvent
import com.talrimex.mytelenor.genesys.base.analytics.SuccessSnackbarEvent
import com.talrimex.mytelenor.genesys.core.model.enumeration.SnackLevelType
import com.talrimex.mytelenor.genesys.databinding.LayoutTelenorCustomSnackbarBinding
import com.talrimex.mytelenor.genesys.extension.findSuitableParent
import com.talrimex.mytelenor.genesys.extension.gone

/**
 * The content view is passed both as the bar's view and as its ContentViewCallback, so the bar's
 * show animation calls YettelSnackbarView.animateContentIn.
 */
class YettelSnackBar constructor(parent: ViewGroup, content: YettelSnackbarView) :
    BaseTransientBottomBar<YettelSnackBar>(parent, content, content) {

    /**
     * Clears the default bar background and padding, so make adds its own padding to a zero base.
     */
    init {
        view.setBackgroundColor(
            ContextCompat.getColor(
                view.context,
                android.R.color.transparent
            )
        )
        view.setPadding(0, 0, 0, 0)
    }

    companion object {


        /**
         * Returns the bar without showing it, so the caller must call show(). actionClickListener
         * is attached only when actionLabel is non-null.
         */
        fun make(
            view: View,
            title: String?,
            message: String,
            duration: Int,
            actionClickListener: View.OnClickListener?,
            icon: Int?,
            iconTint: Int? = null,
            actionLabel: String?,
            alertType: SnackLevelType,
            snackbarCardColor: Int?,
            belowToolbar: Boolean = false
        ): YettelSnackBar? {


            // This throw sits outside the try, so a missing parent reaches the caller as an
            // IllegalArgumentException rather than as a null result.
            val customView = view.findSuitableParent()
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")

            return try {
                val viewBinding =
                    LayoutTelenorCustomSnackbarBinding.inflate(LayoutInflater.from(view.context), customView, false)
                val contentInflated = viewBinding.root
                snackbarCardColor?.let {
                    contentInflated.viewBinding.cardView.setCardBackgroundColor(it)
                }

                contentInflated.viewBinding.textViewSnackbarTitle.text = title
                contentInflated.viewBinding.textViewSnackbarMessage.text = message

            if (actionLabel != null) {
                contentInflated.viewBinding.imageViewSnackbarAction.gone()
                contentInflated.viewBinding.tvAction.text = actionLabel
                contentInflated.viewBinding.tvAction.setOnClickListener { actionClick(actionClickListener,contentInflated) }
            }
                if (icon != null) {
                    contentInflated.viewBinding.imActionMiddle.setImageResource(icon)
                    iconTint?.let { contentInflated.viewBinding.imActionMiddle.setColorFilter(it) }
                }

                contentInflated.setAlertType(alertType)
                // setAlertType makes the close icon visible for every level, so it has to be
                // hidden again after that call whenever an action label is shown.
                if (actionLabel != null) {
                    contentInflated.viewBinding.imageViewSnackbarAction.gone()
                }

                val snackBar = YettelSnackBar(customView, contentInflated).setDuration(duration)


                val snackbarView = snackBar.view
                // Because init zeroed the padding, the result is just the dimension truncated by
                // toInt. For example, 40.5 px gives 40 px of top padding, which places the card
                // below a toolbar. Otherwise margin_xlarge is added to the bottom in the same way.
                if (belowToolbar) {
                    snackbarView.setPadding(
                        0,
                        (snackbarView.paddingTop + snackbarView.context.resources.getDimension(R.dimen.toolbar_height)).toInt(),
                        0,
                        0
                    )
                } else {
                    snackbarView.setPadding(
                        0,
                        0,
                        0,
                        (snackbarView.paddingBottom + snackbarView.context.resources.getDimension(R.dimen.margin_xlarge)).toInt()
                    )
                }

                // Set only after the bar exists, because the close icon needs the bar instance to
                // dismiss it.
                contentInflated.viewBinding.imageViewSnackbarAction.setOnClickListener { dismissBar(snackBar) }

                // Only ERROR and OK messages reach analytics; WARN logs nothing.
                when (alertType) {
                    SnackLevelType.ERROR -> {
                        sendEventToFirebaseAboutErrorSnackbar(message)
                    }

                    SnackLevelType.WARN -> {}
                    SnackLevelType.OK -> {
                        sendEventToFirebaseAboutSuccessSnackbar(message)
                    }
                }
                snackBar
            } catch (e: Exception) {

                // Any failure while inflating or configuring is logged at verbose level and
                // becomes a null return.
                Log.v("exception ", e.message.toString())
                null
            }
        }

        private fun dismissBar(bar : YettelSnackBar){
            bar.dismiss()
        }

        /**
         * Passes the action TextView as the clicked view. A null listener makes the click do
         * nothing, and the bar is not dismissed here.
         */
        private fun actionClick(listener: View.OnClickListener?,contentInflated : YettelSnackbarView){
            listener?.onClick(contentInflated.viewBinding.tvAction)
        }

        private fun sendEventToFirebaseAboutErrorSnackbar(message: String?) {
            AnalyticsManager.logAppEvent(ErrorSnackbarEvent(message))
        }

        private fun sendEventToFirebaseAboutSuccessSnackbar(message: String?) {
            AnalyticsManager.logAppEvent(SuccessSnackbarEvent(message))
        }
    }


}
