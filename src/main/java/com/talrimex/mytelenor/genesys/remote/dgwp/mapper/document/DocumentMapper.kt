package com.talrimex.mytelenor.genesys.remote.dgwp.mapper.document

import com.talrimex.mytelenor.genesys.core.common.extension.toLocalDateTimeOrNull
import com.talrimex.mytelenor.genesys.domain.model.document.DocumentBinaries
import com.talrimex.mytelenor.genesys.domain.model.document.DocumentMeta
import com.talrimex.mytelenor.genesys.remote.dgwp.model.DocumentBinariesDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.DocumentMetaDTO

/**
 * The raw data goes into data, and propertySize goes into size.
 */
fun DocumentBinariesDTO.toDomain(): DocumentBinaries {
    return DocumentBinaries(
        fileName = this.fileName,
        contentType = this.contentType,
        data = this.data,
        size = this.propertySize,
    )
}

/**
 * The template name, category and group become name, category and categoryGroup.
 * date takes whatever toLocalDateTimeOrNull returns for date.
 */
fun DocumentMetaDTO.toDomain(): DocumentMeta {
    return DocumentMeta(
        id = this.id,
        name = this.documentTemplateName,
        category = this.documentTemplateCategory,
        categoryGroup = this.documentTemplateCategoryGroup,
        date = this.date.toLocalDateTimeOrNull(),
        ban = this.ban,
        msisdn = this.msisdn,
        type = this.docType,
    )
}
