/*
 * Shows the first screen of the tariff change flow, filled from the view model of the hosting
 * TariffChangeActivity. The next button hands control back to that activity through
 * onNextSelected.
 */
package com.talrimex.mytelenor.genesys.view.fragment.tariff_change

import android.os.Bundle
import android.text.Html
import android.view.View

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.tariff_change.TariffChangeActivity
import com.talrimex.mytelenor.genesys.databinding.FragmentTariffInitLayoutBinding
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment

class TariffChangeInitialFragment :
    BaseFragment<FragmentTariffInitLayoutBinding>() {

    private var parentActivity: TariffChangeActivity? = null

    private fun onNextClick(view: View?) {
        parentActivity?.onNextSelected()
    }

    override fun getContentViewLayout() = R.layout.fragment_tariff_init_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This check is what lets the fragment sit under another activity. In that case
        // parentActivity stays null, so the next button and the view setup below both do nothing.
        if (activity is TariffChangeActivity) {
            parentActivity = activity as TariffChangeActivity
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.buttonTariffChangeNext?.setOnClickListener {
            onNextClick(
                it
            )
        }
        // Without a parent activity the block is skipped.
        val viewModel = parentActivity?.viewModel
        viewModel?.run {
            setTitle(toolbarTitle)
            binding?.imageViewTariffInit?.setImageResource(getImageResource())
            binding?.textViewTariffChangeInitHeaderTitle?.text = headerTitle
            // Only marketingText1 and finePrintText go through Html.fromHtml, so any markup in
            // them is rendered. The other texts are shown as plain text.
            binding?.textViewTariffChangeInitMarketing1?.text = Html.fromHtml(marketingText1)
            binding?.textViewTariffChangeInitMarketing2?.text = marketingText2
            binding?.textViewTariffChangeInitMarketing3?.text = marketingText3
            binding?.textViewTariffChangeFineText?.text = Html.fromHtml(finePrintText)
        }
    }
}
