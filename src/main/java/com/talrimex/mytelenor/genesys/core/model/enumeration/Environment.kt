/*
 * Lists the back-end environments the app can select. Each constant carries five configs, one each
 * for the API, Erica, chat, eSIM and Dynatrace. Every constant calls the secondary constructor
 * with only a name, an eSIM platform and a Dynatrace config, and that constructor fills in all
 * URLs and keys.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

import com.mellano.iot.mobile.esim.sdk.PlatformEnvironment
import com.talrimex.mytelenor.genesys.core.config.EnvironmentConfig
import com.talrimex.mytelenor.genesys.core.model.ChatEnvironmentConfig
import com.talrimex.mytelenor.genesys.core.model.ESimEnvironmentConfig
import com.talrimex.mytelenor.genesys.core.model.EricaEnvironmentConfig

/**
 * The back ends the app can talk to. Every environment points at the local back-end replacement
 * (LOCAL_BACKEND_URL); they differ in name only.
 */
enum class Environment(
    val config: EnvironmentConfig,
    val ericaEnvironmentConfig: EricaEnvironmentConfig,
    val chatEnvironmentConfig: ChatEnvironmentConfig,
    val eSimEnvironmentConfig: ESimEnvironmentConfig,
    val dynatraceEnvironmentConfig: DynatraceEnvironmentConfig
) {
    /**
     * Only PROD pairs with the eSIM prod platform and the PROD Dynatrace config; every other
     * constant uses uat and UAT.
     */
    PROD("PROD", PlatformEnvironment.prod, DynatraceEnvironmentConfig.PROD),
    STAGE("STAGE", PlatformEnvironment.uat, DynatraceEnvironmentConfig.UAT),
    UAT8("UAT8", PlatformEnvironment.uat, DynatraceEnvironmentConfig.UAT),
    UAT13("UAT13", PlatformEnvironment.uat, DynatraceEnvironmentConfig.UAT),
    UAT15("UAT15", PlatformEnvironment.uat, DynatraceEnvironmentConfig.UAT),
    TST1("TST1", PlatformEnvironment.uat, DynatraceEnvironmentConfig.UAT);

    constructor(name: String, platform: PlatformEnvironment, dynatrace: DynatraceEnvironmentConfig) : this(
        EnvironmentConfig(
            name = name,
            apiKey = "local",
            xApiKey = "local",
            oauthApiKey = "local",
            url = LOCAL_BACKEND_URL,
            oauthUrl = "${LOCAL_BACKEND_URL}oauth/",
            oauthRegUrl = "${LOCAL_BACKEND_URL}oauth/registration/",
            almUrl = "${LOCAL_BACKEND_URL}alm/",
            oauthRegUrlYolo = "${LOCAL_BACKEND_URL}oauth/registration/yolo/",
            dgwTykUrl = LOCAL_BACKEND_URL,
            dgwTykPath = "dgw/",
            dgwTykApiKey = "local",
            dgwApigeeUrl = LOCAL_BACKEND_URL,
            dgwApigeePath = "dgw/",
            dgwApigeeApiKey = "local",
            dgwpBaseUrl = LOCAL_BACKEND_URL,
            dgwpBasePath = "dgwp/"
        ),
        EricaEnvironmentConfig(name, "${LOCAL_BACKEND_URL}erica/", "local", "local", "local", "local"),
        ChatEnvironmentConfig(name, "${LOCAL_BACKEND_URL}chat/", "local", "local", false),
        // The organization is the eSIM SDK's tenant key in its CarrierConfigs table.
        ESimEnvironmentConfig(name, "${LOCAL_BACKEND_URL}esim/", platform, "yhu"),
        dynatrace
    )
}

/**
 * Ends in a slash because the paths appended to it begin without one.
 */
const val LOCAL_BACKEND_URL = "http://localhost:8080/"
