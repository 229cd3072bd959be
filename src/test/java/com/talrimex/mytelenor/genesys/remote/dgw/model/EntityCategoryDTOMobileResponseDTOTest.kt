package com.talrimex.mytelenor.genesys.remote.dgw.model

import com.talrimex.mytelenor.genesys.remote.dgw.infrastructure.Serializer
import org.junit.Assert.assertEquals
import org.junit.Test

/** A category read with the gateway's JSON settings keeps its textual version, as its references do. */
class EntityCategoryDTOMobileResponseDTOTest {

    @Test
    fun categoryWithTextualVersionDecodes() {
        val category = Serializer.kotlinxSerializationJson.decodeFromString(
            EntityCategoryDTOMobileResponseDTO.serializer(),
            """{"id":"c1","name":"Phones","version":"1.0","childCategory":[{"id":"c2","version":"1.0"}]}""",
        )

        assertEquals("1.0", category.version)
        assertEquals("c2", category.childCategory?.single()?.id)
    }
}
