/*
 * Re-exports network DTO types and a utility class under this package's names, so local entity
 * code can refer to them without importing their packages.
 */
package com.talrimex.mytelenor.genesys.local.entity.common

typealias DataUsage = com.talrimex.mytelenor.genesys.network.dto.general.DataUsage
typealias MyYetiHistogram = com.talrimex.mytelenor.genesys.network.dto.general.MyYetiHistogram
typealias MyYetiHistogramUsage = com.talrimex.mytelenor.genesys.network.dto.general.MyYetiHistogramUsage
typealias BooleanAndStringUtils = com.talrimex.mytelenor.genesys.utils.BooleanAndStringUtils
