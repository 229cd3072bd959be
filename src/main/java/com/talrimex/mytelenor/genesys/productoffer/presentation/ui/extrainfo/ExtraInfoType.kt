/*
 * Marks an ExtraInfoConfig as TV or NET; every sample sets it explicitly.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.extrainfo

enum class ExtraInfoType {
    TV, NET
}
