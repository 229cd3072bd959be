/*
 * Stores app-wide settings, session identifiers, consent flags and JSON-serialized model objects
 * in one SharedPreferences instance. That instance must be supplied through init before any other
 * member is used. Public getters and setters map each value to a fixed key, or to a key built by
 * joining a caller-supplied id, email or device id with a suffix, and pass through the small
 * private getX, setX and deleteString helpers. Writes use Editor.apply, so readers in the same
 * process see the new value at once while the disk write happens later. Config and model objects
 * are stored as Gson JSON text and parsed again on every read, and getBooleanFlow turns one
 * boolean key into a Flow that re-emits on change.
 */
package com.talrimex.mytelenor.genesys.core

import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.config.EnvironmentConfig
import com.talrimex.mytelenor.genesys.core.model.ChatEnvironmentConfig
import com.talrimex.mytelenor.genesys.core.model.ESimEnvironmentConfig
import com.talrimex.mytelenor.genesys.core.model.EricaEnvironmentConfig
import com.talrimex.mytelenor.genesys.domain.model.account.Order
import com.talrimex.mytelenor.genesys.domain.model.account.ProductDescriptionType
import com.talrimex.mytelenor.genesys.domain.model.services.Service
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

object YtelPreferencies {

    /**
     * Volatile so an instance assigned by init on one thread is seen by callers on other threads;
     * because the field is lateinit, any access before init throws
     * UninitializedPropertyAccessException.
     */
    @Volatile
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Used by getOrder and saveOrder; the config and service methods build a new Gson on each call
     * instead.
     */
    private val gson = Gson()

    private const val KEY_APPSID = "appsid"
    private const val KEY_APPSID_2 = "appsid2"
    private const val DAP_REQUEST_ID = "dap_request_id"
    private const val KEY_MSISDN = "msisdn"
    private const val KEY_ACCOUNT_EMAIL = "accountEmail"
    private const val KEY_IS_OTP_LOGIN = "isOtpLogin"
    private const val KEY_KEEP_LOGGED_IN = "keepLoggedIn"
    private const val KEY_CUSTOMER_PROFILE_TYPE = "customer_profile_type"
    private const val KEY_IS_COOKIES_CONSENT_SET = "is_cookies_consent_set"
    private const val KEY_DARK_MODE = "darkMode"
    /**
     * Public so outside code can pass this key to getBooleanFlow or match it in a change listener.
     */
    const val KEY_SLICER_CONSENT = "key_slicer_consent"
    private const val KEY_VIBRATION_ENABLED = "vibration"
    private const val KEY_USER_PROFILE_TYPE = "user_profile_type"
    private const val KEY_CALL_CENTER_MSISDN = "callCenterMsisdn"
    private const val KEY_ERICA_ENVIRONMENT_CONFIG = "key_erica_environment_config"
    private const val KEY_CHAT_ENVIRONMENT_CONFIG = "key_chat_environment_config"
    private const val KEY_ESIM_ENVIRONMENT_CONFIG = "key_esim_environment_config"
    private const val KEY_ENVIRONMENT_CONFIG = "key_environment_config"
    private const val KEY_IS_CONSENT_ACCEPTED = "is_consent_accepted"
    private const val KEY_IS_VERSION_UPDATE_IGNORE = "key_version_update_ignore"
    private const val KEY_LATEST_AVAILABLE_VERSION = "latestAvailableVersion"
    private const val KEY_WIDGET_ACTIVE = "key_widget_active"
    private const val KEY_IS_DONATED = "key_is_donated"
    private const val KEY_IS_HMS_RATING = "key_is_hms_rating"
    private const val KEY_SUBSCRIPTION_ITEM_PENDING_STATE = "subscription_item_pending_state"
    private const val KEY_UPDATE_STATUS = "update_status"
    private const val KEY_VAS_ONBOARDING_SCREEN = "vas_onboarding_screen"
    private const val KEY_PRODUCT_DESCRIPTION_TYPE = "product_description_type"
    private const val KEY_DEVICE_ID = "device_id"
    private const val KEY_CURRENT_LANGUAGE_CODE = "current_language_code"
    private const val KEY_MARKETING_COOKIES_ACCEPTED = "marketing_cookies"
    private const val KEY_PERFORMANCE_COOKIES_ACCEPTED = "performance_cookies"
    private const val KEY_FUNCTIONAL_COOKIES_ACCEPTED = "functional_cookies"
    private const val IS_PAYMENT_TOOLTIP_VISIBLE = "is_payment_tooltip_visible"
    private const val KEY_BIOMETRICS_ENABLED = "key_biometrics_enabled"
    private const val NETVILLEG_GAME_LEFT = "netville_game_left"
    private const val NETVILLE_FIRST_PLAY = "netville_first_play"

