/*
 * Serialises a profile-status request with Gson through two registered adapter factories and
 * checks the written channel, serviceName and submitOrder values. It then reads the JSON back into
 * an equal request. Finally it edits the JSON text twice, once to give an unknown service name and
 * once to rename a field, and expects IllegalArgumentException with a fixed message each time.
 */
package api.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.junit.Test;

/**
 * A profile-status request goes to JSON and back through the validating adapter factories, and
 * the factories reject a request the service would not understand.
 */
public class GetProfileStatusRequestJsonTest {

  private final Gson gson = new GsonBuilder()
      .registerTypeAdapterFactory(new GetProfileStatusRequestAdapterFactory())
      .registerTypeAdapterFactory(new ActionRequestAdapterFactory())
      .create();

  @Test
  public void requestRoundTripsAndBadInputIsRejected() {
    ActionRequest action = new ActionRequest();
    action.useDefaultActionId();
    action.setServiceName(ActionRequest.ServiceName.PROFILE_STATUS);
    action.setIccid("8946000000000000001");
    // resetSubmitOrder leaves a submit order that is written as "none", which the check on item
    // below relies on.
    action.resetSubmitOrder();
    ArrayList<ActionRequest> actions = new ArrayList<>();
    actions.add(action);

    GetProfileStatusRequest request = new GetProfileStatusRequest();
    request.setCustomerId("C-100");
    request.useCarrierAppChannel();
    request.setActionList(actions);

    String json = gson.toJson(request);
    JsonObject tree = gson.fromJson(json, JsonObject.class);
    assertEquals("carrierApp", tree.get("channel").getAsString());
    JsonObject item = tree.getAsJsonArray("actionList").get(0).getAsJsonObject();
    assertEquals("profileStatus", item.get("serviceName").getAsString());
    assertEquals("none", item.get("submitOrder").getAsString());

    // This equality holds only if GetProfileStatusRequest's equals compares contents, so every
    // field, including the nested action list, must come back unchanged.
    assertEquals(request, gson.fromJson(json, GetProfileStatusRequest.class));

    // A plain text replace keeps the rest of the JSON valid and alters only the quoted
    // "profileStatus" literal, so the rejection comes from the service name alone.
    String badService = json.replace("\"profileStatus\"", "\"bogus\"");
    try {
      gson.fromJson(badService, GetProfileStatusRequest.class);
      fail("unknown serviceName accepted");
    } catch (IllegalArgumentException e) {
      assertEquals("Unexpected value 'bogus'", e.getMessage());
    }

    // Renaming the key leaves customerNo where customerId was; the message check tests only its
    // start, which names the offending field.
    String unknownField = json.replace("\"customerId\"", "\"customerNo\"");
    try {
      gson.fromJson(unknownField, GetProfileStatusRequest.class);
      fail("unknown field accepted");
    } catch (IllegalArgumentException e) {
      assertTrue(e.getMessage(), e.getMessage().startsWith("The field `customerNo`"));
    }
  }
}
