/*
 * Embeds the view-based AutocompleteView in Compose through AndroidView and keeps it in step with
 * an AutoCompleteModel. getView builds the view once from the model's items, loading flag, hint
 * and text, and wires typed text and item clicks back to the model. On each update pass,
 * ContentView pushes the loading flag and rebuilds the adapter only when the item count has
 * changed.
 */
package com.talrimex.mytelenor.genesys.view.compose

import android.content.Context
import android.util.Log
import android.widget.ArrayAdapter
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.localisation.roaming.RoamingLocalizationKey
import com.talrimex.mytelenor.genesys.view.compose.autocomplete.AutoCompleteModel
import com.talrimex.mytelenor.genesys.view.custom.autocomplete.AutocompleteView

class AutoCompleteTextField<T>(
    val model: AutoCompleteModel<T>,
) {
    @Composable
    fun ContentView() {
        // Remembers the item count at the last adapter build; comparing it with the list's current
        // size detects changes. For example, 0 at first composition and 5 later gives one new
        // adapter and stores 5.
        val size = remember {
            mutableIntStateOf(model.listAdapterItems.size)
        }
        // The list reference is remembered once, so updates see new items only when that same list
        // instance changes in place.
        val listItems = remember {
            model.listAdapterItems
        }

        val currentText = model.text.value

        Log.d("AAA", "currentText " + currentText.toString())

        // model.text is set from the view on every update pass, as well as by the text listener
        // attached in getView.
        AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = {
                getView(it, model)
            },
            update = { view ->
                model.text.value = view.text
                val shouldUpdate = size.intValue != listItems.size
                val isLoading = model.isContentLoading.value
                view.setLoading(isLoading)
                if (shouldUpdate) {
                    Log.d("AAA", "setAdapter init size " + size)
                    size.intValue = listItems.size
                    // A fresh ArrayAdapter replaces the old one rather than being mutated, and it
                    // is built from the list's current contents.
                    view.setAdapter(createAndGetAdapter(view.context, listItems))
                }
                Log.d("AAA", "Update the view : " + listItems.size)
            },

            )
    }


    private fun createAndGetAdapter(context: Context, listItems: List<String>): ArrayAdapter<String> =
        ArrayAdapter(context, R.layout.view_autocomplete_item_layout, listItems)

    private fun getView(
        it: Context,
        model: AutoCompleteModel<T>,
    ): AutocompleteView<T> {
        val listItems = model.listAdapterItems
        val currentText = model.text.value
        val view = AutocompleteView<T>(it)

        val adapter = createAndGetAdapter(it, listItems)

        view.setAdapter(adapter)
        view.setLoading(model.isContentLoading.value)

        view.setHintText(RoamingLocalizationKey.ROAMING_MENU_SEARCH_TEXT.localized())
        // The model's text is restored before the listeners below are attached, so this initial
        // set cannot write back through addTextChangedListener.
        view.setText(currentText, true)
        view.clearInputField()
        // Selection goes to the model with the item's position and text; handling is left to
        // AutoCompleteModel.itemSelected.
        view.setOnItemClickListener { position, text ->
            model.itemSelected(position, text)
        }
        view.addTextChangedListener {
            model.text.value = it
        }
        return view
    }
}
