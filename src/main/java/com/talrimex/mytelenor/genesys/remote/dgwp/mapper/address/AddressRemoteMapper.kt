/*
 * Converts address lookup responses (settlements, public spaces, house numbers and sub-addresses)
 * into domain models. The public mappers handle the list wrappers and hand each element to a
 * private per-item mapper, so the domain tree mirrors the DTO nesting one-to-one. Zip codes are
 * turned into Ints, and madId and wholeSaleHouseId are turned into text. The house number and
 * sub-address mappers accept a null DTO and still return an object.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.mapper.address

import com.talrimex.mytelenor.genesys.domain.model.address.AddressBaseDetail
import com.talrimex.mytelenor.genesys.domain.model.address.HouseNumber
import com.talrimex.mytelenor.genesys.domain.model.address.HouseNumbers
import com.talrimex.mytelenor.genesys.domain.model.address.PublicSpace
import com.talrimex.mytelenor.genesys.domain.model.address.Settlement
import com.talrimex.mytelenor.genesys.domain.model.address.SubAddress
import com.talrimex.mytelenor.genesys.domain.model.address.SubAddressDetail
import com.talrimex.mytelenor.genesys.domain.model.address.SubAddresses
import com.talrimex.mytelenor.genesys.domain.model.address.SubAddressesAddressDetail
import com.talrimex.mytelenor.genesys.remote.dgwp.model.AddressBaseDetailDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.HouseNumbersDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.HouseNumbersNumbersDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.PublicSpacesInnerDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.SettlementsInnerDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.SubAddressDetailDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.SubAddressesAddressDetailDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.SubAddressesDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.SubAddressesSubAddressesDTO

fun SettlementsInnerDTO.toDomain(): Settlement {
    return Settlement(
        hash = this.settlementHash,
        name = this.settlementName,
        zipCodes = this.zipCodes.map { it.toInt() },
    )
}

fun PublicSpacesInnerDTO.toDomain(): PublicSpace {
    return PublicSpace(
        publicSpaceName = this.publicSpaceName,
        publicSpaceType = this.publicSpaceType,
        zipCode = this.zipCode.toInt(),
        publicSpaceId = this.publicSpaceId,
        wholeSaleStreetId = this.wholeSaleStreetId,
    )
}

/**
 * A null receiver still yields a HouseNumbers with null numbers and null addressDetail, so callers
 * always get an object. An empty numbers list stays empty, which is distinct from null.
 */
fun HouseNumbersDTO?.toDomain(): HouseNumbers {
    return HouseNumbers(
        numbers = this?.numbers?.map { it.toDomain() },
        addressDetail = this?.addressDetail?.toDomain(),
    )
}

/**
 * wholeSaleHouseId is passed on as text, and houseNumberSuffix is always null. A null madId
 * stays null instead of becoming the text "null".
 */
private fun HouseNumbersNumbersDTO.toDomain(): HouseNumber {
    return HouseNumber(
        addressId = this.addressId,
        wholeSaleHouseId = wholeSaleHouseId?.toString(),
        houseNumber = this.houseNumber,
        houseNumberSuffix = null,
        displayAddress = this.displayAddress,
        hasFlats = this.hasFlats,
        madId = this.madId?.toString(),
    )
}

/**
 * The zip code is converted with ?.toInt(), so a missing zip code stays null and does not fail.
 * The other three fields are copied as they are.
 */
private fun AddressBaseDetailDTO.toDomain(): AddressBaseDetail {
    return AddressBaseDetail(
        zipCode = this.zipCode?.toInt(),
        city = this.city,
        publicSpaceName = this.publicSpaceName,
        publicSpaceType = this.publicSpaceType,
    )
}

/**
 * Works like the house number mapper: a null DTO gives a SubAddresses whose subAddresses and
 * addressDetail are both null, and each element is mapped by the private SubAddress mapper below.
 */
fun SubAddressesDTO?.toDomain(): SubAddresses {
    return SubAddresses(
        subAddresses = this?.subAddresses?.map {
            it.toDomain()
        },
        addressDetail = this?.addressDetail?.toDomain(),
    )
}

/**
 * A missing details block leaves details null.
 */
private fun SubAddressesSubAddressesDTO.toDomain(): SubAddress {
    return SubAddress(
        madId = this.madId?.toString(),
        displayAddress = this.displayAddress,
        details = this.details?.toDomain(),
    )
}

/**
 * Copies building, staircase, floor, door and doorSuffix field by field without conversion, so an
 * absent part stays as the DTO holds it.
 */
private fun SubAddressDetailDTO.toDomain(): SubAddressDetail {
    return SubAddressDetail(
        building = this.building,
        staircase = this.staircase,
        floor = this.floor,
        door = this.door,
        doorSuffix = this.doorSuffix,
    )
}

/**
 * Matches the base detail mapping but also carries houseNumber and houseNumberSuffix, and a null
 * zip code again stays null.
 */
private fun SubAddressesAddressDetailDTO.toDomain(): SubAddressesAddressDetail {
    return SubAddressesAddressDetail(
        zipCode = this.zipCode?.toInt(),
        city = this.city,
        publicSpaceName = this.publicSpaceName,
        publicSpaceType = this.publicSpaceType,
        houseNumber = this.houseNumber,
        houseNumberSuffix = this.houseNumberSuffix,
    )
}
