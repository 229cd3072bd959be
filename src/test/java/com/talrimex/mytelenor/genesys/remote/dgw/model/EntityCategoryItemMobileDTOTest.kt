package com.talrimex.mytelenor.genesys.remote.dgw.model

import com.talrimex.mytelenor.genesys.remote.dgw.infrastructure.Serializer
import org.junit.Assert.assertEquals
import org.junit.Test

/** A filter entity response read with the gateway's JSON settings keeps its items' identifiers. */
class EntityCategoryItemMobileDTOTest {

    @Test
    fun itemWithTextualIdDecodes() {
        val response = Serializer.kotlinxSerializationJson.decodeFromString(
            FilterEntityResponseDTO.serializer(),
            """{"items":[{"id":"item1","category":[{"id":"c1"}]}]}""",
        )

        assertEquals("item1", response.items?.single()?.id)
        assertEquals("c1", response.items?.single()?.category?.single()?.id)
    }
}
