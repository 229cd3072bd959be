package com.talrimex.mytelenor.genesys.app

/**
 * Marker interface with no members; HmsApplication implements it.
 */
interface YettelHmsApplication
