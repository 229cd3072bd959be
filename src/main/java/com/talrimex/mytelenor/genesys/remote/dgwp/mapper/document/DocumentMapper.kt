package com.talrimex.mytelenor.genesys.remote.dgwp.mapper.document

import com.talrimex.mytelenor.genesys.core.common.extension.toLocalDateTimeOrNull
import com.talrimex.mytelenor.genesys.domain.model.document.DocumentBinaries
import com.talrimex.mytelenor.genesys.domain.model.document.DocumentMeta
import com.talrimex.mytelenor.genesys.remote.dgwp.model.DocumentBinariesDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.DocumentMetaDTO

/**
 * The raw data goes into byteArray, and propertySize goes into value.
 */
fun DocumentBinariesDTO.toDomain(): DocumentBinaries {
    return DocumentBinaries(
        fileName = this.fileName,
        contentType = this.contentType,
        byteArray = this.data,
        value = this.propertySize,
    )
}

/**
 * The backend names are renamed here: ban becomes customerId and msisdn becomes subscriberId.
 * createdAt takes whatever toLocalDateTimeOrNull returns for date.
 */
fun DocumentMetaDTO.toDomain(): DocumentMeta {
    return DocumentMeta(
        id = this.id,
        documentTemplateName = this.documentTemplateName,
        documentTemplateCategory = this.documentTemplateCategory,
        documentTemplateCategoryGroup = this.documentTemplateCategoryGroup,
        createdAt = this.date.toLocalDateTimeOrNull(),
        customerId = this.ban,
        subscriberId = this.msisdn,
        docType = this.docType,
    )
}
