package com.talrimex.mytelenor.genesys.remote.dgwp.mapper.cart

import com.talrimex.mytelenor.genesys.domain.model.cart.CartItem
import com.talrimex.mytelenor.genesys.domain.model.cart.CartTotalPrice
import com.talrimex.mytelenor.genesys.domain.model.cart.CreateShoppingCartRequest
import com.talrimex.mytelenor.genesys.domain.model.cart.CreateShoppingCartResponse
import com.talrimex.mytelenor.genesys.domain.model.cart.CurrencyUnit
import com.talrimex.mytelenor.genesys.domain.model.cart.Discount
import com.talrimex.mytelenor.genesys.domain.model.cart.DiscountValidityPeriod
import com.talrimex.mytelenor.genesys.domain.model.cart.DurationUnit
import com.talrimex.mytelenor.genesys.domain.model.cart.GeographicAddress
import com.talrimex.mytelenor.genesys.domain.model.cart.InstallationAddress
import com.talrimex.mytelenor.genesys.domain.model.cart.Money
import com.talrimex.mytelenor.genesys.domain.model.cart.PatchCartItemOperation
import com.talrimex.mytelenor.genesys.domain.model.cart.PatchCartItemRequest
import com.talrimex.mytelenor.genesys.domain.model.cart.Price
import com.talrimex.mytelenor.genesys.domain.model.cart.PriceType
import com.talrimex.mytelenor.genesys.domain.model.cart.ProductConfigurationRelationship
import com.talrimex.mytelenor.genesys.domain.model.cart.ProductOffering
import com.talrimex.mytelenor.genesys.domain.model.cart.RelationshipType
import com.talrimex.mytelenor.genesys.domain.model.cart.ShoppingCart
import com.talrimex.mytelenor.genesys.domain.model.cart.TermDuration
import com.talrimex.mytelenor.genesys.domain.model.checkout.Channel
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductConfigurationItem
import com.talrimex.mytelenor.genesys.remote.dgwp.apis.ShoppingCartApi
import com.talrimex.mytelenor.genesys.remote.dgwp.model.CartItemDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.CartTotalPriceDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.CreateShoppingCartRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.CreateShoppingCartResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.DiscountDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.DiscountValidityPeriodDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.GeographicAddressDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.InstallationAddressDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.MoneyDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.PatchCartItemRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.PriceDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.ProductConfigurationItemDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.ProductConfigurationRelationshipDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.ProductOfferingDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.ShoppingCartDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.TermDurationDTO

/**
 * The API declares a separate channel type for each cart operation, so a Channel must be converted
 * with the function that matches the call being made; the when expressions have no else branch, so
 * a new Channel constant must get a branch in all four before the code compiles.
 */
fun Channel.toPatchCartItemsDTO(): ShoppingCartApi.ChannelPatchCartItems = when (this) {
  Channel.WEBSHOP -> ShoppingCartApi.ChannelPatchCartItems.WEBSHOP
  Channel.MOBILEAPP -> ShoppingCartApi.ChannelPatchCartItems.MOBILEAPP
}

fun Channel.toDeleteCartDTO(): ShoppingCartApi.ChannelDeleteCart = when (this) {
  Channel.WEBSHOP -> ShoppingCartApi.ChannelDeleteCart.WEBSHOP
  Channel.MOBILEAPP -> ShoppingCartApi.ChannelDeleteCart.MOBILEAPP
}

fun Channel.toGetShoppingCartByIdDTO(): ShoppingCartApi.ChannelGetShoppingCartById = when (this) {
  Channel.WEBSHOP -> ShoppingCartApi.ChannelGetShoppingCartById.WEBSHOP
  Channel.MOBILEAPP -> ShoppingCartApi.ChannelGetShoppingCartById.MOBILEAPP
}

fun Channel.toCreateShoppingCartDTO(): ShoppingCartApi.ChannelCreateShoppingCart = when (this) {
  Channel.WEBSHOP -> ShoppingCartApi.ChannelCreateShoppingCart.WEBSHOP
  Channel.MOBILEAPP -> ShoppingCartApi.ChannelCreateShoppingCart.MOBILEAPP
}

/**
 * The three operations map one to one by name; a new operation on either side needs a branch here
 * before this compiles.
 */
