package com.talrimex.mytelenor.genesys.remote.dgwp.mapper.productconfigurator

import com.talrimex.mytelenor.genesys.domain.model.checkout.Channel
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.CalculateMainOffersRequest
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.CalculateProductConfigurationResponse
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.CalculateSubOffersRequest
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductConfigurationItem
import com.talrimex.mytelenor.genesys.remote.dgwp.apis.ProductConfiguratorApi
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.cart.toDomain
import com.talrimex.mytelenor.genesys.remote.dgwp.model.CalculateMainOffersRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.CalculateProductConfigurationResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.CalculateSubOffersRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.ProductConfigurationItemDTO

/**
 * The domain field category is sent to the API as category.
 */
fun CalculateMainOffersRequest.toDTO(): CalculateMainOffersRequestDTO {
    return CalculateMainOffersRequestDTO(
        cartId = this.cartId,
        category = this.category,
    )
}

/**
 * Items are mapped in their original order, and an empty items list gives a response with an empty
 * list.
 */
fun CalculateProductConfigurationResponseDTO.toDomain(): CalculateProductConfigurationResponse {
    return CalculateProductConfigurationResponse(
        items = this.items.map { it.toDomain() },
    )
}

/**
 * The category list is passed through as is, so its order and any duplicates reach the API
 * unchanged.
 */
fun CalculateSubOffersRequest.toDTO(): CalculateSubOffersRequestDTO {
    return CalculateSubOffersRequestDTO(
        cartId = this.cartId,
        categories = this.categories,
    )
}

/**
 * productOffering is always mapped, while null bundledItems or dependencies stay null rather than
 * becoming empty lists. The selection flags and limits are copied without any check between min
 * and max.
 */
fun ProductConfigurationItemDTO.toDomain(): ProductConfigurationItem {
    return ProductConfigurationItem(
        id = this.id,
        isSelected = this.isSelected,
        isSelectable = this.isSelectable,
        minSelectable = this.minSelectable,
        productOffering = this.productOffering.toDomain(),
        bundledItems = this.bundledItems?.map { it.toDomain() },
        dependencies = this.dependencies?.map { it.toDomain() },
        maxSelectable = this.maxSelectable,
    )
}

/**
 * The when has no else branch, so adding a Channel value stops compilation until both channel
 * mappers cover it.
 */
fun Channel.toCalculateMainOffersDTO(): ProductConfiguratorApi.ChannelCalculateMainOffers = when (this) {
    Channel.WEBSHOP -> ProductConfiguratorApi.ChannelCalculateMainOffers.WEBSHOP
    Channel.MOBILEAPP -> ProductConfiguratorApi.ChannelCalculateMainOffers.MOBILEAPP
}

/**
 * The sub-offers endpoint uses its own enum type, so this mapping has to be kept in step with the
 * main-offers one.
 */
fun Channel.toCalculateSubOffersDTO(): ProductConfiguratorApi.ChannelCalculateSubOffers {
    return when (this) {
        Channel.WEBSHOP -> ProductConfiguratorApi.ChannelCalculateSubOffers.WEBSHOP
        Channel.MOBILEAPP -> ProductConfiguratorApi.ChannelCalculateSubOffers.MOBILEAPP
    }
}
