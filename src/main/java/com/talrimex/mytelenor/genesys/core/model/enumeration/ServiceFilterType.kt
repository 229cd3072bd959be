package com.talrimex.mytelenor.genesys.core.model.enumeration

/**
 * Filters of the service lists: by state, by category and by how the service is charged.
 */
enum class ServiceFilterType {
    ACTIVE,
    AVAILABLE,
    INTERNET,
    VOICE,
    ROAMING,
    ENTERTAINMENT,
    OTHER,
    RENEWABLE,
    ONETIME,
    DAILYFEE,
    WEEKLYFEE,
    MONTHLYFEE
}
