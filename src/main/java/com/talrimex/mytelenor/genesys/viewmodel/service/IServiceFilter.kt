/*
 * Loads SOC lists into a filter and returns the filtered subset.
 */
package com.talrimex.mytelenor.genesys.viewmodel.service

import com.talrimex.mytelenor.genesys.domain.model.services.SOC

interface IServiceFilter {
    fun setup(services: List<SOC>): List<SOC>
    fun filter(): List<SOC>
}
