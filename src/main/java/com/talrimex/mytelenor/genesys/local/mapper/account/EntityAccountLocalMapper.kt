/*
 * Converts stored account data between local entity types and domain types, in both directions.
 * The two public methods map the top-level record and hand its account, customers and
 * subscriptions to private helpers, which in turn reuse the subscription mapping. Enum values are
 * matched constant for constant, and a nullable subscription maps to null when it is null. On the
 * entity side each list is rebuilt with toMutableList, and inside lists any null subscription
 * makes requireNotNull throw IllegalArgumentException.
 */
package com.talrimex.mytelenor.genesys.local.mapper.account

import com.talrimex.mytelenor.genesys.domain.model.account.Account
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.domain.model.account.Cookie
import com.talrimex.mytelenor.genesys.domain.model.account.Customer
import com.talrimex.mytelenor.genesys.domain.model.account.Order
import com.talrimex.mytelenor.genesys.domain.model.account.ProductDescriptionType
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity
import com.talrimex.mytelenor.genesys.local.entity.account.AssignLevel
import com.talrimex.mytelenor.genesys.local.entity.account.Account as EntityAccount
import com.talrimex.mytelenor.genesys.local.entity.account.Cookie as EntityCookie
import com.talrimex.mytelenor.genesys.local.entity.account.Customer as EntityCustomer
import com.talrimex.mytelenor.genesys.local.entity.account.Order as EntityOrder
import com.talrimex.mytelenor.genesys.local.entity.account.ProductDescriptionType as EntityProductDescriptionType
import com.talrimex.mytelenor.genesys.local.entity.account.Subscription as EntitySubscription
import javax.inject.Inject

/**
 * Holds no state and has an empty injectable constructor, so any instance maps identically and can
 * be shared freely.
 */
class EntityAccountLocalMapper @Inject constructor() {

    /**
     * Fields are passed by position, so the order must match the Customer constructor; the
     * lambda's own `it` shadows the outer parameter inside the map.
     */
    private fun toDomainCustomer(it: EntityCustomer): Customer {
        return Customer(
            it.customerAccountId,
            it.customerName,
            it.customerAddress,
            it.subscriptions.map {
                requireNotNull(toDomainSubscription(it))
            })
    }

    private fun toEntityCustomer(domain: Customer): EntityCustomer {
        return EntityCustomer(
            customerAccountId = domain.customerAccountId,
            customerName = domain.customerName,
            customerAddress = domain.customerAddress,
            subscriptions = domain.subscriptions.map { requireNotNull(toEntitySubscription(it)) }.toMutableList()
        )
    }

    /**
     * Null in gives null out, which lets optional fields such as primaryNumber pass straight
     * through; productDesc keeps its own null, while assignLevel is mapped unconditionally.
     */
    private fun toDomainSubscription(it: EntitySubscription?): Subscription? {
        return if (it != null) {
            Subscription(
                id = it.id,
                productDesc = it.productDesc?.run {
                    // The when is used as an expression over an enum, so it must stay exhaustive:
                    // a new entity constant fails compilation here until it is mapped.
                    when (this) {
                        EntityProductDescriptionType.prepaid -> {
                            ProductDescriptionType.prepaid
                        }
                        EntityProductDescriptionType.postpaid -> {
                            ProductDescriptionType.postpaid
                        }
                        EntityProductDescriptionType.hibrid -> {
                            ProductDescriptionType.hibrid
                        }
                    }
                },
                profileType = it.profileType,
                customerProfile = it.customerProfile, msisdn = it.msisdn,
                nickName = it.nickName,
                pricePlan = it.pricePlan,
                pricePlanName = it.pricePlanName,
                pricePlanType = it.pricePlanType,
                assignLevel = it.assignLevel.run {
                    // The entity AssignLevel is imported unqualified, so the domain enum of the
                    // same name has to be written with its full package in each branch.
                    when (this) {
                        AssignLevel.SUBSCRIBER -> {
                            com.talrimex.mytelenor.genesys.domain.model.account.AssignLevel.SUBSCRIBER
                        }
                        AssignLevel.SUBSCRIPTION -> {
                            com.talrimex.mytelenor.genesys.domain.model.account.AssignLevel.SUBSCRIPTION
                        }
                        AssignLevel.CUSTOMER -> {
                            com.talrimex.mytelenor.genesys.domain.model.account.AssignLevel.CUSTOMER
                        }
                    }
                }, status = it.status
            )
        } else null
    }

