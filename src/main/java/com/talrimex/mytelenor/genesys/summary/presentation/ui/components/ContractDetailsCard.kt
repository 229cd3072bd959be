/*
 * Renders a read-only summary of a contract as one bordered card, with a title and then five
 * sections: contact, personal, residential address, installation and billing. ContractDetailsCard
 * passes each part of ContractDetails to a private section composable. Each of those wraps its
 * rows in ContractSection, so all five share the same header and the same dp4 row spacing. Only
 * the installation section passes an edit callback, and its click leaves the card through onAction
 * as ContractDetailsAction.EditInstallation, so the caller decides what editing does. Nullable
 * fields (tax number, installation note, delivery email and delivery address) add rows only when
 * they are non-null.
 */
package com.talrimex.mytelenor.genesys.summary.presentation.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.HorizontalDivider
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.summary.domain.Address
import com.talrimex.mytelenor.genesys.summary.domain.BillingInfo
import com.talrimex.mytelenor.genesys.summary.domain.ContactInfo
import com.talrimex.mytelenor.genesys.summary.domain.ContractDetails
import com.talrimex.mytelenor.genesys.summary.domain.InstallationInfo
import com.talrimex.mytelenor.genesys.summary.domain.InvoiceType
import com.talrimex.mytelenor.genesys.summary.domain.PersonalInfo
import com.talrimex.mytelenor.genesys.summary.presentation.sample.ContractDetailsCardPreviewProvider
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringFormatProvider
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * onAction defaults to a no-op, so a caller that omits it still gives the installation section a
 * non-null edit callback whose clicks do nothing.
 */
@Composable
fun ContractDetailsCard(
    contractDetails: ContractDetails,
    modifier: Modifier = Modifier,
    onAction: (ContractDetailsAction) -> Unit = {}
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(YettelTheme.dimensions.cornerRadius.large),
        colors = CardDefaults.cardColors(
            containerColor = YettelTheme.colors.surface.defaultWhite
        ),
        border = BorderStroke(
            width = YettelTheme.dimensions.strokeWidth.dp2,
            color = YettelTheme.colors.border.default
        )
    ) {
        // The order of calls in this column is the order on screen, and separators sit only
        // between sections, so five sections get four separators and there is none after billing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(YettelTheme.dimensions.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title
            Text(
                text = stringProvider(R.string.contract_details_title),
                textStyle = YettelTheme.typography.heading4,
                color = YettelTheme.colors.text.default
            )

            // Contact Information Section
            ContactInfoSection(
                contactInfo = contractDetails.contactInfo
            )

            // Separator
            SectionSeparator()

            // Personal Information Section
            PersonalInfoSection(
                personalInfo = contractDetails.personalInfo
            )

            // Separator
            SectionSeparator()

            // Residential Address Section
            AddressSection(
                address = contractDetails.residentialAddress
            )

            // Separator
            SectionSeparator()

            // Installation Information Section
            InstallationSection(
                installationInfo = contractDetails.installationInfo,
                onAction = onAction
            )

            // Separator
            SectionSeparator()

            // Billing Information Section
            BillingSection(
                billingInfo = contractDetails.billingInfo
            )
        }
    }
}

@Composable
private fun ContactInfoSection(
    contactInfo: ContactInfo
) {
    ContractSection(
        title = stringProvider(R.string.consent_card_contact_title)
    ) {
        // Phone and email are shown as raw strings with no label, and an empty string still
        // produces a row.
        InfoRow(text = contactInfo.phoneNumber)
        InfoRow(text = contactInfo.email)
    }
}

@Composable
private fun PersonalInfoSection(
    personalInfo: PersonalInfo
) {
    ContractSection(
        title = stringProvider(R.string.consent_card_personal_title)
    ) {
        InfoRow(text = personalInfo.fullName)
        // The two values are joined with ", " and nothing is checked, so birth place P and birth
        // date D show as "P, D", and an empty place shows as ", D".
        InfoRow(text = "${personalInfo.birthPlace}, ${personalInfo.birthDate}")
        InfoRow(
            text = stringFormatProvider(
                R.string.consent_card_personal_mother_name_label,
                personalInfo.mothersMaidenName
            )
        )
        InfoRow(
            text = stringFormatProvider(
                R.string.consent_card_personal_id_label,
                personalInfo.idCardNumber
            )
        )
        // A null tax number drops the row, so this section shows four rows without a tax number
        // and five with one.
        personalInfo.taxNumber?.let { taxNumber ->
            InfoRow(
                text = stringFormatProvider(
                    R.string.consent_card_personal_tax_label,
                    taxNumber
                )
            )
        }
    }
}

