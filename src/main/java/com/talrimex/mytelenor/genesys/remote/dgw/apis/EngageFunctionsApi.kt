package com.talrimex.mytelenor.genesys.remote.dgw.apis

import com.talrimex.mytelenor.genesys.remote.dgw.model.ActivateCouponMobileRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.CouponV2DTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.PrizeGameMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.SaveMilestoneUserMobileRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.SpeedtestPrizeGameMobileRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.SpeedtestPrizeGameResponseDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Discount calls use app/v2 paths, while prize game and milestone calls use app/v1. activateCoupon
 * returns one CouponV2DTO, and getCouponInfo returns the list for the msisdn header.
 * getAllDiscounts sends no msisdn at all. saveMilestone receives its own request type back as the
 * response body. Error statuses arrive as a Response with a null body() instead of an exception.
 */
@Suppress("FunctionName")
interface EngageFunctionsApi {
    /**
     * coupon activation
     * Activate Coupon
     *
     * @param msisdn HTTP parameter name (required)
     * @param activateCouponMobileRequestDTO  (required)
     * @return [CouponV2DTO]
     */
    @POST("app/v2/discount/activate")
    suspend fun activateCoupon(@Header("msisdn") msisdn: kotlin.String, @Body activateCouponMobileRequestDTO: ActivateCouponMobileRequestDTO): Response<CouponV2DTO>

    /**
     * get all available coupon details
     *
     * @return [kotlin.collections.List<CouponV2DTO>]
     */
    @GET("app/v2/discount/all")
    suspend fun getAllDiscounts(): Response<kotlin.collections.List<CouponV2DTO>>

    /**
     * get coupon details
     *
     * @param msisdn HTTP parameter name (required)
     * @return [kotlin.collections.List<CouponV2DTO>]
     */
    @GET("app/v2/discount/info")
    suspend fun getCouponInfo(@Header("msisdn") msisdn: kotlin.String): Response<kotlin.collections.List<CouponV2DTO>>

    /**
     * getPrizegame
     * Get active prizegame
     *
     * @return [kotlin.collections.List<PrizeGameMobileResponseDTO>]
     */
    @GET("app/v1/prizegame")
    suspend fun getPrizegameV1(): Response<kotlin.collections.List<PrizeGameMobileResponseDTO>>

    /**
     * getSpeedtestPrizegame
     * checks for prize draw for the given msisdn
     *
     * @param msisdn HTTP parameter name (required)
     * @param speedtestPrizeGameMobileRequestDTO  (required)
     * @return [SpeedtestPrizeGameResponseDTO]
     */
    @POST("app/v1/speedtest/prizegame")
    suspend fun getSpeedtestPrizegameV1(@Header("msisdn") msisdn: kotlin.String, @Body speedtestPrizeGameMobileRequestDTO: SpeedtestPrizeGameMobileRequestDTO): Response<SpeedtestPrizeGameResponseDTO>

    /**
     * saveMilestone
     *
     * @param msisdn HTTP parameter name (required)
     * @param saveMilestoneUserMobileRequestDTO Save milestone user request object (required)
     */
    @POST("app/v1/milestone")
    suspend fun saveMilestone(@Header("msisdn") msisdn: kotlin.String, @Body saveMilestoneUserMobileRequestDTO: SaveMilestoneUserMobileRequestDTO): Response<SaveMilestoneUserMobileRequestDTO>

}
