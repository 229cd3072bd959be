/*
 * Declares Retrofit endpoints for utility content: FAQ entries, textbook text, phonebook lookup,
 * entity filtering, lists of values and validators, and managed offers. Each method is a suspend
 * call whose HTTP verb, relative path and query or body binding come from its annotations.
 * Filtering has v1 and v2 paths that send the same FilterEntityRequestDTO and read the same
 * response type. Textbook has a deprecated v1 call keyed by tagid beside a v2 call keyed by type.
 * Every method but getTextbook returns a nullable Response, while getTextbook returns a non-null
 * one.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.apis

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.talrimex.mytelenor.genesys.remote.dgw.model.EntityCategoryItemDTOMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.FaqMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.FilterEntityRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.FilterEntityResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.OfferResponseMobileDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.PhonebookDataMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.TextbookResponseDTO
import retrofit2.Response

/**
 * Request shapes differ between methods. managedEndpointOffers is a POST with no body and sends
 * msisdn and platform only as query parameters. filterEntity and filterEntityV2 take a non-null
 * body that has no default value, so callers must always build a FilterEntityRequestDTO.
 * phonebookLookup, getLovsAndValidators1 and managedEndpointOffers read their response body as a
 * List rather than as a single object, so a caller iterates the result instead of reading one DTO.
 */
interface UtilityFunctionsApi {
    /**
     *
     *  Path : /entity-management/FAQ
     *
     *
     * @return [Response]<[FaqMobileResponseDTO]>
     */
    @GET("app/v1/entity-management/FAQ")
    suspend fun getFAQ(): Response<FaqMobileResponseDTO>?

    /**
     *
     *  Path : /textbook
     *
     * @param tagid
     * @return [Response]<[TextbookResponseDTO]>
     */
    @GET("app/v1/textbook")
    @Deprecated(message = "This api was deprecated")
    suspend fun getTextbook1(@Query("tagid") tagid: String): Response<TextbookResponseDTO>?

    /**
     *
     *  Path : /phonebook
     *
     * @param userdata
     * @return [Response]<[List]<[PhonebookDataMobileResponseDTO]>>
     */
    @GET("app/v1/phonebook")
    suspend fun phonebookLookup(@Query("userdata") userdata: String): Response<List<PhonebookDataMobileResponseDTO>>?

    /**
     *
     *  Path : /util/entity-management/filter
     *
     * @param body
     * @return [Response]<[FilterEntityResponseDTO]>
     */
    @POST("app/v1/util/entity-management/filter")
    suspend fun filterEntity(@Body body: FilterEntityRequestDTO): Response<FilterEntityResponseDTO>?

    /**
     *
     *  Path : /entity-management/lovs-and-validators
     *
     * @param type
     * @return [Response]<[List]<[EntityCategoryItemDTOMobileResponseDTO]>>
     */
    @GET("app/v1/entity-management/lovs-and-validators")
    suspend fun getLovsAndValidators1(@Query("type") type: String): Response<List<EntityCategoryItemDTOMobileResponseDTO>>?




    /**
     * This method is used to get Endpoint Offers
     *
     * Path : /managed/offers
     *
     * @param msisdn
     * @param platform
     * @return [Response]<[List]<[OfferResponseMobileDTO]>>
     */
    @POST("app/v1/managed/offers")
    suspend fun managedEndpointOffers(
        @Query("msisdn") msisdn: String,
        @Query("platform") platform: String
    ): Response<List<OfferResponseMobileDTO>>?

    /**
     *
     *  Path : /util/entity-management/filter
     *
     * @param body
     * @return [Response]<[FilterEntityResponseDTO]>
     */
    @POST("app/v2/util/entity-management/filter")
    suspend fun filterEntityV2(@Body body: FilterEntityRequestDTO): Response<FilterEntityResponseDTO>?


    /**
     *
     *  Path : /textbook
     *
     * @param type
     * @return [Response]<[TextbookResponseDTO]>
     */
    @GET("app/v2/textbook")
    suspend fun getTextbook(@Query("type") type: String): Response<TextbookResponseDTO>



}
