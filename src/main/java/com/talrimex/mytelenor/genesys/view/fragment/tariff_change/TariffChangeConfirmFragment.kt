/*
 * Shows the confirmation step of a tariff change. It fills its texts from the view model it shares
 * with the host activity, enables the confirm button only while the terms checkbox is ticked, and
 * closes the activity once a price-plan change response arrives. onCreate must run before setup,
 * because it assigns parentActivity and viewModel, which setup then reads. A click on the disabled
 * button shakes the checkbox, while a click on the enabled button starts the change and notifies
 * the activity.
 */
package com.talrimex.mytelenor.genesys.view.fragment.tariff_change

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Html
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.lifecycle.Observer
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.tariff_change.TariffChangeActivity
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.TariffChangePricePlanResponse
import com.talrimex.mytelenor.genesys.databinding.FragmentTariffChangeConfirmLayoutBinding
import com.talrimex.mytelenor.genesys.extension.getIsoCountryCode
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.TariffChangeViewModel
import java.util.UnknownFormatConversionException

class TariffChangeConfirmFragment : BaseFragment<FragmentTariffChangeConfirmLayoutBinding>(),
    YtelOnClickListener {

    private val TAG : String = TariffChangeConfirmFragment::class.java.simpleName

    private lateinit var parentActivity: TariffChangeActivity

    private lateinit var viewModel: TariffChangeViewModel

    private lateinit var animShake: Animation


    /**
     * Copies each termsAccepted value into the confirm button's view model, so the button's
     * enabled state follows the checkbox; it does nothing while the binding is null.
     */
    private val termsAcceptChangeObserver = Observer<Boolean> {
        binding?.buttonTariffChangeConfirm?.viewModel?.buttonEnabled = it
    }

    /**
     * Created in onCreate rather than declared inline, because it reads parentActivity, which is
     * only assigned there.
     */
    private lateinit var pricePlanResponseObserver: Observer<TariffChangePricePlanResponse?>

    private fun setup(view: View) {
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.termsAccepted.observe(viewLifecycleOwner, termsAcceptChangeObserver)

        setTitle(viewModel.toolbarConfirmTitle)
        binding?.textViewTariffChangeConfirmHeaderTitle?.setText(viewModel.headerConfirmSubTitle)

        binding?.textViewTariffChangeConfirmationInfo?.setText(
            Html.fromHtml(viewModel.confirmMainPageText)
        )

        val msisdn: String? = CoreDependencyFactory.yettelPreferences.getMsisdn()
        val phone: String? = PhoneNumberUtils.formatNumber(msisdn, activity?.getIsoCountryCode())

        // The legal text is a format string whose first placeholder receives the bolded phone
        // number. If it contains an invalid conversion, it is shown unformatted.
        var text: String = viewModel.confirmLegalText

        try {
            text = String.format(text, "<b>" + phone + "</b>")
        } catch (e: UnknownFormatConversionException) {
            e.printStackTrace()
        }
        binding?.checkBoxTariffChangeAccept?.setText(Html.fromHtml(text))

        // Ticking the box writes termsAccepted, which termsAcceptChangeObserver turns into the
        // button's enabled state.
        binding?.checkBoxTariffChangeAccept?.setOnCheckedChangeListener { compoundButton, isChecked ->
            viewModel.termsAccepted.value = isChecked
        }

        binding?.buttonTariffChangeConfirm?.setOnclickListener(this)
    }

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_tariff_change_confirm_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The host must be a TariffChangeActivity; otherwise this cast throws.
        parentActivity = activity as TariffChangeActivity
        // Only a non-null response is treated as a completed change. It shows a toast and finishes
        // the whole activity.
        pricePlanResponseObserver = Observer {
            if (it != null) {
                Log.d(TAG, "$it")

                Toast.makeText(context,"Price plane changed", Toast.LENGTH_SHORT).show()


                parentActivity.finish()
            }
        }

        animShake = AnimationUtils.loadAnimation(context, R.anim.shake)

        viewModel = parentActivity.viewModel
        // Uses the fragment itself as the lifecycle owner, so the result is watched from onCreate
        // until the fragment is destroyed, not just while its view exists.
        viewModel.tariffPricePlanChangeLiveData.observe(this, pricePlanResponseObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(view)
    }

    override fun onClickDisabled(view: View) {
        Log.d(TAG, "change disabled clicked")

        // Shakes the checkbox to show that the terms must be accepted first.
        binding?.checkBoxTariffChangeAccept?.startAnimation(animShake)
    }

    override fun onClickEnabled(view: View) {
        Log.d(TAG, "change enabled clicked")

        // Reachable only after the terms were accepted. The result arrives later through
        // pricePlanResponseObserver.
        viewModel.changeTariff()

        parentActivity.onTariffChangeRequested()
    }
}
