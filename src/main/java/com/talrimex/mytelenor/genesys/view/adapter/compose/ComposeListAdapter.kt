/*
 * Renders a list of ComposeListItemModel entries into a LazyListScope, choosing each row's UI at
 * runtime by reflection. provideItems adds one item per model plus optional dividers, and ItemView
 * derives a view class name from the wrapped model's class, creates that class and calls its
 * content method. Model classes and view classes therefore have to stay paired by name.
 */
package com.talrimex.mytelenor.genesys.view.adapter.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.model.compose.ComposeListItemModel
import java.lang.reflect.Method

class ComposeListAdapter {
    companion object {
        const val PACKAGE_NAME = "com.talrimex.mytelenor.genesys.view.compose."
        const val COMPOSE_ITEM_NAME_POSTFIX = "ComposeView"
        const val COMPOSE_ITEM_METHOD_NAME = "ItemContentView"
    }

    // Looks up the "<ModelClass>ComposeView" class by naming convention and calls its
    // composable content method reflectively, passing the current composer along.
    @Composable
    private fun ItemView(model: ComposeListItemModel, clickHandler: ((type: Any?) -> Unit)?) {
        // For a wrapped model of class Offer this gives OfferComposeView, which is resolved under
        // PACKAGE_NAME.
        val composableName = "${model.model::class.java.simpleName}$COMPOSE_ITEM_NAME_POSTFIX"
        val composablePackage = "${PACKAGE_NAME}$composableName"

        // A missing class is logged and becomes null, so that row renders nothing instead of
        // crashing.
        val classType: Class<*>? = try {
            Class.forName(composablePackage)

        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        classType?.let { composable ->
            var xMethod: Method? = null
            // The view class needs a public no-arg constructor.
            val composableClassObject = composable.newInstance()
            composable.methods.also { methods ->
                for (method in methods) {
                    if (method.name == COMPOSE_ITEM_METHOD_NAME) {
                        xMethod = method
                        break
                    }
                }
            }
            xMethod?.apply {
                isAccessible = true
                // The target method must take the model, the handler, a Composer and an Int, in
                // that order.
                invoke(composableClassObject, model.model, clickHandler, currentComposer, 0)
            }
        }
    }

    fun provideItems(
        lazyListScope: LazyListScope,
        listItems: SnapshotStateList<ComposeListItemModel>,
        itemClickHandler: ((type: Any?) -> Unit)?,
        colorDivider: Color? = null
    ) {
        lazyListScope.itemsIndexed(listItems) { index, model ->
            ItemView(model, itemClickHandler)
            colorDivider?.let {
                // Dividers go only between rows: with three items they follow indices 0 and 1 but
                // never the last one.
                if (index < listItems.lastIndex) {
                    Divider(color = colorDivider, thickness = 1.dp)
                }
            }
        }
    }
}
