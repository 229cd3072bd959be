/*
 * Two recurrence kinds: single purchase or renewing.
 */
package com.talrimex.mytelenor.genesys.domain.model.services

enum class ServiceRecurrency {
    ONE_TIME,
    RENEWABLE
}
