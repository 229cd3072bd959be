/*
 * Builds a non-cancelable dialog with a title and an optional tinted icon. The body is either a
 * caller-supplied content view or a subtitle, hint message and optional additional button. Up to
 * two action buttons and a dismiss icon follow. Callers assign the handler and listener properties
 * after construction. Click handlers are read at click time, but onInflateCompleteListener and
 * onDismissListener decide what happens during onViewCreated, so those two must be set before the
 * view is created. Every button closes the dialog with dismissAllowingStateLoss before running its
 * handler, so clicks still work after the host has saved its state.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import app.core.CallTracer
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.databinding.FragmentBaseDialogBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.extension.visibleOrGone
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener

open class YtelActionDialogFragment(
    private val title: String,
    private val subtitle: String? = null,
    private val iconResource: Int? = null,
    private val iconTint: Int? = null,
    private val messageResource: Int? = null,
    private val message: String? = null,
    private val buttonTitle: String?,
    private val buttonSecondaryTitle: String? = null,
    private val additionalButtonTitle: String?,
    private val hintIcon: Int?,
    private val contentView: View? = null
) : BaseDialogFragment() {

    // Used when the system re-creates the dialog; its click handlers and content view are not
    // kept, so onCreate closes it instead of showing buttons that do nothing.
    constructor() : this("", buttonTitle = null, additionalButtonTitle = null, hintIcon = null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBaseDialogBinding
    var actionButtonClickHandler: (() -> Unit)? = null
    var actionButtonSecondaryClickHandler: (() -> Unit)? = null
    var additionalButtonClickHandler: (() -> Unit)? = null
    var onDismissListener: DialogInterface.OnDismissListener? = null
    var onInflateCompleteListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_dialog, container, false)

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The caller's listener runs after the base class has handled the dismissal, for buttons
        // and the dismiss icon alike.
        onDismissListener?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // backgroundColor is passed to ContextCompat.getColor, so it must be a color resource id,
        // not a color value.
        backgroundColor?.let {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    it
                )
            )
        }
        // Back presses and outside taps do not close the dialog, so it closes only through its
        // buttons or the dismiss icon.
        isCancelable = false
        // Runs before the icon, title, body and buttons are filled in. Any binding changes it
        // makes to those views may be overwritten by the setup below.
        onInflateCompleteListener?.invoke()
        iconResource?.let {
            binding.imageViewDialogIcon.setImageResource(it)
            // The tint is used as a color value, not a resource id, and is applied only when an
            // icon is given.
            iconTint?.let { iconTint -> binding.imageViewDialogIcon.setColorFilter(iconTint) }
        }
        binding.imageViewDialogIcon.visibleOrGone(iconResource != null)
        binding.textViewDialogTitle.text = title

        // With a content view, the hint, subtitle and additional button are hidden and their setup
        // is skipped entirely.
        if (contentView != null) {
            setupContentView()
        } else {
            setupHintIcon()
            setupSubtitle()
            setupMessageHint()
            setupAdditionalButton()
        }

        // The action buttons and dismiss icon are set up in both branches.
        setActionButtonTitle()
        setSecondaryButton()
        setupDismissButton()

        // Set even when the additional button is hidden or was never configured.
        binding.textViewDialogAdditionalButton.setLabelColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.balancesAndQuotasTextColor
            )
        )

        // Pads the dialog away from the system bars by using its left, bottom and right margins;
        // the top is left unchanged. Returning CONSUMED stops the insets from reaching child
        // views.
        ViewCompat.setOnApplyWindowInsetsListener(view) { view, insets ->
            val systemBars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            view.updateLayoutParams<MarginLayoutParams> {
                leftMargin = systemBars.left
                bottomMargin = systemBars.bottom
                rightMargin = systemBars.right
            }
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * When the title is null, the button keeps its visibility from the layout.
     */
    private fun setupAdditionalButton() {
        additionalButtonTitle?.let {
            binding.textViewDialogAdditionalButton.visible()
            binding.textViewDialogAdditionalButton.setText(it)
            binding.textViewDialogAdditionalButton.setOnClickListener {
                trackAdditionalButtonClick(it)
            }
        }
    }

    private fun setupContentView() {
        binding.hintViewDialog.gone()
        binding.textViewDialogSubtitle.gone()
        binding.textViewDialogAdditionalButton.gone()
        binding.textViewDialogSubtitle.gone()
        binding.scrollViewDialogContainer.visible()

        // contentView must not already have a parent, or addView throws IllegalStateException. It
        // fills the container's width and wraps its own height inside the scroll view.
        binding.linearLayoutDialogContainer.addView(
            contentView,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
    }

    /**
     * Reads onDismissListener once, at view creation. If the listener is set later, the icon is
     * not shown by this method and tapping it has no handler from here.
     */
    private fun setupDismissButton() {
        if (onDismissListener != null) {
            binding.imageViewDialogDismiss.visible()

            binding.imageViewDialogDismiss.setOnClickListener {
                trackDismissClick(it)
            }
        }
    }

    private fun setupHintIcon() {
        // Without an icon, only the icon inside the hint view is hidden; the hint text's
        // visibility is decided in setupMessageHint.
        if (hintIcon != null) {
            binding.hintViewDialog.setIcon(hintIcon)
        } else {
            binding.hintViewDialog.setIconVisibility(View.GONE)
        }
    }

    /**
     * The hint view is visible when message or messageResource is set. When both are set, message
     * overwrites the resource text.
     */
    private fun setupMessageHint() {
        if (messageResource != null) {
            binding.hintViewDialog.visible()
            binding.hintViewDialog.setHintTextResource(messageResource, null)
        }

        if (message != null) {
            binding.hintViewDialog.visible()
            binding.hintViewDialog.setHintText(message, null)
        } else if (messageResource == null) {
            binding.hintViewDialog.gone()
        }
    }

    private fun setupSubtitle() {
        val subtitle = subtitle

        // When there is no subtitle, the view keeps its visibility from the layout.
        if (subtitle != null) {
            binding.textViewDialogSubtitle.visible()
            binding.textViewDialogSubtitle.text = subtitle
        }
    }

    /**
     * Open so subclasses can replace how the primary button is configured. It is hidden first, so
     * a null or empty title leaves it gone.
     */
    open fun setActionButtonTitle() {
        binding.buttonDialogAction.gone()
        if (buttonTitle != null && buttonTitle.isNotEmpty()) {
            binding.buttonDialogAction.visible()
            binding.buttonDialogAction.setText(buttonTitle)
            binding.buttonDialogAction.setOnclickListener(object : YtelOnClickListener {
                // Taps while the button is disabled are ignored.
                override fun onClickDisabled(view: View) {}

                override fun onClickEnabled(view: View) {
                    // Dismissing first means the handler runs after the dialog has been asked to
                    // close. A new dialog shown by the handler is therefore not closed by this
                    // call.
                    dismissAllowingStateLoss()
                    actionButtonClickHandler?.invoke()
                }
            })
        }
    }

    private fun setSecondaryButton() {
        // Null and empty titles both hide the secondary button, so the let below always receives a
        // non-empty title.
        if (buttonSecondaryTitle.isNullOrEmpty()) {
            binding.buttonDialogActionSecondary.gone()
            return
        }

        buttonSecondaryTitle?.let {
            binding.buttonDialogActionSecondary.visible()
            binding.buttonDialogActionSecondary.setText(it)
            binding.buttonDialogActionSecondary.setOnclickListener(object : YtelOnClickListener {
                override fun onClickDisabled(view: View) {}

                override fun onClickEnabled(view: View) {
                    dismissAllowingStateLoss()
                    actionButtonSecondaryClickHandler?.invoke()
                }
            })
        }
    }

    // Reports the click to the tracer around the actual handler
    private fun trackAdditionalButtonClick(view: View) {
        CallTracer.onClickEnter(view)
        try {
            // Same order as the action buttons: close first, then run the caller's handler, which
            // may be null.
            dismissAllowingStateLoss()
            additionalButtonClickHandler?.invoke()
        } finally {
            CallTracer.onClickExit()
        }
    }

    // Reports the click to the tracer around the actual handler
    private fun trackDismissClick(view: View) {
        CallTracer.onClickEnter(view)
        try {
            // Only closes the dialog. The caller is notified through onDismissListener in
            // onDismiss.
            dismissAllowingStateLoss()
        } finally {
            CallTracer.onClickExit()
        }
    }
}
