package com.talrimex.mytelenor.genesys.remote.dgw.apis

import app.core.BodyParam
import app.core.GetRequest
import app.core.PostRequest
import app.core.QueryParam
import app.core.ValueParam
import com.talrimex.mytelenor.genesys.remote.dgw.model.EntityCategoryItemDTOMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.FaqMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.FilterEntityRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.FilterEntityResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.OfferResponseMobileDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.PhonebookDataMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.TextbookResponseDTO
import retrofit2.Response

/**
 * Utility lookups for FAQ, textbook texts, phonebook, entity filters, value lists and managed
 * offers. Each call is suspend and returns a nullable Response. A "1" suffix here does not mean
 * app/v0, because getTextbook1 and getLovsAndValidators1 both use app/v1. getTextbook1 is
 * deprecated and sends tagid as QueryParam, while getTextbook uses app/v2 and sends type as
 * ValueParam, so moving between them changes the key as well as the route. filterEntity and
 * filterEntityV2 take a non-null body, unlike the nullable bodies elsewhere. managedEndpointOffers
 * is a POST with no body, sending msisdn and platform as QueryParam. Phonebook, lovs and offers
 * return a List.
 */
interface UtilityFunctionsApi {
    /**
     *
     *  Path : /entity-management/FAQ
     *
     *
     * @return [Response]<[FaqMobileResponseDTO]>
     */
    @GetRequest("app/v1/entity-management/FAQ")
    suspend fun getFAQ(): Response<FaqMobileResponseDTO>?

    /**
     *
     *  Path : /textbook
     *
     * @param tagid
     * @return [Response]<[TextbookResponseDTO]>
     */
    @GetRequest("app/v1/textbook")
    @Deprecated(message = "This api was deprecated")
    suspend fun getTextbook1(@QueryParam("tagid") tagid: String): Response<TextbookResponseDTO>?

    /**
     *
     *  Path : /phonebook
     *
     * @param userdata
     * @return [Response]<[List]<[PhonebookDataMobileResponseDTO]>>
     */
    @GetRequest("app/v1/phonebook")
    suspend fun phonebookLookup(@ValueParam("userdata") userdata: String): Response<List<PhonebookDataMobileResponseDTO>>?

    /**
     *
     *  Path : /util/entity-management/filter
     *
     * @param body
     * @return [Response]<[FilterEntityResponseDTO]>
     */
    @PostRequest("app/v1/util/entity-management/filter")
    suspend fun filterEntity(@BodyParam body: FilterEntityRequestDTO): Response<FilterEntityResponseDTO>?

    /**
     *
     *  Path : /entity-management/lovs-and-validators
     *
     * @param type
     * @return [Response]<[List]<[EntityCategoryItemDTOMobileResponseDTO]>>
     */
    @GetRequest("app/v1/entity-management/lovs-and-validators")
    suspend fun getLovsAndValidators1(@ValueParam("type") type: String): Response<List<EntityCategoryItemDTOMobileResponseDTO>>?




    /**
     * This method is used to get Endpoint Offers
     *
     * Path : /managed/offers
     *
     * @param msisdn
     * @param platform
     * @return [Response]<[List]<[OfferResponseMobileDTO]>>
     */
    @PostRequest("app/v1/managed/offers")
    suspend fun managedEndpointOffers(
        @QueryParam("msisdn") msisdn: String,
        @QueryParam("platform") platform: String
    ): Response<List<OfferResponseMobileDTO>>?

    /**
     *
     *  Path : /util/entity-management/filter
     *
     * @param body
     * @return [Response]<[FilterEntityResponseDTO]>
     */
    @PostRequest("app/v2/util/entity-management/filter")
    suspend fun filterEntityV2(@BodyParam body: FilterEntityRequestDTO): Response<FilterEntityResponseDTO>?


    /**
     *
     *  Path : /textbook
     *
     * @param type
     * @return [Response]<[TextbookResponseDTO]>
     */
    @GetRequest("app/v2/textbook")
    suspend fun getTextbook(@ValueParam("type") type: String): Response<TextbookResponseDTO>?



}
