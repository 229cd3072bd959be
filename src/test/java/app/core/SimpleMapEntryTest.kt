package app.core

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.AbstractMap

/** An entry hashes and takes a new value as the Map.Entry contract says, as the standard entries do. */
class SimpleMapEntryTest {

    @Test
    fun entryWithANullValueHashesAsAStandardEntry() {
        val standard = AbstractMap.SimpleEntry<Any?, Any?>("key", null)
        val entry = SimpleMapEntry("key", null)

        assertEquals(standard, entry)
        assertEquals(standard.hashCode(), entry.hashCode())
    }

    @Test
    fun settingAValueReturnsThePreviousOne() {
        val entry = SimpleMapEntry("key", "old")

        assertEquals("old", entry.setValue("new"))
    }
}
