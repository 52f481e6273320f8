/*
 * Team lobby command for the SEND_INVITE action; its extra data is a TeamCarId encoded as protobuf
 * bytes.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

public class SendInviteMessage extends TeamLobbyCommand {

    public final TeamCarId request = new TeamCarId();

    public SendInviteMessage() {
        super(PartyAction.SEND_INVITE);
    }

    public SendInviteMessage(TeamCarId request) {
        this();
        // Fills the command's own final request from the argument instead of replacing the field.
        this.request.copyFrom(request);
    }

    @Override
    public byte[] getExtraData() {
        return request.toProto().toByteArray();
    }

    @Override
    public void setExtraData(byte[] extraData) {
        try {
            // fromBytes passes the parse exception on without declaring it
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            request.parseBytes(extraData);
        } catch (InvalidProtocolBufferException ex) {
            // A parse failure stops here, so the caller gets no exception for it.
            ex.getMessage();
        }
    }

    @Override
    public void reset() {
        // Clears the request in place, which keeps the same object for later reuse.
        request.reset();
    }
}