fun PatchCartItemOperation.toDTO(): PatchCartItemRequestDTO.Operation = when (this) {
  PatchCartItemOperation.ADD -> PatchCartItemRequestDTO.Operation.ADD
  PatchCartItemOperation.REMOVE -> PatchCartItemRequestDTO.Operation.REMOVE
  PatchCartItemOperation.REPLACE -> PatchCartItemRequestDTO.Operation.REPLACE
}

/**
 * Only operation and value go through mappers; from is passed through unchanged, so it must
 * already be in the form the API expects.
 */
fun PatchCartItemRequest.toDTO(): PatchCartItemRequestDTO =
    PatchCartItemRequestDTO(
        operation = operation.toDTO(),
        value = value.toDTO(),
        from = this.from,
    )

/**
 * The two relationship-type mappers are exact inverses, so a relationship type survives a round
 * trip unchanged.
 */
fun RelationshipType.toDTO(): ProductConfigurationRelationshipDTO.RelationshipType =
    when (this) {
      RelationshipType.COMPOSITE -> ProductConfigurationRelationshipDTO.RelationshipType.COMPOSITE
      RelationshipType.COMPONENT -> ProductConfigurationRelationshipDTO.RelationshipType.COMPONENT
    }

fun ProductConfigurationRelationshipDTO.RelationshipType.toDomain(): RelationshipType =
    when (this) {
      ProductConfigurationRelationshipDTO.RelationshipType.COMPOSITE -> RelationshipType.COMPOSITE
      ProductConfigurationRelationshipDTO.RelationshipType.COMPONENT -> RelationshipType.COMPONENT
    }

/**
 * Calls item.toDTO, which in turn maps that item's bundledItems and dependencies back through this
 * function, so the recursion runs as deep as the configuration tree and stops at items whose lists
 * are null or empty.
 */
fun ProductConfigurationRelationship.toDTO(): ProductConfigurationRelationshipDTO =
    ProductConfigurationRelationshipDTO(
        relationshipType = this.relationshipType.toDTO(),
        relationshipId = this.relationshipId,
        relationshipName = this.relationshipName,
        item = this.item.toDTO()
    )

fun ProductConfigurationRelationshipDTO.toDomain(): ProductConfigurationRelationship =
    ProductConfigurationRelationship(
        relationshipType = this.relationshipType.toDomain(),
        relationshipId = this.relationshipId,
        relationshipName = this.relationshipName,
        item = this.item.toDomain()
    )


/**
 * Null bundledItems or dependencies stay null, while an empty list stays an empty list, so callers
 * can still tell an absent list from an empty one.
 */
fun ProductConfigurationItemDTO.toDomain(): ProductConfigurationItem =
    ProductConfigurationItem(
        id = this.id,
        isSelected = this.isSelected,
        isSelectable = this.isSelectable,
        minSelectable = this.minSelectable,
        maxSelectable = this.maxSelectable,
        productOffering = this.productOffering.toDomain(),
        bundledItems = this.bundledItems?.map { it.toDomain() },
        dependencies = this.dependencies?.map { it.toDomain() },
    )

fun ProductConfigurationItem.toDTO(): ProductConfigurationItemDTO =
    ProductConfigurationItemDTO(
        id = this.id,
        isSelected = this.isSelected,
        isSelectable = this.isSelectable,
        minSelectable = this.minSelectable,
        maxSelectable = this.maxSelectable,
        productOffering = this.productOffering.toDTO(),
        bundledItems = this.bundledItems?.map { it.toDTO() },
        dependencies = this.dependencies?.map { it.toDTO() },
    )

/**
 * Only MONTHS exists on both sides, so term-duration units map one to one and the amount is copied
 * without conversion.
 */
fun DurationUnit.toDTO(): TermDurationDTO.Units =
    when (this) {
      DurationUnit.MONTHS -> TermDurationDTO.Units.MONTHS
    }

fun TermDurationDTO.Units.toDomain(): DurationUnit =
    when (this) {
      TermDurationDTO.Units.MONTHS -> DurationUnit.MONTHS
    }

fun TermDuration.toDTO(): TermDurationDTO =
    TermDurationDTO(
        amount = this.amount,
        units = this.units.toDTO(),
    )

fun TermDurationDTO.toDomain(): TermDuration =
    TermDuration(
        amount = this.amount,
        units = this.units.toDomain(),
    )

/**
 * Each discount type has its own required field: TRY_AND_BUY needs a validity period and FULL
 * needs a percentage. requireNotNull throws IllegalArgumentException when it is missing, and
 * because this runs inside the offering's map call, one bad discount fails the whole cart
 * conversion. For example, FULL with percentage 20 and no period gives Full(null, 20), while
 * TRY_AND_BUY with no period throws.
 */
