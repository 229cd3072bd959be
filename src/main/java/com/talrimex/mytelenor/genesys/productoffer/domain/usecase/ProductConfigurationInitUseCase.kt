/*
 * Works out the starting state of a product configurator screen from a cart id, an offering
 * category and a main-offer flag. invoke delegates to executeInitFlow, which fetches offers from
 * the main or sub offers use case and stops with NoOffersAvailable when the list is empty. It then
 * either adds the first offer to the cart and checks it for a full discount, or just reads the
 * cart back, and finally loads optional TV box and child protection add-ons. Failed offer or cart
 * calls become Error results through mapDomainError, while any other exception except cancellation
 * becomes InitFailed.
 */
package com.talrimex.mytelenor.genesys.productoffer.domain.usecase

import javax.inject.Inject
import timber.log.Timber
import com.talrimex.mytelenor.genesys.cart.domain.mapper.toCartItem
import com.talrimex.mytelenor.genesys.domain.model.DomainError
import com.talrimex.mytelenor.genesys.domain.model.cart.Discount
import com.talrimex.mytelenor.genesys.domain.model.cart.PatchCartItemOperation
import com.talrimex.mytelenor.genesys.domain.model.cart.PatchCartItemRequest
import com.talrimex.mytelenor.genesys.domain.model.cart.ShoppingCart
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.CalculateMainOffersRequest
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.CalculateProductConfigurationResponse
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.CalculateSubOffersRequest
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductConfigurationItem
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductOfferingCategory
import com.talrimex.mytelenor.genesys.domain.usecase.cart.GetShoppingCartByIdUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.cart.PatchCartAndFetchUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.product.CalculateMainOffersUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.product.CalculateSubOffersUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.product.GetChildProtectionOfferUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.product.GetTvBoxOfferUseCase
import java.util.concurrent.CancellationException

/**
 * Orchestrates the product configuration initialization flow.
 *
 * Fetches the main or sub offers for the given [ProductOfferingCategory], prepares the shopping
 * cart and loads the optional TV box and child protection add-ons.
 *
 * When [mainOffer] is true the main offers endpoint is used and the top priority offer is added
 * to the cart; otherwise the sub offers endpoint is used.
 */
