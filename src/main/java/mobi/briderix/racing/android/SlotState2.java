/*
 * Mutable holder for a slot's index, level, count, enabled flag and ZXing BitMatrix payload. The
 * fields are public, and the setters assign without checks.
 */
package mobi.briderix.racing.android;

import com.google.zxing.common.BitMatrix;

public final class SlotState2 {

    public int index;
    public int level;
    public int count;
    public boolean enabled;
    public BitMatrix payload;

    public BitMatrix getPayload() {
        return payload;
    }

    public void setLevel(int value) {
        this.level = value;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public void setCount(int i) {
        count = i;
    }

    public void setPayload(BitMatrix payload) {
        this.payload = payload;
    }

    public void setIndex(int value) {
        this.index = value;
    }
}
