package com.talrimex.mytelenor.genesys.base.analytics

/**
 * Class that represents a product. This is used for any e-commerce event.
 *
 * @param itemId id of the product
 * @param itemName name of the product
 * @param itemBrand brand of the product
 * @param itemCategory1 category 1 of the product
 * @param itemCategory2 category 2 of the product
 * @param itemCategory3 category 3 of the product
 * @param itemCategory4 category 4 of the product
 * @param itemCategory5 category 5 of the product
 * @param variant variant of the product
 * @param stock stock of the product
 * @param quantity quantity of the product
 * @param color color of the product
 * @param price price of the product
 * @param installmentPrice installment price of the product
 * @param screenSize size of the screen
 * @param tariffId id of the tariff offer
 * @param offerId id of the offer
 * @param loyaltyPeriod loyalty period
 * @param installment installment plan
 */

data class EcommerceProduct(
    val itemId: String? = null,
    val itemName: String? = null,
    val productId: String? = null,
    val mnp: String? = null,  // If its for MNP or not
    val price: Double? = null,
    val listPrice: Double? = null,
    val installmentPrice: String? = null,
    val itemBrand: String? = null,
    val itemCategory1: String? = null,
    val itemCategory2: String? = null,
    val itemCategory3: String? = null,
    val itemCategory4: String? = null,
    val itemCategory5: String? = null,
    val variant: String? = null,
    val color: String? = null,
    val badge: String? = null,
    val stock: String? = null,
    val gift: String? = null,
    val newProduct: String? = null,
    val endOfLife: String? = null,
    val screenSize: String? = null,
    val tariffId: String? = null,
    val offerId: String? = null,
    val loyaltyPeriod: String? = null,
    val installment: String? = null,
    val productType: String? = null,
    val itemListName: String? = null,
    val quantity: Int? = null,
    val itemCategory: String? = null,
    val itemCategoryTwo: String? = null,
    val itemCategoryThree: String? = null,
    val itemCategoryFour: String? = null,
    val itemCategoryFive: String? = null,
    val eventCategory: String? = null,
    val eventAction: String? = null,
    val itemPrice: Double? = null,
    val discount: Double? = null,
    val itemVariant: String? = null,
    val previousOfferId: String? = null,
    val currentOfferId: String? = null,
    val commitmentInfo: String? = null,
    val durationMonths: String? = null,
    val id: String? = null,
    val name: String? = null,
    val originalPrice: Double? = null,
    val installments: String? = null,
    val category_handset: String? = null,
    val category_tariff_itemId: String? = null,
    val tariffOfferId: String? = null,
    val commitment_period: String? = null,
    val offer_duration: String? = null,
    val screen_size_inches: String? = null,
)
