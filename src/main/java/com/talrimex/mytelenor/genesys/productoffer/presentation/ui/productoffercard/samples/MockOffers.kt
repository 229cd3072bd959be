/*
 * Builds fixed sample data for the product offer card: display content, raw
 * ProductConfigurationItem plans with prices and discounts, UI items that wrap those plans, a TV
 * box addon and a shopping cart with totals only. Each ProductOfferUiItem keeps its plan in
 * rawOffer beside a try-and-buy badge and a separate fullDiscountedPrice, so a price figure can be
 * read from either layer. Every Money here is in HUF with a BigDecimal value. The shared private
 * values below are declared before the offers and are used by all of them.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.samples

import com.talrimex.mytelenor.genesys.domain.model.cart.CartTotalPrice
import com.talrimex.mytelenor.genesys.domain.model.cart.CurrencyUnit
import com.talrimex.mytelenor.genesys.domain.model.cart.Discount
import com.talrimex.mytelenor.genesys.domain.model.cart.DiscountValidityPeriod
import com.talrimex.mytelenor.genesys.domain.model.cart.DurationUnit
import com.talrimex.mytelenor.genesys.domain.model.cart.Money
import com.talrimex.mytelenor.genesys.domain.model.cart.Price
import com.talrimex.mytelenor.genesys.domain.model.cart.PriceType
import com.talrimex.mytelenor.genesys.domain.model.cart.ProductOffering
import com.talrimex.mytelenor.genesys.domain.model.cart.ShoppingCart
import com.talrimex.mytelenor.genesys.domain.model.cart.TermDuration
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductConfigurationItem
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.MainContentData
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.OfferFeatureItem
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.TvBoxAddon
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.ProductOfferUiItem
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.TryAndBuyBadge
import com.talrimex.mytelenor.genesys.wholesale.R

import java.math.BigDecimal

/**
 * These offer ids are public top-level constants, unlike the internal and private values below, so
 * they can be read outside this module. Three of them are set as the id of a
 * ProductConfigurationItem in this file: fiberOffer1000, tvOffer and fwaOffer.
 */
const val FIBER_500_OFFER_ID = "0009"
const val FIBER_1000_OFFER_ID = "0005"
const val TV_OFFER_ID = "0013"
const val FWA_5G_OFFER_ID = "0007"
/**
 * These two strings are passed only to tvBoxOffer's badge, as a 30 period with an upper-case unit.
 * Every other badge in this file is built from the literals "15" and "days".
 */
private const val TRY_AND_BUY_PERIOD = "30"
private const val TRY_AND_BUY_UNIT = "DAYS"

/**
 * These are shared BigDecimal values. one is used where a plan must be picked exactly once (min
 * and max both one), and zero is used for optional bounds and for free fees.
 */
private val one = BigDecimal.ONE
private val zero = BigDecimal.ZERO
/**
 * Every commitmentTerm set in this file is 12 of this unit. The add-ons and tvOffer pass null
 * instead.
 */
private val durationUnit = DurationUnit.MONTHS
private val currencyUnit = CurrencyUnit.HUF
/**
 * These aliases supply the three price types. An internet plan lists them in the order
 * installation, monthly, full discounted, while tvOffer leaves out the installation entry.
 */
private val installationFeeType = PriceType.INSTALLATION_FEE
private val monthlyFeeType = PriceType.MONTHLY_FEE
private val fullDiscountedMonthlyFeeType = PriceType.FULL_DISCOUNTED_MONTHLY_FEE

/**
 * Identical to fiber500mainContent except for contentBadgeName. A change to the feature list or disclaimer
 * should be made in both.
 */
internal val fiber1000mainContent = MainContentData(
    offerName = "",
    contentBadgeIconResid = R.drawable.ic_net,
    contentBadgeName = R.string.product_offer_otthonnet_fiber_1000_content_badge_name,
    contentBadgeDescription = R.string.product_offer_otthonnet_fiber_content_badge_description,
    disclaimer = R.string.product_offer_otthonnet_fiber_disclaimer,
    featureList = listOf(
        OfferFeatureItem(
            iconResId = R.drawable.internet,
            itemName = R.string.product_offer_otthonnet_fiber_feature_wired,
        ),
        OfferFeatureItem(
            iconResId = R.drawable.broadband,
            itemName = R.string.product_offer_otthonnet_fiber_feature_unlimited_title,
            itemDescription = R.string.product_offer_otthonnet_fiber_feature_unlimited_desc,
        ),
        OfferFeatureItem(
            iconResId = R.drawable.approved,
            itemName = R.string.product_offer_otthonnet_fiber_feature_installation,
        ),
    )
)

