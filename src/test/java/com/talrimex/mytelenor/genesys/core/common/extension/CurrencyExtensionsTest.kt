package com.talrimex.mytelenor.genesys.core.common.extension

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/** Forint amounts group only the digits of their whole part, in threes from the right. */
class CurrencyExtensionsTest {

    @Test
    fun amountsBelowOneAndNegativeAmountsKeepTheirDigits() {
        assertEquals(
            listOf("1 234 567 Ft", "0.5 Ft", "-123 456.5 Ft"),
            listOf("1234567", "0.5", "-123456.5").map { BigDecimal(it).toForint() },
        )
    }
}
