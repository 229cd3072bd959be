/*
 * Builds a button's theme, text and enabled state from XML attributes and pushes state changes to
 * an IYtelButton. setup reads the YettelTextView styleable, which creates the theme, then the
 * LoadingButton styleable, which edits it. With no attributes it builds a default theme from
 * colour resources instead. It calls ytelButton.setup() only after that. State changes reach the
 * button only once the theme exists, and buttonTheme throws before setup.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_button

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.model.YtelButtonTheme

class YtelButtonViewModel(private val ytelButton: IYtelButton) : ViewModel() {
    /**
     * The value is stored first. If it starts with "loc:", it is replaced by the localised text
     * for the whole key, prefix included. Null is stored as is.
     */
    var text: String? = null
        set(value) {
            field = value
            field?.let { text ->
                if (text.startsWith("loc:")) {
                    field = DependencyFactory.localisationManager.getText(text)
                }
            }
        }
    private lateinit var theme: YtelButtonTheme
    /**
     * Every assignment calls updateColorState, even when the value is unchanged.
     */
    var state: ButtonState = ButtonState.ACTIVE
        set(value) {
            field = value
            updateColorState()
        }
    /**
     * The getter ignores the backing field and reads state. So DEFAULT and INACTIVE both read as
     * false, and only ACTIVE reads as true.
     */
    var buttonEnabled: Boolean = true
        get() = state == ButtonState.ACTIVE
        set(value) {
            field = value
            state = if (field) ButtonState.ACTIVE else ButtonState.INACTIVE
        }
    var onClickListener: YtelOnClickListener? = null

    /**
     * Reading this before setup throws UninitializedPropertyAccessException.
     */
    val buttonTheme: YtelButtonTheme
        get() = theme

    /**
     * The order matters. processTextAttributes creates the theme that processContentAttributes
     * then changes, so swapping them would throw. It also lets yettel_text take priority over
     * loading_btn_text.
     */
    private fun processAttributes(context: Context, attrs: AttributeSet) {
        processTextAttributes(context, attrs)
        processContentAttributes(context, attrs)
    }

    private fun processContentAttributes(context: Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton) //Content
        theme.apply {
            paddingHorizontal = a.getDimensionPixelSize(R.styleable.LoadingButton_loading_btn_padding_horizontal, 0)
            paddingVertical = a.getDimensionPixelSize(R.styleable.LoadingButton_loading_btn_padding_vertical, 0)
        }

        // loading_btn_text is used only when yettel_text left text null or empty. For example, if
        // yettel_text is absent and loading_btn_text is "loc:x", the lookup for "loc:x" is stored.
        a.getString(R.styleable.LoadingButton_loading_btn_text)?.let { str ->
            if (text.isNullOrEmpty()) {
                text = str
            }
        }
        // A missing ripple colour becomes 0, which is fully transparent.
        theme.rippleColor = a.getColor(R.styleable.LoadingButton_loading_btn_ripple_color, 0)
        val defaultProgressActiveColor = ContextCompat.getColor(context, R.color.light_button_color)
        theme.progressBarActiveColor = a.getColor(R.styleable.LoadingButton_loading_btn_progress_color, defaultProgressActiveColor)
        a.recycle()
    }

    private fun processTextAttributes(context: Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.YettelTextView)
        // -1 when font_weight is absent. It is passed through to the theme as the typeface mode.
        val typeFaceMode = a.getResourceId(R.styleable.YettelTextView_font_weight, -1)

        // This always assigns, so a missing attribute sets text to null.
        text = a.getString(R.styleable.YettelTextView_yettel_text)

        val radius = a.getDimension(
            R.styleable.YettelTextView_corner_radius,
            a.resources.getDimension(R.dimen.telenor_button_corner_radius)
        )
        val textColor = a.getColor(
            R.styleable.YettelTextView_text_color,
            ContextCompat.getColor(context, R.color.white)
        )
        val defaultTextDisabledColor = ContextCompat.getColor(context, R.color.white)
        val textDisabledColor = a.getColor(R.styleable.YettelTextView_text_color_disabled, defaultTextDisabledColor)
        val colorFrom = ContextCompat.getColor(context, R.color.telenor_blue)
        val colorActive = a.getColor(R.styleable.YettelTextView_color_active, colorFrom)
        val colorPressed = ContextCompat.getColor(context, R.color.telenor_blue)
        val outlineColor = a.getColor(R.styleable.YettelTextView_outline_color, colorPressed)
        val colorDebug = ContextCompat.getColor(context, R.color.telenor_blue)
        a.getColor(R.styleable.YettelTextView_color_debug, colorDebug)

        val stroke = a.getColor(R.styleable.YettelTextView_stroke, ContextCompat.getColor(context, R.color.colorNavy))
        // During the first setup the theme is not yet set, so these state assignments change state
        // without calling ytelButton.updateColorState.
        buttonEnabled = a.getBoolean(R.styleable.YettelTextView_buttonEnabled, true)
        state = if (buttonEnabled) ButtonState.ACTIVE else ButtonState.INACTIVE
        // Both drawables fall back to background_button_navy_primary when their attributes are
        // missing.
        val backgroundDrawable =
            ContextCompat.getDrawable(context, a.getResourceId(R.styleable.YettelTextView_background, R.drawable.background_button_navy_primary))
        val disabledBackgroundDrawable =
            ContextCompat.getDrawable(context, a.getResourceId(R.styleable.YettelTextView_background_disabled, R.drawable.background_button_navy_primary))

        try {
            val drawableColorStateList = a.getDrawable(R.styleable.YettelTextView_ytel_color_state_list)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }

        try {
            val drawableColorStateListDisabled = a.getDrawable(R.styleable.YettelTextView_ytel_color_state_list_disabled)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }

        // Debug mode is off unless the attribute sets it.
        val enableDebugMode = a.getBoolean(R.styleable.YettelTextView_ytel_debug_mode, false)

        // Arguments are positional. textColor fills both the fifth and eleventh slots, so
        // reordering YtelButtonTheme's parameters would silently move colours.
        theme =
            YtelButtonTheme(
                backgroundDrawable,
                disabledBackgroundDrawable,
                colorActive,
                outlineColor,
                textColor,
                textDisabledColor,
                null,
                null,
                null,
                typeFaceMode,
                textColor,
                null,
                enableDebugMode
            )
        a.recycle()
    }

    private fun updateColorState() {
        // Before setup creates the theme, a new state is kept but not forwarded to the button.
        if (this::theme.isInitialized) {
            ytelButton.updateColorState(state)
        }
    }

    /**
     * The theme, text and state are all in place before ytelButton.setup() runs at the end, so the
     * button sees their final values.
     */
    fun setup(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            processAttributes(context, attrs)
        } else {
            // With no attributes, text stays null and state stays ACTIVE. The theme has no
            // drawables, uses colour resources, and turns debug off.
            theme = YtelButtonTheme(
                null,
                null,
                ContextCompat.getColor(context, R.color.colorPrimaryDark),
                ContextCompat.getColor(context, R.color.colorButtonDisabled),
                ContextCompat.getColor(context, R.color.colorOnPrimaryButtonEnabled),
                ContextCompat.getColor(context, R.color.colorOnPrimaryButtonDisabled),
                null,
                null,
                null,
                null,
                ContextCompat.getColor(context, R.color.colorOnPrimaryButtonEnabled),
                null,
                false
            )
        }
        ytelButton.setup()
    }
}