fun DiscountDTO.toDomain(): Discount =
    when (this.discountType) {
      DiscountDTO.DiscountType.TRY_AND_BUY -> Discount.TryAndBuy(
          validityPeriod = requireNotNull(this.validityPeriod?.toDomain()),
          discountPercentage = this.discountPercentage,
      )
      DiscountDTO.DiscountType.FULL -> Discount.Full(
          validityPeriod = this.validityPeriod?.toDomain(),
          discountPercentage = requireNotNull(this.discountPercentage),
      )
    }

/**
 * The DTO discount type is chosen from the Discount subclass. The period and percentage are read
 * through the common Discount type, and a null period stays null.
 */
fun Discount.toDTO(): DiscountDTO =
    DiscountDTO(
        discountType = when (this) {
          is Discount.TryAndBuy -> DiscountDTO.DiscountType.TRY_AND_BUY
          is Discount.Full -> DiscountDTO.DiscountType.FULL
        },
        validityPeriod = this.validityPeriod?.toDTO(),
        discountPercentage = this.discountPercentage,
    )

/**
 * The domain units field gets the raw value of the DTO's unit, not the unit constant itself.
 */
fun DiscountValidityPeriodDTO.toDomain(): DiscountValidityPeriod =
    DiscountValidityPeriod(
        amount = this.value,
        units = this.unit.value,
    )

/**
 * The domain units field is not read here: every outgoing period is sent as DAYS with its amount.
 * A period read with another unit therefore comes back as DAYS with the same number, so 3 of any
 * unit is sent as 3 DAYS.
 */
fun DiscountValidityPeriod.toDTO(): DiscountValidityPeriodDTO =
    DiscountValidityPeriodDTO(
        value = amount,
        unit = DiscountValidityPeriodDTO.Unit.DAYS,
    )

/**
 * Maps the three price types one to one by name; the reverse function below is its exact inverse.
 */
fun PriceDTO.PriceType.toDomain(): PriceType =
    when (this) {
      PriceDTO.PriceType.MONTHLY_FEE -> PriceType.MONTHLY_FEE
      PriceDTO.PriceType.FULL_DISCOUNTED_MONTHLY_FEE -> PriceType.FULL_DISCOUNTED_MONTHLY_FEE
      PriceDTO.PriceType.INSTALLATION_FEE -> PriceType.INSTALLATION_FEE
    }

fun PriceType.toDTO(): PriceDTO.PriceType =
    when (this) {
      PriceType.MONTHLY_FEE -> PriceDTO.PriceType.MONTHLY_FEE
      PriceType.FULL_DISCOUNTED_MONTHLY_FEE -> PriceDTO.PriceType.FULL_DISCOUNTED_MONTHLY_FEE
      PriceType.INSTALLATION_FEE -> PriceDTO.PriceType.INSTALLATION_FEE
    }

/**
 * Both the price type and the tax-included amount are required; the amount is converted through
 * the money mapper.
 */
fun PriceDTO.toDomain(): Price = Price(
    priceType = this.priceType.toDomain(),
    taxIncludedAmount = this.taxIncludedAmount.toDomain()
)

fun Price.toDTO(): PriceDTO = PriceDTO(
    priceType = this.priceType.toDTO(),
    taxIncludedAmount = this.taxIncludedAmount.toDTO()
)

/**
 * Dependencies reuse the relationship mapper, so a cart item can carry a full configuration tree;
 * a null list stays null.
 */
fun CartItemDTO.toDomain(): CartItem = CartItem(
    id = this.id,
    quantity = this.quantity,
    productOffering = this.productOffering.toDomain(),
    dependencies = this.dependencies?.map { it.toDomain() }
)

fun CartItem.toDTO(): CartItemDTO =
    CartItemDTO(
        id = this.id,
        quantity = this.quantity,
        productOffering = this.productOffering.toDTO(),
        dependencies = this.dependencies?.map { it.toDTO() }
    )

/**
 * HUF is the only currency on either side, so any new currency needs a branch in both directions
 * before it can be mapped.
 */
fun CurrencyUnit.toDTO(): MoneyDTO.Unit = when (this) {
  CurrencyUnit.HUF -> MoneyDTO.Unit.HUF
}