/**
 * Both fiber contents list three features in the same order: wired, unlimited, installation. Only
 * the middle item sets itemDescription, so the other two show a name alone.
 */
internal val fiber500mainContent = MainContentData(
    offerName = "",
    contentBadgeIconResid = R.drawable.ic_net,
    contentBadgeName = R.string.product_offer_otthonnet_fiber_500_content_badge_name,
    contentBadgeDescription = R.string.product_offer_otthonnet_fiber_content_badge_description,
    disclaimer = R.string.product_offer_otthonnet_fiber_disclaimer,
    featureList = listOf(
        OfferFeatureItem(
            iconResId = R.drawable.internet,
            itemName = R.string.product_offer_otthonnet_fiber_feature_wired,
        ),
        OfferFeatureItem(
            iconResId = R.drawable.broadband,
            itemName = R.string.product_offer_otthonnet_fiber_feature_unlimited_title,
            itemDescription = R.string.product_offer_otthonnet_fiber_feature_unlimited_desc,
        ),
        OfferFeatureItem(
            iconResId = R.drawable.approved,
            itemName = R.string.product_offer_otthonnet_fiber_feature_installation,
        ),
    )
)

/**
 * Unlike the fiber content, offerName holds a product name rather than an empty string, and no
 * subtitle or disclaimer is passed.
 */
internal val tvMainContentData = MainContentData(
    offerName = "Yettel TV Premium",
    contentBadgeIconResid = R.drawable.ic_tv,
    contentBadgeName = R.string.product_offer_tv_premium_badge_channels,
    featureList = listOf(
        OfferFeatureItem(
            iconResId = R.drawable.tv_hd,
            itemName = R.string.product_offer_tv_premium_feature_hd_count
        ),
        OfferFeatureItem(
            iconResId = R.drawable.tv_online_strem,
            itemName = R.string.product_offer_tv_premium_feature_streaming
        ),
    )
)

/**
 * The monthly fee 5960 less the 15% Full discount is exactly 5066, the FULL_DISCOUNTED_MONTHLY_FEE
 * below. This is the only plan here with isSelected = false. TryAndBuy gives 100% off for 30 days.
 * Full has no validity period.
 */
internal val fwaOffer = ProductConfigurationItem(
    id = FWA_5G_OFFER_ID,
    isSelected = false,
    isSelectable = true,
    minSelectable = one,
    maxSelectable = one,
    productOffering = ProductOffering(
        id = "-MarKZKCS9ORO1Gkx45ie",
        name = "OtthonNet 5G",
        categories = listOf("plan", "plan.homeNet", "plan.homeNet.FWA"),
        commitmentTerm = TermDuration(12, durationUnit),
        calculatedPrices = listOf(
            Price(
                priceType = installationFeeType,
                taxIncludedAmount = Money(
                    unit = currencyUnit,
                    value = zero
                )
            ),
            Price(
                priceType = monthlyFeeType,
                taxIncludedAmount = Money(
                    unit = currencyUnit,
                    value = BigDecimal("5960")
                )
            ),
            Price(
                priceType = fullDiscountedMonthlyFeeType,
                taxIncludedAmount = Money(
                    unit = currencyUnit,
                    value = BigDecimal("5066")
                )
            )
        ),
        discounts = listOf(
            Discount.TryAndBuy(
                validityPeriod = DiscountValidityPeriod(
                    amount = 30,
                    units = "days"
                ),
                discountPercentage = BigDecimal("100")
            ),
            Discount.Full(
                validityPeriod = null,
                discountPercentage = BigDecimal("15")
            )
        )
    ),
    bundledItems = emptyList(),
    dependencies = emptyList()
)

/**
 * This is the only sample UI item with isFwaOffer = true. Its 6367 fee is the same figure
 * used by the other UI items.
 */
