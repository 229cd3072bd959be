/*
 * Builds one fixed ContractDetails with every section filled in, and
 * ContractDetailsCardPreviewProvider reads it from here. Because it is a property of an object,
 * the value is created once, when the object is first accessed, and every reader then shares that
 * same instance.
 */
package com.talrimex.mytelenor.genesys.summary.presentation.sample

import com.talrimex.mytelenor.genesys.summary.domain.Address
import com.talrimex.mytelenor.genesys.summary.domain.BillingInfo
import com.talrimex.mytelenor.genesys.summary.domain.ContactInfo
import com.talrimex.mytelenor.genesys.summary.domain.ContractDetails
import com.talrimex.mytelenor.genesys.summary.domain.InstallationInfo
import com.talrimex.mytelenor.genesys.summary.domain.InvoiceDelivery
import com.talrimex.mytelenor.genesys.summary.domain.InvoiceType
import com.talrimex.mytelenor.genesys.summary.domain.PersonalInfo

object ContractDetailsSample {
  /**
   * Optional fields such as taxNumber and the installation note are given values, so the sample
   * covers the filled-in case rather than the defaults. Dates and the time slot are plain strings
   * and are kept exactly as written. The invoice delivery email is a separate value from the
   * contact email, so the two need not match.
   */
  val contractDetails = ContractDetails(
      contactInfo = ContactInfo(
          phoneNumber = "+36 20 123 456",
          email = "sample.customer@mail.example"
      ),
      personalInfo = PersonalInfo(
          fullName = "Sample Customer",
          birthPlace = "Budapest",
          birthDate = "1989.12.24.",
          mothersMaidenName = "Sample Mother",
          idCardNumber = "123456AB",
          taxNumber = "0123456789"
      ),
      residentialAddress = Address(
          zipCode = 2040,
          city = "Törökbálint",
          street = "Sample Street",
          houseNumber = "1."
      ),
      installationInfo = InstallationInfo(
          date = "2025.05.05",
          timeSlot = "09:00-12:00",
          note = "Ring the bell, because I can't hear you knocking."
      ),
      billingInfo = BillingInfo(
          invoiceType = InvoiceType.E_INVOICE,
          invoiceDelivery = InvoiceDelivery(email = "email@email.com")
      )
  )
}
