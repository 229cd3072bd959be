/*
 * Bundles the four status label styles into one value, each defaulting to its matching enum entry,
 * so callers can override single slots through the constructor or copy.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.servicesatuslabel

data class YettelServiceStatusLabelStyle(
    val neutral: ServiceStatusLabelStyle = ServiceStatusLabelStyle.NEUTRAL,
    val warning: ServiceStatusLabelStyle = ServiceStatusLabelStyle.WARNING,
    val success: ServiceStatusLabelStyle = ServiceStatusLabelStyle.SUCCESS,
    val error: ServiceStatusLabelStyle = ServiceStatusLabelStyle.ERROR,
)