internal val fwaOfferUiItem = ProductOfferUiItem(
    rawOffer = fwaOffer,
    tryAndBuyBadge = TryAndBuyBadge("15", "days"),
    fullDiscountedPrice = Price(
        priceType = fullDiscountedMonthlyFeeType,
        taxIncludedAmount = Money(
            unit = currencyUnit,
            value = BigDecimal("6367")
        )
    ),
    isFwaOffer = true
)

/**
 * This is a required, preselected fiber plan: min and max are both one and isSelected is true. Its
 * productOffering id is the same as in fwaOffer and tvOffer, so nothing can tell these offerings
 * apart by that id. The full discounted fee is derived as 7490 less 15%: 7490 × 0.15 = 1123.5, and
 * 7490 − 1123.5 = 6366.5, which is listed as 6367. Its one bundled add-on is optional (min zero,
 * max one) and unselected. The add-on costs zero a month and has no commitment or discounts.
 */
internal val fiberOffer1000 = ProductConfigurationItem(
    id = FIBER_1000_OFFER_ID,
    isSelected = true,
    isSelectable = true,
    minSelectable = one,
    maxSelectable = one,
    productOffering = ProductOffering(
        id = "-MarKZKCS9ORO1Gkx45ie",
        name = "OtthonNet 1000 Optika",
        categories = listOf("plan", "plan.homeNet", "plan.homeNet.FBB"),
        commitmentTerm = TermDuration(12, durationUnit),
        calculatedPrices = listOf(
            Price(
                priceType = installationFeeType,
                taxIncludedAmount = Money(
                    unit = currencyUnit,
                    value = zero
                )
            ),
            Price(
                priceType = monthlyFeeType,
                taxIncludedAmount = Money(
                    unit = currencyUnit,
                    value = BigDecimal("7490")
                )
            ),
            Price(
                priceType = fullDiscountedMonthlyFeeType,
                taxIncludedAmount = Money(
                    unit = currencyUnit,
                    value = BigDecimal("6367")
                )
            )
        ),
        discounts = listOf(
            Discount.TryAndBuy(
                validityPeriod = DiscountValidityPeriod(
                    amount = 30,
                    units = "days"
                ),
                discountPercentage = BigDecimal("100")
            ),
            Discount.Full(
                validityPeriod = null,
                discountPercentage = BigDecimal("15")
            )
        )
    ),
    bundledItems = listOf(
        ProductConfigurationItem(
            id = "0004",
            isSelected = false,
            isSelectable = true,
            minSelectable = zero,
            maxSelectable = one,
            productOffering = ProductOffering(
                id = "jiu-SNAsT2mVBpEzg2_Yzg",
                name = "Child Protection",
                categories = listOf("addon", "addon.networkSecurity", "addon.networkSecurity.childProtection"),
                commitmentTerm = null,
                calculatedPrices = listOf(
                    Price(
                        priceType = monthlyFeeType,
                        taxIncludedAmount = Money(
                            unit = currencyUnit,
                            value = zero
                        )
                    )
                ),
                discounts = null
            ),
            dependencies = emptyList()
        )
    ),
    dependencies = emptyList()
)

/**
 * The 6367 in fullDiscountedPrice equals fiberOffer1000's FULL_DISCOUNTED_MONTHLY_FEE.
 */
internal val fiberOffer1000UiItem = ProductOfferUiItem(
    rawOffer = fiberOffer1000,
    tryAndBuyBadge = TryAndBuyBadge("15", "days"),
    fullDiscountedPrice = Price(
        priceType = fullDiscountedMonthlyFeeType,
        taxIncludedAmount = Money(
            unit = currencyUnit,
            value = BigDecimal("6367")
        )
    ),
    isFwaOffer = false
)

/**
 * This TV plan is optional (minSelectable zero), whereas the internet plans require exactly one.
 * It has no commitment and no installation fee entry. Its full discounted fee works out exactly:
 * 6000 × 0.85 = 5100. Like the other plans, it lists its discounts in the order TryAndBuy then
 * Full.
 */
