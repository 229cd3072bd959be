package app.core

/**
 * Parameters of a parent entry form.
 *
 * @property parentEntryId The ID of the parent entry associated with the form
 * @property formTitle the title of the form
 * @property message message to be displayed on the form
 */
class ParentEntryForm(
    val parentEntryId: String,
    val formTitle: String,
    val message: String
)
