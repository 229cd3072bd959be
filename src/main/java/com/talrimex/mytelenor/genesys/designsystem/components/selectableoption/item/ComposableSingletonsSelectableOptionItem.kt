/*
 * Holds four composable lambdas, each created once when the object is first accessed and kept as a
 * field so every use gets the same instance. Each one draws a single SelectableOptionItem built
 * from previewConfig: a radio-button variant, a checked checkmark variant, an avatar variant, and
 * previewConfig left as it is. All four follow the same order. They decide from the changed flags
 * whether to run or skip, open a trace section if tracing is active, build the config, fetch or
 * store a no-op click handler in the composer's slot, call SelectableOptionItem and close the
 * trace section. They share no mutable state, since previewConfig is only read and copied.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.item

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.SelectableOptionType

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$SelectableOptionItemKt` {
    /**
     * The key passed to composableLambdaInstance is the same number used as this lambda's trace
     * key below, so trace output can be matched to this instance.
     */
    val `lambda$-1154626852`: (Composer, Int) -> Unit =
        composableLambdaInstance(-1154626852, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // traceEventStart is only called while a trace is being recorded, and it is
                // matched by the guarded traceEventEnd after the item call, so the two checks must
                // stay paired.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1154626852,
                        changed,
                        -1,
                        "com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.item.ComposableSingletons\$SelectableOptionItemKt.lambda\$-1154626852.<anonymous> (SelectableOptionItem.kt:159)",
                    )
                }
                // copy keeps every other previewConfig field and switches only the type to
                // RADIO_BUTTON, so the other variants still read previewConfig unaltered.
                val config = previewConfig.copy(type = SelectableOptionType.RADIO_BUTTON)
                // The click handler is remembered so the same instance is reused across recompositions
                var onClick = composer.rememberedValue()
                // rememberedValue gives back Composer.Empty only while nothing is stored in this
                // slot, i.e. on first composition. Later passes get the stored lambda.
                if (onClick === Composer.Empty) {
                    onClick = {}
                    composer.updateRememberedValue(onClick)
                }
                // rememberedValue is typed as Any?, so the cast is needed. It holds because only a
                // () -> Unit is ever written to this slot.
                @Suppress("UNCHECKED_CAST")
                SelectableOptionItem(
                    config = config,
                    onClick = onClick as () -> Unit,
                    modifier = null,
                    composer,
                    48,
                    4,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When skipping, the composer moves past everything this group emitted last time,
                // so the previously drawn item stays as it was.
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    val `lambda$2070305956`: (Composer, Int) -> Unit =
        composableLambdaInstance(2070305956, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        2070305956,
                        changed,
                        -1,
                        "com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.item.ComposableSingletons\$SelectableOptionItemKt.lambda\$2070305956.<anonymous> (SelectableOptionItem.kt:173)",
                    )
                }
                // This is the only variant that also sets isChecked, here to true, besides
                // changing the type to CHECKMARK.
                val config =
                    previewConfig.copy(
                        isChecked = true,
                        type = SelectableOptionType.CHECKMARK,
                    )
                // Same remember-once pattern as the radio-button variant: a fresh {} is stored
                // only when the slot is empty.
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = {}
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                SelectableOptionItem(
                    config = config,
                    onClick = onClick as () -> Unit,
                    modifier = null,
                    composer,
                    48,
                    4,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    val `lambda$1272021264`: (Composer, Int) -> Unit =
        composableLambdaInstance(1272021264, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1272021264,
                        changed,
                        -1,
                        "com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.item.ComposableSingletons\$SelectableOptionItemKt.lambda\$1272021264.<anonymous> (SelectableOptionItem.kt:187)",
                    )
                }
                // The avatar variant is again a copy that changes nothing but type.
                val config = previewConfig.copy(type = SelectableOptionType.AVATAR)
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = {}
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                SelectableOptionItem(
                    config = config,
                    onClick = onClick as () -> Unit,
                    modifier = null,
                    composer,
                    48,
                    4,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    val `lambda$835210585`: (Composer, Int) -> Unit =
        composableLambdaInstance(
            835210585,
            false,
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        835210585,
                        changed,
                        -1,
                        "com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.item.ComposableSingletons\$SelectableOptionItemKt.lambda\$835210585.<anonymous> (SelectableOptionItem.kt:201)",
                    )
                }
                // previewConfig is passed unchanged, so this variant shows whatever type and
                // isChecked previewConfig already holds.
                val config = previewConfig
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = {}
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                SelectableOptionItem(
                    config = config,
                    onClick = onClick as () -> Unit,
                    modifier = null,
                    composer,
                    54,
                    4,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit
}
