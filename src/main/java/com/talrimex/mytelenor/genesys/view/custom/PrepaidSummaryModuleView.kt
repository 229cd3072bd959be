/*
 * Shows a prepaid balance summary card with money, data and voice values and one action button.
 * bind hides the shimmer placeholders and fills the three value texts. It then works out whether a
 * top-up, data or minutes is needed by comparing each balance with its RemoteConfigManager
 * threshold. Those three flags pick the button's title, background and click behaviour; a click
 * posts one event on CoreDependencyFactory.bus, and a top-up click also logs analytics.
 * setActionButton is a separate path: it restyles the same button from buttonActionType and gives
 * its view model click handlers that do nothing.
 */
package com.talrimex.mytelenor.genesys.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.TopUpEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.PrepaidSummaryData
import com.talrimex.mytelenor.genesys.core.model.ValueData
import com.talrimex.mytelenor.genesys.databinding.ViewPrepaidSummaryModuleItemBinding
import com.talrimex.mytelenor.genesys.event.MinutesOrderSelectedEvent
import com.talrimex.mytelenor.genesys.event.MobilnetOrderSelectedEvent
import com.talrimex.mytelenor.genesys.event.TopupSelectedEvent
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.core.extension.withUnit
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener

@Deprecated("PrepaidSummaryModuleView not in use anymore in Yettel brand")
class PrepaidSummaryModuleView : FrameLayout {

    /**
     * Picks one of the two fixed button styles that updateButton applies.
     */
    enum class ButtonActionType {
        MobileNet,
        Topup
    }

    /**
     * Every constructor sets this to MobileNet, and only setActionButton changes it. Only
     * updateButton reads it.
     */
    private var buttonActionType: ButtonActionType