internal val tvOffer = ProductConfigurationItem(
    id = TV_OFFER_ID,
    isSelected = true,
    isSelectable = true,
    minSelectable = zero,
    maxSelectable = one,
    productOffering = ProductOffering(
        id = "-MarKZKCS9ORO1Gkx45ie",
        name = "TV Plan L",
        categories = listOf("plan", "plan.tv"),
        commitmentTerm = null,
        calculatedPrices = listOf(
            Price(
                priceType = monthlyFeeType,
                taxIncludedAmount = Money(
                    unit = currencyUnit,
                    value = BigDecimal("6000")
                )
            ),
            Price(
                priceType = fullDiscountedMonthlyFeeType,
                taxIncludedAmount = Money(
                    unit = currencyUnit,
                    value = BigDecimal("5100")
                )
            )
        ),
        discounts = listOf(
            Discount.TryAndBuy(
                validityPeriod = DiscountValidityPeriod(
                    amount = 30,
                    units = "days"
                ),
                discountPercentage = BigDecimal("100")
            ),
            Discount.Full(
                validityPeriod = null,
                discountPercentage = BigDecimal("15")
            )
        )
    ),
    bundledItems = emptyList(),
    dependencies = emptyList()
)

/**
 * This item wraps tvOffer with isFwaOffer false. Its fullDiscountedPrice is written out here, so
 * it does not follow the 5100 FULL_DISCOUNTED_MONTHLY_FEE inside tvOffer.
 */
internal val tvOfferUiItem = ProductOfferUiItem(
    rawOffer = tvOffer,
    tryAndBuyBadge = TryAndBuyBadge("15", "days"),
    fullDiscountedPrice = Price(
        priceType = fullDiscountedMonthlyFeeType,
        taxIncludedAmount = Money(
            unit = currencyUnit,
            value = BigDecimal("6367")
        )
    ),
    isFwaOffer = false
)

/**
 * This add-on shows a monthly price of 490, while its rawOffer lists a monthly fee of zero, so the
 * displayed figure comes from priceData. The add-on's own Int bounds allow 0 to 3 boxes, separate
 * from the BigDecimal bounds of zero to one inside rawOffer. Its badge is the only one built from
 * the TRY_AND_BUY constants. The rawOffer productOffering shares its id with the Child Protection
 * add-on bundled in fiberOffer1000.
 */
internal val tvBoxOffer = TvBoxAddon(
    id = "set-tv-box",
    priceData = Price(
        priceType = monthlyFeeType,
        taxIncludedAmount = Money(
            unit = currencyUnit,
            value = BigDecimal.valueOf(490)
        )
    ),
    tryAndBuyBadge = TryAndBuyBadge(
        TRY_AND_BUY_PERIOD,
        TRY_AND_BUY_UNIT
    ),
    name = "Set-Top-Box",
    maxSelectable = 3,
    minSelectable = 0,
    rawOffer = ProductConfigurationItem(
        id = "1",
        isSelected = false,
        isSelectable = true,
        minSelectable = zero,
        maxSelectable = one,
        productOffering = ProductOffering(
            id = "jiu-SNAsT2mVBpEzg2_Yzg",
            name = "SetTopBox",
            categories = listOf("device.stb"),
            commitmentTerm = null,
            calculatedPrices = listOf(
                Price(
                    priceType = monthlyFeeType,
                    taxIncludedAmount = Money(
                        unit = currencyUnit,
                        value = zero
                    )
                )
            ),
            discounts = null
        ),
        dependencies = emptyList()
    )
)

/**
 * The cash amount is zero, matching the zero INSTALLATION_FEE on the internet plans. monthlyFee
 * equals fullDiscountedMonthlyFee, and both are a fixed 17350 rather than a sum taken from the offers
 * above.
 */
internal val mockCartTotalPrice = CartTotalPrice(
    instantFee = Money(
        unit = currencyUnit,
        value = zero
    ),
    monthlyFee = Money(
        unit = currencyUnit,
        value = BigDecimal("17350")
    ),
    fullDiscountedMonthlyFee = Money(
        unit = currencyUnit,
        value = BigDecimal("17350")
    )
)

/**
 * Holds only totals, with cartItems and installationAddress null, so code reading it has to
 * handle a cart without an offering.
 */
internal val mockShoppingCart = ShoppingCart(
    id = "22222222-2222-2222-2222-222222222222",
    cartItems = null,
    installationAddress = null,
    cartTotalPrice = mockCartTotalPrice
)
