/*
 * Builds the saved-payment-card components from an injected credit card repository and event
 * logger. The get, update and delete use cases all share that one repository inside a single
 * PaymentCardModuleImpl. The facade is built on that same module instance, and the analytics
 * component wraps the logger. Every object is created once, when this class is constructed, and
 * each PaymentCardDependency builds its own set.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel

import com.talrimex.mytelenor.genesys.base.analytics.EventLogger
import com.talrimex.mytelenor.genesys.core.model.PaymentCardFacade
import com.talrimex.mytelenor.genesys.core.repository.interfaces.CreditCardRepository
import com.talrimex.mytelenor.genesys.flow.invoice.useCase.DeleteCreditCardUseCaseImpl
import com.talrimex.mytelenor.genesys.flow.invoice.useCase.GetCreditCardsUseCaseImpl
import com.talrimex.mytelenor.genesys.flow.invoice.useCase.UpdateCreditCardUseCaseImpl
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.PaymentCardModule
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.PaymentCardModuleImpl
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.analytics.SavedPaymentCardAnalyticsComponent
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.analytics.SavedPaymentCardAnalyticsComponentImpl
import com.talrimex.mytelenor.genesys.flow.payment.PaymentCardFacadeImpl
import javax.inject.Inject

class PaymentCardDependency @Inject constructor(
    creditCardRepository: CreditCardRepository,
    analyticsEventLogger: EventLogger
) {
    /**
     * All three use cases are given the same CreditCardRepository instance.
     */
    val paymentCardModule: PaymentCardModule = PaymentCardModuleImpl(
        getCreditCardsUseCase = GetCreditCardsUseCaseImpl(creditCardRepository),
        updateCreditCardUseCase = UpdateCreditCardUseCaseImpl(creditCardRepository),
        deleteCreditCardUseCase = DeleteCreditCardUseCaseImpl(creditCardRepository)
    )

    val analyticsComponent: SavedPaymentCardAnalyticsComponent = SavedPaymentCardAnalyticsComponentImpl(analyticsEventLogger)

    /**
     * Reuses the paymentCardModule above rather than a new module, so the facade and direct module
     * users go through the same use case objects.
     */
    val paymentCardFacade: PaymentCardFacade = PaymentCardFacadeImpl(paymentCardModule)
}
