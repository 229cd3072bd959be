/*
 * Reads typed settings from the app's remote configuration object, which init fills with bundled
 * XML defaults and loadConfig then refreshes with a fetch that is retried on failure. Getters read
 * the current value for a ConfigKeys key on each call, and nothing is cached here. Plain strings
 * are returned as stored or trimmed, flags come from getValueAsBoolean, and links are paired with
 * a RedirectLevel. JSON values are parsed into model objects by a new Gson instance. init must run
 * before nearly every getter, because application and ioDispatcher are lateinit; only
 * getGatewayConfig and getDgwMockEndpointsConfig check for this.
 */
package com.talrimex.mytelenor.genesys.remoteconfig

import timber.log.Timber
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.app.YettelHmsApplication
import com.talrimex.mytelenor.genesys.core.config.DgwMockEndpointsConfig
import com.talrimex.mytelenor.genesys.core.config.GatewayConfig
import com.talrimex.mytelenor.genesys.core.config.ProxySelector
import com.talrimex.mytelenor.genesys.core.model.AppTermsOfUse
import com.talrimex.mytelenor.genesys.core.model.AppVersion
import com.talrimex.mytelenor.genesys.core.model.AppVersionCondition
import com.talrimex.mytelenor.genesys.core.model.AppVersionConditionsResponse
import com.talrimex.mytelenor.genesys.core.model.FlutterCoreRemoteConfig
import com.talrimex.mytelenor.genesys.core.model.FlutterRemoteConfig
import com.talrimex.mytelenor.genesys.core.model.FlutterYeppRemoteConfig
import com.talrimex.mytelenor.genesys.core.model.Maintenance
import com.talrimex.mytelenor.genesys.core.model.NetSecConfig
import com.talrimex.mytelenor.genesys.core.model.OfferCardsResponse
import com.talrimex.mytelenor.genesys.core.model.OfferModel
import com.talrimex.mytelenor.genesys.core.model.WelcomeTipsModel
import com.talrimex.mytelenor.genesys.core.model.enumeration.ConfigKeys
import com.talrimex.mytelenor.genesys.core.model.enumeration.RedirectLevel
import com.talrimex.mytelenor.genesys.core.model.menu.MenuItem
import com.talrimex.mytelenor.genesys.core.model.menu.OtherMenuResponse
import com.talrimex.mytelenor.genesys.core.model.native_offers.NativeOffersModel
import com.talrimex.mytelenor.genesys.core.model.new_images.StaticImages
import com.talrimex.mytelenor.genesys.core.model.services.ServiceCategoryItem
import com.talrimex.mytelenor.genesys.core.model.services_new.ServicesCategoriesResponse
import com.talrimex.mytelenor.genesys.core.model.uhi.InsuranceDocuments
import com.talrimex.mytelenor.genesys.flow.appsearch.model.AppSearchResponse
import com.talrimex.mytelenor.genesys.flow.coupons.model.CouponsFAQ
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.model.DigestDashboardCircleButtonsDataClass
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvEmptyTile
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvEmptyTileResponse
import com.talrimex.mytelenor.genesys.model.LinkAndRedirectLevel
import com.talrimex.mytelenor.genesys.view.component.VideoChatBaseUrlWrapper
import com.talrimex.mytelenor.genesys.view.custom.telenorWebview.WhitelistedUrls
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.OAuthLoginParameterModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object RemoteConfigManager {
	/**
	 * Base step of the linear back-off: the wait before a retry is RETRY_DELAY times the number of
	 * the attempt that just failed, so 500 ms and then 1000 ms.
	 */
	private const val RETRY_DELAY = 500L
	/**
	 * Total fetch attempts, counting the first. loadConfig starts the count at 1, so attempts 1
	 * and 2 can be retried and attempt 3 is final.
	 */
	private const val MAX_RETRIES = 3

	/**
	 * Set only by init. Most getters throw UninitializedPropertyAccessException if they read it
	 * before then.
	 */
	private lateinit var application: YettelHmsApplication
	/**
	 * Used for the retry delays and by the suspend feed-data getters.
	 */
	private lateinit var ioDispatcher: CoroutineDispatcher
	/**
	 * Set to INITIALIZING by init and to INITIALIZED by a successful fetch. If every attempt
	 * fails, it stays at INITIALIZING, so isInitialized keeps returning false.
	 */
	private var configState = RemoteConfigState.DEFAULT

	/**
	 * Call this before loadConfig. It clears the config object and then applies the bundled XML
	 * defaults, so getters have values to read before any fetch succeeds.
	 */
	fun init(application: YettelHmsApplication, ioDispatcher: CoroutineDispatcher) {
		this.application = application
		this.ioDispatcher = ioDispatcher
		this.configState = RemoteConfigState.INITIALIZING
		application.agConnectConfig.clearAll()
		application.agConnectConfig.applyDefault(R.xml.ag_connect_remote_config_defaults)
		application.agConnectConfig.setDeveloperMode(false)
	}

	/**
	 * Starts at attempt 1. completion runs once: after the first successful attempt, or after the
	 * third failed one.
	 */
	fun loadConfig(completion: () -> Unit) {
		fetchRemoteConfig(retryCount = 1, completion = completion)
	}

	/**
	 * Retries by recursion, not a loop. Each failed attempt below MAX_RETRIES schedules the next
	 * with retryCount + 1 and passes completion along, so only the last attempt calls it.
	 */
	private fun fetchRemoteConfig(
		retryCount: Int,
		lastError: Exception? = null,
		completion: () -> Unit
	) {
		var currentError = lastError
		this.application.agConnectConfig.fetch()
			.addOnCompleteListener { task ->
				task.exception?.let {
					currentError = it
				}

				if (task.isSuccessful) {
					configState = RemoteConfigState.INITIALIZED
					// Fetched values are applied only on success. After a failure, getters keep
					// returning the defaults or the values applied earlier.
					application.agConnectConfig.apply(task.result)
					Timber.d("Config params updated: ${task.result}")
				} else {
					Timber.d("Fetch failed")
					// Example: attempt 1 fails and waits 500 ms, then attempt 2 fails and waits
					// 1000 ms. Attempt 3 fails, 3 < 3 is false, and control falls through to
					// completion().
					if (retryCount < MAX_RETRIES) {
						// Each retry creates a new scope that is not kept anywhere, so a pending
						// retry cannot be cancelled from this object.
						CoroutineScope(ioDispatcher).launch {
							delay(timeMillis = RETRY_DELAY * retryCount)
							fetchRemoteConfig(
								retryCount = retryCount + 1,
								lastError = currentError,
								completion = completion
							)
						}
						// Returning here stops completion from running while a retry is still
						// pending.
						return@addOnCompleteListener
					}
				}
				completion()
			}
	}

	fun isInitialized() = configState == RemoteConfigState.INITIALIZED

	fun getAppointmentLinkAndRedirectLevel(): LinkAndRedirectLevel {
		// Trimmed, so whitespace around the remote value does not end up in the URL.
		val redirectUrl = application.agConnectConfig.getValueAsString(ConfigKeys.APP_BOOKING_CONTACTS_LINK.key).trim()
		// There is no redirect level for bookings, so the default one is used
		return LinkAndRedirectLevel(redirectUrl)
	}

	/**
	 * Unlike the appointment link, this URL is not trimmed. The level comes from a separate key
	 * and is parsed by RedirectLevel.of.
	 */
	fun getFAQLinkAndRedirectLevel(): LinkAndRedirectLevel {
		val redirectUrl = application.agConnectConfig.getValueAsString(ConfigKeys.MENU_FAQ_LINK.key)
		val redirectLevel =
			RedirectLevel.of(application.agConnectConfig.getValueAsString(ConfigKeys.MENU_FAQ_LINK_REDIRECT_LEVEL.key))

		return LinkAndRedirectLevel(redirectUrl, redirectLevel)
	}

	fun getPhoneBookLinkAndRedirectLevel(): LinkAndRedirectLevel {
		val redirectUrl = application.agConnectConfig.getValueAsString(ConfigKeys.MENU_PUBLIC_PHONEBOOK_LINK.key)
		val redirectLevel =
			RedirectLevel.of(application.agConnectConfig.getValueAsString(ConfigKeys.MENU_PUBLIC_PHONEBOOK_LINK_REDIRECT_LEVEL.key))

		return LinkAndRedirectLevel(redirectUrl, redirectLevel)
	}

	fun getRatingLink(): String {
		return application.agConnectConfig.getValueAsString(ConfigKeys.APP_RATING_CONTACTS_LINK.key).trim()
	}

	/**
	 * Gson gives null for an empty value, and the elvis operator turns that into an empty list.
	 */
	fun getServiceCategories(segment: String): List<ServiceCategoryItem> {
		val servicesCategories = Gson().fromJson(
			application.agConnectConfig.getValueAsString(ConfigKeys.SERVICES_CATEGORIES.key),
			ServicesCategoriesResponse::class.java
		)
		return servicesCategories?.categories(segment) ?: emptyList()
	}

	/**
	 * Reads and parses on ioDispatcher. A value that is not a JSON object of string pairs becomes
	 * null.
	 */
	suspend fun getSlicerFeedData() = withContext(ioDispatcher) {
		try {
			getMapByKey<Map<String, String>>(ConfigKeys.SLICER_FEED_DATA)
		} catch (e: JsonSyntaxException) {
			Timber.e(e, "Could not parse json of key SLICER_FEED_DATA.")
			null
		}
	}

	/**
	 * Same pattern as getSlicerFeedData, for a different key.
	 */
	suspend fun getFortuneWheelFeedData() = withContext(ioDispatcher) {
		try {
			getMapByKey<Map<String, String>>(ConfigKeys.FORTUNE_WHEEL_FEED_DATA)
		} catch (e: JsonSyntaxException) {
			Timber.e(e, "Could not parse json of key FORTUNE_WHEEL_FEED_DATA.")
			null
		}
	}

	suspend fun getGameIdMap() = withContext(ioDispatcher) {
		try {
			getMapByKey<Map<String, String>>(ConfigKeys.GAME_ID_MAP)
		} catch (e: JsonSyntaxException) {
			Timber.e(e, "Could not parse json of key GAME_ID_MAP.")
			null
		}
	}

	fun getCouponsFAQ(): List<CouponsFAQ> {
		return Gson().fromJson(
			application.agConnectConfig.getValueAsString(ConfigKeys.COUPONS_FAQS_DATA.key),
			object : TypeToken<List<CouponsFAQ>>() {}.type
		)
	}

	/**
	 * A separate boolean switch. getMaintenance returns the content whether or not this flag is
	 * set.
	 */
	fun isMaintenanceVisible(): Boolean = application.agConnectConfig
		.getValueAsBoolean(ConfigKeys.MAINTENANCE_REMOTE_VISIBLE.key)

	/**
	 * Returns null when the stored value is empty, because Gson yields null for empty input.
	 */
	fun getMaintenance(): Maintenance? {
		return Gson().fromJson(
			application.agConnectConfig.getValueAsString(ConfigKeys.MAINTENANCE_REMOTE.key),
			Maintenance::class.java
		)
	}

	fun isVideoChatMaintenanceVisible(): Boolean = application.agConnectConfig
		.getValueAsBoolean(ConfigKeys.VIDEOCHAT_MAINTENANCE_VISIBLE.key)

	fun getVideoChatLink(): String = application.agConnectConfig
		.getValueAsString(ConfigKeys.VIDEOCHAT_MAINTENANCE_URL.key).trim()

	/**
	 * The list is taken from the response's result field; an empty value gives null through the
	 * safe call.
	 */
	fun getBanners(): List<OfferModel>? {
		return Gson().fromJson(
			application.agConnectConfig.getValueAsString(ConfigKeys.BANNERS.key),
			OfferCardsResponse::class.java
		)?.result
	}

	/**
	 * Combines the core and Yepp sections, and each section reads its keys at the time of the
	 * call.
	 */
	fun getFlutterRemoteConfig(): FlutterRemoteConfig {
		return FlutterRemoteConfig(
			coreRemoteConfig = getFlutterCoreRemoteConfig(),
			yeppRemoteConfig = getFlutterYeppRemoteConfig(),
		)
	}

	/**
	 * The two map reads return null when their JSON is malformed. The textbook overrides fall back
	 * to an empty map instead.
	 */
	fun getFlutterYeppRemoteConfig(): FlutterYeppRemoteConfig {
		val yeppFeatureSwitch =
			getMapByKey<Map<String, Boolean>>(ConfigKeys.FLUTTER_YEPP_FEATURE_SWITCH)
		val welcomeVideoUrl =
			application.agConnectConfig.getValueAsString(ConfigKeys.FLUTTER_YEPP_WELCOME_VIDEO_URL.key)
		val chatBackgroundImageUrl =
			getMapByKey<Map<String, String>>(ConfigKeys.FLUTTER_YEPP_CHAT_BACKGROUND_IMAGE_URL)
		val textbookOverrides = getEnabledTextbookOverrides()
		return FlutterYeppRemoteConfig(
			featureSwitches = yeppFeatureSwitch,
			welcomeVideoUrl = welcomeVideoUrl,
			chatBackgroundImage = chatBackgroundImageUrl,
			textbookOverrides = textbookOverrides,
		)
	}

	/**
	 * Two-step lookup. A switch map names the enabled textbooks, and each enabled name is then
	 * read as a config key of its own. Any parse or type failure yields an empty map, so no
	 * partial result is returned.
	 */
	private fun getEnabledTextbookOverrides(): Map<String, Map<String, String>> {
		return try {
			val enabledTextbooks = getMapByKey<Map<String, Boolean>>(ConfigKeys.FLUTTER_YEPP_TEXTBOOK_OVERRIDES)
				?: emptyMap()
			val textbookOverridesKeys: List<String> = enabledTextbooks
				.filter { it.value }
				.keys
				.toList()
			// Example: the switch value {"a": true, "b": false} keeps only "a". If the value
			// stored under key "a" is {"title": "X"}, the result is {"a": {"title": "X"}}. If that
			// value is empty, ifEmpty gives null and mapNotNull drops "a".
			textbookOverridesKeys.mapNotNull { key ->
				application.agConnectConfig.getValueAsString(key)
					.ifEmpty { null }
					?.let { Gson().fromJson<Map<String, String>>(it, object : TypeToken<Map<String, String>>() {}.type) }
					?.let { key to it }
			}.toMap()
		} catch (e: JsonParseException) {
			Timber.e(e, "Cannot parse enabled textbook overrides")
			emptyMap()
		} catch (e: ClassCastException) {
			Timber.e(e, "Type mismatch in textbook overrides")
			emptyMap()
		}
	}

	/**
	 * Gson reads untyped JSON numbers in this map as Double, so a configured 1 reaches consumers
	 * as 1.0.
	 */
	fun getFlutterCoreRemoteConfig(): FlutterCoreRemoteConfig {
		return FlutterCoreRemoteConfig(
			gatewaySwitchConfig = getMapByKey<Map<String, Any>>(ConfigKeys.FLUTTER_CORE_GATEWAY_CONFIG),
		)
	}

	/**
	 * inline and reified let TypeToken<T> capture the full generic type, such as Map<String,
	 * Boolean>, instead of an erased one. Only JsonSyntaxException is turned into null; an empty
	 * value also gives null.
	 */
	private inline fun <reified T> getMapByKey(key: ConfigKeys): T? {
		return try {
			val valueString = application.agConnectConfig.getValueAsString(key.key)
			Gson().fromJson<T>(valueString, object : TypeToken<T>() {}.type)
		} catch (e: JsonSyntaxException) {
			Timber.e(e, "Cannot parse remote config value for ${key.key}")
			null
		}
	}

	fun getNativeOffers(): NativeOffersModel? {
		return try {
			Gson().fromJson(
				application.agConnectConfig.getValueAsString(ConfigKeys.NATIVE_OFFERS.key),
				NativeOffersModel::class.java
			)
		} catch (e: JsonSyntaxException) {
			Timber.e(e)
			null
		}
	}

	/**
	 * Expects an object with an "android" member, for example {"android": {...}, "ios": {...}}.
	 * asJsonObject throws IllegalStateException if the root is not an object, and getAsJsonObject
	 * throws ClassCastException if "android" is not one. A missing "android" member becomes a null
	 * element, and Gson returns null for it.
	 */
	fun getAppVersion(): AppVersion? {
		return try {
			val data = JsonParser.parseString(
				application.agConnectConfig.getValueAsString(ConfigKeys.APP_VERSIONS.key)
			).asJsonObject.getAsJsonObject("android")
			Gson().fromJson(data, AppVersion::class.java)
		} catch (exception: JsonSyntaxException) {
			Timber.e(exception)
			null
		} catch (exception: IllegalStateException) {
			Timber.e(exception)
			null
		} catch (exception: JsonParseException) {
			Timber.e(exception)
			null
		} catch (exception: ClassCastException) {
			Timber.e(exception)
			null
		}
	}

	fun getAppVersionCondition(): List<AppVersionCondition>? {
		return Gson().fromJson(
			application.agConnectConfig.getValueAsString(ConfigKeys.APP_VERSIONS_CONDITIONS.key),
			AppVersionConditionsResponse::class.java
		)?.conditions
	}

	/**
	 * Returns the default (null, ProxySelector.TYK, empty list, false) when init has not run, when
	 * the value is empty, or when the JSON is malformed. Because of the isInitialized check, it
	 * can be called before init.
	 */
	fun getGatewayConfig(): GatewayConfig {
		val gatewayConfig = GatewayConfig(null, ProxySelector.TYK, emptyList(), false)
		return try {
			if (::application.isInitialized) {
				val string = application.agConnectConfig
					.getValueAsString(ConfigKeys.GATEWAY_WHITELIST.key)

				if (string.isNotEmpty()) {
					Gson().fromJson(string, GatewayConfig::class.java)
				} else {
					gatewayConfig
				}
			} else {
				gatewayConfig
			}
		} catch (e: JsonSyntaxException) {
			Timber.e(e, "Failed to parse gateway config")
			gatewayConfig
		}
	}

	/**
	 * Same fallback rules as getGatewayConfig, with a default of false and an empty list.
	 */
	fun getDgwMockEndpointsConfig(): DgwMockEndpointsConfig {
		val mockEndpoints = DgwMockEndpointsConfig(false, emptyList())
		return try {
			if (::application.isInitialized) {
				val string = application.agConnectConfig
					.getValueAsString(ConfigKeys.DGW_MOCK_ENDPOINTS.key)

				if (string.isNotEmpty()) {
					Gson().fromJson(string, DgwMockEndpointsConfig::class.java)
				} else {
					mockEndpoints
				}
			} else {
				mockEndpoints
			}
		} catch (e: JsonSyntaxException) {
			Timber.e(e, "Failed to parse gateway config")
			mockEndpoints
		}
	}

	fun getTariffChangeLinkAndRedirectLevel(): LinkAndRedirectLevel {
		val link = application.agConnectConfig
			.getValueAsString(ConfigKeys.TARIFF_CHANGE_LINK.key)
		val redirectLevel =
			RedirectLevel.of(application.agConnectConfig.getValueAsString(ConfigKeys.TARIFF_CHANGE_REDIRECT_LEVEL.key))
		return LinkAndRedirectLevel(link, redirectLevel)
	}

	fun getCouponsMessengerLink(): String = application.agConnectConfig
		.getValueAsString(ConfigKeys.COUPONS_MESSENGER_LINK.key).trim()

	fun getPreToPostTariffChangeLinkAndRedirectLevel(): LinkAndRedirectLevel {
		val link = application.agConnectConfig
			.getValueAsString(ConfigKeys.PRE2POST_WEB_VIEW_LINK.key)
		val redirectLevel =
			RedirectLevel.of(application.agConnectConfig.getValueAsString(ConfigKeys.PRE2POST_WEB_VIEW_LINK_REDIRECT_LEVEL.key))
		return LinkAndRedirectLevel(link, redirectLevel)
	}

	fun getFeatureTiles(): List<DigestDashboardCircleButtonsDataClass>? {
		val tiles: List<DigestDashboardCircleButtonsDataClass>? = Gson().fromJson(
			application.agConnectConfig.getValueAsString(ConfigKeys.DIGEST_TILES.key),
			object : TypeToken<List<DigestDashboardCircleButtonsDataClass>>() {}.type
		)
		return tiles
	}

	fun getCookiesConsentAllowed(): Boolean = application.agConnectConfig
		.getValueAsBoolean(ConfigKeys.COOKIES_CONSENT_ALLOWED.key)

	fun getWhitelistedUrls(): WhitelistedUrls? {
		return Gson().fromJson(
			application.agConnectConfig.getValueAsString(ConfigKeys.WHITELIST.key),
			WhitelistedUrls::class.java
		)
	}

	fun getAppSearch(): AppSearchResponse? {
		return try {
			Gson().fromJson(
				application.agConnectConfig.getValueAsString(ConfigKeys.APP_SEARCH.key),
				AppSearchResponse::class.java
			)
		} catch (e: JsonSyntaxException) {
			Timber.e(e)
			null
		}
	}

	fun getInsuranceWhatToDoLinkAndRedirectLevel(): LinkAndRedirectLevel {
		val link = application.agConnectConfig
			.getValueAsString(ConfigKeys.INSURANCE_OFFERS_WHAT_TODO_LINK.key)
		val redirectLevel =
			RedirectLevel.of(application.agConnectConfig.getValueAsString(ConfigKeys.INSURANCE_OFFERS_WHAT_TODO_LINK_REDIRECT_LEVEL.key))
		return LinkAndRedirectLevel(link, redirectLevel)
	}

	fun getInsuranceOfferHelpLinkAndRedirectLevel(): LinkAndRedirectLevel {
		val link = application.agConnectConfig
			.getValueAsString(ConfigKeys.INSURANCE_OFFERS_HELP_LINK.key)
		val redirectLevel =
			RedirectLevel.of(application.agConnectConfig.getValueAsString(ConfigKeys.INSURANCE_OFFERS_HELP_LINK_REDIRECT_LEVEL.key))
		return LinkAndRedirectLevel(link, redirectLevel)
	}

	fun getNewSalesLinkAndRedirectLevel(): LinkAndRedirectLevel {
		val link = application.agConnectConfig
			.getValueAsString(ConfigKeys.NEW_SALES_WEB_VIEW_LINK.key)
		val redirectLevel =
			RedirectLevel.of(application.agConnectConfig.getValueAsString(ConfigKeys.NEW_SALES_WEB_VIEW_LINK_REDIRECT_LEVEL.key))
		return LinkAndRedirectLevel(link, redirectLevel)
	}

	fun getOtherMenu(): List<MenuItem>? {
		return Gson().fromJson(
			application.agConnectConfig.getValueAsString(ConfigKeys.OTHER_MENU.key),
			OtherMenuResponse::class.java
		)?.result
	}

	fun getInsuranceDocuments(): InsuranceDocuments? {
		return Gson().fromJson(
			application.agConnectConfig.getValueAsString(ConfigKeys.INSURANCE_DOCUMENT.key),
			InsuranceDocuments::class.java
		)
	}

	/**
	 * Unlike the legal links below, this value is returned untrimmed.
	 */
	fun getProspectTouristLink(): String = application.agConnectConfig.getValueAsString(
		ConfigKeys.PROSPECT_TOURIST_LINK.key
	)

	fun getAccountLoginLegalLink(): String = application.agConnectConfig.getValueAsString(
		ConfigKeys.ACCOUNT_LOGIN_LEGAL_LINK.key
	).trim()

	fun getAccountLoginLegalLinkRedirectLevel(): RedirectLevel? = RedirectLevel.of(
		application.agConnectConfig.getValueAsString(ConfigKeys.ACCOUNT_LOGIN_LEGAL_LINK_REDIRECT_LEVEL.key)
	)

	fun getProspectLegalUrl(): String = application.agConnectConfig.getValueAsString(
		ConfigKeys.PROSPECT_PARKING_LEGAL.key
	).trim()

	fun getProspectCardRegistration(): String = application.agConnectConfig.getValueAsString(
		ConfigKeys.PROSPECT_PARKING_CARD_REGISTRATION.key
	).trim()

	/**
	 * Parsed into Any? so that the type check below can turn a null or differently typed result
	 * into null.
	 */
	fun getTermsOfUse(): AppTermsOfUse? {
		val terms: Any? = Gson().fromJson(
			application.agConnectConfig.getValueAsString(ConfigKeys.TERMS_CONFIG_ANDROID.key),
			object : TypeToken<AppTermsOfUse>() {}.type
		)
		return if (terms == null || terms !is AppTermsOfUse) {
			null
		} else {
			terms
		}
	}

	/**
	 * Malformed JSON is logged and gives null, and an empty value also gives null.
	 */
	fun getNetSecConfig(): NetSecConfig? {
		return try {
			Gson().fromJson(
				application.agConnectConfig.getValueAsString(ConfigKeys.NETSEC_REMOTECONFIG.key),
				NetSecConfig::class.java
			)
		} catch (e: JsonSyntaxException) {
			Timber.e(e)
			null
		}
	}

	fun getXTVEmptyTiles(): List<XtvEmptyTile> {
		return Gson().fromJson<XtvEmptyTileResponse>(
			application.agConnectConfig.getValueAsString(ConfigKeys.XTV_EMPTY_TILES.key),
			object : TypeToken<XtvEmptyTileResponse>() {}.type
		).result
	}

	fun getVideoChatUrl(): String = application.agConnectConfig.getValueAsString(
		ConfigKeys.VIDEOCHAT_LINK.key
	)

	fun getVideoChatContactsVisible(): Boolean =
		application.agConnectConfig.getValueAsBoolean(ConfigKeys.VIDEOCHAT_CONTACTS_VISIBLE.key)

	fun getBaseVideoChatLink(): VideoChatBaseUrlWrapper? {
		return Gson().fromJson(
			application.agConnectConfig.getValueAsString(ConfigKeys.VIDEOCHAT_BASE_URL.key),
			VideoChatBaseUrlWrapper::class.java
		)
	}

	fun getWelcomeTips(): WelcomeTipsModel? {
		return try {
			Gson().fromJson(
				application.agConnectConfig.getValueAsString(ConfigKeys.WELCOME_TIPS.key),
				WelcomeTipsModel::class.java
			)
		} catch (e: JsonSyntaxException) {
			Timber.e(e)
			null
		}
	}

	fun getChristmasUrl(): String {
		return application.agConnectConfig
			.getValueAsString(ConfigKeys.CHRISTMAS_URL.key).trim()
	}

	fun isChristmasTime(): Boolean {
		return application.agConnectConfig
			.getValueAsBoolean(ConfigKeys.IS_CHRISTMAS_TIME.key)
	}

	fun getInsuranceOfferRedirectLevel(): RedirectLevel? {
		return RedirectLevel.of(application.agConnectConfig.getValueAsString(ConfigKeys.INSURANCE_OFFER_OPEN_REDIRECT_LEVEL.key))
	}

	/**
	 * Reads the "light" member of the STATIC_IMAGES object; getDarkStaticImage reads "dark" from
	 * the same value. A root that is not an object throws IllegalStateException, which is logged
	 * and turned into null.
	 */
	fun getLightStaticImage(): StaticImages? {
		return try {
			val data = JsonParser.parseString(
				application.agConnectConfig.getValueAsString(ConfigKeys.STATIC_IMAGES.key)
			).asJsonObject.getAsJsonObject("light")
			Gson().fromJson(data, StaticImages::class.java)
		} catch (exception: JsonSyntaxException) {
			Timber.e(exception)
			null
		} catch (exception: IllegalStateException) {
			Timber.e(exception)
			null
		}
	}

	fun getDarkStaticImage(): StaticImages? {
		return try {
			val data = JsonParser.parseString(
				application.agConnectConfig.getValueAsString(ConfigKeys.STATIC_IMAGES.key)
			).asJsonObject.getAsJsonObject("dark")
			Gson().fromJson(data, StaticImages::class.java)
		} catch (exception: JsonSyntaxException) {
			Timber.e(exception)
			null
		} catch (exception: IllegalStateException) {
			Timber.e(exception)
			null
		}
	}

	fun getAccountEditAllowed(): Boolean =
		application.agConnectConfig.getValueAsBoolean(ConfigKeys.ACCOUNT_EDIT_ALLOWED.key)

	fun getDapAllowed(): Boolean =
		application.agConnectConfig.getValueAsBoolean(ConfigKeys.DAP_ALLOWED.key)

	fun getOAuthLoginParameters(): List<OAuthLoginParameterModel>? {
		return Gson().fromJson<List<OAuthLoginParameterModel>>(
			application.agConnectConfig.getValueAsString(ConfigKeys.OAUTH_LOGIN_PARAMETERS.key),
			object : TypeToken<List<OAuthLoginParameterModel>>() {}.type
		)
	}

	fun getDapSuccessNotificationLink(): String =
		application.agConnectConfig.getValueAsString(ConfigKeys.DAP_SUCCESS_NOTIFICATION_LINK.key)

	/**
	 * Declared as a property, but it still reads the config on every access.
	 */
	val reconciliationUpsellLink: String
		get() = application.agConnectConfig.getValueAsString(ConfigKeys.RECONCILIATION_UPSELL_LINK.key)

	fun isVasFlackVisible(): Boolean =
		application.agConnectConfig.getValueAsBoolean(ConfigKeys.IS_VAS_FLACK_VISIBLE.key)

	fun getNewSalesImage(): String =
		application.agConnectConfig.getValueAsString(ConfigKeys.NEW_SALES_IMAGE.key)

	/**
	 * Dashboard Hipernet thresholds; an absent or non-numeric value counts as 0.
	 */
	val hipernetMobileNet: Long
		get() = application.agConnectConfig.getValueAsString(ConfigKeys.HIPERNET_MOBILE_NET.key).toLongOrNull() ?: 0L

	/**
	 * toLongOrNull accepts only whole numbers in plain digits, so "1.5" or " 10" with a leading
	 * space both fall back to 0.
	 */
	val hipernetMoney: Long
		get() = application.agConnectConfig.getValueAsString(ConfigKeys.HIPERNET_MONEY.key).toLongOrNull() ?: 0L

	val hipernetMinute: Long
		get() = application.agConnectConfig.getValueAsString(ConfigKeys.HIPERNET_MINUTE.key).toLongOrNull() ?: 0L
}