    private fun toEntitySubscription(domain: Subscription?): EntitySubscription? {
        return if (domain != null) {
            EntitySubscription(
                id = domain.id,
                productDesc = domain.productDesc?.run {
                    when (this) {
                        ProductDescriptionType.prepaid -> {
                            EntityProductDescriptionType.prepaid
                        }
                        ProductDescriptionType.postpaid -> {
                            EntityProductDescriptionType.postpaid
                        }
                        ProductDescriptionType.hibrid -> {
                            EntityProductDescriptionType.hibrid
                        }
                    }
                },
                profileType = domain.profileType,
                customerProfile = domain.customerProfile, msisdn = domain.msisdn,
                nickName = domain.nickName,
                pricePlan = domain.pricePlan,
                pricePlanName = domain.pricePlanName,
                pricePlanType = domain.pricePlanType,
                assignLevel = domain.assignLevel.run {
                    // For example, a domain SUBSCRIPTION level becomes the entity SUBSCRIPTION
                    // level; names correspond one to one.
                    when (this) {
                        com.talrimex.mytelenor.genesys.domain.model.account.AssignLevel.SUBSCRIBER -> {
                            AssignLevel.SUBSCRIBER
                        }
                        com.talrimex.mytelenor.genesys.domain.model.account.AssignLevel.SUBSCRIPTION -> {
                            AssignLevel.SUBSCRIPTION
                        }
                        com.talrimex.mytelenor.genesys.domain.model.account.AssignLevel.CUSTOMER -> {
                            AssignLevel.CUSTOMER
                        }
                    }
                }, status = domain.status
            )
        } else null
    }

    /**
     * A missing primaryNumber or selectedSubscription stays null, and a null orders list stays
     * null rather than becoming empty; cookies and orders are rebuilt field by field in
     * constructor order.
     */
    private fun toDomainAccount(it: EntityAccount): Account {
        return Account(
            id = it.id,
            email = it.email,
            name = it.name,
            primaryNumber = toDomainSubscription(it.primaryNumber),
            status = it.status,
            selectedSubscription = toDomainSubscription(it.selectedSubscription),
            cookies = it.cookies.map { Cookie(it.name, it.value) },
            orders = it.orders?.map { Order(it.id, it.msisdn, it.status, it.detailedState) },
            tag = it.tag
        )
    }

    /**
     * Cookies, orders and tag are copied into mutable lists for the entity, keeping null for
     * absent orders or tag.
     */
    private fun toEntityAccount(domain: Account): EntityAccount {
        return EntityAccount(
            id = domain.id,
            email = domain.email,
            name = domain.name,
            primaryNumber = toEntitySubscription(domain.primaryNumber),
            status = domain.status,
            selectedSubscription = toEntitySubscription(domain.selectedSubscription),
            cookies = domain.cookies.map {
                EntityCookie(
                    it.name,
                    it.value
                )
            }.toMutableList(),
            orders = domain.orders?.map {
                EntityOrder(
                    it.id,
                    it.msisdn,
                    it.status,
                    it.detailedState
                )
            }?.toMutableList(),
            tag = domain.tag?.toMutableList()
        )
    }

    /**
     * Public entry point for reading: the whole account tree is mapped in one pass, and a null
     * assigned subscription aborts it with IllegalArgumentException.
     */
    fun toDomainAccountData(entity: AccountDataEntity): AccountDataResponse {
        return AccountDataResponse(
            id = entity.id,
            account = with(entity.account) { toDomainAccount(this) },
            assignedCustomers = entity.assignedCustomers.map { toDomainCustomer(it) },
            assignedSubscriptions = entity.assignedSubscriptions.map { requireNotNull(toDomainSubscription(it)) },
            appsid = entity.appsid,
            lastEmailValidation = entity.lastEmailValidation,
            loginMethod = entity.loginMethod,
            openId = entity.openId
        )
    }

    fun toEntityAccountData(domain: AccountDataResponse): AccountDataEntity {
        return AccountDataEntity(
            id = domain.id,
            account = with(domain.account) { toEntityAccount(this) },
            assignedCustomers = domain.assignedCustomers.map { toEntityCustomer(it) }.toMutableList(),
            assignedSubscriptions = domain.assignedSubscriptions.map { requireNotNull(toEntitySubscription(it)) }.toMutableList(),
            appsid = domain.appsid,
            lastEmailValidation = domain.lastEmailValidation,
            loginMethod = domain.loginMethod,
            openId = domain.openId
        )
    }

}
