/*
 * Holds one JSON response as seven fields bound by @SerializedName: the two-value CallResult enum
 * and six Strings, with carrierSpecific held as plain text. allowedFields lists all seven keys,
 * and requiredFields lists four of them: callResult, iccid, QRImage and activationCode. equals,
 * hashCode and toString each cover all seven fields, and toString indents nested text through
 * toIndentedString.
 */
package api.action;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;

public class TransferProfileResponse {

	/**
	 * Seven JSON keys, one per field; the key for the qrImage field is "QRImage".
	 */
	public static final HashSet<String> allowedFields = new HashSet<>();
	public static final HashSet<String> requiredFields;

	@SerializedName("callResult")
	private CallResult callResult;
	@SerializedName("iccid")
	private String iccid;
	@SerializedName("QRImage")
	private String qrImage;
	@SerializedName("activationCode")
	private String activationCode;
	@SerializedName("errorCode")
	private String errorCode;
	@SerializedName("errorDescription")
	private String errorDescription;
	@SerializedName("carrierSpecific")
	private String carrierSpecific;

	static {
		Collections.addAll(allowedFields, "callResult", "iccid", "QRImage", "activationCode");
		allowedFields.add("errorCode");
		allowedFields.add("errorDescription");
		allowedFields.add("carrierSpecific");
	}

	static {
		// Four of the seven keys are required; errorCode, errorDescription and carrierSpecific are
		// the optional ones.
		requiredFields = new HashSet<>();
		Collections.addAll(requiredFields, "callResult", "iccid", "QRImage", "activationCode");
	}

	/**
	 * Adds four spaces after each line break so multi-line values stay under their label; null
	 * prints as "null".
	 */
	public static String toIndentedString(Object o) {
		return o == null ? "null" : o.toString().replace("\n", "\n    ");
	}

	/**
	 * Equal only for the same runtime class with all seven fields equal under Objects.equals; two
	 * null fields count as equal.
	 */
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if ((o != null) && (this.getClass() == o.getClass())) {
			final TransferProfileResponse transferProfileResponse = (TransferProfileResponse) o;
			return Objects.equals(callResult, transferProfileResponse.callResult)
				&& Objects.equals(iccid, transferProfileResponse.iccid)
				&& Objects.equals(qrImage, transferProfileResponse.qrImage)
				&& Objects.equals(activationCode, transferProfileResponse.activationCode)
				&& Objects.equals(errorCode, transferProfileResponse.errorCode)
				&& Objects.equals(errorDescription, transferProfileResponse.errorDescription)
				&& Objects.equals(carrierSpecific, transferProfileResponse.carrierSpecific);
		} else {
			return false;
		}
	}

	/**
	 * Hashes the seven fields in the order equals compares them; copying them to locals first does
	 * not change the result.
	 */
	@Override
	public final int hashCode() {
		final CallResult callResult = this.callResult;
		final String iccid = this.iccid;
		final String qrImage = this.qrImage;
		final String activationCode = this.activationCode;
		final String errorCode = this.errorCode;
		final String errorDescription = this.errorDescription;
		final String carrierSpecific = this.carrierSpecific;
		return Objects.hash(new Object[] {callResult, iccid, qrImage, activationCode, errorCode, errorDescription, carrierSpecific});
	}

	@Override
	public final String toString() {
		final CallResult callResult = this.callResult;
		final String iccid = this.iccid;
		final String qrImage = this.qrImage;
		final String activationCode = this.activationCode;
		final String errorCode = this.errorCode;
		final String errorDescription = this.errorDescription;
		final String carrierSpecific = this.carrierSpecific;
		StringBuilder builder = new StringBuilder();
		builder.append("class TransferProfileResponse {\n    callResult: ");
		builder.append(toIndentedString(callResult));
		builder.append("\n    iccid: ");
		builder.append(toIndentedString(iccid));
		builder.append("\n    qrImage: ");
		builder.append(toIndentedString(qrImage));
		builder.append("\n    activationCode: ");
		builder.append(toIndentedString(activationCode));
		builder.append("\n    errorCode: ");
		builder.append(toIndentedString(errorCode));
		builder.append("\n    errorDescription: ");
		builder.append(toIndentedString(errorDescription));
		builder.append("\n    carrierSpecific: ");
		builder.append(toIndentedString(carrierSpecific));
		builder.append("\n}");
		return builder.toString();
	}

	/**
	 * Gson reads and writes this enum through ResultEnumAdapter; the constants carry the text "0"
	 * and "1", which toString returns in place of the names _0 and _1.
	 */
	@JsonAdapter(ResultEnumAdapter.class)
	public enum CallResult {

		_0("0"),
		_1("1");

		public final String value;

		private CallResult(final String v) {
			this.value = v;
		}

		@Override
		public final String toString() {
			return String.valueOf(this.value);
		}
	}
}
