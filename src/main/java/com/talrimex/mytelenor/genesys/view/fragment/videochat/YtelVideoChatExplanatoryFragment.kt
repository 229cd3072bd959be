/*
 * Shows a full-screen dialog that explains video chat, with a toolbar, a title, a message, a hint
 * and an optional action button, all taken from constructor values. onCreateView inflates the
 * data-binding layout into binding. onViewCreated then calls the inflate-complete callback and
 * fills the toolbar, texts and button in turn. Each setup method does nothing while binding is
 * null, so they depend on onCreateView having run first. Dismissing the dialog, including through
 * the toolbar back button, goes through onDismiss, which passes the event on to the optional
 * listener.
 */
package com.talrimex.mytelenor.genesys.view.fragment.videochat

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationVideoChatExplanatoryKey
import com.talrimex.mytelenor.genesys.databinding.FragmentVideochatExplanatoryBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseDialogFragment

class YtelVideoChatExplanatoryFragment(private val title: String, private val message: String, private val hintMessage: String, private val buttonOne: ButtonConfig?,
    private val onDismissListener: DialogInterface.OnDismissListener? = null, private val onInflateCompleteListener: (() -> Unit)? = null) :
    BaseDialogFragment() {
    /**
     * Stays null until onCreateView inflates the layout, and every setup method skips its work
     * while it is null.
     */
    private var binding: FragmentVideochatExplanatoryBinding? = null
    override val dialogStyle: Int = R.style.FullScreenDialogStyle
    lateinit var parentActivity: BaseActivity<*, *>

    /**
     * The button is hidden first and shown only when buttonOne is non-null with a non-empty title,
     * so a null config or a title of "" leaves it gone.
     */
    private fun setupButtonOne() {
        binding?.let { binding ->
            binding.buttonVideoChat.gone()
            buttonOne?.let {
                if (buttonOne.title.isNotEmpty()) binding.buttonVideoChat.apply {
                    visible()
                    setText(it.title)
                    setOnclickListener(object: YtelOnClickListener {
                        // Taps on a disabled button are ignored on purpose.
                        override fun onClickDisabled(view: View) {

                        }

                        override fun onClickEnabled(view: View) {
                            buttonOne?.action?.invoke()
                        }

                    })
                }
            }
        }
    }

    private fun setupHintMessage() {
        binding?.let { binding ->
            binding?.textViewVideoChatInfoHintMessage?.setText(hintMessage)
        }
    }

    private fun setupMessage() {
        binding?.let { binding ->
            binding?.textViewVideoChatMessage?.setText(message)
        }
    }

    private fun setupTitle() {
        binding?.let { binding ->
            binding.textViewVideoChatTitle.setText(title)
        }
    }

    private fun setupToolbar() {
        binding?.let { binding ->
            binding.toolbarVideoChat?.apply {
                // The back icon dismisses the dialog, so the dismiss listener also fires through
                // onDismiss.
                setLeftActionButton(ThemeManager.backIcon, onClickHandler = {
                    dismiss()
                })
                setLeftActionButtonTint(R.color.primaryButtonBackground)
                // The toolbar uses a localized fixed title, while the constructor title goes to
                // the title text view.
                setTitle(InitializeLocalizationVideoChatExplanatoryKey.TOOLBAR_TITLE.localized())
                setTitleColor(R.color.colorToolbarPrimaryText)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_videochat_explanatory, container, false)
        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The base dismissal runs before the caller's listener is notified.
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is invoked before any setup call, so the listener sees the inflated layout before
        // its texts and button are filled.
        onInflateCompleteListener?.invoke()
        setupToolbar()
        setupTitle()
        setupMessage()
        setupHintMessage()
        setupButtonOne()
    }
}
