package com.talrimex.mytelenor.genesys.core.model.xtv

/**
 * Represents an owner of an XTV subscription.
 *
 * @property customerId Id of the customer account.
 * @property billingAccountId Id of the billing account.
 * @property serviceAccountId Id of the service account.
 * @property subscriptionId Id of the actual subscription.
 * @property yettelAccount Operator account Id.
 * @property xtvAccount XTV account Id.
 * @property assignLevel Assignment level of the owner.
 * @property pricePlan Plan of the selected subscription.
 * @property pricePlanDesc Plan description of the selected subscription.
 * @property pricePlanRank The ranking of the plan.
 *
 */
data class XtvOwner(
    val customerId: String,
    val billingAccountId: String,
    val serviceAccountId: String?,
    val subscriptionId: String,
    val yettelAccount: String? = null,
    val xtvAccount: String? = null,
    val assignLevel: String,
    val pricePlan: String,
    val pricePlanDesc: String? = null,
    val pricePlanRank: Int
)