    private const val KEY_ORDER = "order"
    private const val KEY_SERVICE = "service"
    private const val SPEEDTEST_CONSENT = "speedtest_consent"
    private const val BG_SCAN_ON = "BGScanON"
    private const val SPOT_FINDER_SUBSCRIPTION_AVAILABLE = "spot_finder_available"
    private const val IS_FIRST_TIME_LAUNCH = "is_first_time_launch"

    @Synchronized
    fun init( application: Application) {
        // The synchronized check means repeated calls, from any thread, keep the first default
        // preferences instance rather than replacing it.
        if (!this::sharedPreferences.isInitialized) {
            sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(application)
        }
    }

    /**
     * Unlike the Application overload, this always replaces the stored instance and is not
     * synchronized, so every later read and write goes to the preferences passed here.
     */
    fun init( sharedPreferences: SharedPreferences) {
         this.sharedPreferences = sharedPreferences
    }

    /**
     * A missing key reads as defValue, which is 0 unless given; getNetvilleGameLeft passes 3.
     */
    private fun getInt(
        key: String,
        defValue: Int = 0
    ): Int = sharedPreferences.getInt(key, defValue)

    private fun getLong(
        key: String,
        defaultValue: Long = 0
    ): Long {
        return sharedPreferences.getLong(key, defaultValue)
    }

