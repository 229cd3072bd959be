/*
 * Four display categories for a service's status; declaration order sets each constant's ordinal.
 */
package com.talrimex.mytelenor.genesys.flow.services.model

enum class ServiceStatusType {
    Available, CancellableService, ActiveNotCancellable, Suspended
}
