/*
 * Groups a title, body text and button label as Localizable values, each resolved when shown.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.model

import com.talrimex.mytelenor.genesys.core.localisation.Localizable

data class CreditCardDeleteCMSBundle(
    val title: Localizable,
    val text: Localizable,
    val button: Localizable,
)
