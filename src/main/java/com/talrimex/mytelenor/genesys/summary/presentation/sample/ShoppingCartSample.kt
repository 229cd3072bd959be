/*
 * Builds one fixed ShoppingCart from literal values and exposes it through a singleton so other
 * code can read a complete cart without computing anything. The cart holds seven CartItems, each
 * wrapping a ProductOffering with a commitment term, calculated prices and discounts that may be
 * null. It also holds an installation address and the cart-level totals. All prices are
 * tax-included HUF amounts built with BigDecimal. The totals are literals, not values derived from
 * the items, so editing an item's prices leaves them unchanged unless they are edited too.
 */
package com.talrimex.mytelenor.genesys.summary.presentation.sample

import com.talrimex.mytelenor.genesys.domain.model.cart.CartItem
import com.talrimex.mytelenor.genesys.domain.model.cart.CartTotalPrice
import com.talrimex.mytelenor.genesys.domain.model.cart.CurrencyUnit
import com.talrimex.mytelenor.genesys.domain.model.cart.Discount
import com.talrimex.mytelenor.genesys.domain.model.cart.DiscountValidityPeriod
import com.talrimex.mytelenor.genesys.domain.model.cart.DurationUnit
import com.talrimex.mytelenor.genesys.domain.model.cart.GeographicAddress
import com.talrimex.mytelenor.genesys.domain.model.cart.InstallationAddress
import com.talrimex.mytelenor.genesys.domain.model.cart.Money
import com.talrimex.mytelenor.genesys.domain.model.cart.Price
import com.talrimex.mytelenor.genesys.domain.model.cart.PriceType
import com.talrimex.mytelenor.genesys.domain.model.cart.ProductOffering
import com.talrimex.mytelenor.genesys.domain.model.cart.ShoppingCart
import com.talrimex.mytelenor.genesys.domain.model.cart.TermDuration

import java.math.BigDecimal

/**
 * A Kotlin object, so shoppingCart is built once on first access to ShoppingCartSample and the
 * same instance is returned every time after that. It is internal, so only this module can see it.
 * The data covers several shapes. Item "0003" has null commitmentTerm, calculatedPrices and
 * discounts. Item "0012" has quantity 3 and a MONTHLY_FEE but no FULL_DISCOUNTED_MONTHLY_FEE. Only
 * the first item has an INSTALLATION_FEE. Each CartItem passes its last argument positionally as
 * null, after the named ones. DiscountValidityPeriod takes its units as the string "days", while
 * TermDuration takes the DurationUnit enum.
 */
