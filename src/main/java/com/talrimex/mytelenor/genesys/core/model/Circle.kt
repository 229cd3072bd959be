/*
 * Holds the values for a circle: an optional unlimited flag, a middle number with its unit, and
 * bottom text with its type.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.talrimex.mytelenor.genesys.core.model.enumeration.BottomType
import com.talrimex.mytelenor.genesys.core.model.enumeration.Unit

/**
 * All five fields may be null, but only isUnlimited has a default, so the other four must be
 * passed.
 */
data class Circle(
        val isUnlimited: Boolean? = null,
        val middleValue: Double?,
        val middleUnit: Unit?,
        val bottomValue: String?,
        val bottomType: BottomType?
)
