/*
 * Wraps a facade in its page model and pairs it with the UI state flow of the matching component
 * from the container. It applies the same exact-type rule on T as InvoicePageFacadeFactory and
 * throws that factory's exception when no branch matches.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel

import com.talrimex.mytelenor.genesys.core.model.invoice.InvoiceHistoryFacade
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoiceHistoryPage
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoicePage
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoicePageFacade
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceFacade
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoicePage

object InvoicePageFactory {

    inline fun <reified T : InvoicePageFacade> createAndGet(
        facade: T,
        dependencyContainer: InvoiceDependencyContainer
    ) : InvoicePage<T> {
        // T is the static type at the call site, so a facade typed as OpenInvoiceFacade matches,
        // while one typed as its implementation class throws.
        return when (T::class) {
            OpenInvoiceFacade::class -> OpenInvoicePage(
                uiSateFlow = dependencyContainer.openInvoiceComponent.getUIState(),
                facade = facade as OpenInvoiceFacade
            )

            InvoiceHistoryFacade::class -> InvoiceHistoryPage(
                uiSateFlow = dependencyContainer.invoiceHistoryComponent.getUIState(),
                facade = facade as InvoiceHistoryFacade
            )

            else -> throw InvoicePageFacadeFactory.InvoicePageFacadeNotFoundException()
        } as InvoicePage<T>
    }
}
