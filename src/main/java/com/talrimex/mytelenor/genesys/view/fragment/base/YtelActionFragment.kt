/*
 * Builds an action page from a YtelActionFragmentModel. onCreate takes the model from the fragment
 * arguments when present and sets up the toolbar. onViewCreated then fills the icon and title,
 * then either the custom content container or the hint, subtitle, message and additional-button
 * block, and last the main action button. Every private getter reads the current model on each
 * access, so all of them are null until a model is assigned, either through the public property or
 * the parcelable argument. Views are filled once, in onViewCreated, so later model changes do not
 * reach views already on screen.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.databinding.FragmentTelenorActionBaseBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.model.fragment_model.YtelActionFragmentModel
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener

class YtelActionFragment : BaseViewBinderFragment<FragmentTelenorActionBaseBinding>() {

    /**
     * Public so a caller can assign a model before the fragment is created; a parcelable stored
     * under BundleKey.PARCELABLE in the arguments overrides it in onCreate.
     */
    var ytelActionFragmentModel: YtelActionFragmentModel? = null
    private var contentView: View? = null

    // Overrides

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_telenor_action_base
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is only replaced when the arguments carry one
        if (arguments?.containsKey(BundleKey.PARCELABLE.value) == true) {
            ytelActionFragmentModel = arguments?.getParcelable(BundleKey.PARCELABLE.value)
        }
        // Title and toolbar background are applied only for a non-null toolbar title; otherwise
        // the toolbar is left as the base class sets it.
        toolbarTitle?.let {
            setTitle(it)
            setToolbarBackground(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iconResource?.let { binding?.imageViewTelenorActionIcon?.setImageResource(it) }
        // The title view is hidden for a null title and shown otherwise, so its visibility follows
        // the model rather than the layout default.
        if (title == null) binding?.textViewTelenorActionTitle.gone()
        title?.let {
            binding?.textViewTelenorActionTitle.visible()
            binding?.textViewTelenorActionTitle?.text = it
        }
        when {
            contentView != null -> setupContentView()
            else -> {
                setupHintIcon()
                setupSubtitle()
                setupMessageHint()
                setupAdditionalButton()
            }
        }
        setActionButtonTitle()
    }

    // Private functions

    private fun setupHintIcon() {
        hintIcon?.let { icon ->
            binding?.hintViewTelenorAction?.setIcon(icon)
        }
    }

    private fun setupSubtitle() {
        subtitle?.let {
            binding?.textViewTelenorActionSubtitle.visible()
            binding?.textViewTelenorActionSubtitle?.text = it
        }
    }

    /**
     * When both are set, the message text is applied after the resource and replaces it. The hint
     * view stays visible only when message or message resource is non-null.
     */
    private fun setupMessageHint() {
        messageResource?.let {
            binding?.hintViewTelenorAction.visible()
            binding?.hintViewTelenorAction?.setHintTextResource(messageResource, null)
        }
        if (message != null) {
            binding?.hintViewTelenorAction.visible()
            binding?.hintViewTelenorAction?.setHintText(message, null)
        } else if (messageResource == null) {
            binding?.hintViewTelenorAction.gone()
        }
    }

    private fun setActionButtonTitle() {
        // Hidden first so that a null button title leaves no action button on screen.
        binding?.buttonTelenorActionAction.gone()
        buttonTitle?.let {
            binding?.buttonTelenorActionAction.visible()
            binding?.buttonTelenorActionAction?.setText(it)
            binding?.buttonTelenorActionAction?.setOnclickListener(object : YtelOnClickListener {
                // Taps on a disabled button are ignored; only enabled taps reach the model's
                // handler.
                override fun onClickDisabled(view: View) {}
                override fun onClickEnabled(view: View) {
                    actionButtonClickHandler?.invoke()
                }
            })
        }
    }

    /**
     * Nothing is changed for a null title, so the view keeps the visibility the layout gives it.
     */
    private fun setupAdditionalButton() {
        additionalButtonTitle?.let {
            binding?.textViewTelenorActionAdditionalButton.visible()
            binding?.textViewTelenorActionAdditionalButton?.text = it
            binding?.textViewTelenorActionAdditionalButton?.setOnClickListener { additionalButtonClickHandler?.invoke() }
        }
    }

    /**
     * Hides the hint, subtitle and additional button, then adds the content view at full width and
     * wrap-content height inside the scrollable container.
     */
    private fun setupContentView() {
        binding?.hintViewTelenorAction.gone()
        binding?.textViewTelenorActionSubtitle.gone()
        binding?.textViewTelenorActionAdditionalButton.gone()
        binding?.textViewTelenorActionSubtitle.gone()
        binding?.scrollViewTelenorActionContainer.visible()
        binding?.linearLayoutTelenorActionContainer?.addView(contentView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    // Getter

    private val iconResource: Int? get() = ytelActionFragmentModel?.iconResource
    /**
     * Each getter returns null while no model is set.
     */
    private val title: String? get() = ytelActionFragmentModel?.title
    private val toolbarTitle: String? get() = ytelActionFragmentModel?.toolbarTitle
    private val subtitle: String? get() = ytelActionFragmentModel?.subtitle
    private val buttonTitle: String? get() = ytelActionFragmentModel?.buttonTitle
    private val additionalButtonTitle: String? get() = ytelActionFragmentModel?.additionalButtonTitle
    private val message: String? get() = ytelActionFragmentModel?.message
    private val messageResource: Int? get() = ytelActionFragmentModel?.messageResource
    private val hintIcon: Int? get() = ytelActionFragmentModel?.hintIcon
    val actionButtonClickHandler: (() -> Unit)? get() = ytelActionFragmentModel?.actionButtonClickHandler
    val additionalButtonClickHandler: (() -> Unit)? get() = ytelActionFragmentModel?.additionalButtonCompletion
}
