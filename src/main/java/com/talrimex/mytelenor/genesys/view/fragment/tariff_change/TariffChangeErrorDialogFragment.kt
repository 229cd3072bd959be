/*
 * Shows a tariff change error as a dialog with a toolbar, three localised texts and a cancel
 * button. onCreateView inflates the layout through data binding and stores the binding.
 * onViewCreated then wires the button and fills in the texts, so it depends on that order.
 */
package com.talrimex.mytelenor.genesys.view.fragment.tariff_change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarModel
import com.talrimex.mytelenor.genesys.controller.tariff_change.TariffChangeActivity
import com.talrimex.mytelenor.genesys.databinding.FragmentTariffErrorLayoutBinding
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseDialogFragment

class TariffChangeErrorDialogFragment : BaseDialogFragment() {
    /**
     * Assigned in onCreateView; any access before that throws because the property is lateinit.
     */
    lateinit var binding: FragmentTariffErrorLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tariff_error_layout,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When hosted by a TariffChangeActivity, that activity decides how to close the dialog.
        // Any other host just dismisses it.
        binding.buttonTariffChangeErrorCancel.setOnClickListener {
            if (activity is TariffChangeActivity) {
                (activity as TariffChangeActivity).onDismissDialogSelected(this)
            } else {
                dismiss()
            }
        }

        // The toolbar model's two callbacks do nothing, so toolbar actions have no effect on this
        // screen.
        binding.toolbarTariffChangeError.bind(ToolbarModel(null, 0, { }, { }))
        // Every text on this screen is fetched from the localisation manager each time the view is
        // created.
        binding.toolbarTariffChangeError.setTitle(DependencyFactory.localisationManager
            .getText(R.string.loc_tariff_details_page_title))


        binding.textViewTariffErrorHeaderTitle.setText(
            DependencyFactory.localisationManager.getText(R.string.loc_tariff_error_page_sub_title)
        )

        binding.textViewTariffErrorTitle.setText(
            DependencyFactory.localisationManager.getText(R.string.loc_tariff_error_page_text)
        )


        binding.textViewTariffErrorSubtitle.setText(
            DependencyFactory.localisationManager.getText(R.string.loc_tariff_error_page_tip)
        )
    }
}
