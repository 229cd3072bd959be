/*
 * Five plain constants without properties or serialization annotations.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

enum class Screen {
    SUCCESS_SCREEN,
    UNSUCCESS_SCREEN,
    BARION_REDIRECT_SCREEN,
    DASHBOARD_FILLER,
    YOLO_SALES_CREATE_ACCOUNT
}
