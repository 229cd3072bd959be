/*
 * Supplies one fixed Address value used as sample data when rendering address screen states.
 */
package com.talrimex.mytelenor.genesys.address.presentation.sample

import com.talrimex.mytelenor.genesys.address.domain.Address

object AddressSample {
    val address: Address =
        Address("30", "1234", "Budapest", "Sample", "street", "30", "-")
}
