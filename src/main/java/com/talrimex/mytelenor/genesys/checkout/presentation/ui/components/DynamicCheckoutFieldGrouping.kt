/*
 * Lays out the checkout form fields top to bottom, with a 24-dp gap after each group or single
 * field. CheckoutFieldsContent walks the list in order and picks a renderer for each field. The
 * first editable contact field pulls the name and phone fields into one contact card. The
 * "Installation.CommentFlag" checkbox pulls the "Installation.Comment" text field into one comment
 * input. Each grouped renderer reports the names it drew through onFieldRender, which adds them to
 * a skip set so later entries with those names are not drawn again.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.checkout.domain.ContactFieldType
import com.talrimex.mytelenor.genesys.checkout.domain.FieldState
import com.talrimex.mytelenor.genesys.checkout.domain.validator.Validator
import com.talrimex.mytelenor.genesys.checkout.presentation.CheckoutAction
import com.talrimex.mytelenor.genesys.consent.domain.Consent
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.utils.CmsKeyResolver
import com.talrimex.mytelenor.genesys.utils.stringProvider

@Composable
fun CheckoutFieldsContent(
    fields: List<FieldState>,
    onAction: (CheckoutAction) -> Unit,
    onNavigateToConsentScreen: (goBackWithResult: String, consentsForDetailNavigation: List<Consent>) -> Unit,
    onNavigateToModifyContactScreen: (fieldName: String, initialValue: String, fieldType: ContactFieldType, validator: Validator?) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Names of fields already shown, so grouped fields are not rendered a second time
        val renderedFields = mutableSetOf<String>()

        // Grouping depends on list order: a member listed before its group's trigger is drawn on
        // its own first, and is then marked again when the group is drawn.
        fields.forEach { field ->
            if (!renderedFields.contains(field.name)) {
                when {
                    // If the name or phone field is missing, the group draws nothing and marks
                    // nothing, so each later editable contact field comes back into this branch.
                    field is FieldState.EditableContactInfo -> {
                        val onFieldRender: (String) -> Unit =
                            remember(renderedFields) { { name -> renderedFields.add(name) } }
                        RenderContactFieldsGrouped(
                            fields = fields,
                            onFieldRender = onFieldRender,
                            onNavigateToModifyContactScreen = onNavigateToModifyContactScreen
                        )
                    }

                    // Needs both the exact name and the checkbox type; a field with this name but
                    // another type falls through to the generic renderer.
                    field.name == "Installation.CommentFlag" && field is FieldState.CheckboxInput -> {
                        val fieldTyped = field
                        val onFieldRender: (String) -> Unit =
                            remember(renderedFields) { { name -> renderedFields.add(name) } }
                        RenderCommentFieldsGrouped(
                            field = fieldTyped,
                            fields = fields,
                            onFieldRender = onFieldRender,
                            onAction = onAction,
                            onNavigateToConsentScreen = onNavigateToConsentScreen
                        )
                    }

                    else -> {
                        RenderField(
                            field = field,
                            onAction = onAction,
                            onNavigateToConsentScreen = onNavigateToConsentScreen,
                            modifier = Modifier.fillMaxWidth()
                        )
                        renderedFields.add(field.name)
                    }
                }
                // Added after every handled entry, even when the contact group returned without
                // drawing anything.
                Space(height = YettelTheme.dimensions.spacing.dp24)
            }
        }
    }
}

@Composable
fun RenderCommentFieldsGrouped(
    field: FieldState.CheckboxInput,
    fields: List<FieldState>,
    onFieldRender: (String) -> Unit,
    onAction: (CheckoutAction) -> Unit,
    onNavigateToConsentScreen: (goBackWithResult: String, consentsForDetailNavigation: List<Consent>) -> Unit,
) {
    // A field with this name that is not a TextInput is treated as absent, which selects the plain
    // checkbox fallback.
    val commentField = fields.find { it.name == "Installation.Comment" } as? FieldState.TextInput

    val checkboxLabelKey: Int? = CmsKeyResolver.resolveFieldLabel(field.name)
    // Uses the CMS string if the field name resolves to a key, and otherwise the raw name, for
    // example "Installation.CommentFlag".
    val checkboxLabel = checkboxLabelKey?.let { stringProvider(it) } ?: field.name

    if (commentField == null) {
        val modifier = Modifier.fillMaxWidth()
        RenderField(field, onAction, onNavigateToConsentScreen, modifier)
        onFieldRender(field.name)
    } else {
        // Only the exact text "true" counts as checked; "True", "1" or an empty value all give
        // unchecked.
        val isChecked = field.value == "true"
        val commentText = commentField.value

        // Keyed on the field and onAction, so the handler is rebuilt when either changes and does
        // not keep a stale field name.
        val onToggleHandler: (Boolean) -> Unit = remember(field, onAction) {
            { newCheckedState: Boolean -> onAction(CheckoutAction.ToggleCheckbox(field.name, newCheckedState)) }
        }
        val onCommentChangeHandler: (String) -> Unit = remember(commentField, onAction) {
            { newText: String -> onAction(CheckoutAction.UpdateFieldValue(commentField.name, newText)) }
        }

        CommentInput(
            isChecked = isChecked,
            comment = commentText,
            label = checkboxLabel,
            onCheckChange = onToggleHandler,
            onCommentChange = onCommentChangeHandler
        )

        // Both names are marked, so a comment field listed after the flag is not drawn again by
        // the generic branch.
        onFieldRender(field.name)
        onFieldRender(commentField.name)
    }
}

@Composable
fun RenderContactFieldsGrouped(
    fields: List<FieldState>,
    onFieldRender: (String) -> Unit,
    onNavigateToModifyContactScreen: (fieldName: String, initialValue: String, fieldType: ContactFieldType, validator: Validator?) -> Unit
) {
    // find returns the first match, so if there are several NAME entries, later ones are ignored
    // here.
    val nameField = fields.find {
        it is FieldState.EditableContactInfo && it.fieldType == ContactFieldType.NAME
    } as? FieldState.EditableContactInfo

    val phoneField = fields.find {
        it is FieldState.EditableContactInfo && it.fieldType == ContactFieldType.PHONE_NUMBER
    } as? FieldState.EditableContactInfo

    // Both fields are needed for the card; with only one present, neither is shown.
    if (nameField == null || phoneField == null) {
        return
    }

    val name = nameField.value
    val phoneNumber = phoneField.value

    // The lambda captures nameField, and the remember key makes it rebuild when the field state
    // changes, so navigation receives the current value and validator.
    val onNameEditHandler: () -> Unit = remember(nameField, onNavigateToModifyContactScreen) {
        {
            onNavigateToModifyContactScreen(
                nameField.name,
                nameField.value,
                ContactFieldType.NAME,
                nameField.validator
            )
        }
    }
    val onPhoneEditHandler: () -> Unit = remember(phoneField, onNavigateToModifyContactScreen) {
        {
            onNavigateToModifyContactScreen(
                phoneField.name,
                phoneField.value,
                ContactFieldType.PHONE_NUMBER,
                phoneField.validator
            )
        }
    }

    ContactPersonInformation(
        contactName = name,
        contactPhoneNumber = phoneNumber,
        onNameModifyClick = onNameEditHandler,
        onPhoneModifyClick = onPhoneEditHandler
    )

    // Marked only after a successful render, which is why the early return leaves the skip set
    // unchanged.
    onFieldRender(nameField.name)
    onFieldRender(phoneField.name)
}
