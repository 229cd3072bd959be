/*
 * Lists texts for the Yolo welcome button, the primary CTN bottom sheet, the empty-account screen
 * and the Yolo order states on account details. Each text is fetched by key through the shared
 * localisation manager when localized() is called.
 */
package com.talrimex.mytelenor.genesys.core.localisation.initialize

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class InitializeNativeYoloKey(override val key: String) : Localizable {

    WELCOME_SCREEN_YOLO_NEW_BUTTON_LABEL_TEXT("welcome_yolo_new_btn"),

    SELECT_PRIMARY_CTN_BOTTOM_SHEET_TITLE("accountdetails_primaryctn_title"),

    SELECT_PRIMARY_CTN_BOTTOM_SHEET_SUBTITLE("accountdetails_primaryctn_text"),

    SELECT_PRIMARY_CTN_BOTTOM_SHEET_YOLO_BADGE("accountdetails_yolo_badge_label"),

    SELECT_PRIMARY_CTN_BOTTOM_SHEET_OTP_IDENTIFIER("account_otp_identifier"),

    SELECT_PRIMARY_CTN_BOTTOM_SHEET_SAVE_BTN("accountdetails_primaryctn_save"),

    EMPTY_ACCOUNT_SCREEN_BUY_NEW_BTN("accountlogin_empty_account_yolo_new_btn"),

    ACCOUNT_DETAILS_YOLO_ORDER_INPROGRESSS("accountdetails_yolo_order_inprogress"),

    ACCOUNT_DETAILS_YOLO_ORDER_PENDING("accountdetails_yolo_order_pending"),

    /**
     * Uses a shopping_ key instead of an accountdetails_ one, so editing that entry changes this
     * label as well as any other screen that reads the key.
     */
    ACCOUNT_DETAILS_YOLO_ORDER_PAYMENT_AWAIT_BUTTON_LABEL("shopping_continue_btn");

    override fun localized(): String  = DependencyFactory.localisationManager.getText(key)
}
