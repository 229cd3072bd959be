/*
 * Holds one outgoing JSON request as ten fields bound by @SerializedName: mostly Strings, plus the
 * Channel2 enum, a free-form carrierSpecific object and a list of ActionRequest entries. The
 * request is filled through its setters and resetChannel, and equals, hashCode and toString all
 * cover the same ten fields. The static allowedFields and requiredFields sets list the JSON keys,
 * with actionList as the only required one.
 */
package api.action;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PrepareReleaseICCIDRequest {

	public static final HashSet<String> allowedFields = new HashSet<>();
	public static final HashSet<String> requiredFields;

	@SerializedName("primaryImsi")
	private String primaryImsi;
	@SerializedName("primaryMsisdn")
	private String primaryMsisdn;
	@SerializedName("customerId")
	private String customerId;
	@SerializedName("channel")
	private Channel2 channel;
	@SerializedName("organizationId")
	private String organizationId;
	@SerializedName("carrierSpecific")
	private Object carrierSpecific;
	@SerializedName("transactionId")
	private String transactionId;
	@SerializedName("timeStamp")
	private String timeStamp;
	@SerializedName("correlationId")
	private String correlationId;
	/**
	 * Starts as an empty ArrayList rather than null; setActionList replaces the reference and can
	 * set it to null.
	 */
	@SerializedName("actionList")
	private List<ActionRequest> actionList = new ArrayList<>();

	static {
		Collections.addAll(allowedFields, "primaryImsi", "primaryMsisdn", "customerId", "channel");
		Collections.addAll(allowedFields, "organizationId", "carrierSpecific", "transactionId", "timeStamp");
		allowedFields.add("correlationId");
		allowedFields.add("actionList");
	}

	static {
		// actionList is the only required key, and that field starts as an empty list, so a fresh
		// request already holds one.
		requiredFields = new HashSet<>();
		requiredFields.add("actionList");
	}

	/**
	 * Each line break gains four spaces of indent, and null prints as "null", the same rule the
	 * response classes use.
	 */
	public static String toIndentedString(Object o) {
		return o == null ? "null" : o.toString().replace("\n", "\n    ");
	}

	/**
	 * Sets channel to CARRIER_APP, whose value and toString text is "carrierApp"; no method here
	 * sets any other channel.
	 */
	public final void resetChannel() {
		this.channel = Channel2.CARRIER_APP;
	}

	public final void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	/**
	 * Stores the given list itself, not a copy, so later changes to that list also change this
	 * request; the parameter is an ArrayList although the field is a List.
	 */
	public final void setActionList(ArrayList<ActionRequest> actionList) {
		this.actionList = actionList;
	}

	/**
	 * Keeps the caller's map in the Object-typed field; equals then compares it by Map equality
	 * and hashCode uses the map's hash, so changing the map after hashing changes the result.
	 */
	public final void setCarrierSpecific(Map<String, String> carrierSpecific) {
		this.carrierSpecific = carrierSpecific;
	}

	/**
	 * Equal only for the same runtime class with all ten fields equal under Objects.equals;
	 * actionList compares element by element through List.equals.
	 */
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if ((o != null) && (this.getClass() == o.getClass())) {
			final PrepareReleaseICCIDRequest prepareReleaseICCIDRequest = (PrepareReleaseICCIDRequest) o;
			return Objects.equals(primaryImsi, prepareReleaseICCIDRequest.primaryImsi)
				&& Objects.equals(primaryMsisdn, prepareReleaseICCIDRequest.primaryMsisdn)
				&& Objects.equals(customerId, prepareReleaseICCIDRequest.customerId)
				&& Objects.equals(channel, prepareReleaseICCIDRequest.channel)
				&& Objects.equals(organizationId, prepareReleaseICCIDRequest.organizationId)
				&& Objects.equals(carrierSpecific, prepareReleaseICCIDRequest.carrierSpecific)
				&& Objects.equals(transactionId, prepareReleaseICCIDRequest.transactionId)
				&& Objects.equals(timeStamp, prepareReleaseICCIDRequest.timeStamp)
				&& Objects.equals(correlationId, prepareReleaseICCIDRequest.correlationId)
				&& Objects.equals(actionList, prepareReleaseICCIDRequest.actionList);
		} else {
			return false;
		}
	}

	public final void setPrimaryImsi(String primaryImsi) {
		this.primaryImsi = primaryImsi;
	}

	public final void setPrimaryMsisdn(String primaryMsisdn) {
		this.primaryMsisdn = primaryMsisdn;
	}

	/**
	 * Covers the same ten fields as equals, so equal requests always get equal hashes.
	 */
	@Override
	public final int hashCode() {
		return Objects.hash(
			new Object[] {primaryImsi, primaryMsisdn, customerId, channel, organizationId, carrierSpecific,
				transactionId, timeStamp, correlationId, actionList
			});
	}

	/**
	 * Nested values such as actionList and carrierSpecific print through their own toString, and
	 * toIndentedString shifts any line breaks they contain four spaces right.
	 */
	@Override
	public final String toString() {
		String primaryImsi = this.primaryImsi;
		String primaryMsisdn = this.primaryMsisdn;
		String customerId = this.customerId;
		Channel2 channel = this.channel;
		String organizationId = this.organizationId;
		Object carrierSpecific = this.carrierSpecific;
		String transactionId = this.transactionId;
		String timeStamp = this.timeStamp;
		String correlationId = this.correlationId;
		List<ActionRequest> actionList = this.actionList;
		StringBuilder builder = new StringBuilder();
		builder.append("class PrepareReleaseICCIDRequest {\n    primaryImsi: ");
		builder.append(toIndentedString(primaryImsi));
		builder.append("\n    primaryMsisdn: ");
		builder.append(toIndentedString(primaryMsisdn));
		builder.append("\n    customerId: ");
		builder.append(toIndentedString(customerId));
		builder.append("\n    channel: ");
		builder.append(toIndentedString(channel));
		builder.append("\n    organizationId: ");
		builder.append(toIndentedString(organizationId));
		builder.append("\n    carrierSpecific: ");
		builder.append(toIndentedString(carrierSpecific));
		builder.append("\n    transactionId: ");
		builder.append(toIndentedString(transactionId));
		builder.append("\n    timeStamp: ");
		builder.append(toIndentedString(timeStamp));
		builder.append("\n    correlationId: ");
		builder.append(toIndentedString(correlationId));
		builder.append("\n    actionList: ");
		builder.append(toIndentedString(actionList));
		builder.append("\n}");
		return builder.toString();
	}

	/**
	 * JSON values can differ in case from the constant names; for example, SELF_SERVICE is
	 * "selfService". Gson uses PrepareReleaseIccidChannelTypeAdapter for this enum, and toString returns the JSON
	 * value.
	 */
	@JsonAdapter(PrepareReleaseIccidChannelTypeAdapter.class)
	public enum Channel2 {

		MDM("MDM"),
		SELF_SERVICE("selfService"),
		POS("POS"),
		CARRIER_APP("carrierApp"),
		OEM_APP("OEMApp"),
		ENTERPRISE_CLIENT("enterpriseClient"),
		BSS("BSS"),
		CARRIER_PORTAL("CarrierPortal"),
		POSBULK("POSBULK"),
		ES("ES");

		/**
		 * The JSON text can differ from the constant name; POSBULK stays "POSBULK", but
		 * CARRIER_PORTAL is "CarrierPortal".
		 */
		public final String value;

		Channel2(final String v) {
			this.value = v;
		}

		@Override
		public final String toString() {
			return String.valueOf(this.value);
		}
	}
}