@Composable
private fun AddressSection(
    address: Address
) {
    ContractSection(
        title = stringProvider(R.string.consent_card_address_title)
    ) {
        // Fields go in the order zip, city, comma, street, house number, so zip 1111, city Town,
        // street Main and number 5 give "1111 Town, Main 5".
        InfoRow(
            text = "${address.zipCode} ${address.city}, ${address.street} ${address.houseNumber}"
        )
    }
}

@Composable
private fun InstallationSection(
    installationInfo: InstallationInfo,
    onAction: (ContractDetailsAction) -> Unit
) {
    ContractSection(
        title = stringProvider(R.string.consent_card_installation_title),
        onEditClick = remember(onAction) { { onAction(ContractDetailsAction.EditInstallation) } }
    ) {
        InfoRow(text = installationInfo.date)
        InfoRow(text = installationInfo.timeSlot)
        // A note adds three children: a spacer, a label row and the note row. The spacer is itself
        // spaced by the column's dp4 gap, so the gap before the label is wider than the gap
        // between other rows.
        installationInfo.note?.let { note ->
            Space(height = YettelTheme.dimensions.spacing.dp4)
            InfoRow(text = stringProvider(R.string.consent_card_installation_note_label))
            InfoRow(text = note)
        }
    }
}

@Composable
private fun BillingSection(
    billingInfo: BillingInfo
) {
    ContractSection(
        title = stringProvider(R.string.consent_card_billing_title)
    ) {
        // As an expression, this when has to cover every InvoiceType value to compile, so adding a
        // value means adding a label here.
        val invoiceTypeLabel = when (billingInfo.invoiceType) {
            InvoiceType.E_INVOICE -> stringProvider(R.string.consent_card_billing_einvoice_label)
            InvoiceType.PAPER_INVOICE -> stringProvider(R.string.consent_card_billing_paperinvoice_label)
        }
        InfoRow(text = invoiceTypeLabel)
        // Delivery email and delivery address are checked on their own, not against invoiceType,
        // so the section can show both, one or neither, with email first.
        billingInfo.invoiceDelivery.email?.let { email ->
            InfoRow(text = email)
        }
        // This uses the same template as the residential address section, so both addresses read
        // the same way.
        billingInfo.invoiceDelivery.address?.let { address ->
            InfoRow(text = "${address.zipCode} ${address.city}, ${address.street} ${address.houseNumber}")
        }
    }
}

/**
 * One titled section of the card: the header, with the edit link only when onEditClick is given,
 * then the section's rows.
 */
@Composable
private fun ContractSection(
    title: String,
    onEditClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // spacedBy puts a dp4 gap between the header and the first row and between each pair of rows,
    // but none before the header or after the last row.
    Column(verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp4)) {
        SectionHeader(title = title, onEditClick = onEditClick)
        content()
    }
}

/**
 * The three children go straight into the card's column, whose Top arrangement adds no spacing of
 * its own, so each separator gives exactly dp16 of space on each side of the divider.
 */
@Composable
private fun SectionSeparator() {
    Space(height = YettelTheme.dimensions.spacing.dp16)
    HorizontalDivider()
    Space(height = YettelTheme.dimensions.spacing.dp16)
}

/**
 * Renders the card for each sample from ContractDetailsCardPreviewProvider, in light and dark
 * themes and at several font scales.
 */
@PreviewLightDark
@PreviewFontScale
@Composable
private fun ContractDetailsCardPreview(
    @PreviewParameter(ContractDetailsCardPreviewProvider::class)
    contractDetails: ContractDetails
) {
    FeaturePreviewWrapper {
        ContractDetailsCard(
            contractDetails = contractDetails,
            modifier = Modifier.padding(YettelTheme.dimensions.spacing.dp16),
            onAction = {}
        )
    }
}
