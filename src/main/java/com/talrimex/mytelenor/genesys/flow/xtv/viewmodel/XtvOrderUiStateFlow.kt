/*
 * Adapts the subscription flow into a flow of order screen states. Each collect starts a fresh
 * collection of the source through a new XtvOrderUiStateCollector, so one state is emitted per
 * subscription value.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel

import com.talrimex.mytelenor.genesys.core.model.xtv.XtvSubscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class XtvOrderUiStateFlow(
    private val source: Flow<XtvSubscription?>,
    private val model: XtvOrderViewModel
) : Flow<XtvOrderUIState> {
    override suspend fun collect(collector: FlowCollector<XtvOrderUIState>) {
        source.collect(XtvOrderUiStateCollector(collector, model))
    }
}
