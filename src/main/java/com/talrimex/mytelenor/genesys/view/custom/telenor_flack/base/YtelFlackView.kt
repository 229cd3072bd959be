/*
 * Builds a card from three sources that all feed one view model: layout attributes read at
 * construction, the public setters, and a server [Flack] passed to bind. Each constructor passes
 * its attributes, or null, to the view model. setup() paints the whole card from the view model's
 * values, and the setters and bind then change single parts. Button clicks read their actions from
 * the view model only when they happen, so an action set after setup() still takes effect.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_flack.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.core.model.Flack
import com.talrimex.mytelenor.genesys.core.model.enumeration.FlackButtonAction
import com.talrimex.mytelenor.genesys.databinding.TelenorBaseFlackLayoutBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.manager.ImageManager
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener

/**
 * Card with a title, a body text, an optional image and up to two buttons. The values come from
 * the TelenorFlackView attributes through the view model, from the setters, or from a [Flack].
 */
class YtelFlackView : FrameLayout, IYtelFlackView {

    /**
     * With no primary constructor, Kotlin runs the property initializers below after super() and
     * before this body, so viewBinding and viewModel already exist when setup(null) is called.
     */
    constructor(context: Context) : super(context) {
        viewModel.setup(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewModel.setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        viewModel.setup(attrs)
    }

    /**
     * Inflated with attach set to true, so the card layout becomes this FrameLayout's only child.
     */
    val viewBinding = TelenorBaseFlackLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    val viewModel = YtelFlackViewModel(this)

    /**
     * The card, as the shared element when the flack opens a full-screen page.
     */
    val transitionView: View
        get() = viewBinding.cardViewTelenorFlackContainer

    override fun getViewContext(): Context = context

    /**
     * Called back by the view model once its values are read. Applies them to the views.
     */
    override fun setup() {
        with(viewBinding) {
            // -1 means no color was given, and the card keeps the background from its layout.
            if (viewModel.flackViewColor != -1) {
                cardViewTelenorFlackContainer.setCardBackgroundColor(viewModel.flackViewColor)
            }
            cardViewTelenorFlackContainer.radius = viewModel.flackViewCornerRadius
            cardViewTelenorFlackContainer.cardElevation = viewModel.flackViewElevation

            // -1 means no image resource, and the image view is then taken out of the layout.
            if (viewModel.imageRes != -1) {
                imageViewFlackView.setImageResource(viewModel.imageRes)
                imageViewFlackView.visible()
            } else {
                imageViewFlackView.gone()
            }

            telenorTextViewFlackViewTitle.setText(viewModel.text ?: "")
            telenorTextViewFlackViewContent.setText(viewModel.contentText ?: "")

            // A null title hides the primary button. A title, even an empty one, only sets the
            // text and leaves the visibility as it is.
            viewModel.buttonTitle?.let { telenorButtonPrimaryFlackViewAction.setText(it) }
                ?: telenorButtonPrimaryFlackViewAction.gone()
            // The actions are looked up at click time, so ones assigned later by bind or the
            // listener setters replace these without another setup().
            telenorButtonPrimaryFlackViewAction.setOnclickListener(object : YtelOnClickListener {
                override fun onClickEnabled(view: View) {
                    viewModel.buttonEnabledAction?.invoke()
                }

                override fun onClickDisabled(view: View) {
                    viewModel.buttonDisabledAction?.invoke()
                }
            })

            // The secondary button shows once it gets a title.
            telenorButtonSecondaryFlackViewAction.gone()
            telenorButtonSecondaryFlackViewAction.setOnclickListener(object : YtelOnClickListener {
                override fun onClickEnabled(view: View) {
                    viewModel.buttonSecondaryEnabledAction?.invoke()
                }

                override fun onClickDisabled(view: View) {
                    viewModel.buttonSecondaryDisabledAction?.invoke()
                }
            })
        }
    }

    /**
     * Shows a flack from the server: texts in the current language, the icon from its URL, and a
     * button that opens the link or dials the number it carries.
     */
    override fun bind(flack: Flack) {
        // Missing localized texts become empty strings. setButtonTitle still shows the button for
        // "", which is why the visibility check at the end of bind must come after it.
        setTitle(viewModel.getLocalized(flack.title) ?: "")
        setContent(viewModel.getLocalized(flack.description) ?: "")
        setButtonTitle(viewModel.getLocalized(flack.buttonTitle) ?: "")

        // A null icon hides the image view. Otherwise the view is shown first and the image is
        // then loaded from the URL.
        flack.icon?.let {
            viewBinding.imageViewFlackView.visible()
            ImageManager.load(context, it, viewBinding.imageViewFlackView)
        } ?: viewBinding.imageViewFlackView.gone()

        val target = viewModel.getLocalized(flack.button)
        // A null target also sets the action to null, which drops any listener set before bind.
        viewModel.buttonEnabledAction = target?.let {
            {
                // For CALL, a target of 123 becomes tel:123 and opens the dialer without placing
                // the call. Any other action opens the target as a URI with ACTION_VIEW.
                val intent = when (flack.action) {
                    FlackButtonAction.CALL -> Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it"))
                    else -> Intent(Intent.ACTION_VIEW, Uri.parse(it))
                }
                // The view's context need not be an Activity, and starting an activity from a
                // context that is not one requires FLAG_ACTIVITY_NEW_TASK.
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
        // Hides the button that setButtonTitle just showed when it has no text or no target to
        // open.
        if (viewModel.getLocalized(flack.buttonTitle).isNullOrEmpty() || target == null) {
            viewBinding.telenorButtonPrimaryFlackViewAction.gone()
        }
    }

    /**
     * Resolves the resource id to a string first, so the view model stores text and not an id.
     */
    override fun setTitle(title: Int) {
        setTitle(context.getString(title))
    }

    override fun setTitle(title: String) {
        // The title is kept in the view model too, so a later setup() writes the same title again.
        viewModel.text = title
        viewBinding.telenorTextViewFlackViewTitle.setText(viewModel.text ?: "")
    }

    override fun setContent(content: Int) {
        setContent(context.getString(content))
    }

    override fun setContent(content: String) {
        viewModel.contentText = content
        viewBinding.telenorTextViewFlackViewContent.setText(viewModel.contentText ?: "")
    }

    override fun setButtonTitle(title: Int) {
        setButtonTitle(context.getString(title))
    }

    override fun setButtonTitle(title: String) {
        viewModel.buttonTitle = title
        viewBinding.telenorButtonPrimaryFlackViewAction.setText(viewModel.buttonTitle ?: "")
        viewBinding.telenorButtonPrimaryFlackViewAction.visible()
    }

    override fun setButtonSecondaryTitle(title: Int) {
        setButtonSecondaryTitle(context.getString(title))
    }

    /**
     * This title is written only to the view, and setup() hides the secondary button every time it
     * runs. A setup() after this call therefore hides the button again.
     */
    override fun setButtonSecondaryTitle(title: String) {
        viewBinding.telenorButtonSecondaryFlackViewAction.setText(title)
        viewBinding.telenorButtonSecondaryFlackViewAction.visible()
    }

    /**
     * Replaces only the enabled-click action. A click on a disabled button still runs
     * buttonDisabledAction.
     */
    fun setOnButtonClickListener(listener: () -> Unit) {
        viewModel.buttonEnabledAction = listener
    }

    fun setOnButtonSecondaryClickListener(listener: () -> Unit) {
        viewModel.buttonSecondaryEnabledAction = listener
    }
}
