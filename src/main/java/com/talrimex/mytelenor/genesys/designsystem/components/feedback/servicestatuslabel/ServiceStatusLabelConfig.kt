/*
 * Holds the title and style that ServiceStatusLabel reads to draw one label.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.servicestatuslabel

import com.talrimex.mytelenor.genesys.designsystem.theme.styles.servicesatuslabel.ServiceStatusLabelStyle

data class ServiceStatusLabelConfig(
    val title: String,
    val serviceStatusLabelStyle: ServiceStatusLabelStyle,
)
