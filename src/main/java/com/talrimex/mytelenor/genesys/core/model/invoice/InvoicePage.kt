/*
 * Base page that holds a localized title key, a UI state flow and a facade typed to the page.
 */
package com.talrimex.mytelenor.genesys.core.model.invoice

import com.talrimex.mytelenor.genesys.core.localisation.invoice.InvoiceLocalizationKey
import kotlinx.coroutines.flow.StateFlow

abstract class InvoicePage<T : InvoicePageFacade>(
    val title: InvoiceLocalizationKey,
    val uiState: StateFlow<UISate>,
    val pageFacade: T
)
