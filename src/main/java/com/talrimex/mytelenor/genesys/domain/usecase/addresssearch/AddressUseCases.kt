/*
 * Groups the four address-search use cases so they can be passed around as one dependency.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.addresssearch

class AddressUseCases(
    val getSettlements: GetSettlementsUseCase,
    val getPublicSpaces: GetPublicSpacesUseCase,
    val getHouseNumbers: GetHouseNumbersUseCase,
    val getSubAddresses: GetSubAddressesUseCase
)
