// Stand-in for the chat SDK's form input kinds and text input settings (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

interface Input {
    enum class InputType {
        SelectInput, DatePickerInput, TextInput, OptionPickerInput
    }

    interface TextInput : Input {
        enum class TextInputType {
            Singleline, Multiline
        }

        enum class TextContentType {
            Name, Nickname, NamePrefix, GivenName, MiddleName, FamilyName, NameSuffix, Username, Password,
            NewPassword, OneTimeCode, URL, OrganizationName, CreditCardNumber, JobTitle, Location,
            FullStreetAddress, StreetAddressLine1, StreetAddressLine2, AddressCity, AddressState, Sublocality,
            AddressCityAndState, PostalCode, CountryName, EmailAddress, TelephoneNumber
        }

        enum class TextKeyboardType {
            Default, AsciiCapable, NumbersAndPunctuation, URL, NumberPad, PhonePad, NamePhonePad, EmailAddress,
            DecimalPad, Twitter, WebSearch
        }
    }
}
