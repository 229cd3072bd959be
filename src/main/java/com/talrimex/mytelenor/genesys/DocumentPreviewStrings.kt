/*
 * Holds a fixed table of Hungarian display text keyed by dotted names. The keys cover the document
 * detail, list and filter screens, document type labels, sort options and the in-app chat screen.
 * Keys are grouped by a screen prefix followed by the element, for example
 * "document.list.filter.screen.period.error". Nothing here reads the table; callers look up text
 * by key.
 */
package com.talrimex.mytelenor.genesys

/**
 * As a Kotlin object it is created once, on first access, and shared by every caller.
 */
object DocumentPreviewStrings {
    /**
     * mapOf returns a read-only map that keeps this order; if a key were repeated, the later pair
     * would win. Looking up a key that is not present returns null, so callers must supply their
     * own fallback.
     */
    val map = mapOf(
        // Detail screen
        "document.detail.screen.title" to "Dokumentum",
        "document.detail.screen.back.button.description" to "Dokumentum képernyő bezárása",
        "document.detail.screen.error.title" to "Nem sikerült megnyitni a dokumentumot",
        "document.detail.screen.error.subtitle" to "Valami hiba történt. Próbáld meg újra.",
        "document.detail.screen.close.button" to "Bezár",
        "document.detail.screen.open.button" to "Megnyitás",
        
        // List screen
        "document.list.screen.title" to "Dokumentumok",
        "document.list.screen.back.button.description" to "Dokumentumok képernyő bezárása",
        "document.list.screen.filter" to "Szűrés és rendezés",
        "document.list.screen.error.title" to "Nem sikerült betölteni az előfizetéseidet",
        "document.list.screen.error.subtitle" to "Sajnos valami hiba történt, frissíts, vagy próbáld meg újra később.",
        "document.list.screen.error.button" to "Újratöltés",
        "document.list.screen.empty.title" to "Nincs találat",
        "document.list.screen.empty.subtitle" to "Próbálj meg másra szűrni",
        
        // Filter screen
        "document.list.filter.screen.title" to "Szűrők",
        "document.list.filter.screen.close.button.description" to "Szűrők bezárása",
        "document.list.filter.screen.sort" to "Rendezés",
        "document.list.filter.screen.document.type" to "Dokumentum típusa",
        "document.list.filter.screen.period" to "Időszak",
        "document.list.filter.screen.period.error" to "Kezdődátum nem lehet később mint a végdátum",
        "document.list.filter.screen.date.placeholder" to "ÉÉÉÉ.HH.NN",
        "document.list.filter.screen.from" to "-tól",
        "document.list.filter.screen.to" to "-ig",
        "document.list.filter.screen.filter.button" to "Szűrés",
        "document.list.filter.screen.delete.filters" to "Szűrési feltételek törlése",
        
        // Document types
        "document.type.contract" to "Előfizetői szerződések",
        "document.type.attachments" to "Mellékletek",
        "document.type.contingent.contract" to "Eseti szerződések",
        "document.type.statements" to "Nyilatkozatok",
        "document.type.authorization" to "Meghatalmazások",
        
        // Sort options
        "sort.option.asc" to "Legrégebbi elöl",
        "sort.option.desc" to "Legújabb elöl",
        
        // In-app chat
        "in.app.chat.screen.title" to "In-app chat",
        "in.app.chat.screen.back.button.description" to "Chat képernyő bezárása"
    )
}
