/*
 * Fails with a list of every text-book key the code uses that the stub back end's hu or en text
 * book lacks. Keys are string-literal key arguments of enums that implement Localizable or sit in
 * a LocalizationKey file, plus the bodies of loc_ string resources.
 */
package com.talrimex.mytelenor.genesys

import com.google.gson.JsonParser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The keys the code asks the text book for (its localization enums and the loc_ string resources) against the back
 * end's text book (backend-data.json and the area files in stubs/backend/data), in both languages.
 */
class TextBookTest {
    @Test
    fun everyKeyTheCodeNamesHasItsText() {
        val keys = sortedSetOf<String>()
        File("src/main/java").walk().filter { it.extension == "kt" }.forEach { file ->
            val text = file.readText()
            // Group 2 is the constructor's parameter list, and group 3 holds the supertypes before
            // the body's brace.
            Regex("""enum class (\w+)\s*\(([^)]*)\)\s*:?\s*([^{]*)\{""").findAll(text).forEach enums@{ enum ->
                val index = enum.groupValues[2].split(',').map { it.substringBefore(':').trim().substringAfterLast(' ') }.indexOf("key")
                if (index < 0 || !("Localizable" in enum.groupValues[3] || "LocalizationKey" in file.name)) return@enums
                val entries = text.substring(enum.range.last + 1).substringBefore(';')
                Regex("""^\s*[A-Z][A-Z0-9_]*\s*\(([^()]*(?:\([^()]*\)[^()]*)*)\)""", RegexOption.MULTILINE).findAll(entries).forEach { entry ->
                    val args = entry.groupValues[1].split(',').map { it.trim() }
                    // A named key = argument wins over position: for B(2, key = "b.title") the key
                    // is b.title.
                    val key = args.firstOrNull { it.startsWith("key") && '=' in it }?.substringAfter('=')?.trim() ?: args.getOrNull(index)
                    // Non-literal keys, such as constants, are not collected.
                    if (key != null && key.startsWith('"')) keys += key.trim('"')
                }
            }
        }
        // Paths are relative to the working directory, and a missing folder throws at the !!.
        File("src/main/res/values").listFiles { f -> f.name.startsWith("strings") }!!.forEach { file ->
            Regex("""<string name="loc_\w+"[^>]*>([^<]*)</string>""").findAll(file.readText()).forEach { keys += it.groupValues[1] }
        }
        val books = mapOf("hu" to mutableSetOf<String>(), "en" to mutableSetOf())
        (listOf(File("stubs/backend/backend-data.json")) + File("stubs/backend/data").listFiles { f -> f.extension == "json" }!!).forEach { file ->
            val bau = JsonParser.parseString(file.readText()).asJsonObject.getAsJsonObject("textbooks")?.getAsJsonObject("bau")
            books.forEach { (language, texts) -> bau?.getAsJsonObject(language)?.keySet()?.let { texts += it } }
        }
        val missing = books.flatMap { (language, texts) -> (keys - texts).map { "$language: $it" } }
        // An empty expected string makes the failure show the whole list, one language-prefixed
        // key per line.
        assertEquals("${keys.size} keys", "", missing.joinToString("\n"))
    }
}
