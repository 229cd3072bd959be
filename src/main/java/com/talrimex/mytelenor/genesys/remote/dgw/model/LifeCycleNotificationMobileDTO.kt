package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Lifecycle notification information of used mobile number
 *
 * @param notificationId Id of notification
 * @param notificationType The type of notification
 * @param initDateTime The timestamp of the issued notification request
 * @param result Result of notification
 * @param deliveryDateTime Delivery timestamp
 * @param callOutAttempt The CallOutAttempt value
 * @param callDuration The CallDuration value
 */

@Serializable
data class LifeCycleNotificationMobileDTO(
    val notificationId: Int? = null,
    val notificationType: NotificationType? = null,
    @Contextual
    val initDateTime: OffsetDateTime? = null,
    val result: String? = null,
    @Contextual
    val deliveryDateTime: OffsetDateTime? = null,
    val callOutAttempt: Int? = null,
    val callDuration: Int? = null
) {
    /**
     * The type of notification
     *
     * Values: Unknown,Sms,Ivr,Email,PostMail
     */
    @Serializable
    enum class NotificationType(val value: kotlin.String) {
        @SerialName("Unknown")
        UNKNOWN("Unknown"),

        @SerialName("Sms")
        SMS("Sms"),

        @SerialName("Ivr")
        IVR("Ivr"),

        @SerialName("Email")
        EMAIL("Email"),

        /**
         * Wire name "PostMail" differs from the constant POST_MAIL in case and underscore.
         */
        @SerialName("PostMail")
        POST_MAIL("PostMail");
    }
}
