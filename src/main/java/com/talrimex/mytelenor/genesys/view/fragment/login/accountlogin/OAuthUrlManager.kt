/*
 * Builds the OAuth login and registration URLs. It starts from the production environment's base
 * URL and appends query parameters in a fixed order. Login adds the remote-config parameters and
 * acr_values, then app, locale and theme for both flows, then mode=yolo for the yolo types.
 * setup(context) must run before either builder, because the theme provider is lateinit and
 * otherwise throws UninitializedPropertyAccessException.
 */
package com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin

import android.content.Context
import android.net.Uri
import timber.log.Timber
import com.talrimex.mytelenor.genesys.core.config.EnvironmentConfig
import com.talrimex.mytelenor.genesys.core.model.enumeration.Environment
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import com.talrimex.mytelenor.genesys.di.OAuthEntryPointModule
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import dagger.hilt.android.EntryPointAccessors

object OAuthUrlManager {

    private val TAG = "OAuthUrlManager"
    private lateinit var themeQueryParamProvider: ThemeQueryParamProvider

    private const val QUERY_PARAM_KEY_APP = "app"
    private const val QUERY_PARAM_KEY_ACR_VALUES = "acr_values"
    private const val QUERY_PARAM_KEY_MODE_YOLO= "mode"
    private const val QUERY_PARAM_VALUE_APP = "true"
    private const val QUERY_PARAM_THEME = "theme"
    private const val QUERY_PARAM_VALUE_MODE_YOLO = "yolo"

    /**
     * Always the PROD config, whatever the build.
     */
    private val environmentConfig: EnvironmentConfig
        get() {
            return Environment.PROD.config
        }
    private val localePair: Pair<String, String>
        /**
         * A getter, so each access calls GetLanguageCodeUseCase again; each URL build reads it
         * twice.
         */
        get () = Pair("locale", GetLanguageCodeUseCase().invoke())

    fun getOAuthLoginUrl(webViewType: WebViewType): String {
        val builder = Uri.parse(environmentConfig.oauthUrl + "?").buildUpon()
        // Remote-config parameters come first, in list order, and a null list adds none; map is
        // used only for its appending side effect.
        RemoteConfigManager.getOAuthLoginParameters()?.let { queryParamList ->
            queryParamList.map { loginParameter -> builder.appendQueryParameter(loginParameter.name, loginParameter.value) }
        }
        // The two data-reconciliation types send "genodr" and every other type sends "gena".
        builder.appendQueryParameter(
                QUERY_PARAM_KEY_ACR_VALUES,
                if (webViewType == WebViewType.LOGIN_FOR_DATA_RECONCILIATION || webViewType == WebViewType.LOGIN_FOR_DATA_RECONCILIATION_FOR_SOMEONE_ELSE)
                    "genodr"
                else
                    "gena"
        )
        builder.appendQueryParameter(QUERY_PARAM_KEY_APP, QUERY_PARAM_VALUE_APP)
            .appendQueryParameter(localePair.first, localePair.second)
            .appendQueryParameter(QUERY_PARAM_THEME, themeQueryParamProvider.provideThemeQueryParam())
        // For example, LOGIN_FROM_APP_YOLO produces
        // ...acr_values=gena&app=true&locale=…&theme=…&mode=yolo.
        if (webViewType == WebViewType.LOGIN_FROM_APP_YOLO) {
            builder.appendQueryParameter(QUERY_PARAM_KEY_MODE_YOLO, QUERY_PARAM_VALUE_MODE_YOLO)
        }
        val urlString = builder.build().toString()
        Timber.tag(TAG).d("OAuthLoginUr: $urlString")
        return urlString
    }

    fun getOAuthRegUrl(webViewType: WebViewType): String {
        // Only REGISTRATION_YOLO uses the yolo registration base URL.
        val builder = Uri.parse(if (webViewType == WebViewType.REGISTRATION_YOLO) "${environmentConfig.oauthRegUrlYolo}?" else "${environmentConfig.oauthRegUrl}?").buildUpon()
        // Unlike login, registration adds no remote-config parameters and no acr_values.
        builder.appendQueryParameter(QUERY_PARAM_KEY_APP, QUERY_PARAM_VALUE_APP).appendQueryParameter(localePair.first, localePair.second)
            .appendQueryParameter(QUERY_PARAM_THEME, themeQueryParamProvider.provideThemeQueryParam())
        if (webViewType == WebViewType.REGISTRATION_YOLO) {
            builder.appendQueryParameter(QUERY_PARAM_KEY_MODE_YOLO, QUERY_PARAM_VALUE_MODE_YOLO)
        }
        val urlString = builder.build().toString()
        Timber.tag(TAG).d("OAuthRegUrl: $urlString")
        return urlString
    }

    fun setup(context: Context) {
        // Gets the provider from the application's Hilt component through the entry point.
        themeQueryParamProvider = EntryPointAccessors.fromApplication(context, OAuthEntryPointModule::class.java).provideThemeQueryParamProvider()
    }
}
