/*
 * Carries a clan command's outcome (action, response code and optional entry request) and converts
 * it to and from Clan$CommandResultProto; as a TaskHandle it reports done only when the response
 * code is NO_ERROR.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Null;

import mobi.sr.common.proto.compiled.Clan$CommandResultProto;

public class CommandResult implements TaskHandle, ProtoParam<Clan$CommandResultProto> {
    public static final ResponseCode DEFAULT_ERROR = ResponseCode.NO_ERROR;
    public static final ActionKind DEFAULT_ACTION = ActionKind.NOTHING;

    public ActionKind action = DEFAULT_ACTION;
    @Null
    public ProfileData entryRequest = null;
    public ResponseCode requestError = DEFAULT_ERROR;

    @Override
    public ResponseCode getResponseCode() {
        return requestError;
    }

    public ActionKind getActionKind() {
        return action;
    }


    @Override
    public void loadProto(Clan$CommandResultProto data) {
        // If the proto lacks requestError or entryRequest, the current values are kept rather than
        // reset, so loading into a reused instance can keep data from before.
        this.action = data.getAction();
        if (data.hasRequestError()) {
            this.requestError = data.getRequestError();
        }
        if (data.hasEntryRequest()) {
            this.entryRequest = ClanEntryRequestFactory.getInstance().
                    fromProto(data.getEntryRequest());
        }
    }

    @Override
    public Clan$CommandResultProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return Clan$CommandResultProto.parseFrom(data);
    }

    @Override
    public Clan$CommandResultProto toProto() {
        Clan$CommandResultProto.Builder builder;
        builder = Clan$CommandResultProto.newBuilder();
        builder.setAction2(this.action);
        // NO_ERROR is left out of the proto; loadProto then keeps the default, so the round trip
        // still ends with NO_ERROR.
        if (requestError != DEFAULT_ERROR) {
            builder.setRequestError2(requestError);
        }
        // A null entryRequest is simply omitted, matching hasEntryRequest being false on load.
        if (entryRequest != null) {
            builder.setEntryRequest2(ClanEntryRequestFactory.getInstance().
                    toProto(entryRequest));
        }
        return builder.build();
    }

    @Override
    public boolean isDone() {
        return requestError == ResponseCode.NO_ERROR;
    }

    @Override
    public String toString() {
        return "Command: " + action +
                " error: " + requestError.name() +
                " entryRequest: " + entryRequest;
    }
}
