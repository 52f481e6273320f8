/*
 * Party command that carries a ready flag as one extra byte, 1 for ready and 0 otherwise. Any
 * nonzero first byte reads back as ready, and reset clears the flag.
 */
package mobi.briderix.racing.android;

import java.nio.ByteBuffer;

public class ReadyStatusPacket extends TeamLobbyCommand {

    public boolean ready = false;

    public ReadyStatusPacket() {
        super(PartyAction.SET_READY_STATUS);
    }

    @Override
    public byte[] getExtraData() {
        return ByteBuffer.wrap(new byte[1]).put((byte) (ready ? 1 : 0)).array();
    }

    @Override
    public void setExtraData(byte[] extraData) {
        ready = ByteBuffer.wrap(extraData).get() != 0;
    }

    @Override
    public void reset() {
        ready = false;
    }

    public ReadyStatusPacket(boolean ready) {
        this();
        this.ready = ready;
    }
}
