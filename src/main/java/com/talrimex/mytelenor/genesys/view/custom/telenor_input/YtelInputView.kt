/*
 * A composite input field built on FrameLayout, made of a label, an edit field, a clear button, a
 * tip line and an error line, with setters that switch their text and visibility. Each constructor
 * calls setup, which reads XML attributes once and wires the focus and clear listeners. By then
 * the layout is already inflated by the binding property. The error and tip setters share the tip
 * view: an error hides the tip, and clearing the error brings the tip back only if it has text.
 * Callers set input type, length, IME action and text watching after construction.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_input

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.autofill.AutofillManager
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.databinding.ViewYtelInputViewLayoutBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.extension.visibleOrGone
import androidx.core.content.ContextCompat

class YtelInputView : FrameLayout {

    /**
     * Property initializers run after the super call and before any secondary constructor body, so
     * the binding exists when setup runs.
     */
    val viewBinding: ViewYtelInputViewLayoutBinding = ViewYtelInputViewLayoutBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * An empty string still shows the error view and hides the tip, but leaves isSelected false
     * because selection follows non-emptiness. For example, error = "" gives a visible but blank
     * error and an unselected view.
     */
    var error: String? = null
        set(value) {
            field = value
            if (value != null) {
                viewBinding.textViewInputError.setText(value)
                viewBinding.textViewInputError.visible()
                viewBinding.textViewInputTip.gone()
            } else {
                viewBinding.textViewInputError.gone()
                if(!viewBinding.textViewInputTip.text.isNullOrEmpty())
                    viewBinding.textViewInputTip.visible()
            }
            isSelected = !value.isNullOrEmpty()
        }

    /**
     * Uses the value as the hint verbatim; null keeps the current hint.
     */
    var hintNew: String? = null
        set(value) {
            field = value
            if (value != null) {
                viewBinding.editTextInputValue.hint = value
            }
        }

    /**
     * Treats the value as a key for the localisation manager rather than as display text; null
     * keeps the current hint.
     */
    var hint: String? = null
        set(value) {
            field = value
            if (value != null) {
                viewBinding.editTextInputValue.hint = DependencyFactory.localisationManager.getText(value)
            }
        }

    /**
     * Unlike tip and the hints, null here actively hides the label view.
     */
    var label: String? = null
        set(value) {
            field = value
            viewBinding.textViewInputLabel.visibleOrGone(value != null)
            if (value != null) {
                viewBinding.textViewInputLabel.setText(value)
            }
        }

    /**
     * Null leaves the previous tip text and visibility untouched. Setting a tip while an error is
     * shown makes both visible.
     */
    var tip: String? = null
        set(value) {
            field = value
            if (value != null) {
                viewBinding.textViewInputTip.setText(value)
                viewBinding.textViewInputTip.visible()
            }
        }

    /**
     * Writes to the same view as tip, so whichever of the two is set last is shown.
     */
    var tipSpanned: Spanned? = null
        set(value) {
            field = value
            if (value != null) {
                viewBinding.textViewInputTip.setText(value)
                viewBinding.textViewInputTip.visible()
            }
        }

    /**
     * Holds the last value given to setTextValue; until the posted setText runs, it can differ
     * from what getTextValue returns.
     */
    private var textValue: String? = null

    constructor(context: Context) : super(context) {
        this.setup(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {

        viewBinding.textViewInputLabel.setTextColor(ContextCompat.getColor(context, R.color.balancesAndQuotasTextColor))

        if (attrs != null) {
            // Indices refer to the attributes of R.styleable.TelenorInputView
            context.obtainStyledAttributes(attrs, R.styleable.TelenorInputView).apply {
                this@YtelInputView.label = this.getString(3)
                this@YtelInputView.hint = this.getString(2)

                // Written straight to the field rather than through setTextValue, so the default
                // is present right after construction.
                val defaultValue = this.getString(5)
                if (defaultValue != null) {
                    viewBinding.editTextInputValue.setText(defaultValue)
                }

                this@YtelInputView.tip = this.getString(4)

                // A missing drawable resource is logged and replaced with null, so the other
                // drawable is still applied.
                val startDrawable = try {
                    this.getDrawable(1)
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                    null
                }
                val endDrawable = try {
                    this.getDrawable(0)
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                    null
                }

                viewBinding.editTextInputValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    startDrawable, null, endDrawable, null
                )
                // Recycling must come after every attribute read in this block.
                recycle()
            }
        }

        // Shows the clear button only while the field is focused and non-empty. A view keeps a
        // single focus listener, so setupForAutofill replaces this one.
        viewBinding.editTextInputValue.setOnFocusChangeListener { view, hasFocus ->
            viewBinding.buttonInputClear
                .visibleOrGone(hasFocus && this.getTextValue().isNullOrEmpty().not())
        }
        viewBinding.buttonInputClear.setOnClickListener {
            // Goes through setTextValue, so the field empties on the next message-loop pass, not
            // right away.
            this.setTextValue(null)
        }
    }

    private fun setupForAutofill(inputType: Int) {
        viewBinding.editTextInputValue.setOnFocusChangeListener { _, focused ->
            if (focused) {
                viewBinding.editTextInputValue.context
                    .getSystemService(AutofillManager::class.java)?.requestAutofill(viewBinding.editTextInputValue)
            }
        }
        // Any type other than the email variation gets the password hint.
        viewBinding.editTextInputValue.setAutofillHints(
            if (inputType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) "emailAddress" else "password"
        )
    }

    fun getTextValue(): String? = viewBinding.editTextInputValue.text?.toString()
    fun hideKeyboard() = Util.hideKeyboard(context, viewBinding.editTextInputValue)

    fun setClearButtonVisibility(visible: Boolean) {
        // Showing also requires focus; hiding works at any time.
        viewBinding.buttonInputClear.visibleOrGone(visible && viewBinding.editTextInputValue.isFocused)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // FrameLayout does not pass the enabled state to its children, so the field is set
        // explicitly.
        viewBinding.editTextInputValue.isEnabled = enabled
    }

    fun setImeAction(imeAction: Int, action: () -> Unit) {
        viewBinding.editTextInputValue.apply {
            this.imeOptions = imeAction
            this.setOnEditorActionListener { _, actionId, _ ->
                (actionId == imeAction).also {
                    if (it) {
                        action()
                    }
                }
            }
        }
    }

    fun setInputClickListener(onClickListener: View.OnClickListener) {
        viewBinding.editTextInputValue.setOnClickListener(onClickListener)
    }

    /**
     * Leaves the field enabled, so a listener from setInputClickListener still gets clicks while
     * typing is blocked.
     */
    fun setInputEnabled(enabled: Boolean) {
        viewBinding.editTextInputValue.isFocusable = enabled
        viewBinding.editTextInputValue.isCursorVisible = enabled
    }

    fun setInputLength(inputLength: Int) {
        // Replaces the whole filter array, dropping any filters set earlier; setMaxInputLength
        // does the same, and the last call wins.
        viewBinding.editTextInputValue.filters = arrayOf(InputFilter.LengthFilter(inputLength))
    }

    fun setInputType(inputType: Int) {
        viewBinding.editTextInputValue.setInputType(inputType)

        // Only exact values match. TYPE_TEXT_VARIATION_PASSWORD alone (0x80) enables autofill and
        // masking, but combined with TYPE_CLASS_TEXT (0x81) it matches neither branch. Masking is
        // never removed by a later call.
        if (inputType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS || inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD)  {
            setupForAutofill(inputType)
        }

        if (inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD || inputType == InputType.TYPE_NUMBER_VARIATION_PASSWORD) {
            viewBinding.editTextInputValue.transformationMethod = PasswordTransformationMethod()
        }
    }

    fun setInputValidator(completion: (String) -> Unit) {
        // Each call adds another watcher, and completion receives the full current text on every
        // change.
        viewBinding.editTextInputValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int,
                                           count: Int, after: Int
            ) {
            }
            override fun onTextChanged(charSequence: CharSequence?, start: Int,
                                       before: Int, count: Int) {
                completion(charSequence.toString())
            }
            override fun afterTextChanged(editable: Editable?) {
                // Shows the clear button whenever there is text, whether or not the field has
                // focus.
                viewBinding.buttonInputClear.visibleOrGone(editable.isNullOrEmpty().not())
            }
        })
    }

    fun setMaxInputLength(maxLength: Int) {
        viewBinding.editTextInputValue.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Passes the selected state (driven by error) down to the field, so its state-based
        // styling can react.
        viewBinding.editTextInputValue.isSelected = selected
    }

    fun setTextValue(value: String?) {
        this.textValue = value
        // Because the write is posted, calling getTextValue right after this still returns the old
        // text.
        viewBinding.editTextInputValue.post {
            viewBinding.editTextInputValue.setText(value)
        }
    }

    fun showKeyboard() {
        Util.showKeyboard(context)
    }
}
