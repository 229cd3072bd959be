/*
 * Deprecated button that inflates a card-based layout and keeps its title, enabled flag, click
 * listener, theme and state in a YtelButtonViewModel. Every constructor inflates the binding
 * before it creates the model and calls its setup. The enabled flag lives in the model, not in the
 * View, so taps always arrive and are sent to the listener's enabled or disabled callback. update
 * draws one ButtonState from the theme: text appearance and color, card color and elevation, an
 * optional overlay drawable, a leading icon and a pill-shaped corner radius.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.talrimex.mytelenor.genesys.databinding.ViewTelenorButtonLayoutBinding
import com.talrimex.mytelenor.genesys.extension.getDrawable
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.toPix
import com.talrimex.mytelenor.genesys.extension.visible

@Deprecated(
    message =
        "TelenorButton - Use com.talrimex.mytelenor.genesys.base.customview.AppButton instead"
)
class YtelButton : FrameLayout, IYtelButton {

    val viewBinding: ViewTelenorButtonLayoutBinding
    lateinit var viewModel: YtelButtonViewModel

    /**
     * After each global layout the radius is set to half the card's height, so a 48 px tall card
     * gets a 24 px radius and fully rounded ends. It is a field so the same instance can be
     * removed before it is added again.
     */
    private val radiusLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val height = this.viewBinding.cardViewTelenorButtonContainer.height
        this.viewBinding.cardViewTelenorButtonContainer.radius = height / 2.0f
    }

    /** The title as a property, for callers that write `button.text = ...`. */
    var text: String?
        @JvmName("getTitleText") get() = viewModel.text
        /**
         * Assigning null stores an empty title.
         */
        @JvmName("setTitleText") set(value) = setText(value ?: "")

    constructor(context: Context) : super(context) {
        this.viewBinding = ViewTelenorButtonLayoutBinding.inflate(LayoutInflater.from(this.context), this, true)
        // A button created from code has no XML attributes, so setup gets null here.
        this.viewModel = YtelButtonViewModel(this)
        this.viewModel.setup(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.viewBinding = ViewTelenorButtonLayoutBinding.inflate(LayoutInflater.from(this.context), this, true)
        this.viewModel = YtelButtonViewModel(this)
        this.viewModel.setup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        this.viewBinding = ViewTelenorButtonLayoutBinding.inflate(LayoutInflater.from(this.context), this, true)
        this.viewModel = YtelButtonViewModel(this)
        this.viewModel.setup(context, attrs)
    }

    /**
     * Resolves a color resource ID to a color int using this view's context.
     */
    fun getColor(color: Int): Int {
        return ContextCompat.getColor(this.context, color)
    }

    fun clicked(enabled: Boolean) {
        return
    }

    override fun isEnabled(): Boolean {
        return this.viewModel.buttonEnabled
    }

    /**
     * Stores the flag in the view model; the View itself stays enabled so taps still reach the
     * click handler.
     */
    override fun setEnabled(enabled: Boolean) {
        this.viewModel.buttonEnabled = enabled
        super.setEnabled(true)
    }

    /**
     * The click lambda reads viewModel.onClickListener at tap time, so a listener assigned to the
     * model later receives the callbacks.
     */
    override fun setOnclickListener(onClickListener: YtelOnClickListener) {
        this.viewModel.onClickListener = onClickListener
        this.setOnClickListener {
            if (this.viewModel.buttonEnabled) {
                this.viewModel.onClickListener?.onClickEnabled(it)
            } else if (!this.viewModel.buttonEnabled) {
                this.viewModel.onClickListener?.onClickDisabled(it)
            }
        }
    }

    fun setButtonBackgroundColor(color: Int) {
        this.viewBinding.cardViewTelenorButtonContainer.setCardBackgroundColor(
                ContextCompat.getColor(this.context, color)
        )
    }

    fun setButtonBackgroundDrawable(backgroundDrawable: Int) {
        this.viewBinding.viewTelenorButtonDrawableLayer.setBackgroundDrawable(
                this.getDrawable(backgroundDrawable)
        )
    }

    override fun setText(text: String) {
        this.viewModel.text = text
        // Both setText overloads keep the model's text and the TextView in step, so a later update
        // draws the same title.
        this.viewBinding.textViewTelenorButtonTitle.text = this.viewModel.text
    }

    override fun setText(textResource: Int) {
        this.viewModel.text = this.resources.getString(textResource)
        this.viewBinding.textViewTelenorButtonTitle.text = this.viewModel.text
    }

    override fun setup() {
        // Redraws using the state already stored in the model.
        this.update(this.viewModel.state)
    }

    override fun updateColorState(buttonState: ButtonState) {
        // Only redraws; the given state is not stored in the model, so a later setup draws the
        // model's own state.
        this.update(buttonState)
    }

    override fun update(buttonState: ButtonState) {

        // Text appearance is applied first because it can carry its own text color, which the
        // explicit color set next then overrides.
        this.viewModel.buttonTheme.resourceIdTextAppearance?.let {
            TextViewCompat.setTextAppearance(this.viewBinding.textViewTelenorButtonTitle, it)
        }

        val textColor = this.viewModel.buttonTheme.getTextColor(buttonState)
        this.viewBinding.textViewTelenorButtonTitle.setTextColor(textColor)

        this.viewBinding.textViewTelenorButtonTitle.text = this.viewModel.text

        val backgroundColor = this.viewModel.buttonTheme.getBackgroundColor(buttonState)
        this.viewBinding.cardViewTelenorButtonContainer.setCardBackgroundColor(backgroundColor)

        // A transparent card gets zero elevation, so no shadow is drawn around an invisible
        // background.
        if(backgroundColor == ContextCompat.getColor(this.context,android.R.color.transparent)) {
            this.viewBinding.cardViewTelenorButtonContainer.elevation = 0.0f
            this.viewBinding.cardViewTelenorButtonContainer.cardElevation = 0.0f
        }

        // Removing before adding keeps repeated update calls from registering the radius listener
        // more than once.
        this.viewTreeObserver.removeOnGlobalLayoutListener(radiusLayoutListener)
        this.viewTreeObserver.addOnGlobalLayoutListener(radiusLayoutListener)

        // A theme drawable for this state is shown on the overlay layer; with none, the layer is
        // gone and the card color shows through.
        this.viewModel.buttonTheme.getBackgroundDrawable(buttonState)?.let { background ->
            //set other background:
            this.viewBinding.viewTelenorButtonDrawableLayer.visible()
            this.viewBinding.viewTelenorButtonDrawableLayer.setBackgroundDrawable(background)
        } ?: kotlin.run {
            this.viewBinding.viewTelenorButtonDrawableLayer.gone()
        }

        val drawableStart = this.viewModel.buttonTheme.drawableEnd

        // The icon goes at the start of the title with a gap of 6 passed through toPix; when it is
        // null, any compound drawables set earlier stay in place.
        if (drawableStart != null) {

            this.viewBinding.textViewTelenorButtonTitle?.setCompoundDrawablesWithIntrinsicBounds(
                drawableStart, null, null, null
            )
            this.viewBinding.textViewTelenorButtonTitle?.compoundDrawablePadding =
                6.toPix(context)

        }

    }

    fun updateStyle() {

    }
}

