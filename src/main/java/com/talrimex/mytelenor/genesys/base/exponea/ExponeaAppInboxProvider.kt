/*
 * Customizes the Exponea SDK's default app inbox screens by taking each default fragment or view
 * from the superclass, casting it to the SDK's concrete type and restyling it with the app's
 * fonts, colors and Fade transitions. The inbox button opens AppInboxListActivity and tracks a
 * page visit per tap. The list view fetches the inbox itself and, when messages come back,
 * replaces the list's adapter with CustomAppInboxAdapter and its divider decoration, routing item
 * taps to the SDK-supplied callback.
 */
package com.talrimex.mytelenor.genesys.base.exponea

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.transition.Fade
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.MessageItem
import com.exponea.sdk.services.DefaultAppInboxProvider
import com.exponea.sdk.view.AppInboxDetailFragment
import com.exponea.sdk.view.AppInboxDetailView
import com.exponea.sdk.view.AppInboxListActivity
import com.exponea.sdk.view.AppInboxListFragment
import com.exponea.sdk.view.AppInboxListView
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.exponea.event.pagevisit.PageVisitEvent
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase

class ExponeaAppInboxProvider: DefaultAppInboxProvider() {

    /**
     * Inflated with a null parent, so no parent layout params are applied; the layout's root must
     * be a Button or the cast throws.
     */
    @SuppressLint("InflateParams")
    override fun getAppInboxButton(context: Context): Button {
        return (LayoutInflater.from(context).inflate(
            R.layout.view_exponea_inbox_button,
            null, false
        ) as Button).also {
            it.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        AppInboxListActivity::class.java
                    ).apply {
                        // Starting an activity from the application context needs
                        // FLAG_ACTIVITY_NEW_TASK; an Activity context starts it in the current
                        // task.
                        if (context == context.applicationContext) {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    })
                // Tracked after startActivity on every tap, with the same name for both
                // PageVisitEvent arguments.
                sendPageVisitEvent()
            }
        }
    }

    private fun sendPageVisitEvent() {
        TrackEventUseCase().invoke(PageVisitEvent("app_inbox", "app_inbox"))
    }

    /**
     * The cast assumes the superclass returns an AppInboxDetailFragment and throws otherwise; the
     * list fragment below follows the same pattern.
     */
    override fun getAppInboxDetailFragment(
        context: Context,
        messageId: String
    ): Fragment = (super.getAppInboxDetailFragment(context, messageId) as AppInboxDetailFragment).apply {
        enterTransition = Fade()
        returnTransition = Fade()
    }

    override fun getAppInboxDetailView(
        context: Context,
        messageId: String
    ): View = (super.getAppInboxDetailView(context, messageId) as AppInboxDetailView).apply {
        val lightFont = ResourcesCompat.getFont(context, R.font.ytel_font_light)
        val regularFont = ResourcesCompat.getFont(context, R.font.ytel_font_regular)
        val boldFont = ResourcesCompat.getFont(context, R.font.ytel_font_bold)

        // Received time and body are set in the light font and the title in bold.
        setBackgroundColor(ContextCompat.getColor(context, R.color.cardBackgroundColor2))
        receivedTimeView.apply {
            typeface = lightFont
            setTextColor(ContextCompat.getColor(context, R.color.employeeTabTextColor))
        }
        titleView.apply {
            typeface = boldFont
            setTextColor(ContextCompat.getColor(context, R.color.balancesAndQuotasTextColor))
        }
        contentView.apply {
            typeface = lightFont
            setTextColor(ContextCompat.getColor(context, R.color.balancesAndQuotasTextColor))
        }
    }

    override fun getAppInboxListFragment(
        context: Context
    ): Fragment = (super.getAppInboxListFragment(context) as AppInboxListFragment).apply {
        enterTransition = Fade()
        returnTransition = Fade()
    }

    override fun getAppInboxListView(
        context: Context,
        onItemClicked: (item: MessageItem, position: Int) -> Unit
    ): View = (super.getAppInboxListView(context, onItemClicked) as AppInboxListView).apply {
        val lightFont = ResourcesCompat.getFont(context, R.font.ytel_font_light)
        val regularFont = ResourcesCompat.getFont(context, R.font.ytel_font_regular)
        val boldFont = ResourcesCompat.getFont(context, R.font.ytel_font_bold)

        // Only a non-empty result installs the custom adapter; for null or an empty list nothing
        // here touches the list view, which keeps its state from the superclass.
        Exponea.fetchAppInbox {
            Log.e("Exponea", it.toString())
            if (!it.isNullOrEmpty()) {
                val adapter = CustomAppInboxAdapter(it, context, onItemClicked)
                val dividerItemDecoration = CustomAppInboxAdapter.CustomDividerItemDecoration(context,
                    DividerItemDecoration.VERTICAL, adapter)
                val drawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.divider_custom_divider
                )!!
                dividerItemDecoration.setDrawable(drawable)
                listView.addItemDecoration(dividerItemDecoration)
                listView.adapter = adapter
            }
        }
        // This styling runs when the view is built, independent of the fetch result.
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorBackground))
        // Error and empty states share one style: 30 sp bold titles and 15 sp light messages,
        // since TextView.textSize is set in scaled pixels.
        statusErrorTitleView.apply {
            setTextColor(ContextCompat.getColor(context, R.color.balancesAndQuotasTextColor))
            textSize = 30f
            typeface = boldFont
        }
        statusErrorMessageView.apply {
            setTextColor(ContextCompat.getColor(context, R.color.balancesAndQuotasTextColor))
            textSize = 15f
            typeface = lightFont
        }
        statusEmptyTitleView.apply {
            setTextColor(ContextCompat.getColor(context, R.color.balancesAndQuotasTextColor))
            textSize = 30f
            typeface = boldFont
        }
        statusEmptyMessageView.apply {
            setTextColor(ContextCompat.getColor(context, R.color.balancesAndQuotasTextColor))
            textSize = 15f
            typeface = lightFont
        }
    }
}
