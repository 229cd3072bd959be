/*
 * Builds the RemoteViews for one parking widget instance, using the layout chosen by
 * ParkingWidgetFormat and filling it from a ParkingWidgetState during construction. The init block
 * picks the short or long configuration, and the matching applyConfiguration overload sets
 * colours, icon, texts and click targets. Text fields pass through setTextOrGone and
 * setIsVisibleOrGone, so a null value hides its view. Every click target gets a PendingIntent from
 * ParkingWidgetUtils.createOnClickIntent, built from this appWidgetId, the clicked view id and a
 * bundle that holds an action link under PARKING_WIDGET_COMMAND_KEY.
 */
package com.talrimex.mytelenor.genesys.widget.parking

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.widget.parking.model.LongWidgetConfiguration
import com.talrimex.mytelenor.genesys.widget.parking.model.ParkingWidgetState
import com.talrimex.mytelenor.genesys.widget.parking.model.RefreshCurrentParkingAction
import com.talrimex.mytelenor.genesys.widget.parking.model.ShortWidgetConfiguration

internal class ParkingWidget(
    private val context: Context,
    private val appWidgetId: Int,
    parkingWidgetState: ParkingWidgetState,
    format: ParkingWidgetFormat
) : RemoteViews(context.packageName, format.layoutId) {
    /**
     * All filling happens here, so the object is complete as soon as the constructor returns.
     */
    init {
        when (format) {
            ParkingWidgetFormat.SHORT -> applyConfiguration(parkingWidgetState.shortWidgetConfiguration())
            ParkingWidgetFormat.LONG -> applyConfiguration(parkingWidgetState.longWidgetConfiguration())
        }
    }

    private fun applyConfiguration(configuration: LongWidgetConfiguration) {
        setupBackground(configuration.mainBackgroundColor, configuration.summaryBackgroundColor, configuration.summaryBackgroundRounded)
        setupSummaryIcon(configuration.summaryIcon, configuration.summaryTint)
        setTextOrGone(R.id.tv_summary_label, configuration.summaryLabel, configuration.summaryLabelIcon)
        setTextOrGone(R.id.tv_summary_value, configuration.summaryValue)

        setTextOrGone(R.id.tv_title, configuration.title)
        setTextOrGone(R.id.tv_title_detail_2, configuration.titleDetail2)

        setTextOrGone(R.id.tv_detail_1, configuration.detailLabel1, configuration.detailIcon1)
        setTextOrGone(R.id.tv_detail_2, configuration.detailLabel2, configuration.detailIcon2)
        setTextOrGone(R.id.tv_detail_3, configuration.detailLabel3, configuration.detailIcon3)

        // A null widgetActionLink leaves the root layout without a click intent from this object.
        setRootActionIfPresent(configuration.widgetActionLink)
        setButtonActionOrGone(R.id.btn_primary_action, configuration.primaryActionLabel, configuration.primaryActionLink) {
            // Runs only when the primary label is non-null, giving the button text the main
            // background colour.
            this.setTextColor(R.id.btn_primary_action, context.getColor(configuration.mainBackgroundColor))
        }
        setButtonActionOrGone(R.id.btn_secondary_action, configuration.secondaryActionLabel, configuration.secondaryActionLink)

        // Only the long layout binds the refresh icon; the short configuration never calls this.
        bindRefreshAction()

        // Runs last, so the customization can override any view property set above.
        configuration.layoutCustomization?.invoke(this)
    }

    private fun applyConfiguration(configuration: ShortWidgetConfiguration) {
        setupBackground(configuration.mainBackgroundColor, configuration.summaryBackgroundColor)
        setupSummaryIcon(configuration.summaryIcon, configuration.summaryTint)
        setTextOrGone(R.id.tv_title, configuration.summaryTitle)
        setTextOrGone(R.id.tv_summary_detail_1, configuration.summaryDetail1)
        setTextOrGone(R.id.tv_summary_detail_2, configuration.summaryDetail2)

        // Falls back to R.color.grey when there is no tint, and the same colour is used for the
        // title and both summary details.
        val color = context.getColor(configuration.summaryTint ?: R.color.grey)
        setTextColor(R.id.tv_title, color)
        setTextColor(R.id.tv_summary_detail_1, color)
        setTextColor(R.id.tv_summary_detail_2, color)

        // Unlike setTextOrGone, a null detailLabel becomes empty text and the view keeps its
        // visibility.
        setTextViewText(R.id.tv_detail_1, configuration.detailLabel ?: "")

        setRootActionIfPresent(configuration.widgetActionLink)
        setButtonActionOrGone(R.id.btn_primary_action, configuration.primaryActionLabel, configuration.primaryActionLink) {
            this.setTextColor(R.id.btn_primary_action, context.getColor(configuration.mainBackgroundColor))
        }

        configuration.layoutCustomization?.invoke(this)
    }

    private fun bindRefreshAction() {
        // The bundle carries the action link of a new RefreshCurrentParkingAction, read under the
        // same key as the other commands.
        setOnClickPendingIntent(R.id.iv_refresh, ParkingWidgetUtils.createOnClickIntent(
            context,
            appWidgetId,
            R.id.iv_refresh,
            bundleOf(PARKING_WIDGET_COMMAND_KEY to RefreshCurrentParkingAction().actionLink)
        ))
    }

    private fun setButtonActionOrGone(
        @IdRes buttonViewId: Int,
        text: String?,
        actionLink: String?,
        actionWhenVisible: () -> Unit = {}
    ) {
        // Passes 0 as the drawable, so buttons show no left icon, and the click intent is bound
        // only when the label is non-null.
        setTextOrGone(buttonViewId, text, 0) {
            setOnClickPendingIntent(
                buttonViewId,
                ParkingWidgetUtils.createOnClickIntent(
                    context,
                    appWidgetId,
                    buttonViewId,
                    bundleOf(PARKING_WIDGET_COMMAND_KEY to actionLink)
                )
            )
            actionWhenVisible()
        }
    }

    /**
     * Hides the view when [value] is null or the integer 0, otherwise shows it and runs [actionWhenVisible]
     */
    private fun setIsVisibleOrGone(
        @IdRes viewId: Int,
        value: Any?,
        actionWhenVisible: () -> Unit = {}
    ) {
        // View.VISIBLE is 0, so a null value or the integer 0 gives GONE and anything else gives
        // VISIBLE. For example, the string "2h" shows the view.
        setViewVisibility(
            viewId,
            when (value) {
                null -> View.GONE
                else -> if ((value as? Int) == View.VISIBLE) View.GONE else View.VISIBLE
            }
        )
        // This checks only for null, so the integer 0 hides the view but still runs the action.
        if (value != null) {
            actionWhenVisible()
        }
    }

    private fun setRootActionIfPresent(actionLink: String?) {
        actionLink?.let {
            setOnClickPendingIntent(
                R.id.root_layout,
                ParkingWidgetUtils.createOnClickIntent(
                    context,
                    appWidgetId,
                    R.id.root_layout,
                    bundleOf(PARKING_WIDGET_COMMAND_KEY to actionLink)
                )
            )
        }
    }

    private fun setTextOrGone(
        @IdRes textViewId: Int,
        text: String?,
        @DrawableRes leftImageResId: Int = 0,
        actionWhenVisible: () -> Unit = {}
    ) {
        setIsVisibleOrGone(textViewId, text) {
            setTextViewText(textViewId, text)
            // Sets only the left drawable; a resource id of 0 means no drawable on that side.
            setTextViewCompoundDrawables(textViewId, leftImageResId, 0, 0, 0)
            actionWhenVisible()
        }
    }

    private fun setupBackground(@ColorRes mainColor: Int, @ColorRes summaryColor: Int, roundedSummaryBackground: Boolean = false) {
        // setInt calls ImageView.setColorFilter by name, tinting the background images with
        // resolved colours instead of resource ids.
        setInt(R.id.iv_main_background, "setColorFilter", context.getColor(mainColor))
        setInt(R.id.iv_summary_background, "setColorFilter", context.getColor(summaryColor))
        // The short configuration uses the default false, so in that layout the semi-circle is
        // always hidden.
        if (roundedSummaryBackground) {
            setInt(R.id.iv_semi_circle, "setColorFilter", context.getColor(summaryColor))
            setViewVisibility(R.id.iv_semi_circle, View.VISIBLE)
        } else {
            setViewVisibility(R.id.iv_semi_circle, View.GONE)
        }
    }

    private fun setupSummaryIcon(@DrawableRes iconId: Int, @ColorRes iconTint: Int?) {
        setImageViewResource(R.id.iv_parking_icon, iconId)
        if (iconTint != null) {
            setInt(R.id.iv_parking_icon, "setColorFilter", context.getColor(iconTint))
        } else {
            // A colour of 0 is fully transparent, so the icon keeps its own colours.
            setInt(R.id.iv_parking_icon, "setColorFilter", 0)
        }
    }
}
