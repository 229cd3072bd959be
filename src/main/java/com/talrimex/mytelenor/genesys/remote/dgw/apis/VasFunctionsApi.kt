package com.talrimex.mytelenor.genesys.remote.dgw.apis

import com.talrimex.mytelenor.genesys.remote.dgw.model.AccountInfoMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.CreateNetvilleMobileRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.CreateSpeedtestResultMobileRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.CreateSpeedtestResultMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GetTrafficInfoMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.HighwayInfoMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.HighwayTransactionMobileDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.MapDataZIPMobileDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.MapMobileRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.MonthlyTransactionMobileDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.NetvilleMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.OffsiteZoneInfoMobileDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.ParkingCurrentMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.ParkingTransactionMobileDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.PurchaseVignetteMobileRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.PurchaseVignetteMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.QuizTopicQuestionsMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.QuizTopicsMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.RegistrationCodesDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.StartParingMobileRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.StopParkingAndParkingDetailsMobileRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.SystemTimeDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.TransactionHistoryMobileRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.TransactionHistoryPdfMobileRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.TransactionHistoryPdfMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.TransactionMobileDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.VehicleTypeMobileDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds this interface at runtime, so the annotations and not the Kotlin names fix the
 * wire contract. Renaming a parameter changes nothing on the wire, and editing an annotation
 * string changes the request. For example, getTrafficInfo takes longitude but sends it as the
 * query key "long".
 */
interface VasFunctionsApi {
    /**
     * Call this function to get the VAS account info.
     */
    @GET("app/v1/vas/account/info")
    suspend fun getAccountInfo(
    ): Response<List<AccountInfoMobileResponseDTO>>

    /**
     * Call this function to get parking current.
     * @param type parking type.
     */
    @GET("app/v1/vas/parking/current")
    suspend fun getParkingCurrent(

        @Query("type") type: String
    ): Response<List<ParkingCurrentMobileResponseDTO>>

    /**
     * Call this function to stop parking and view parking details.
     * @param stopParkingAndParkingDetailsMobileRequestDTO body
     */
    @POST("app/v1/vas/parking/details")
    suspend fun getParkingDetails(
        @Body stopParkingAndParkingDetailsMobileRequestDTO: StopParkingAndParkingDetailsMobileRequestDTO? = null
    ): Response<ParkingTransactionMobileDTO>

    /**
     * Call this function to stop parking and view parking details.
     * @param msisdn Mobilnummer.
     * @param transactionId Id.
     */
    @DELETE("app/v1/vas/parking/{transactionId}")
    suspend fun stopParking(
        @Header("msisdn") msisdn: String,
        @Path("transactionId") transactionId: String
    ): Response<ParkingTransactionMobileDTO>

    /**
     * Call this function to stop parking, @return parking details.
     * This api was deprecated.
     * @param msisdn Mobilnummer.
     */
    @DELETE("app/v1/vas/parking")
    @Deprecated(message = "This api was deprecated")
    suspend fun stopParkingOld(
        @Header("msisdn") msisdn: String
    ): Response<ParkingTransactionMobileDTO>

    /**
     * Call this function to start SSP parking; @return parking details.
     * @param startParingMobileRequestDTO body
     */
    @POST("app/v1/vas/parking/ssp")
    suspend fun startSSPParking(
        @Body startParingMobileRequestDTO: StartParingMobileRequestDTO? = null
    ): Response<ParkingTransactionMobileDTO>

    /**
     * Call this function to start assigned parking; @return parking details.
     * @param startParingMobileRequestDTO body
     */
    @POST("app/v1/vas/parking/assigned")
    suspend fun startAssignedParking(
        @Body startParingMobileRequestDTO: StartParingMobileRequestDTO? = null
    ): Response<ParkingTransactionMobileDTO>

    /**
     * Call this function to start offsite parking, @return parking details.
     * @param startParingMobileRequestDTO body
     */
    @POST("app/v1/vas/parking/offsite")
    suspend fun startOffsiteParking(
        @Body startParingMobileRequestDTO: StartParingMobileRequestDTO? = null
    ): Response<ParkingTransactionMobileDTO>

    /**
     * Call this function to get transaction history, @return A List of transactions.
     * @param transactionHistoryMobileRequestDTO body
     */
    @POST("app/v1/vas/transactions")
    suspend fun getTransactionHistory(
        @Body transactionHistoryMobileRequestDTO: TransactionHistoryMobileRequestDTO? = null
    ): Response<List<TransactionMobileDTO>>

