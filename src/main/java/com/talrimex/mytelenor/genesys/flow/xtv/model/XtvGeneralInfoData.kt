/*
 * Lists the XTV info-screen cases as enum entries. Each entry fixes the image, the analytics
 * screen and the text keys shown for one outcome of activating, deactivating or logging in.
 * Entries pass their first five values by position, in constructor order, so reordering those
 * parameters would silently swap keys. The optional key is passed by name.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.model

import androidx.annotation.DrawableRes
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvGeneralInfoLocalizationKey

/**
 * Content of the XTV result and info screen (XtvGeneralInfoFragment): the illustration, the tracked
 * screen, the title and description keys, the primary button key and the optional secondary
 * button and clickable text keys (a null key hides that element).
 */
enum class XtvGeneralInfoData(
    @DrawableRes val illustration: Int,
    val screenName: XtvScreenName,
    val titleKey: XtvGeneralInfoLocalizationKey,
    val descriptionKey: XtvGeneralInfoLocalizationKey,
    val primaryButtonKey: XtvGeneralInfoLocalizationKey,
    val secondaryButtonKey: XtvGeneralInfoLocalizationKey? = null,
    val quaternaryButtonKey: XtvGeneralInfoLocalizationKey? = null
) {
    /**
     * TV activation success offers streaming as the next purchase. It shares its title with the
     * streaming case, which offers TV instead.
     */
    XTV_ACTIVATE_TV_SUCCESS(
        R.drawable.success,
        XtvScreenName.XTV_ACTIVATE_TV_SUCCESS,
        XtvGeneralInfoLocalizationKey.XTV_ACTIVATE_SUCCESS_TITLE,
        XtvGeneralInfoLocalizationKey.XTV_ACTIVATE_SUCCESS_TEXT_TV,
        XtvGeneralInfoLocalizationKey.XTV_ACTIVATE_SUCCESS_BUY_STREAMING_BUTTON
    ),
    /**
     * Mirror of the TV case: the same success title, the streaming description, and a button that
     * offers TV.
     */
    XTV_ACTIVATE_STREAMING_SUCCESS(
        R.drawable.success,
        XtvScreenName.XTV_ACTIVATE_STREAMING_SUCCESS,
        XtvGeneralInfoLocalizationKey.XTV_ACTIVATE_SUCCESS_TITLE,
        XtvGeneralInfoLocalizationKey.XTV_ACTIVATE_SUCCESS_TEXT_STREAMING,
        XtvGeneralInfoLocalizationKey.XTV_ACTIVATE_SUCCESS_BUY_TV_BUTTON
    ),
    /**
     * Activation failure swaps in the general error illustration and offers only a back button.
     */
    XTV_ACTIVATE_TV_FAILED(
        R.drawable.yettel_general_error,
        XtvScreenName.XTV_ACTIVATE_TV_FAILED,
        XtvGeneralInfoLocalizationKey.XTV_ACTIVATE_ERROR_TITLE,
        XtvGeneralInfoLocalizationKey.XTV_ACTIVATE_CONFIRM_ERROR_TEXT,
        XtvGeneralInfoLocalizationKey.XTV_ACTIVATE_CONFIRM_ERROR_BACK_BUTTON
    ),
    /**
     * TV and streaming deactivation report the same screen name and title, so analytics cannot
     * tell them apart; only the description differs.
     */
    XTV_DEACTIVATE_TV_SUCCESS(
        R.drawable.success,
        XtvScreenName.XTV_DEACTIVATE_SIMPLE_SUCCESS,
        XtvGeneralInfoLocalizationKey.XTV_DEACTIVATE_SIMPLE_SUCCESS_TITLE,
        XtvGeneralInfoLocalizationKey.XTV_DEACTIVATE_SUCCESS_TEXT_TV,
        XtvGeneralInfoLocalizationKey.XTV_DEACTIVATE_SUCCESS_CONFIRM_END
    ),
    /**
     * Same screen, title and button as the TV deactivation case above; only the streaming
     * description changes.
     */
    XTV_DEACTIVATE_STREAMING_SUCCESS(
        R.drawable.success,
        XtvScreenName.XTV_DEACTIVATE_SIMPLE_SUCCESS,
        XtvGeneralInfoLocalizationKey.XTV_DEACTIVATE_SIMPLE_SUCCESS_TITLE,
        XtvGeneralInfoLocalizationKey.XTV_DEACTIVATE_SUCCESS_TEXT_STREAMING,
        XtvGeneralInfoLocalizationKey.XTV_DEACTIVATE_SUCCESS_CONFIRM_END
    ),
    /**
     * Both loyalty variants of deactivation with a box report XTV_DEACTIVATE_WITH_BOX_SUCCESS and
     * end with the booking button. They differ only in title and description.
     */
    XTV_DEACTIVATE_WITH_BOX_WITH_LOYALTY_SUCCESS(
        R.drawable.success,
        XtvScreenName.XTV_DEACTIVATE_WITH_BOX_SUCCESS,
        XtvGeneralInfoLocalizationKey.XTV_DEACTIVATE_WITH_BOX_WITH_LOYALTY_SUCCESS_TITLE,
        XtvGeneralInfoLocalizationKey.XTV_DEACTIVATE_WITH_BOX_WITH_LOYALTY_SUCCESS_DESCRIPTION,
        XtvGeneralInfoLocalizationKey.XTV_DEACTIVATE_SUCCESS_CONFIRM_BOOK
    ),
    /**
     * Without-loyalty variant of the box case: it has its own title and description and shares the
     * rest.
     */
    XTV_DEACTIVATE_WITH_BOX_WITHOUT_LOYALTY_SUCCESS(
        R.drawable.success,
        XtvScreenName.XTV_DEACTIVATE_WITH_BOX_SUCCESS,
        XtvGeneralInfoLocalizationKey.XTV_DEACTIVATE_WITH_BOX_WITHOUT_LOYALTY_SUCCESS_TITLE,
        XtvGeneralInfoLocalizationKey.XTV_DEACTIVATE_WITH_BOX_WITHOUT_LOYALTY_SUCCESS_DESCRIPTION,
        XtvGeneralInfoLocalizationKey.XTV_DEACTIVATE_SUCCESS_CONFIRM_BOOK
    ),
    /**
     * Deactivation failure uses the general error illustration and has its own screen name.
     */
    XTV_DEACTIVATE_ERROR(
        R.drawable.yettel_general_error,
        XtvScreenName.XTV_DEACTIVATE_ERROR,
        XtvGeneralInfoLocalizationKey.XTV_DEACTIVATE_ERROR_TITLE,
        XtvGeneralInfoLocalizationKey.XTV_DEACTIVATE_ERROR_DESCRIPTION,
        XtvGeneralInfoLocalizationKey.XTV_DEACTIVATE_ERROR_BUTTON_TEXT
    ),
    /**
     * quaternaryButtonKey is passed by name because secondaryButtonKey, which comes before it,
     * stays at its null default. The screen then shows a continue action beside the login button.
     */
    XTV_OTP_LOGIN_HOME_NET(
        R.drawable.xtv_account_empty_home_net_tv,
        XtvScreenName.XTV_OTP_LOGIN_HOME_NET,
        XtvGeneralInfoLocalizationKey.XTV_OTP_LOGIN_HOME_NET_TITLE,
        XtvGeneralInfoLocalizationKey.XTV_OTP_LOGIN_HOME_NET_TEXT,
        XtvGeneralInfoLocalizationKey.XTV_OTP_LOGIN_HOME_NET_LOGIN_BUTTON,
        quaternaryButtonKey = XtvGeneralInfoLocalizationKey.XTV_OTP_LOGIN_HOME_NET_CONTINUE
    ),
    /**
     * Only the primary button is set here. Both optional keys stay null, so the screen hides those
     * elements.
     */
    XTV_OTP_LOGIN_EMPTY(
        R.drawable.xtv_account_empty_tv_subscription,
        XtvScreenName.XTV_OTP_LOGIN_EMPTY,
        XtvGeneralInfoLocalizationKey.XTV_OTP_LOGIN_EMPTY_TITLE,
        XtvGeneralInfoLocalizationKey.XTV_OTP_LOGIN_EMPTY_TEXT,
        XtvGeneralInfoLocalizationKey.XTV_OTP_LOGIN_EMPTY_ACCOUNT_LOGIN
    ),
    /**
     * Back is the primary button and next is given through quaternaryButtonKey.
     */
    XTV_CTN_ALREADY_HAS_ACTIVE_XTV_PRODUCT(
        R.drawable.xtv_account_empty_tv_offers,
        XtvScreenName.XTV_CTN_ALREADY_HAS_ACTIVE_XTV_PRODUCT,
        XtvGeneralInfoLocalizationKey.XTV_CTN_ALREADY_HAS_ACTIVE_XTV_PRODUCT_TITLE,
        XtvGeneralInfoLocalizationKey.XTV_CTN_ALREADY_HAS_ACTIVE_XTV_PRODUCT_TEXT,
        XtvGeneralInfoLocalizationKey.XTV_CTN_ALREADY_HAS_ACTIVE_XTV_PRODUCT_BACK_BUTTON,
        quaternaryButtonKey = XtvGeneralInfoLocalizationKey.XTV_CTN_ALREADY_HAS_ACTIVE_XTV_PRODUCT_NEXT_BUTTON
    ),
    /**
     * Fallback error case. It reports the XTV_UNKNOWN screen name, which no other entry uses.
     */
    XTV_GENERAL_ERROR(
        R.drawable.yettel_general_error,
        XtvScreenName.XTV_UNKNOWN,
        XtvGeneralInfoLocalizationKey.XTV_GENERAL_ERROR_TITLE,
        XtvGeneralInfoLocalizationKey.XTV_GENERAL_ERROR_TEXT,
        XtvGeneralInfoLocalizationKey.XTV_GENERAL_ERROR_BUTTON
    )
}
