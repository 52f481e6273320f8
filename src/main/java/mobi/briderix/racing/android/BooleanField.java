/*
 * Carries one boolean for a lobby command tagged with the LEAVE party action, sent as a single
 * byte, 1 or 0.
 */
package mobi.briderix.racing.android;

import java.nio.ByteBuffer;

public class BooleanField extends TeamLobbyCommand {

    public boolean value = false;

    public BooleanField() {
        super(PartyAction.LEAVE);
    }

    public BooleanField(boolean value) {
        this();
        this.value = value;
    }

    @Override
    public byte[] getExtraData() {
        return ByteBuffer.wrap(new byte[1])
                .put((byte) (value ? 1 : 0)).array();
    }

    @Override
    public void setExtraData(byte[] extraData) {
        // Any first byte other than 1 reads as false.
        value = ByteBuffer.wrap(extraData).get() == 1;
    }

    @Override
    public void reset() {
        value = false;
    }
}