    /**
     * Call this function to get transaction history, @return PDF.
     * @param transactionHistoryPdfMobileRequestDTO body
     */
    @POST("app/v1/vas/transactions/pdf")
    suspend fun getTransactionHistoryPDF(
        @Body transactionHistoryPdfMobileRequestDTO: TransactionHistoryPdfMobileRequestDTO? = null
    ): Response<TransactionHistoryPdfMobileResponseDTO>

    /**
     * Call this function to purchase the highway vignette.
     * @param purchaseVignetteMobileRequestDTO body
     */
    @POST("app/v1/vas/highway")
    suspend fun purchaseVignette(
        @Body purchaseVignetteMobileRequestDTO: PurchaseVignetteMobileRequestDTO? = null
    ): Response<List<PurchaseVignetteMobileResponseDTO>>

    /**
     * Call this function to get the highway vignette history.
     * @param msisdn Mobilnummer.
     */
    @GET("app/v1/vas/highway/history")
    suspend fun getVignetteHistory(
        @Header("msisdn") msisdn: String
    ): Response<List<HighwayTransactionMobileDTO>>

    /**
     * Call this function to get highway info.
     */
    @GET("app/v1/vas/highway/info")
    suspend fun getHighwayInfo(
    ): Response<HighwayInfoMobileResponseDTO>

    /**
     * Call this function to get the vehicle types.
     */
    @GET("app/v1/vas/vehicletypes")
    suspend fun getVehicleTypes(
    ): Response<List<VehicleTypeMobileDTO>>

    /**
     * Call this function to get netville info.
     * @param msisdn Mobilnummer.
     */
    @GET("app/v1/netville")
    suspend fun getNetville(
        @Header("msisdn") msisdn: String
    ): Response<NetvilleMobileResponseDTO>

    /**
     * Call this function to get the offsite parking zones.
     */
    @GET("app/v1/vas/parking/cities")
    suspend fun getOffsiteZones(
    ): Response<OffsiteZoneInfoMobileDTO>

    /**
     * Call this function to get map data.
     * @param mapMobileRequestDTO body
     */
    @POST("app/v1/vas/map")
    suspend fun getMapData(
        @Body mapMobileRequestDTO: MapMobileRequestDTO? = null
    ): Response<MapDataZIPMobileDTO>

    /**
     * Call this function to get the monthly spends of the year.
     * @param category transaction category.
     */
    @POST("app/v1/vas/transactions/year")
    suspend fun getMonthlySpends(
        @Query("category") category: String? = null
    ): Response<MonthlyTransactionMobileDTO>

    /**
     * Call this function to get the international registration codes.
     */
    @GET("app/v1/vas/countrycodes")
    suspend fun getInternationalRegCode(
    ): Response<RegistrationCodesDTO>

    /**
     * Call this function to store connection test result
     * @param createSpeedtestResultMobileRequestDTO body
     */
    @POST("app/v1/speedtest/results")
    suspend fun createSpeedtestResult(
        @Body createSpeedtestResultMobileRequestDTO: CreateSpeedtestResultMobileRequestDTO? = null
    ): Response<CreateSpeedtestResultMobileResponseDTO>

    /**
     * Call this function to create netville info.
     * @param msisdn Mobilnummer.
     * @param createNetvilleMobileRequestDTO body
     */
    @POST("app/v1/netville")
    suspend fun createNetville(
        @Header("msisdn") msisdn: String,
        @Body createNetvilleMobileRequestDTO: CreateNetvilleMobileRequestDTO? = null
    ): Response<NetvilleMobileResponseDTO>

    /**
     * Call this function to get traffic info
     * @param lat latitude.
     * @param longitude longitude.
     * @param radius radius.
     * @param spotType spot type.
     */
    @GET("app/v1/traffic/info")
    suspend fun getTrafficInfo(
        @Query("lat") lat: String,
        @Query("long") longitude: String,
        @Query("radius") radius: String,
        @Query("spotType") spotType: String
    ): Response<List<GetTrafficInfoMobileResponseDTO>>

    /**
     * Call this function to get quiz topics
     * @param language Quiz language.
     * @param theme Quiz theme.
     */
    @GET("app/v1/quiz/topics")
    suspend fun getQuizTopics(
        @Query("language") language: String,
        @Query("theme") theme: String
    ): Response<QuizTopicsMobileResponseDTO>

    /**
     * Call this function to get questions for topic
     * @param language Quiz language.
     * @param topicId ID of topic.
     */
    @GET("app/v1/quiz/questions")
    suspend fun getQuizTopicQuestions(
        @Query("language") language: String,
        @Query("topicId") topicId: Long
    ): Response<QuizTopicQuestionsMobileResponseDTO>

    /**
     * Call this function to get the server time.
     */
    @GET("app/v1/vas/server-time")
    suspend fun systemTime(
    ): Response<SystemTimeDTO>
}
