/*
 * Holds one JSON response object as 19 fields, one per key named in @SerializedName, where
 * callResult is the nested two-value CallResult enum and every other field is a String. The static
 * allowedFields and requiredFields sets list those keys. validateJsonElement checks a raw
 * JsonElement against them in a fixed order: first unknown keys, then absent required keys, then
 * the shape and value of callResult, and last the shape of actionId and of each optional key.
 * equals, hashCode and toString each walk all 19 fields, and toString passes every value through
 * toIndentedString so nested multi-line text stays indented.
 */
package api.action;

import app.core.JsonEntries;
import app.core.MessageBuilder;
import app.core.MessageJoiner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class PrepareReleaseICCIDActionResponse {

	public static final HashSet<String> allowedFields = new HashSet<>();
	/**
	 * Keys that must be present in the object; it is assigned exactly once, in the second static
	 * block, as a final static field must be.
	 */
	public static final HashSet<String> requiredFields;

	@SerializedName("callResult")
	private CallResult callResult;
	@SerializedName("actionId")
	private String actionId;
	@SerializedName("activationStatus")
	private String activationStatus;
	@SerializedName("errorCode")
	private String errorCode;
	@SerializedName("errorMessage")
	private String errorMessage;
	@SerializedName("progressBarError")
	private String progressBarError;
	@SerializedName("progressBarTechnicalError")
	private String progressBarTechnicalError;
	@SerializedName("progressBarURL")
	private String progressBarURL;
	@SerializedName("progressBarURLPostData")
	private String progressBarURLPostData;
	/**
	 * The JSON key is "QRImage" while the field is qrImage; allowedFields and the validator use
	 * the key, and toString uses the field name.
	 */
	@SerializedName("QRImage")
	private String qrImage;
	@SerializedName("iccid")
	private String iccid;
	@SerializedName("activationCode")
	private String activationCode;
	@SerializedName("downloadStatus")
	private String downloadStatus;
	@SerializedName("QRURL")
	private String qrURL;
	@SerializedName("QRURLPostData")
	private String qrURLPostData;
	@SerializedName("progressBarPercentage")
	private String progressBarPercentage;
	@SerializedName("confirmationCode")
	private String confirmationCode;
	@SerializedName("appleUniversalLink")
	private String appleUniversalLink;
	@SerializedName("androidUniversalLink")
	private String androidUniversalLink;

	static {
		// Adds 16 keys in four batches; with the three single adds below, the set holds all 19
		// serialized names, one per field.
		Collections.addAll(allowedFields, "callResult", "actionId", "activationStatus", "errorCode");
		Collections.addAll(allowedFields, "errorMessage", "progressBarError", "progressBarTechnicalError", "progressBarURL");
		Collections.addAll(allowedFields, "progressBarURLPostData", "QRImage", "iccid", "activationCode");
		Collections.addAll(allowedFields, "downloadStatus", "QRURL", "QRURLPostData", "progressBarPercentage");
		allowedFields.add("confirmationCode");
		allowedFields.add("appleUniversalLink");
		allowedFields.add("androidUniversalLink");
	}

	static {
		// Only callResult and actionId are required; every other key may be absent or JSON null.
		requiredFields = new HashSet<>();
		PrepareReleaseICCIDActionResponse.requiredFields.add("callResult");
		requiredFields.add("actionId");
	}

	/**
	 * Turns each line break into a line break plus four spaces so a multi-line value lines up
	 * under its field label; for example "a\nb" becomes "a\n    b". A null value becomes the text
	 * "null" instead of throwing.
	 */
	public static String toIndentedString(Object o) {
		return o == null ? "null" : o.toString().replace("\n", "\n    ");
	}

	// Rejects unknown fields, missing required fields, an unknown callResult and non-primitive values.
	public static void validateJsonElement(final JsonElement jsonElement) {
		// A null element fails at once because requiredFields always holds two keys; the message
		// lists them in the set's iteration order.
		if ((jsonElement == null) && !PrepareReleaseICCIDActionResponse.requiredFields.isEmpty()) {
			throw new IllegalArgumentException(MessageJoiner.concat(
				"The required field(s) ", PrepareReleaseICCIDActionResponse.requiredFields.toString()
				, " in PrepareReleaseICCIDActionResponse is not found in the empty JSON string"
			));
		}
		// Every key in the element must be in allowedFields; the first unknown key stops
		// validation with the whole JSON in the message, so a response with one extra key fails
		// even if everything else is right.
		Iterator iterator = JsonEntries.entryIterator(jsonElement);
		while (iterator.hasNext()) {
			final Map.Entry entry = (Map.Entry) iterator.next();
			if (!PrepareReleaseICCIDActionResponse.allowedFields.contains(entry.getKey())) {
				throw new IllegalArgumentException(
					String.format("The field `%s` in the JSON string is not defined in the `PrepareReleaseICCIDActionResponse` properties. JSON: %s",
						entry.getKey(), jsonElement.toString()
					));
			}
		}
		// The iterator variable is reused for the required keys; this pass runs only after the key
		// check, so an unknown key is reported before a missing one.
		iterator = requiredFields.iterator();

		while (iterator.hasNext()) {
			String entry = (String) iterator.next();
			// A key present with the value null yields a JsonNull, not null, and passes here; the
			// primitive checks for callResult and actionId below then reject it. getAsJsonObject
			// throws IllegalStateException if the element is not a JSON object.
			if (jsonElement.getAsJsonObject().get(entry) == null) {
				throw new IllegalArgumentException(
					"The required field `" + entry + "` is not found in the JSON string: " + jsonElement.toString());
			}
		}

		// Both required keys are known to exist at this point, so get("callResult") and
		// get("actionId") return non-null elements.
		final JsonObject jsonObject = jsonElement.getAsJsonObject();
		// An object or array value for callResult is rejected here, before its content is compared
		// with the enum values.
		if (!jsonObject.get("callResult").isJsonPrimitive()) {
			throw new IllegalArgumentException(MessageJoiner.concat(
				"Expected the field `callResult` to be a primitive type in the JSON string but got `"
				, jsonObject.get("callResult").toString(), "`"
			));
		}

		String entryString;
		// The labeled block acts as a search: a match jumps past the throw with break, and falling
		// out of the loop means no constant matched.
		knownCallResult:
		{
			// getAsString turns any primitive into text, so the number 1 and the string "1" both
			// become "1" and both match _1, while 1.0 stays "1.0" and is rejected.
			entryString = jsonObject.get("callResult").getAsString();
			CallResult[] enumConstants = PrepareReleaseICCIDActionResponse.CallResult.values();
			int length = enumConstants.length;

			for (int index = 0; index < length; ++index) {
				CallResult enumConstant = enumConstants[index];
				// Comparison is exact String.equals on the constant's value, not its name, so "_1"
				// is rejected while "1" passes.
				if (enumConstant.value.equals(entryString)) {
					break knownCallResult;
				}
			}

			// Reached only when no constant matched; for example, a callResult of "2" fails with
			// "Unexpected value '2'".
			throw new IllegalArgumentException(MessageBuilder.concat(
				"Unexpected value '", entryString, "'"
			));
		}

		// actionId is required, so unlike the optional keys a JSON null here fails the primitive
		// check; any primitive passes, including a number or a boolean, even though the field is a
		// String.
		if (!jsonObject.get("actionId").isJsonPrimitive()) {
			throw new IllegalArgumentException(MessageJoiner.concat(
				"Expected the field `actionId` to be a primitive type in the JSON string but got `"
				, jsonObject.get("actionId").toString(), "`"
			));
		} else {
			// Each optional key follows the same rule: absent or JSON null is accepted, any
			// primitive is accepted, and only an object or array throws; for example "errorCode":
			// {"a":1} fails while "errorCode": 42 passes.
			if ((jsonObject.get("activationStatus") != null) && !jsonObject.get("activationStatus").isJsonNull()
				&& !jsonObject.get("activationStatus").isJsonPrimitive()) {
				throw new IllegalArgumentException(MessageJoiner.concat(
					"Expected the field `activationStatus` to be a primitive type in the JSON string but got `"
					, jsonObject.get("activationStatus").toString(), "`"
				));
			}
			if ((jsonObject.get("errorCode") != null) && !jsonObject.get("errorCode").isJsonNull()
				&& !jsonObject.get("errorCode").isJsonPrimitive()) {
				throw new IllegalArgumentException(MessageJoiner.concat(
					"Expected the field `errorCode` to be a primitive type in the JSON string but got `"
					, jsonObject.get("errorCode").toString(), "`"
				));
			}
			if ((jsonObject.get("errorMessage") != null) && !jsonObject.get("errorMessage").isJsonNull()
				&& !jsonObject.get("errorMessage").isJsonPrimitive()) {
				throw new IllegalArgumentException(MessageJoiner.concat(
					"Expected the field `errorMessage` to be a primitive type in the JSON string but got `"
					, jsonObject.get("errorMessage").toString(), "`"
				));
			}
			if ((jsonObject.get("progressBarError") != null) && !jsonObject.get("progressBarError").isJsonNull()
				&& !jsonObject.get("progressBarError").isJsonPrimitive()) {
				throw new IllegalArgumentException(MessageJoiner.concat(
					"Expected the field `progressBarError` to be a primitive type in the JSON string but got `"
					, jsonObject.get("progressBarError").toString(), "`"
				));
			}
			if ((jsonObject.get("progressBarTechnicalError") != null)
				&& !jsonObject.get("progressBarTechnicalError").isJsonNull()
				&& !jsonObject.get("progressBarTechnicalError").isJsonPrimitive()) {
				throw new IllegalArgumentException(MessageJoiner.concat(
					"Expected the field `progressBarTechnicalError` to be a primitive type in the JSON string but got `"
					, jsonObject.get("progressBarTechnicalError").toString(), "`"
				));
			}
			if ((jsonObject.get("progressBarURL") != null) && !jsonObject.get("progressBarURL").isJsonNull()
				&& !jsonObject.get("progressBarURL").isJsonPrimitive()) {
				throw new IllegalArgumentException(MessageJoiner.concat(
					"Expected the field `progressBarURL` to be a primitive type in the JSON string but got `"
					, jsonObject.get("progressBarURL").toString(), "`"
				));
			}
			if ((jsonObject.get("progressBarURLPostData") != null) && !jsonObject.get("progressBarURLPostData")
				.isJsonNull() && !jsonObject.get("progressBarURLPostData").isJsonPrimitive()) {
				throw new IllegalArgumentException(MessageJoiner.concat(
					"Expected the field `progressBarURLPostData` to be a primitive type in the JSON string but got `"
					, jsonObject.get("progressBarURLPostData").toString(), "`"
				));
			}
			// Checked under its JSON key "QRImage"; a key spelled "qrImage" has already failed the
			// allowed-field pass.
			if ((jsonObject.get("QRImage") != null) && !jsonObject.get("QRImage").isJsonNull()
				&& !jsonObject.get("QRImage").isJsonPrimitive()) {
				throw new IllegalArgumentException(MessageJoiner.concat(
					"Expected the field `QRImage` to be a primitive type in the JSON string but got `"
					, jsonObject.get("QRImage").toString(), "`"
				));
			}
			if ((jsonObject.get("iccid") != null) && !jsonObject.get("iccid").isJsonNull()
				&& !jsonObject.get("iccid").isJsonPrimitive()) {
				throw new IllegalArgumentException(MessageJoiner.concat(
					"Expected the field `iccid` to be a primitive type in the JSON string but got `"
					, jsonObject.get("iccid").toString(), "`"
				));
			}
			if ((jsonObject.get("activationCode") != null) && !jsonObject.get("activationCode").isJsonNull()
				&& !jsonObject.get("activationCode").isJsonPrimitive()) {
				throw new IllegalArgumentException(MessageJoiner.concat(
					"Expected the field `activationCode` to be a primitive type in the JSON string but got `"
					, jsonObject.get("activationCode").toString(), "`"
				));
			}
			if ((jsonObject.get("downloadStatus") != null) && !jsonObject.get("downloadStatus").isJsonNull()
				&& !jsonObject.get("downloadStatus").isJsonPrimitive()) {
				throw new IllegalArgumentException(MessageJoiner.concat(
					"Expected the field `downloadStatus` to be a primitive type in the JSON string but got `"
					, jsonObject.get("downloadStatus").toString(), "`"
				));
			}
			if ((jsonObject.get("QRURL") != null) && !jsonObject.get("QRURL").isJsonNull()
				&& !jsonObject.get("QRURL").isJsonPrimitive()) {
				throw new IllegalArgumentException(MessageJoiner.concat(
					"Expected the field `QRURL` to be a primitive type in the JSON string but got `"
					, jsonObject.get("QRURL").toString(), "`"
				));
			}
			if ((jsonObject.get("QRURLPostData") != null) && !jsonObject.get("QRURLPostData").isJsonNull()
				&& !jsonObject.get("QRURLPostData").isJsonPrimitive()) {
				throw new IllegalArgumentException(MessageJoiner.concat(
					"Expected the field `QRURLPostData` to be a primitive type in the JSON string but got `"
					, jsonObject.get("QRURLPostData").toString(), "`"
				));
			}
			// A JSON number such as 50 passes here as a primitive, although the field that
			// receives it is a String.
			if ((jsonObject.get("progressBarPercentage") != null)
				&& !jsonObject.get("progressBarPercentage").isJsonNull()
				&& !jsonObject.get("progressBarPercentage").isJsonPrimitive()) {
				throw new IllegalArgumentException(MessageJoiner.concat(
					"Expected the field `progressBarPercentage` to be a primitive type in the JSON string but got `"
					, jsonObject.get("progressBarPercentage").toString(), "`"
				));
			}
			if ((jsonObject.get("confirmationCode") != null) && !jsonObject.get("confirmationCode")
				.isJsonNull() && !jsonObject.get("confirmationCode").isJsonPrimitive()) {
				throw new IllegalArgumentException(MessageJoiner.concat(
					"Expected the field `confirmationCode` to be a primitive type in the JSON string but got `"
					, jsonObject.get("confirmationCode").toString(), "`"
				));
			}
			// When appleUniversalLink passes, the else-if tests androidUniversalLink with the
			// accepting cases written out: absent, null or primitive takes the empty branch, and
			// an object or array reaches the final throw.
			if ((jsonObject.get("appleUniversalLink") != null) && !jsonObject.get("appleUniversalLink")
				.isJsonNull() && !jsonObject.get("appleUniversalLink").isJsonPrimitive()) {
				throw new IllegalArgumentException(MessageJoiner.concat(
					"Expected the field `appleUniversalLink` to be a primitive type in the JSON string but got `"
					, jsonObject.get("appleUniversalLink").toString(), "`"
				));
			} else if ((jsonObject.get("androidUniversalLink") == null) || jsonObject.get("androidUniversalLink")
				.isJsonNull() || jsonObject.get("androidUniversalLink").isJsonPrimitive()) {
			} else {
				throw new IllegalArgumentException(MessageJoiner.concat(
					"Expected the field `androidUniversalLink` to be a primitive type in the JSON string but got `"
					, jsonObject.get("androidUniversalLink").toString(), "`"
				));
			}
		}
	}

	public final String getActivationCode() {
		return activationCode;
	}

	/**
	 * validateJsonElement rejects input without callResult, but nothing in this class prevents the
	 * field from being null when it was never set.
	 */
	public final CallResult getCallResult() {
		return callResult;
	}

	public final String getErrorCode() {
		return errorCode;
	}

	/**
	 * Two responses are equal only when they have the same runtime class and all 19 fields match
	 * under Objects.equals, where two nulls count as equal and CallResult constants compare by
	 * identity.
	 */
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if ((o != null) && (this.getClass() == o.getClass())) {
			final PrepareReleaseICCIDActionResponse prepareReleaseICCIDActionResponse = (PrepareReleaseICCIDActionResponse) o;
			return Objects.equals(callResult, prepareReleaseICCIDActionResponse.callResult)
				&& Objects.equals(actionId, prepareReleaseICCIDActionResponse.actionId)
				&& Objects.equals(activationStatus, prepareReleaseICCIDActionResponse.activationStatus)
				&& Objects.equals(errorCode, prepareReleaseICCIDActionResponse.errorCode)
				&& Objects.equals(errorMessage, prepareReleaseICCIDActionResponse.errorMessage)
				&& Objects.equals(progressBarError, prepareReleaseICCIDActionResponse.progressBarError)
				&& Objects.equals(progressBarTechnicalError, prepareReleaseICCIDActionResponse.progressBarTechnicalError)
				&& Objects.equals(progressBarURL, prepareReleaseICCIDActionResponse.progressBarURL)
				&& Objects.equals(progressBarURLPostData, prepareReleaseICCIDActionResponse.progressBarURLPostData)
				&& Objects.equals(qrImage, prepareReleaseICCIDActionResponse.qrImage)
				&& Objects.equals(iccid, prepareReleaseICCIDActionResponse.iccid)
				&& Objects.equals(activationCode, prepareReleaseICCIDActionResponse.activationCode)
				&& Objects.equals(downloadStatus, prepareReleaseICCIDActionResponse.downloadStatus)
				&& Objects.equals(qrURL, prepareReleaseICCIDActionResponse.qrURL)
				&& Objects.equals(qrURLPostData, prepareReleaseICCIDActionResponse.qrURLPostData)
				&& Objects.equals(progressBarPercentage, prepareReleaseICCIDActionResponse.progressBarPercentage)
				&& Objects.equals(confirmationCode, prepareReleaseICCIDActionResponse.confirmationCode)
				&& Objects.equals(appleUniversalLink, prepareReleaseICCIDActionResponse.appleUniversalLink)
				&& Objects.equals(androidUniversalLink, prepareReleaseICCIDActionResponse.androidUniversalLink);
		} else {
			return false;
		}
	}

	public final String getErrorMessage() {
		return errorMessage;
	}

	public final String getIccid() {
		return iccid;
	}

	public final String getQrImage() {
		return qrImage;
	}

	/**
	 * Hashes the same 19 fields in the same order that equals compares, so equal responses always
	 * hash alike; passing an explicit Object[] is the same as listing the values to the varargs
	 * method.
	 */
	@Override
	public final int hashCode() {
		return Objects.hash(
			new Object[] {callResult, actionId, activationStatus, errorCode, errorMessage, progressBarError,
				progressBarTechnicalError, progressBarURL, progressBarURLPostData, qrImage, iccid, activationCode,
				downloadStatus, qrURL, qrURLPostData, progressBarPercentage, confirmationCode, appleUniversalLink,
				androidUniversalLink
			});
	}

	/**
	 * Prints each field on its own line with a four-space indent, using the label text given here;
	 * callResult prints through CallResult.toString, so _0 shows as 0.
	 */
	@Override
	public final String toString() {
		CallResult callResult = this.callResult;
		StringBuilder builder = new StringBuilder();
		builder.append("class PrepareReleaseICCIDActionResponse {\n    callResult: ");
		builder.append(toIndentedString(callResult));
		builder.append("\n    actionId: ");
		builder.append(toIndentedString(actionId));
		builder.append("\n    activationStatus: ");
		builder.append(toIndentedString(activationStatus));
		builder.append("\n    errorCode: ");
		builder.append(toIndentedString(errorCode));
		builder.append("\n    errorMessage: ");
		builder.append(toIndentedString(errorMessage));
		builder.append("\n    progressBarError: ");
		builder.append(toIndentedString(progressBarError));
		builder.append("\n    progressBarTechnicalError: ");
		builder.append(toIndentedString(progressBarTechnicalError));
		builder.append("\n    progressBarURL: ");
		builder.append(toIndentedString(progressBarURL));
		builder.append("\n    progressBarURLPostData: ");
		builder.append(toIndentedString(progressBarURLPostData));
		builder.append("\n    qrImage: ");
		builder.append(toIndentedString(qrImage));
		builder.append("\n    iccid: ");
		builder.append(toIndentedString(iccid));
		builder.append("\n    activationCode: ");
		builder.append(toIndentedString(activationCode));
		builder.append("\n    downloadStatus: ");
		builder.append(toIndentedString(downloadStatus));
		builder.append("\n    QRURL: ");
		builder.append(toIndentedString(qrURL));
		builder.append("\n    qrURLPostData: ");
		builder.append(toIndentedString(qrURLPostData));
		builder.append("\n    progressBarPercentage: ");
		builder.append(toIndentedString(progressBarPercentage));
		builder.append("\n    confirmationCode: ");
		builder.append(toIndentedString(confirmationCode));
		builder.append("\n    appleUniversalLink: ");
		builder.append(toIndentedString(appleUniversalLink));
		builder.append("\n    androidUniversalLink: ");
		builder.append(toIndentedString(androidUniversalLink));
		// With every field null, the result is the header line, 19 lines ending in "null", and a
		// closing "}".
		builder.append("\n}");
		return builder.toString();
	}

	/**
	 * Gson reads and writes this enum through NestedEnumStringTypeAdapter rather than by constant name.
	 */
	@JsonAdapter(NestedEnumStringTypeAdapter.class)
	public enum CallResult {

		/**
		 * _0 and _1 are the only callResult values the validator accepts; the leading underscore
		 * is needed because a Java identifier cannot start with a digit.
		 */
		_0("0"),
		_1("1");

		/**
		 * The JSON text of the constant: the value validateJsonElement compares against and the
		 * text toString returns.
		 */
		public final String value;

		CallResult(final String v) {
			this.value = v;
		}

		/**
		 * Returns value rather than the constant name, so printing _1 gives "1"; String.valueOf
		 * would give "null" only for a null value, which neither constant has.
		 */
		@Override
		public final String toString() {
			return String.valueOf(this.value);
		}
	}
}
