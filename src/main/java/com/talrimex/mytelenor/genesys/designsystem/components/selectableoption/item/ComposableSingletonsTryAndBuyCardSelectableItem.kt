/*
 * Holds three composable lambdas, each built once as a field of this object and used around
 * TryAndBuyCardSelectableItem. One emits no UI and only records trace events. Another draws padded
 * "Some Content" heading text. The third lays out a Column holding a TryAndBuyCardSelectableItem
 * whose selection lives in remembered state and flips on each click. The third passes the second
 * as the card's content, so the card body is always that same shared lambda instance. All three
 * use the same skip check and paired trace start and end.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$TryAndBuyCardSelectableItemKt` {
    /**
     * The body holds only the trace calls, so running this lambda adds nothing to the composition.
     */
    val `lambda$-1777318223`: (Composer, Int) -> Unit =
        composableLambdaInstance(-1777318223, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1777318223,
                        changed,
                        -1,
                        "com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.item.ComposableSingletons\$TryAndBuyCardSelectableItemKt.lambda\$-1777318223.<anonymous> (TryAndBuyCardSelectableItem.kt:39)",
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    val `lambda$502038269`: (Composer, Int) -> Unit =
        composableLambdaInstance(502038269, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        502038269,
                        changed,
                        -1,
                        "com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.item.ComposableSingletons\$TryAndBuyCardSelectableItemKt.lambda\$502038269.<anonymous> (TryAndBuyCardSelectableItem.kt:128)",
                    )
                }
                // fillMaxWidth comes before padding, so the text is inset by the dp16 spacing
                // value on every side inside the full available width.
                val modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(YettelTheme.dimensions.spacing.dp16)
                Text(
                    text = "Some Content",
                    textStyle = YettelTheme.typography.heading4,
                    modifier = modifier,
                    color = YettelTheme.colors.text.default,
                    0,
                    0,
                    0,
                    null,
                    false,
                    composer,
                    6,
                    496,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    val `lambda$774611174`: (Composer, Int) -> Unit =
        composableLambdaInstance(774611174, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        774611174,
                        changed,
                        -1,
                        "com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.item.ComposableSingletons\$TryAndBuyCardSelectableItemKt.lambda\$774611174.<anonymous> (TryAndBuyCardSelectableItem.kt:114)",
                    )
                }
                // fillMaxSize followed by padding gives the column all the available space, inset
                // by dp16. Children stack from the top along the start edge.
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(YettelTheme.dimensions.spacing.dp16),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // remember keeps the same MutableState across recompositions, starting as true
                    // on first composition. Without it, every recomposition would reset the
                    // selection to true and clicks would seem to do nothing.
                    val selected = remember { mutableStateOf(value = true) }
                    // Reading selected.value here ties this composition to the state, so each
                    // click that flips it recomposes the card with the new isSelected. For
                    // example, the first click goes true to false and the second goes back to
                    // true.
                    TryAndBuyCardSelectableItem(
                        modifier = Modifier.fillMaxWidth(),
                        isSelected = selected.value,
                        title = "30 days free trial",
                        null,
                        onClick = { selected.value = !selected.value },
                        content = `ComposableSingletons$TryAndBuyCardSelectableItemKt`.`lambda$502038269`,
                        composer,
                        221574,
                        8,
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit
}
