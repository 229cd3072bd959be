/*
 * Shows a full-screen dialog that renders the force-upgrade Compose screen and opens the store
 * page for this app's own package name when the update button is tapped. onCreate runs before
 * onCreateDialog, which builds the Dialog with the full-screen style and sets a fresh ComposeView
 * as its content.
 */
package com.talrimex.mytelenor.genesys.flow.common.forceupgrade.view.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.flow.common.forceupgrade.view.compose.ForceUpgradeScreen
import com.talrimex.mytelenor.genesys.ui.AppTheme

class ForceUpdateDialogFragment : DialogFragment() {

    companion object {
        const val FRAGMENT_TAG = "ForceUpdateDialogFragmentTag"
    }

    /**
     * Creates a ComposeView and sets its content to the ForceUpgradeScreen Composable.
     * @return ComposeView that displays the ForceUpgradeScreen Composable
     */
    private fun createComposeView(): View = ComposeView(requireContext()).apply {
        setContent {
            AppTheme {
                // The click lambda calls requireActivity on each tap, so it throws if the fragment
                // is detached by then.
                ForceUpgradeScreen(
                    onUpdateButtonClick = {
                        Util.navigateToStore(
                            requireActivity(),
                            requireActivity().packageName
                        )
                    }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the dialog cannot be cancelled, neither back press nor an outside touch closes
        // it.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.FullScreenDialogStyle).apply {
            setContentView(createComposeView())
        }
    }
}
