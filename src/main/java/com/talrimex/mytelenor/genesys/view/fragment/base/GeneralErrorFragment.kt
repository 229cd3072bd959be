/*
 * Shows a general error screen whose primary button sends the user to the operator's web page and
 * closes the current activity. Hilt injects environmentConfigSelector before onViewCreated runs.
 * onViewCreated wires the button and hands the root of the environment layout to that selector.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.databinding.FragmentGeneralErrorBinding
import com.talrimex.mytelenor.genesys.environment.EnvironmentConfigSelector
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GeneralErrorFragment : Hilt_GeneralErrorFragment<FragmentGeneralErrorBinding>() {
    @Inject lateinit var environmentConfigSelector: EnvironmentConfigSelector
    override fun getContentViewLayout(): Int {
        return R.layout.fragment_general_error
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only clicks on an enabled button act; clicks while it is disabled are ignored.
        binding?.buttonDialogActionPrimary?.setOnclickListener(object : YtelOnClickListener{
            override fun onClickEnabled(view: View) {
                showYettelWebPage()
            }

            override fun onClickDisabled(view: View) {}

        })
        binding?.layoutEnvironment?.let {

            environmentConfigSelector.setup(it.root)
        }
    }

    /**
     * NEW_TASK starts the browser in its own task, and the host activity finishes right after;
     * with no attached activity nothing happens. Any exception, such as no app able to open the
     * link, is printed, finish is skipped and the screen stays open.
     */
    private fun showYettelWebPage() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.operator.example")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity?.apply {
                startActivity(intent)
                this.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
