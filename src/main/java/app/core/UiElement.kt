/*
 * Tree node for a UI element: a name tagged with its origin, child elements and an id.
 */
package app.core

data class UiElement(
    val name: Name,
    val components: List<UiElement>,
    val id: String
) {
    data class Name(
        val value: String,
        val origin: NameOrigin
    ) {
        enum class NameOrigin {
            TEXT,
            MASKED,
            COMPONENT
        }
    }
}
