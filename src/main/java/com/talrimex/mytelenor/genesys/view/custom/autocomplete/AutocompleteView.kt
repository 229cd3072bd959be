/*
 * Wraps an AutoCompleteTextView together with a clear button and a progress bar that share one
 * slot. Text and hint values pass through the localisation manager: a value it recognises as a key
 * is replaced by its translation, and any other value is kept as is. Typed edits flow through the
 * text watcher into the text property and then on to the caller's callback. setLoading switches
 * the shared slot between the clear button and the progress bar.
 */
package com.talrimex.mytelenor.genesys.view.custom.autocomplete

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.FrameLayout

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.databinding.ViewAutocompleteLayoutBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible

/**
 * Component for AutocompleteTextView with state for clear input field and progress bar
 */
class AutocompleteView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val viewBinding =
        ViewAutocompleteLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    // Stores the localised text when the value is a localisation key
    var text: String = ""
        /**
         * Private, so it changes only through setText and the text watcher; both routes resolve
         * localisation keys here before storing.
         */
        private set(value) {
            val localisationManager = DependencyFactory.localisationManager
            field = if (localisationManager.isLocalized(value)) localisationManager.getText(value) else value
        }

    /**
     * Assigns the property first so the field shows the resolved translation rather than the key;
     * filter goes to the platform setText, where false keeps the dropdown from filtering on the
     * new text.
     */
    fun setText(text: String, filter: Boolean) {
        this.text = text
        viewBinding.autocompleteTextView.setText(this.text, filter)
        viewBinding.autocompleteTextView.enoughToFilter()
    }

    /**
     * Each call adds another watcher; the callback receives the raw edited text, while the text
     * property stores its localised form.
     */
    fun addTextChangedListener(completion: (value: String) -> Unit) {
        with(viewBinding.autocompleteTextView) {
            addTextChangedListener(object :
                TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    this@AutocompleteView.text = s.toString()
                    completion(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })
        }
    }

    /**
     * Only wires the clear button; nothing is cleared until it is tapped, and the emptied field
     * then reaches every registered text watcher.
     */
    fun clearInputField() {
        viewBinding.buttonInputClear.setOnClickListener {
            viewBinding.autocompleteTextView.setText(null)
        }
    }

    fun setAdapter(adapter: ArrayAdapter<String>) {
        viewBinding.autocompleteTextView.setAdapter(adapter)
    }

    fun setHintText(text: String) {
        val localisationManager = DependencyFactory.localisationManager
        val text = if(localisationManager.isLocalized(text)) localisationManager.getText(text) else text
        viewBinding.autocompleteTextView.hint = text
    }

    /**
     * Exactly one of the two is visible at a time, so while loading the progress bar takes the
     * clear button's place.
     */
    fun setLoading(isLoading: Boolean) {
        if(isLoading) {
            viewBinding.buttonInputClear.gone()
            viewBinding.progressBarInput.visible()
        } else {
            viewBinding.buttonInputClear.visible()
            viewBinding.progressBarInput.gone()
        }
    }

    /**
     * Reads the item from the adapter at the tapped position; items that are not Strings never
     * reach the callback.
     */
    fun setOnItemClickListener(completion: (Int,String) -> Unit) {
        viewBinding.autocompleteTextView.setOnItemClickListener { parent, view, position, id ->
            val text = parent.getItemAtPosition(position)
            (text as? String)?.let {
                completion(position,it)
            }
        }
    }
}
