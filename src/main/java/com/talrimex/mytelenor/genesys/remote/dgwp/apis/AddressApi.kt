/*
 * Declares Retrofit suspend calls that look up address data at growing detail: settlements by
 * search text, the public spaces of one settlement, house numbers, and the sub-addresses of one
 * wholesale house. Each call returns a Response, so callers must check the status and body
 * themselves.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.apis

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Header

import com.talrimex.mytelenor.genesys.remote.dgwp.model.HouseNumbersDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.PublicSpacesInnerDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.SettlementsInnerDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.SubAddressesDTO

import retrofit2.Response

interface AddressApi {
    /**
     * Only houseNumber is required; Retrofit leaves out any null query parameter or header, so
     * publicSpaceId and wholeSaleStreetId may be sent alone, together or not at all.
     */
    @GET("app/v1/geo-info/house-numbers")
    suspend fun getGeoInfoHouseNumbers(
        @Query("houseNumber") houseNumber: String,
        @Query("publicSpaceId") publicSpaceId: String? = null,
        @Query("wholeSaleStreetId") wholeSaleStreetId: String? = null,
        @Header("Msg-Ctx-Src-Module") msgCtxSrcModule: String? = null,
        @Header("Msg-Ctx-User-Id") msgCtxUserId: String? = null,
    ): Response<HouseNumbersDTO>

    /**
     * settlementHash is placed URL-encoded in the path; zipCode and search narrow the list only
     * when non-null.
     */
    @GET("app/v1/geo-info/settlements/{settlementHash}/public-spaces")
    suspend fun getGeoInfoPublicSpaces(
        @Path("settlementHash") settlementHash: String,
        @Query("zipCode") zipCode: String? = null,
        @Query("search") search: String? = null,
        @Header("Msg-Ctx-Src-Module") msgCtxSrcModule: String? = null,
        @Header("Msg-Ctx-User-Id") msgCtxUserId: String? = null,
    ): Response<List<PublicSpacesInnerDTO>>

    @GET("app/v1/geo-info/settlements")
    suspend fun getGeoInfoSettlements(
        @Query("search") search: String? = null,
        @Header("Msg-Ctx-Src-Module") msgCtxSrcModule: String? = null,
        @Header("Msg-Ctx-User-Id") msgCtxUserId: String? = null,
    ): Response<List<SettlementsInnerDTO>>

    /**
     * building, staircase, floor and door each add a filter only when non-null, and the two
     * message-context headers likewise appear only when set.
     */
    @GET("app/v1/geo-info/house-numbers/{wholeSaleHouseId}/sub-addresses")
    suspend fun getGeoInfoSubAddresses(
        @Path("wholeSaleHouseId") wholeSaleHouseId: String,
        @Query("building") building: String? = null,
        @Query("staircase") staircase: String? = null,
        @Query("floor") floor: String? = null,
        @Query("door") door: String? = null,
        @Header("Msg-Ctx-Src-Module") msgCtxSrcModule: String? = null,
        @Header("Msg-Ctx-User-Id") msgCtxUserId: String? = null,
    ): Response<SubAddressesDTO>
}