    /**
     * The layout is inflated and attached to this frame while properties are initialized, which
     * happens before any constructor body runs. The child views therefore exist before the
     * constructors, bind or setActionButton use them.
     */
    val viewBinding: ViewPrepaidSummaryModuleItemBinding =
        ViewPrepaidSummaryModuleItemBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context) {
        buttonActionType = ButtonActionType.MobileNet
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        buttonActionType = ButtonActionType.MobileNet
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        buttonActionType = ButtonActionType.MobileNet
    }

    /**
     * Top-up has priority. Otherwise, minutes needed without data gives the voice label, and every
     * other case uses the mobilenet label. For example, needTopup=false, needData=false,
     * needMinutes=true gives the voice label, while needData=true, needMinutes=false falls to else
     * and gives mobilenet.
     */
    private fun setActionButtonTitle(
        needData: Boolean,
        needTopup: Boolean, needMinutes: Boolean
    ) {
        val buttonTitle = when {
            needTopup -> {
                R.string.loc_dashboard_prep_summary_topup_btn
            }
            needData && needMinutes -> R.string.loc_dashboard_prep_summary_mobilenet_btn
            !needData && needMinutes -> R.string.loc_dashboard_prep_summary_voice_btn
            else -> R.string.loc_dashboard_prep_summary_mobilenet_btn
        }
        viewBinding.buttonPrepaidSummaryModuleAction.setText(buttonTitle)
    }

    private fun setActionButtonBackground(
        needData: Boolean,
        needTopup: Boolean, needMinutes: Boolean
    ) {
        // No other case sets a colour here, so outside the top-up case the button keeps whatever
        // background it already has.
        if (needTopup) {
            viewBinding.buttonPrepaidSummaryModuleAction.setButtonBackgroundColor(R.color.telenor_blue)
        }
    }

    private fun setActionButtonAction(
        needData: Boolean,
        needTopup: Boolean, needMinutes: Boolean
    ) {
        // The flags are captured when bind runs. The branches follow the same order as
        // setActionButtonTitle, so the event posted matches the label shown.
        viewBinding.buttonPrepaidSummaryModuleAction.setOnclickListener(object :
            YtelOnClickListener {
            override fun onClickEnabled(view: View) {
                when {
                    needTopup -> {
                        // The analytics label is the button's current text, or an empty string
                        // when that text is null.
                        AnalyticsManager.logTopUpEvent(
                            TopUpEvent(
                                AnalyticsEventAction.PRESS_ACTION.value,
                                viewBinding.buttonPrepaidSummaryModuleAction.viewModel.text
                                    ?: ""
                            )
                        )
                        CoreDependencyFactory.bus.post(TopupSelectedEvent())
                    }
                    needData && needMinutes -> {
                        CoreDependencyFactory.bus.post(MobilnetOrderSelectedEvent())
                    }
                    !needData && needMinutes -> {
                        CoreDependencyFactory.bus.post(MinutesOrderSelectedEvent())
                    }
                    else -> {
                        CoreDependencyFactory.bus.post(MobilnetOrderSelectedEvent())
                    }
                }
            }

            // Presses on a disabled button are ignored.
            override fun onClickDisabled(view: View) {
            }

        })
    }

    /**
     * Call bind with fresh data to replace the loading state. Each balance that is present writes
     * its text before its flag is computed. A null balance leaves its text unset and counts as a
     * need.
     */
    fun bind(
        summaryData: PrepaidSummaryData
    ) {

        viewBinding.cardViewPrepaidSummaryShimmerValue.gone()
        viewBinding.cardViewPrepaidSummaryShimmerMobilnet.gone()
        viewBinding.cardViewPrepaidSummaryShimmerVoice.gone()
        viewBinding.cardViewPrepaidSummaryShimmerButton.gone()

        viewBinding.textViewPrepaidSummaryValue.visible()
        viewBinding.textViewPrepaidSummaryMobilnet.visible()
        viewBinding.textViewPrepaidSummaryVoice.visible()
        viewBinding.buttonPrepaidSummaryModuleAction.visible()

        // A missing balance, or one under its remote config threshold, marks the need;
        // data and minutes are also needed whenever an earlier need is already set
        val needTopup = if (summaryData.monetaryBalance != null) {
            summaryData.monetaryBalance?.let {
                val data = it.value.withUnit(it.unit)
                viewBinding.textViewPrepaidSummaryValue.text = data
                // The comparison is strict, so a money balance exactly equal to hipernetMoney does
                // not require a top-up.
                it.value < RemoteConfigManager.hipernetMoney
            } ?: kotlin.run { true }
        } else true

        val needData = if (summaryData.dataBalance != null) {
            summaryData.dataBalance?.let {
                val data = it.value.withUnit(it.unit)
                viewBinding.textViewPrepaidSummaryMobilnet.text = data
                // The data value is scaled by 1024 before the comparison. For example, a value of
                // 2 becomes 2048 and counts as needed when hipernetMobileNet is 2048 or more, or
                // when a top-up is already needed.
                needTopup || it.value * 1024 <= RemoteConfigManager.hipernetMobileNet
            } ?: kotlin.run { true }
        } else true

        val needMinutes = if (summaryData.voiceBalance != null) {
            summaryData.voiceBalance?.let {
                val data = it.value.withUnit(it.unit)
                viewBinding.textViewPrepaidSummaryVoice.text = data
                // On its own, a minute balance marks the need when it is at or below
                // hipernetMinute; equal to the threshold still counts as needed.
                needTopup || needData || it.value <= RemoteConfigManager.hipernetMinute.toDouble()
            } ?: kotlin.run { true }
        } else true
        // All three flags are final before the button is configured, so these three setters can
        // run in any order.
        setActionButtonTitle(needData, needTopup, needMinutes)
        setActionButtonBackground(needData, needTopup, needMinutes)
        setActionButtonAction(needData, needTopup, needMinutes)
    }

    /**
     * Stores the type first, because updateButton reads the field and not a parameter.
     */
    fun setActionButton(buttonActionType: ButtonActionType) {
        this.buttonActionType = buttonActionType
        updateButton()
    }

    /**
     * Both branches set the same green active colour. MobileNet clears the enabled drawable, while
     * Topup sets the navy drawable. Only the Topup branch calls button.setup(), and it does so
     * before setting the text.
     */
    private fun updateButton() {
        viewBinding.buttonPrepaidSummaryModuleAction?.let { button ->
            when (this.buttonActionType) {
                ButtonActionType.MobileNet -> {
                    button.viewModel.buttonTheme.backgroundActiveColor =
                        ContextCompat.getColor(context, R.color.greenButtonBackgroundColorDark)
                    button.viewModel.buttonTheme.bgDrawableEnabled = null
                    button.text = "Mobilnet rendelés"
                    // This replaces the view model's listener with empty handlers, so presses
                    // through it post no events.
                    button.viewModel.onClickListener = object : YtelOnClickListener {
                        override fun onClickEnabled(view: View) {
                        }

                        override fun onClickDisabled(view: View) {
                        }
                    }
                }

                ButtonActionType.Topup -> {
                    button.viewModel.buttonTheme.backgroundActiveColor =
                        ContextCompat.getColor(context, R.color.greenButtonBackgroundColorDark)
                    button.viewModel.buttonTheme.bgDrawableEnabled = ContextCompat.getDrawable(
                            context,
                            R.drawable.background_button_navy_primary
                        )
                    button.setup()
                    button.text = "Feltöltés"
                    button.viewModel.onClickListener = object : YtelOnClickListener {
                        override fun onClickEnabled(view: View) {
                        }

                        override fun onClickDisabled(view: View) {
                        }
                    }
                }
            }
        }
    }
}
