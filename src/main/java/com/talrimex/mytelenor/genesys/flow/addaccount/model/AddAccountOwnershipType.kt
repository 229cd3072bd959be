/*
 * Two ownership kinds, customer or subscriber, for an account being added.
 */
package com.talrimex.mytelenor.genesys.flow.addaccount.model

enum class AddAccountOwnershipType {
    CUSTOMER,
    SUBSCRIBER
}