internal object ShoppingCartSample {
    /**
     * The literals agree with each other. Each FULL_DISCOUNTED_MONTHLY_FEE is its MONTHLY_FEE less
     * the 15% Discount.Full, rounded to a whole forint: 7490 × 0.85 = 6366.5 gives 6367, 6000 ×
     * 0.85 = 5100, and 2390 × 0.85 = 2031.5 gives 2032. Every item with a nonzero MONTHLY_FEE also
     * carries a 100% TryAndBuy discount for 30 days, and the total monthlyFee is 0. The 17350 used
     * for fullDiscountedMonthlyFee and instantFee equals the quantity-weighted sum of MONTHLY_FEE
     * values: 7490 + 6000 + 3 × 490 + 2390 + 0 + 0.
     */
    val shoppingCart = ShoppingCart(
        id = "22222222-2222-2222-2222-222222222222",
        cartItems = listOf(
            CartItem(
                id = "0005",
                quantity = BigDecimal.valueOf(1L),
                productOffering = ProductOffering(
                    id = "-MarKZKCS9ORO1Gkx45ie",
                    name = "OtthonNet 1000 Optika",
                    categories = listOf("plan", "plan.homeNet", "plan.homeNet.FBB"),
                    commitmentTerm = TermDuration(
                        amount = 12,
                        units = DurationUnit.MONTHS,
                    ),
                    calculatedPrices = listOf(
                        Price(
                            priceType = PriceType.INSTALLATION_FEE,
                            taxIncludedAmount = Money(
                                unit = CurrencyUnit.HUF,
                                value = BigDecimal.valueOf(0L),
                            )
                        ),
                        Price(
                            priceType = PriceType.MONTHLY_FEE,
                            taxIncludedAmount = Money(
                                unit = CurrencyUnit.HUF,
                                value = BigDecimal.valueOf(7490),
                            )
                        ),
                        Price(
                            priceType = PriceType.FULL_DISCOUNTED_MONTHLY_FEE,
                            taxIncludedAmount = Money(
                                unit = CurrencyUnit.HUF,
                                value = BigDecimal.valueOf(6367),
                            )
                        )
                    ),
                    discounts = listOf(
                        Discount.TryAndBuy(
                            validityPeriod = DiscountValidityPeriod(
                                amount = 30,
                                units = "days",
                            ),
                            discountPercentage = BigDecimal.valueOf(100),
                        ),
                        Discount.Full(
                            validityPeriod = null,
                            discountPercentage = BigDecimal.valueOf(15)
                        )
                    )
                ),
                null,
            ),
            CartItem(
                id = "0003",
                quantity = BigDecimal.valueOf(1L),
                productOffering = ProductOffering(
                    id = "tEXDlDHSRYGCKimgJsc91g",
                    name = "ZXHN F6745",
                    categories = listOf("device", "device.cpe"),
                    commitmentTerm = null,
                    calculatedPrices = null,
                    discounts = null,
                ),
                null,
            ),
            CartItem(
                id = "0013",
                quantity = BigDecimal.valueOf(1L),
                productOffering = ProductOffering(
                    id = "mjy-JEWOS76Gf0AHmKT9Hg",
                    name = "TV Plan L",
                    categories = listOf("plan", "plan.tv"),
                    commitmentTerm = null,
                    calculatedPrices = listOf(
                        Price(
                            priceType = PriceType.MONTHLY_FEE,
                            taxIncludedAmount = Money(
                                unit = CurrencyUnit.HUF,
                                value = BigDecimal.valueOf(6000L),
                            )
                        ),
                        Price(
                            priceType = PriceType.FULL_DISCOUNTED_MONTHLY_FEE,
                            taxIncludedAmount = Money(
                                unit = CurrencyUnit.HUF,
                                value = BigDecimal.valueOf(5100L),
                            )
                        )
                    ),
                    discounts = listOf(
                        Discount.TryAndBuy(
                            validityPeriod = DiscountValidityPeriod(
                                amount = 30,
                                units = "days",
                            ),
                            discountPercentage = BigDecimal.valueOf(100),
                        ),
                        Discount.Full(
                            validityPeriod = null,
                            discountPercentage = BigDecimal.valueOf(15)
                        )
                    ),
                ),
                null,
            ),
            CartItem(
                id = "0012",
                quantity = BigDecimal.valueOf(3L),
                productOffering = ProductOffering(
                    id = "IxTl7iPQSDm4Ltl2d8xRsg",
                    name = "Set-Top-Box",
                    categories = listOf("device", "device.stb"),
                    commitmentTerm = null,
                    calculatedPrices = listOf(
                        Price(
                            priceType = PriceType.MONTHLY_FEE,
                            taxIncludedAmount = Money(
                                unit = CurrencyUnit.HUF,
                                value = BigDecimal.valueOf(490L),
                            )
                        ),
                    ),
                    discounts = listOf(
                        Discount.TryAndBuy(
                            validityPeriod = DiscountValidityPeriod(
                                amount = 30,
                                units = "days",
                            ),
                            discountPercentage = BigDecimal.valueOf(100),
                        )
                    ),
                ),
                null,
            ),
            CartItem(
                id = "0006",
                quantity = BigDecimal.valueOf(1L),
                productOffering = ProductOffering(
                    id = "GuiiSjaoTlqN9DCE_olfxw",
                    name = "HBO Max",
                    categories = listOf("addon", "addon.streaming", "addon.streaming.hbomax"),
                    commitmentTerm = null,
                    calculatedPrices = listOf(
                        Price(
                            priceType = PriceType.MONTHLY_FEE,
                            taxIncludedAmount = Money(
                                unit = CurrencyUnit.HUF,
                                value = BigDecimal.valueOf(2390L),
                            )
                        ),
                        Price(
                            priceType = PriceType.FULL_DISCOUNTED_MONTHLY_FEE,
                            taxIncludedAmount = Money(
                                unit = CurrencyUnit.HUF,
                                value = BigDecimal.valueOf(2032L),
                            )
                        )
                    ),
                    discounts = listOf(
                        Discount.TryAndBuy(
                            validityPeriod = DiscountValidityPeriod(
                                amount = 30,
                                units = "days",
                            ),
                            discountPercentage = BigDecimal.valueOf(100),
                        ),
                        Discount.Full(
                            validityPeriod = null,
                            discountPercentage = BigDecimal.valueOf(15)
                        )
                    ),
                ),
                null,
            ),
            CartItem(
                id = "0020",
                quantity = BigDecimal.valueOf(1L),
                productOffering = ProductOffering(
                    id = "0E340LgqSYWA4etvjn0qig",
                    name = "RTL Plus",
                    categories = listOf("addon", "addon.streaming", "addon.streaming.rtlplus"),
                    commitmentTerm = null,
                    calculatedPrices = listOf(
                        Price(
                            priceType = PriceType.MONTHLY_FEE,
                            taxIncludedAmount = Money(
                                unit = CurrencyUnit.HUF,
                                value = BigDecimal.valueOf(0L),
                            )
                        ),
                        Price(
                            priceType = PriceType.FULL_DISCOUNTED_MONTHLY_FEE,
                            taxIncludedAmount = Money(
                                unit = CurrencyUnit.HUF,
                                value = BigDecimal.valueOf(0L),
                            )
                        )
                    ),
                    discounts = listOf(
                        Discount.Full(
                            validityPeriod = null,
                            discountPercentage = BigDecimal.valueOf(15)
                        )
                    ),
                ),
                null,
            ),
            CartItem(
                id = "0019",
                quantity = BigDecimal.valueOf(1L),
                productOffering = ProductOffering(
                    id = "qaQUkQJfQz6YGTBoxh3P2Q",
                    name = "TV2Play Premium",
                    categories = listOf("addon", "addon.streaming", "addon.streaming.tv2pp"),
                    commitmentTerm = null,
                    calculatedPrices = listOf(
                        Price(
                            priceType = PriceType.MONTHLY_FEE,
                            taxIncludedAmount = Money(
                                unit = CurrencyUnit.HUF,
                                value = BigDecimal.valueOf(0L),
                            )
                        ),
                        Price(
                            priceType = PriceType.FULL_DISCOUNTED_MONTHLY_FEE,
                            taxIncludedAmount = Money(
                                unit = CurrencyUnit.HUF,
                                value = BigDecimal.valueOf(0L),
                            )
                        )
                    ),
                    discounts = listOf(
                        Discount.Full(
                            validityPeriod = null,
                            discountPercentage = BigDecimal.valueOf(15)
                        )
                    )
                ),
                null,
            )
        ),
        installationAddress = InstallationAddress(
            address = GeographicAddress(
                postcode = "1234",
                city = "Mintaváros",
                streetName = "Példa",
                streetType = "utca",
                streetNr = "1",
                streetNrSuffix = null,
                building = null,
                staircase = null,
                floor = null,
                door = null,
                doorSuffix = null,
            ),
            addressId = null,
            madId = null,
        ),
        cartTotalPrice = CartTotalPrice(
            monthlyFee = Money(
                unit = CurrencyUnit.HUF,
                value = BigDecimal.valueOf(0L),
            ),
            fullDiscountedMonthlyFee = Money(
                unit = CurrencyUnit.HUF,
                value = BigDecimal.valueOf(17350),
            ),
            instantFee = Money(
                unit = CurrencyUnit.HUF,
                value = BigDecimal.valueOf(17350),
            )
        )
    )
}
