/*
 * Holds a middle value with its unit and bottom text labelled by BottomType; isUnlimited defaults
 * to null.
 */
package com.talrimex.mytelenor.genesys.local.entity.balance

import com.talrimex.mytelenor.genesys.local.entity.common.Unit

data class Circle(val isUnlimited: Boolean? = null,
                  val middleValue: Double?, val middleUnit: Unit?,
                  val bottomValue: String?, val bottomType: BottomType?)
