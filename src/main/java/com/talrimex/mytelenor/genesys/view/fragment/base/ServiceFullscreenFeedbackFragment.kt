/*
 * Shows a full-screen dialog with an optional image, a title, a message and up to two buttons, all
 * passed in through the constructor. onCreateView inflates the layout and keeps the binding.
 * onViewCreated then runs the inflate-complete callback, fills the image and texts, and sets up
 * the rate and cancel buttons. Each button is hidden first and shown only when its title is
 * non-empty. A click dismisses the dialog before running its action, and onDismiss passes the
 * event on to the supplied listener after the base dismissal.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.databinding.ViewSocv2FeedbackScreenFinalBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.manager.ImageManager
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener

open class ServiceFullscreenFeedbackFragment(
    private val image: Int?,
    private val imageUrl: String?,
    private val title: String?,
    private val message: String?,
    private val buttonRateTitle: String?,
    private val buttonRateAction: (() -> Unit)?,
    private val buttonCancelTitle: String?,
    private val buttonCancelAction: (() -> Unit)?,
    private val onDismissListener: DialogInterface.OnDismissListener?,
    private val onInflateCompleteListener: (() -> Unit)?
) : BaseDialogFragment() {

    // Used when the system re-creates the dialog. Texts and actions are not kept, so none are shown.
    constructor() : this(null, null, null, null, null, null, null, null, null, null)

    override val dialogStyle: Int = R.style.FullScreenDialogStyle

    /**
     * Set in onCreateView and null before that, so every access below uses safe calls.
     */
    private var binding: ViewSocv2FeedbackScreenFinalBinding? = null

    /**
     * A null or empty title, such as "", leaves the button gone with no listener. Otherwise a
     * click requests dismissal (allowing state loss) and only then runs buttonCancelAction.
     */
    private fun setCancelButton() {
        binding?.buttonCancel.gone()
        if (buttonCancelTitle == null || buttonCancelTitle.isEmpty()) return
        binding?.buttonCancel?.visible()
        binding?.buttonCancel?.setText(buttonCancelTitle)
        binding?.buttonCancel?.setOnclickListener(object : YtelOnClickListener {
            override fun onClickDisabled(view: View) {}
            override fun onClickEnabled(view: View) {
                dismissAllowingStateLoss()
                buttonCancelAction?.invoke()
            }
        })

    }

    /**
     * Follows the same pattern as setCancelButton, using the rate title and buttonRateAction.
     */
    private fun setRateButton() {
        binding?.buttonRate.gone()
        if (buttonRateTitle == null || buttonRateTitle.isEmpty()) return
        binding?.buttonRate?.visible()
        binding?.buttonRate?.setText(buttonRateTitle)
        binding?.buttonRate?.setOnclickListener(object : YtelOnClickListener {
            override fun onClickDisabled(view: View) {}
            override fun onClickEnabled(view: View) {
                dismissAllowingStateLoss()
                buttonRateAction?.invoke()
            }
        })
    }

    /**
     * The resource image is set first. If a URL is also given, ImageManager then loads it into the
     * same view, so with both present the URL image is requested over the resource.
     */
    private fun setupImage() {
        binding?.imageViewPlaceholderViewIcon?.apply {
            image?.let {
                setImageResource(image)
            }
            imageUrl?.let {
                ImageManager.load(context, it, this)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.view_socv2_feedback_screen_final, container, false)
        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The external listener is told only after the base dismissal has run.
        onDismissListener?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before any content is filled in, so the callback sees the inflated layout
        // still showing its default content.
        onInflateCompleteListener?.invoke()
        setupImage()
        // A null title or message leaves the text view empty.
        binding?.textViewYettelFeedbackScreenTitle?.text = title
        binding?.textViewYettelFeedbackScreenMessage?.text = message
        setRateButton()
        setCancelButton()
    }
}
