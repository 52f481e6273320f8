/*
 * Carries a yes/no answer to an invite as a TeamLobbyCommand with action ANSWER_TO_INVITE. It
 * serialises as 9 bytes: one flag byte, then the 8-byte invite id.
 */
package mobi.briderix.racing.android;

import java.nio.ByteBuffer;

public class InviteAnswerPacket extends TeamLobbyCommand {
    public long inviteId;
    public boolean accepted;

    public InviteAnswerPacket(long inviteId, boolean accepted) {
        // this() runs first so the action is set, and the given values then replace its defaults.
        this();
        this.inviteId = inviteId;
        this.accepted = accepted;
    }

    public InviteAnswerPacket() {
        super(PartyAction.ANSWER_TO_INVITE);
        accepted = false;
        inviteId = -1;
    }

    @Override
    public byte[] getExtraData() {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[1 + 8]);
        buffer.put(accepted ? (byte) 1 : 0);
        // ByteBuffer is big-endian by default, so accepting id 5 gives 01 00 00 00 00 00 00 00 05.
        buffer.putLong(inviteId);
        return buffer.array();
    }

    @Override
    public void setExtraData(byte[] extraData) {
        ByteBuffer buffer = ByteBuffer.wrap(extraData);
        // Only a flag byte of exactly 1 reads as accepted. Input shorter than 9 bytes throws
        // BufferUnderflowException.
        this.accepted = (0x01 == buffer.get());
        this.inviteId = buffer.getLong();
    }

    @Override
    public void reset() {
        accepted = false;
        inviteId = -1;
    }
}
