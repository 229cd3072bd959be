/*
 * Maps product-overview DTOs from the DGWP remote layer into domain models through extension
 * functions; each builds its domain object straight from the receiver's fields, with no shared
 * state or call order.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.mapper.productoverview

import com.talrimex.mytelenor.genesys.domain.model.productoverview.FixedBroadbandProductOverview
import com.talrimex.mytelenor.genesys.domain.model.productoverview.InstallationData
import com.talrimex.mytelenor.genesys.remote.dgwp.model.FixedBroadbandProductOverviewDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.InstallationDataDTO

/**
 * Maps individualName onto name and converts both time-slot bounds through toLocalDateTime(); the
 * other fields pass through under their own names.
 */
fun InstallationDataDTO.toDomain() =
  InstallationData(
    name = individualName,
    phoneContact = phoneContact,
    timeSlotFrom =  timeSlotFrom.toLocalDateTime(),
    timeSlotTo = timeSlotTo.toLocalDateTime(),
    billingAccountId = billingAccountId,
    reservationNote = reservationNote
  )

/**
 * The domain fields drop the internet prefix from both speed names.
 */
fun FixedBroadbandProductOverviewDTO.toDomain() =
  FixedBroadbandProductOverview(
    maxDownloadSpeed = internetMaxDownloadSpeed,
    maxUploadSpeed = internetMaxUploadSpeed,
    modemSerialNumber = modemSerialNumber
  )
