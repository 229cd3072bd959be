/*
 * Holds four cached composable lambdas that draw a details screen in two fixed variants,
 * MindfulNet and Join. Each screen lambda calls ProsuliDetailsScreen with a ProsuliDetailsData
 * value, the matching content lambda and an empty close callback. Each content lambda draws the
 * body inside a ColumnScope. composableLambdaInstance pairs each lambda with a fixed integer key,
 * so the same instance is reused across recompositions. When a trace is recording, every lambda
 * wraps its work in traceEventStart and traceEventEnd.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.compose.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance

import com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.details.JoinDetails
import com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.details.MindfulNetDetails
import com.talrimex.mytelenor.genesys.flow.prosuli.model.ProsuliDetailsData
import com.talrimex.mytelenor.genesys.flow.prosuli.model.ProsuliLocation

internal object ComposableSingletonsProsuliDetailsScreen {
    internal val mindfulNetContent: (ColumnScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            -941634399,
            false
        ) { scope: ColumnScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(
                    changed and 17 != 16,
                    changed and 1
                )
            ) {
                // Trace calls run only while a trace is recording; the label string names this
                // lambda and its source position in trace output, and the start here is matched by
                // the end after the body.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -941634399,
                        changed,
                        -1,
                        "com.talrimex.mytelenor.genesys.flow.prosuli.compose.screen.ComposableSingletons\$ProsuliDetailsScreenKt.lambda\$-941634399.<anonymous> (ProsuliDetailsScreen.kt:117)"
                    )
                }
                // MindfulNetDetails gets only the composer and a zero flag value, so this body
                // passes it no data of its own.
                MindfulNetDetails(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When shouldExecute reports no need to run, the whole group is skipped and the
                // output from the previous pass stays as it was.
                composer.skipToGroupEnd()
            }
        } as (ColumnScope, Composer, Int) -> Unit

    /**
     * Full MindfulNet screen, which ties the MindfulNet data to mindfulNetContent above.
     */
    internal val mindfulNetScreen: (Composer, Int) -> Unit =
        composableLambdaInstance(
            1337173409,
            false
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(
                    changed and 3 != 2,
                    changed and 1
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1337173409,
                        changed,
                        -1,
                        "com.talrimex.mytelenor.genesys.flow.prosuli.compose.screen.ComposableSingletons\$ProsuliDetailsScreenKt.lambda\$1337173409.<anonymous> (ProsuliDetailsScreen.kt:114)"
                    )
                }
                // No-op close callback, remembered across recompositions
                var onClose = composer.rememberedValue()
                // Composer.Empty means the remembered slot was never filled, so the empty lambda
                // is created and stored only on the first pass; later passes read back that same
                // object and hand ProsuliDetailsScreen an identical callback.
                if (onClose == Composer.Empty) {
                    onClose = { }
                    composer.updateRememberedValue(onClose)
                }
                // Arguments in order: the MindfulNet data, the body lambda, null for the third
                // parameter and the remembered close callback, then the composer and fixed integer
                // flags.
                ProsuliDetailsScreen(
                    ProsuliDetailsData.MindfulNet,
                    mindfulNetContent,
                    null,
                    onClose as () -> Unit,
                    composer,
                    3126,
                    4
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipped passes leave the previously composed screen untouched.
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Body for the Join variant, drawn inside the screen's ColumnScope.
     */
    internal val joinContent: (ColumnScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            -540893031,
            false
        ) { scope: ColumnScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(
                    changed and 17 != 16,
                    changed and 1
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -540893031,
                        changed,
                        -1,
                        "com.talrimex.mytelenor.genesys.flow.prosuli.compose.screen.ComposableSingletons\$ProsuliDetailsScreenKt.lambda\$-540893031.<anonymous> (ProsuliDetailsScreen.kt:134)"
                    )
                }
                // JoinDetails receives a one-element list: a ProsuliLocation at 0.0, 0.0 with
                // fixed title and address text, so this body always shows exactly that single
                // entry.
                JoinDetails(
                    listOf(
                        ProsuliLocation(
                            0.0,
                            0.0,
                            "Test title",
                            "test address"
                        )
                    ), composer, 0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (ColumnScope, Composer, Int) -> Unit

    /**
     * Join screen, built the same way as mindfulNetScreen but with ProsuliDetailsData.Join and
     * joinContent.
     */
    internal val joinScreen: (Composer, Int) -> Unit =
        composableLambdaInstance(
            1705851289,
            false
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(
                    changed and 3 != 2,
                    changed and 1
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1705851289,
                        changed,
                        -1,
                        "com.talrimex.mytelenor.genesys.flow.prosuli.compose.screen.ComposableSingletons\$ProsuliDetailsScreenKt.lambda\$1705851289.<anonymous> (ProsuliDetailsScreen.kt:131)"
                    )
                }
                // No-op close callback, remembered across recompositions
                var onClose = composer.rememberedValue()
                // Same remember step as the MindfulNet screen: the no-op callback is stored once,
                // then reused on every later pass.
                if (onClose == Composer.Empty) {
                    onClose = { }
                    composer.updateRememberedValue(onClose)
                }
                ProsuliDetailsScreen(
                    ProsuliDetailsData.Join,
                    joinContent,
                    null,
                    onClose as () -> Unit,
                    composer,
                    3126,
                    4
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // As in the other lambdas, a skipped pass keeps the earlier output.
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit
}
