// Stand-in for the eSIM SDK's retry step of an activation (not in the tree): after logging in again, the activation
// request is sent once more, this time without a further retry.
package app.core;

import com.mellano.iot.mobile.esim.sdk.ESimManager;
import com.mellano.iot.mobile.esim.sdk.model.ActivateRequest;

import java.util.ArrayList;

import core.ActivationProfileItem;
import core.ActivationRequestBody;
import core.SessionImpl;

public class RetryLoginCallback {
    private final ActivationResultHandler handler;

    public RetryLoginCallback(ActivationResultHandler handler) {
        this.handler = handler;
    }

    public void run() {
        ESimManager manager = handler.eSimManager;
        ActivateRequest request = handler.activateRequest;
        ActivationRequestBody body = new ActivationRequestBody();
        body.msisdn = request.getMsisdn();
        body.imsi = request.getImsi();
        body.userId = request.getUserId();
        body.carrierSpecific = request.getCarrierSpecific();
        body.profiles = new ArrayList<>();
        ActivationProfileItem profile = new ActivationProfileItem();
        profile.profileType = request.getProfileType();
        profile.iccid = request.getIccid();
        profile.sendEmail = request.getSendEmail();
        body.profiles.add(profile);
        ((SessionImpl) manager.session).send(body, new ActivationResultHandler(manager, handler.activateResponse,
                handler.activationListener, handler.downloadFlag, false, request));
    }
}
