/*
 * Pairs each of three service states with its own string value.
 */
package com.talrimex.mytelenor.genesys.domain.model.services

enum class ActiveServiceState(val value: String) {
    ACTIVE("active"),
    NOT_ACTIVE("services_not_active_tag"),
    SUSPENDED("suspended");
}