fun MoneyDTO.Unit.toDomain(): CurrencyUnit = when (this) {
  MoneyDTO.Unit.HUF -> CurrencyUnit.HUF
}

/**
 * The value is copied without scaling or rounding, so both sides must use the same amount
 * convention.
 */
fun MoneyDTO.toDomain(): Money = Money(
    unit = this.unit.toDomain(),
    value = this.value
)

fun Money.toDTO(): MoneyDTO = MoneyDTO(
    unit = this.unit.toDTO(),
    value = this.value
)

/**
 * Converts only from DTO to domain. The instant and monthly fees are always present, while the
 * fully discounted monthly fee may be absent and then stays null.
 */
fun CartTotalPriceDTO.toDomain(): CartTotalPrice = CartTotalPrice(
    instantFee = this.instantFee.toDomain(),
    monthlyFee = this.monthlyFee.toDomain(),
    fullDiscountedMonthlyFee = this.fullDiscountedMonthlyFee?.toDomain()
)

/**
 * Commitment term, calculated prices and discounts are optional and stay null when absent.
 * Discounts go through the discount mapper, so their nulls are not checked on this side.
 */
fun ProductOffering.toDTO(): ProductOfferingDTO = ProductOfferingDTO(
    id = this.id,
    name = this.name,
    categories = this.categories,
    commitmentTerm = this.commitmentTerm?.toDTO(),
    calculatedPrices = this.calculatedPrices?.map { it.toDTO() },
    discounts = this.discounts?.map { it.toDTO() }
)

/**
 * Discount conversion here can throw when a discount lacks its required field, which aborts the
 * whole offering and any cart that contains it.
 */
fun ProductOfferingDTO.toDomain(): ProductOffering = ProductOffering(
    id = this.id,
    name = this.name,
    categories = this.categories,
    commitmentTerm = this.commitmentTerm?.toDomain(),
    calculatedPrices = this.calculatedPrices?.map { it.toDomain() },
    discounts = this.discounts?.map { it.toDomain() }
)

/**
 * Items, installation address and total price are all optional; a cart from the API with none of
 * them maps to a ShoppingCart holding only its id.
 */
fun ShoppingCartDTO.toDomain(): ShoppingCart = ShoppingCart(
    id = this.id,
    cartItems = this.cartItems?.map { it.toDomain() },
    installationAddress = this.installationAddress?.toDomain(),
    cartTotalPrice = this.cartTotalPrice?.toDomain()
)

/**
 * Every address part is copied field for field in both directions; no field is trimmed, merged or
 * checked for format.
 */
fun GeographicAddressDTO.toDomain(): GeographicAddress = GeographicAddress(
    postcode = this.postcode,
    city = this.city,
    streetName = this.streetName,
    streetType = this.streetType,
    streetNr = this.streetNr,
    streetNrSuffix = this.streetNrSuffix,
    building = this.building,
    staircase = this.staircase,
    floor = this.floor,
    door = this.door,
    doorSuffix = this.doorSuffix
)

/**
 * The nested address is required, while both identifiers are copied unchanged.
 */
fun InstallationAddressDTO.toDomain(): InstallationAddress = InstallationAddress(
    address = this.address.toDomain(),
    addressId = this.addressId,
    madId = this.madId
)

/**
 * Only the new cart's id is kept from the create response.
 */
fun CreateShoppingCartResponseDTO.toDomain(): CreateShoppingCartResponse =
    CreateShoppingCartResponse(
        id = this.id
    )

fun GeographicAddress.toDTO(): GeographicAddressDTO = GeographicAddressDTO(
    postcode = this.postcode,
    city = this.city,
    streetName = this.streetName,
    streetType = this.streetType,
    streetNr = this.streetNr,
    streetNrSuffix = this.streetNrSuffix,
    building = this.building,
    staircase = this.staircase,
    floor = this.floor,
    door = this.door,
    doorSuffix = this.doorSuffix
)

fun InstallationAddress.toDTO(): InstallationAddressDTO =
    InstallationAddressDTO(
        address = this.address.toDTO(),
        addressId = this.addressId,
        madId = this.madId
    )

/**
 * The create request carries only the installation address; a null address gives a request whose
 * address is null rather than an error.
 */
fun CreateShoppingCartRequest.toDTO(): CreateShoppingCartRequestDTO =
    CreateShoppingCartRequestDTO(
        installationAddress = this.installationAddress?.toDTO()
    )
