package com.talrimex.mytelenor.genesys.viewmodel.netville

/**
 * The XXX offset parses zones written as +01:00 or Z.
 */
private const val DATE_PATTERN = "yyyy-MM-dd HH:mm:ssXXX"
private const val MAX_BUILD_NUMBER = 5
