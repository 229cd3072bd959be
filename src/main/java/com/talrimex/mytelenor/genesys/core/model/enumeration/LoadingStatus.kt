/*
 * Six plain constants with no properties or serialization annotations.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

enum class LoadingStatus {
    LARGE,
    SMALL,
    NONE,
    CONTACT,
    SWIPED,
    SERVICE_TRANSACTION
}