class ProductConfigurationInitUseCase @Inject constructor(
    private val calculateMainOffersUseCase: CalculateMainOffersUseCase,
    private val calculateSubOffersUseCase: CalculateSubOffersUseCase,
    private val patchCartAndFetchUseCase: PatchCartAndFetchUseCase,
    private val getShoppingCartByIdUseCase: GetShoppingCartByIdUseCase,
    private val getTvBoxOfferUseCase: GetTvBoxOfferUseCase,
    private val getChildProtectionOfferUseCase: GetChildProtectionOfferUseCase,
) {
    suspend operator fun invoke(
        cartId: String,
        category: ProductOfferingCategory,
        mainOffer: Boolean,
    ): ProductConfigurationFlowResult {
        return try {
            executeInitFlow(cartId, category, mainOffer)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops as requested instead of being caught
            // by the broader Exception handler below and reported as a failed init.
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Product configuration init failed")
            // Thrown exceptions all map to InitFailed, unlike failed Results, which can carry a
            // backend message through mapDomainError.
            ProductConfigurationFlowResult.Error(ProductConfigurationError.InitFailed)
        }
    }

    private suspend fun executeInitFlow(
        cartId: String,
        category: ProductOfferingCategory,
        mainOffer: Boolean,
    ): ProductConfigurationFlowResult {
        // Only MAIN_BUNDLE_HOME_NET_TV enables the TV flow, which changes cart handling, offer
        // selection and TV box loading even when mainOffer is false.
        val categoryHasTvFlow = category == ProductOfferingCategory.MAIN_BUNDLE_HOME_NET_TV

        // The non-local return inside getOrElse ends executeInitFlow with the mapped error, so
        // resolveFromOffers only ever receives a successful response.
        val offersResponse = getOffersResponse(mainOffer, cartId, category)
            .getOrElse { return mapDomainError(it) }

        return resolveFromOffers(offersResponse, cartId, mainOffer, categoryHasTvFlow)
    }

    private suspend fun resolveFromOffers(
        offersResponse: CalculateProductConfigurationResponse,
        cartId: String,
        mainOffer: Boolean,
        categoryHasTvFlow: Boolean,
    ): ProductConfigurationFlowResult {
        // This check must come before loadConfigurator, because fetchCart calls first() on the
        // items and would throw on an empty list.
        if (offersResponse.items.isEmpty()) {
            Timber.w("No main offers available - negative flow")
            return ProductConfigurationFlowResult.NoOffersAvailable
        }

        return loadConfigurator(offersResponse, cartId, mainOffer, categoryHasTvFlow)
    }

    private suspend fun fetchCart(
        cartId: String,
        offersResponse: CalculateProductConfigurationResponse,
        mainOffer: Boolean,
        categoryHasTvFlow: Boolean,
    ): Result<Pair<ShoppingCart, Boolean>> {
        // For example, mainOffer false with the home net TV category still adds the first offer to
        // the cart, while mainOffer false with any other category only reads the cart and reports
        // no full discount.
        return if (mainOffer || categoryHasTvFlow) {
            // The first item is taken as the offer to add.
            val topOffer = offersResponse.items.first()
            Timber.d("Top priority offer: id=${topOffer.id}, name=${topOffer.productOffering.name}")
            val patchRequest = PatchCartItemRequest(
                PatchCartItemOperation.ADD,
                topOffer.toCartItem(),
                null,
            )
            // map runs only when the patch succeeds; a failed Result passes through unchanged to
            // the getOrElse in loadConfigurator.
            patchCartAndFetchUseCase(cartId, patchRequest).map { cart ->
                val hasFullDiscount = checkForFullDiscount(cart, topOffer)
                Timber.d("Full discount check: hasFullDiscount=$hasFullDiscount")
                cart to hasFullDiscount
            }
        } else {
            getShoppingCartByIdUseCase(cartId).map { cart -> cart to false }
        }
    }

    private suspend fun loadConfigurator(
        offersResponse: CalculateProductConfigurationResponse,
        cartId: String,
        mainOffer: Boolean,
        categoryHasTvFlow: Boolean,
    ): ProductConfigurationFlowResult {
        Timber.d("Found ${offersResponse.items.size} main offers")

        // The cart step runs before the add-on calls, so a cart failure returns an Error without
        // any add-on request being made.
        val (cart, hasFullDiscount) = fetchCart(cartId, offersResponse, mainOffer, categoryHasTvFlow)
            .getOrElse { return mapDomainError(it) }

        // Add-on failures are logged and turned into null by their helpers, so they never fail the
        // whole flow.
        val addon = getTvBoxAddon(mainOffer, categoryHasTvFlow, cartId)
        val offers = getOffers(mainOffer, categoryHasTvFlow, offersResponse)
        val childProtection = getChildProtection(mainOffer, cartId)

        Timber.d("Loading product configurator${if (hasFullDiscount) " with full discount alert" else ""}")
        return ProductConfigurationFlowResult.ShowProductConfigurator(
            cart = cart,
            mainOffers = offers,
            hasFullDiscount = hasFullDiscount,
            tvBoxAddon = addon,
            childProtection = childProtection,
        )
    }

    /**
     * Main and TV flows keep the isSelected values from the response, while other sub flows clear
     * them so that nothing starts out selected.
     */
    private fun getOffers(
        mainOffer: Boolean,
        categoryHasTvFlow: Boolean,
        offersResponse: CalculateProductConfigurationResponse,
    ) = if (mainOffer || categoryHasTvFlow) {
        // Keep selected state from API response for main/sub bundle flows
        offersResponse.items
    } else {
        // Ensure no default selection for non-TV flows
        offersResponse.items.map { it.copy(isSelected = false) }
    }

    /**
     * Child protection is requested only in the main flow; in sub flows it is always null without
     * a call.
     */
    private suspend fun getChildProtection(
        mainOffer: Boolean,
        cartId: String,
    ) = if (mainOffer) {
        getChildProtectionOfferUseCase(cartId).onFailure { error ->
            Timber.w(error, "Failed to fetch child protection offers")
        }.getOrNull()
    } else {
        null
    }

    /**
     * The TV box is fetched only when mainOffer is false and the category has the TV flow; every
     * other combination returns null without a call.
     */
    private suspend fun getTvBoxAddon(
        mainOffer: Boolean,
        categoryHasTvFlow: Boolean,
        cartId: String,
    ) = if (mainOffer || !categoryHasTvFlow) {
        // Don't fetch TVBox addons for main bundle flow
        null
    } else {
        getTvBoxOfferUseCase(cartId).onFailure { error ->
            Timber.w(error, "Failed to fetch TV box addons")
        }.getOrNull()
    }

    /**
     * The main request sends category.mainCategory, while the sub request wraps
     * category.subCategory in a one-element list.
     */
    private suspend fun getOffersResponse(
        mainOffer: Boolean,
        cartId: String,
        category: ProductOfferingCategory,
    ) = if (mainOffer) {
        val request = CalculateMainOffersRequest(
            cartId,
            category.mainCategory,
        )
        calculateMainOffersUseCase(request)
    } else {
        // Use sub-offers endpoint for all non-main-bundle requests
        val request = CalculateSubOffersRequest(
            cartId,
            listOf(category.subCategory),
        )
        calculateSubOffersUseCase(request)
    }

    /**
     * Any Throwable that is not a DomainError is wrapped as Unknown, so the when below covers it
     * with the InitFailed branch.
     */
    private fun mapDomainError(error: Throwable): ProductConfigurationFlowResult.Error {
        val domainError = error as? DomainError ?: DomainError.Unknown(error)
        // Backend errors keep a message, using the problem detail when present and the title
        // otherwise; for example, a null detail with title "X" gives Backend("X").
        return when (domainError) {
            is DomainError.Backend ->
                ProductConfigurationFlowResult.Error(
                    ProductConfigurationError.Backend(
                        domainError.problem.detail ?: domainError.problem.title,
                    ),
                )

            is DomainError.Timeout, is DomainError.Network, is DomainError.Unknown ->
                ProductConfigurationFlowResult.Error(ProductConfigurationError.InitFailed)
        }
    }

    /**
     * The cart item is matched on product offering id, and find returns the first match only. A
     * null cartItems list, no matching item or null discounts all give false; otherwise the result
     * is true when any discount on that item is Discount.Full.
     */
    private fun checkForFullDiscount(
        cart: ShoppingCart,
        topOffer: ProductConfigurationItem,
    ): Boolean {
        // Find the matching cart item (the one we just added)
        val cartItem = cart.cartItems?.find { it.productOffering.id == topOffer.productOffering.id }
        val discounts = cartItem?.productOffering?.discounts

        // Check if ANY discount has subtype "Full"
        return discounts?.any { it is Discount.Full } ?: false
    }
}