    /**
     * apply updates the in-memory values immediately and writes to disk asynchronously, without
     * reporting whether the disk write succeeded.
     */
    private fun setInt(key: String, value: Int) {
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    private fun setLong(key: String, value: Long) {
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun setUserProfileType(userProfileType: String?) {
        setString(KEY_USER_PROFILE_TYPE, userProfileType)
    }

    /**
     * The key is the id followed directly by the suffix, so id "42" writes
     * "42vas_onboarding_screen"; nothing in this object ever sets it back to false.
     */
    fun setVasOnboardingScreenAppearValue(id: String) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(
            "${id}$KEY_VAS_ONBOARDING_SCREEN",
            true
        )
        editor.apply()
    }

    /**
     * Reads false until setVasOnboardingScreenAppearValue has run with the same id.
     */
    fun isVasOnboardingScreenAppeared(id: String): Boolean =
        getBoolean(
            "${id}$KEY_VAS_ONBOARDING_SCREEN",
            false
        )

    // Consent is reported from the stored value for the given id.
    fun getIsConsentAccepted(id: String): Boolean =
        getBoolean(
            "${id}$KEY_IS_CONSENT_ACCEPTED",
            false
        )

    /**
     * Uses the same id-prefix scheme as getIsConsentAccepted, so both must receive the identical
     * id string for a read to see this write.
     */
    fun setIsConsentAccepted(id: String, isAccepted: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(
            "${id}$KEY_IS_CONSENT_ACCEPTED",
            isAccepted
        )
        editor.apply()
    }

    fun setLatestAvailableVersion(latestAvailableVersion: Int) {
        setInt(KEY_LATEST_AVAILABLE_VERSION, latestAvailableVersion)
    }

    /**
     * Compares case-insensitively with the single stored version name, so a stored "v5" matches
     * "V5". A missing entry gives false, and each setUpdateIgnored call replaces the previously
     * ignored name.
     */
    fun isUpdateIgnored(versionName: String): Boolean {
        val isVersionIgnore = getString(KEY_IS_VERSION_UPDATE_IGNORE)
        return isVersionIgnore != null && isVersionIgnore.equals(versionName, ignoreCase = true)
    }

    fun setUpdateIgnored(versionName: String) {
        setString(KEY_IS_VERSION_UPDATE_IGNORE, versionName)
    }

    /**
     * Parses the JSON written by setEricaEnvironmentConfig and returns null when nothing is
     * stored; Gson throws JsonSyntaxException if the stored text does not parse.
     */
    fun getEricaEnvironmentConfig(): EricaEnvironmentConfig? {
        val configData = getString(KEY_ERICA_ENVIRONMENT_CONFIG)
        return configData?.let { Gson().fromJson(it, EricaEnvironmentConfig::class.java) }
    }

    fun setEricaEnvironmentConfig(environmentConfig: EricaEnvironmentConfig) {
        setString(KEY_ERICA_ENVIRONMENT_CONFIG, Gson().toJson(environmentConfig))
    }

    fun getChatEnvironmentConfig(): ChatEnvironmentConfig? {
        val configData = getString(
            KEY_CHAT_ENVIRONMENT_CONFIG
        )
        return configData?.let { Gson().fromJson(it, ChatEnvironmentConfig::class.java) }
    }

    fun setChatEnvironmentConfig(environmentConfig: ChatEnvironmentConfig) {
        setString(
            KEY_CHAT_ENVIRONMENT_CONFIG,
            Gson().toJson(
                environmentConfig
            )
        )
    }

    fun getESimEnvironmentConfig(): ESimEnvironmentConfig? {
        val configData = getString(
            KEY_ESIM_ENVIRONMENT_CONFIG
        )
        return configData?.let { Gson().fromJson(it, ESimEnvironmentConfig::class.java) }
    }

    /**
     * Replaces any earlier eSIM config as a whole; nothing is merged with the JSON stored before.
     */
    fun setESimEnvironmentConfig(environmentConfig: ESimEnvironmentConfig) {
        setString(
            KEY_ESIM_ENVIRONMENT_CONFIG,
            Gson().toJson(
                environmentConfig
            )
        )
    }

    fun getEnvironmentConfig(): EnvironmentConfig? {
        val configData = getString(
            KEY_ENVIRONMENT_CONFIG
        )
        return configData?.let { Gson().fromJson(configData, EnvironmentConfig::class.java) }
    }

    fun setEnvironmentConfig(environmentConfig: EnvironmentConfig) {
        setString(
            KEY_ENVIRONMENT_CONFIG,
            Gson().toJson(environmentConfig)
        )
    }

    /**
     * A per-account flag keyed as the email followed by the suffix, so different emails never
     * share it; once setDonated runs it stays true.
     */
    fun isDonated(accountEmail: String): Boolean {
        return getBoolean("$accountEmail$KEY_IS_DONATED", false)
    }

    fun setDonated(accountEmail: String) {
        setBoolean(
            "$accountEmail$KEY_IS_DONATED",
            true
        )
    }

    /**
     * Uses the same email-plus-suffix scheme as isDonated, with its own suffix, so the two flags
     * never collide.
     */
    fun isAlreadyRating(accountEmail: String): Boolean = getBoolean("$accountEmail$KEY_IS_HMS_RATING", false)

    fun setAlreadyRating(accountEmail: String) {
        setBoolean("$accountEmail$KEY_IS_HMS_RATING", true)
    }

    /**
     * The bare email is the key, so this long sits beside the suffixed per-email flags; it returns
     * 0 when no time has been saved.
     */
    fun getLastRatingShowTime(accountEmail: String) =
        getLong(accountEmail)

    fun setLastRatingShowTime(accountEmail: String, ratingShowTime: Long) {
        setLong(accountEmail, ratingShowTime)
    }

    fun getAccountEmail(): String? = getString(
        KEY_ACCOUNT_EMAIL
    )

    fun getAppsid(): String? = getString(KEY_APPSID)
    fun getAppsid2(): String? = getString(KEY_APPSID_2)

    fun getDapRequestId() : String? = getString(DAP_REQUEST_ID)

    fun setDapRequestId(dapRequestId: String) = setString(DAP_REQUEST_ID, dapRequestId)

    fun getMsisdn(): String? = getString(KEY_MSISDN)

    fun setMsisdn(msisdn: String?) = setString(KEY_MSISDN, msisdn)

    fun getCallCenterMsisdn(): String? = getString(KEY_CALL_CENTER_MSISDN)

    fun setCallCenterMsisdn(callCenterMsisdn: String) {
        setString(KEY_CALL_CENTER_MSISDN, callCenterMsisdn)
    }

    /**
     * Passing null as the default makes this the same as the one-argument getString; null means no
     * id has been stored.
     */
    fun getDeviceId(): String? = getString(KEY_DEVICE_ID, null)

    fun setDeviceId(deviceId: String) {
        setString(KEY_DEVICE_ID, deviceId)
    }

    /**
     * Has no backing field, so each get reads the stored value; setting null removes the key,
     * because SharedPreferences treats putString with null as a removal.
     */
    var currentLanguageCode: String?
        get() = getString(KEY_CURRENT_LANGUAGE_CODE)
        set(value) = setString(KEY_CURRENT_LANGUAGE_CODE, value)

    fun setSpeedTestBackgroundScan(enabled: Boolean) {
        setBoolean(BG_SCAN_ON, enabled)
    }

    fun isSpeedTestBackgroundScanOn(): Boolean {
         return getBoolean(BG_SCAN_ON, false)
    }

    fun getUserProfileType(): String? {
        return getString(KEY_USER_PROFILE_TYPE)
    }

    private fun getString(key: String): String? = getString(key, null)

    private fun getString(key: String, defValue: String?): String? = sharedPreferences.getString(key, defValue)


    /**
     * The listener is told about every key change in these preferences, not only the appsid keys,
     * so it must check the key itself. SharedPreferences keeps only a weak reference to listeners,
     * so the caller must hold a strong reference for callbacks to keep arriving.
     */
    fun registerAppsidChangedListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Only the same listener object that was registered is removed.
     */
    fun unregisterAppsidChangedListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    fun saveAppsid(appsid: String?) {
        setString(KEY_APPSID, appsid)
    }

    fun saveAppsid2(appsid2: String?) {
        setString(KEY_APPSID_2, appsid2)
    }

    fun deleteAppsid2() {
        deleteString(KEY_APPSID_2)
    }

    /**
     * Clears the appsid and the OTP flag but leaves appsid2, the DAP request id, msisdn and email
     * in place; deleteTemporaryAuthData clears appsid2 separately.
     */
    fun deleteAuthData(){
        deleteAppsid()
        deleteOtpLogin()
    }

    private fun deleteAppsid() {
        deleteString(KEY_APPSID)
    }

    private fun deleteOtpLogin() {
        deleteString(KEY_IS_OTP_LOGIN)
    }

    fun deleteTemporaryAuthData(){
        deleteAppsid2()
    }

    fun deleteDapRequestId() {
        deleteString(DAP_REQUEST_ID)
    }

    fun setAccountEmail(email: String?) {
        setString(
            KEY_ACCOUNT_EMAIL,
            email
        )
    }

    /**
     * Removing a key that is absent changes nothing; apply queues the removal without blocking.
     */
    private fun deleteString(key: String) {
        val editor = sharedPreferences.edit()
        editor.remove(key)
        editor.apply()
    }

    fun isOtpLogin() = getBoolean(
        KEY_IS_OTP_LOGIN, false
    )

    fun setOtpLogin(isOtpLogin: Boolean) = setBoolean(
        KEY_IS_OTP_LOGIN, isOtpLogin
    )

    fun deleteMsisdn() {
        deleteString(KEY_MSISDN)
    }

    fun deleteOrder() {
        deleteString(KEY_ORDER)
    }

    /**
     * Private base for every boolean read; Android's getBoolean throws ClassCastException if the
     * key holds a value of another type.
     */
    private fun getBoolean(
        key: String,
        defaultValue: Boolean = false
    ): Boolean = sharedPreferences.getBoolean(key, defaultValue)

    /**
     * Emits the current value first, then one value for each change to this key.
     * distinctUntilChanged drops repeats, so writing true over a stored true emits nothing. Each
     * collector gets its own listener, which awaitClose unregisters when that collector is
     * cancelled.
     */
    fun getBooleanFlow(
        key: String,
        defaultValue: Boolean = false
    ): Flow<Boolean> = callbackFlow {
        // first value
        trySend(getBoolean(key, defaultValue))

        // updates on shared preferences changes
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { sharedPrefs, changedKey ->
                if (changedKey == key) trySend(sharedPrefs.getBoolean(key, defaultValue))
            }
        // The awaitClose lambda captures the listener, so the weak reference held by
        // SharedPreferences stays valid for as long as collection runs.
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)

        // unregister the listener once the flow is closed
        awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged() // drop consecutive repeated values

    fun getCustomerProfileType(): String? {
        return getString(KEY_CUSTOMER_PROFILE_TYPE)
    }

    fun setCustomerProfileType(userProfileType: String?) {
        setString(KEY_CUSTOMER_PROFILE_TYPE, userProfileType)
    }

    fun getIsCookiesConsentSet():Boolean=getBoolean(KEY_IS_COOKIES_CONSENT_SET, false)

    fun setCookiesConsent(){
        setBoolean(KEY_IS_COOKIES_CONSENT_SET,true)
    }

    /**
     * The key joins the email, "_consent_" and the version, so email "user" with version "3" gives
     * "user_consent_3"; a null email becomes the text "null" in the key.
     */
    fun setConsentBottomSheetShowed(accountEmail: String?, version: String, value: Boolean = true) {
        setBoolean("${accountEmail}_consent_$version", value)
    }

    /**
     * The key joins device id and version with a space, so "abc" and "2" give "abc 2" and a null
     * part becomes the text "null". A read only sees a value written by setTermsOfUseAccepted with
     * the same arguments.
     */
    fun isTermsOfUseAccepted(deviceId: String?, version: String?): Boolean =
        getBoolean("$deviceId $version", false)

    fun setTermsOfUseAccepted(deviceId: String?, version: String?, value: Boolean = true) {
        setBoolean("$deviceId $version", value)
    }

    fun getMarketingCookies(): Boolean = getBoolean(KEY_MARKETING_COOKIES_ACCEPTED, false)

    fun setMarketingCookies(isMarketingCookiesAccepted: Boolean){
        setBoolean(KEY_MARKETING_COOKIES_ACCEPTED, isMarketingCookiesAccepted)
    }

    fun getPerformanceCookies(): Boolean = getBoolean(KEY_PERFORMANCE_COOKIES_ACCEPTED, false)

    fun setPerformanceCookies(isPerformanceCookiesAccepted: Boolean){
        setBoolean(KEY_PERFORMANCE_COOKIES_ACCEPTED, isPerformanceCookiesAccepted)
    }

    fun getFunctionalCookies(): Boolean = getBoolean(KEY_FUNCTIONAL_COOKIES_ACCEPTED, false)

    fun setFunctionalCookies(isFunctionalCookiesAccepted: Boolean){
        setBoolean(KEY_FUNCTIONAL_COOKIES_ACCEPTED, isFunctionalCookiesAccepted)
    }

    /**
     * Defaults to true, so the tooltip counts as visible until setPaymentTooltipVisibility(false)
     * is stored.
     */
    fun isPaymentTooltipVisible() = getBoolean(IS_PAYMENT_TOOLTIP_VISIBLE, true)

    fun setPaymentTooltipVisibility(visible: Boolean){
        setBoolean(IS_PAYMENT_TOOLTIP_VISIBLE, visible)
    }

    fun setUpdateStatus(updateStatus: String) {
        setString(KEY_UPDATE_STATUS, updateStatus)
    }

    /**
     * Parses the stored enum name with valueOf, which throws IllegalArgumentException if the text
     * no longer names a constant of ProductDescriptionType; returns null when nothing is stored.
     */
    fun getProductDescription():  ProductDescriptionType? {
        return getString(KEY_PRODUCT_DESCRIPTION_TYPE)?.let { ProductDescriptionType.valueOf(it) }
    }

    /**
     * A null type writes null, which removes the key, so getProductDescription then returns null.
     */
    fun setProductDescription( productDescriptionType: ProductDescriptionType?) {
        setString(KEY_PRODUCT_DESCRIPTION_TYPE, productDescriptionType?.name)
    }

    fun setStatusOfSubscriptionItemPending(isPending: Boolean) {
        setBoolean(
            KEY_SUBSCRIPTION_ITEM_PENDING_STATE,
            isPending
        )
    }

    fun isKeepLoggedIn() = getBoolean(KEY_KEEP_LOGGED_IN)

    fun setKeepLoggedIn(keepLoggedIn: Boolean) {
        setBoolean(KEY_KEEP_LOGGED_IN, keepLoggedIn)
    }

    fun isDarkMode() = getBoolean(KEY_DARK_MODE)

    fun setDarkMode(isDarkMode: Boolean) {
        setBoolean(KEY_DARK_MODE, isDarkMode)
    }

    fun setSlicerConsent(isAccepted: Boolean) {
        setBoolean(KEY_SLICER_CONSENT, isAccepted)
    }

    fun getIsSlicerConsentAccepted() = getBoolean(KEY_SLICER_CONSENT)

    fun isBiometricsEnabled() = getBoolean(KEY_BIOMETRICS_ENABLED)

    fun setBiometricsEnabled(isEnabled: Boolean) {
        setBoolean(KEY_BIOMETRICS_ENABLED, isEnabled)
    }

    fun isHapticEnabled() = getBoolean(KEY_VIBRATION_ENABLED)

    fun setHapticEnabled(isVibrationEnabled: Boolean) {
        setBoolean(KEY_VIBRATION_ENABLED, isVibrationEnabled)
    }

    fun updateNetvilleGameLeft(gameLeft: Int) {
        setInt(NETVILLEG_GAME_LEFT, gameLeft)
    }

    /**
     * Returns 3 when nothing is stored; updateNetvilleGameLeft overwrites it with whatever count
     * the caller passes, with no clamping.
     */
    fun getNetvilleGameLeft() = getInt(NETVILLEG_GAME_LEFT, 3)

    /**
     * The flag reads true while the key is absent, and this stores false so it stays false from
     * then on.
     */
    fun setNetvilleFirstPlay() = setBoolean(NETVILLE_FIRST_PLAY,false)

    fun isNetvilleFirstPlay() = getBoolean(NETVILLE_FIRST_PLAY, true)

    fun setWidgetActive(isActive: Boolean) {
        setBoolean(KEY_WIDGET_ACTIVE, isActive)
    }

    fun isWidgetActive() = getBoolean(KEY_WIDGET_ACTIVE)


    fun updateSpeedtestConsent(granted: Boolean) {
        setBoolean(SPEEDTEST_CONSENT, granted)
    }

    fun updateSpotFinderAvailability(available: Boolean) {
        setBoolean(SPOT_FINDER_SUBSCRIPTION_AVAILABLE, available)
    }

    fun getSpeedtestConsent(): Boolean = getBoolean(SPEEDTEST_CONSENT, false)

    fun getSpotFinderAvailable(): Boolean = getBoolean(SPOT_FINDER_SUBSCRIPTION_AVAILABLE, false)

    /**
     * Parsed with the shared gson. A stored JSON text "null", which gson.toJson produces for a
     * null order, parses back to null.
     */
    fun getOrder(): Order? {
        val order: String? = getString(KEY_ORDER)
        if (order != null) {
            return gson.fromJson(order, Order::class.java)
        }
        return null
    }

    /**
     * Passing null stores the text "null" instead of removing the key; getOrder maps that back to
     * null, while deleteOrder removes the entry itself.
     */
    fun saveOrder(order: Order?) {
        setString(
            KEY_ORDER,
            gson.toJson(order)
        )
    }

    /**
     * Unlike the other setters this is synchronized on the object, so concurrent string writes
     * make their edits one at a time; a null value removes the key.
     */
    @Synchronized
    private fun setString(key: String, value: String?) {
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    private fun setBoolean(key: String, value: Boolean) {
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    /**
     * Uses the same JSON round trip as getOrder but with a new Gson per call; returns null when no
     * service is stored.
     */
    fun getService(): Service? {
        val service: String? = getString(KEY_SERVICE)
        if (service != null) {
            return Gson().fromJson(service, Service::class.java)
        }
        return null
    }

    fun saveService(service: Service) {
        setString(
            KEY_SERVICE, Gson().toJson(
                service
            )
        )
    }

    fun removeService() {
        deleteString(KEY_SERVICE)
    }

    /**
     * Reads true until setFirstTimeLaunch stores false, and nothing in this object resets it.
     */
    fun getFirstTimeLaunch() = getBoolean(IS_FIRST_TIME_LAUNCH, true)

    fun setFirstTimeLaunch() = setBoolean(IS_FIRST_TIME_LAUNCH, false)
}
