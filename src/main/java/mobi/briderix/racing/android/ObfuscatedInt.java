/*
 * Holds an int XORed with a key in the Counter3 base, so the stored number differs from the real
 * one, and getValue and setValue apply the key.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;

public class ObfuscatedInt extends Counter3 {
    // Key the stored value is XORed with
    public int xorKey;

    public ObfuscatedInt(int i) {
        // The key is drawn at random between two LookupTable entries.
        this(i, MathUtils.random(LookupTable.intAt(1), LookupTable.intAt(3)));
    }

    public ObfuscatedInt(int i, int key) {
        super("", 0);
        // The key must be set before setValue so the value is encoded with it.
        this.xorKey = key;
        setValue(i);
    }

    @Override
    public synchronized int getValue() throws ValueTamperedException {
        return super.getValue() ^ this.xorKey;
    }

    @Override
    public synchronized void setValue(int value) {
        super.setValue(value ^ this.xorKey);
    }

    // High 32 bits hold the key, low 32 bits the stored value
    public void setPacked(long packed) {
        // The low half is stored without re-encoding, so it must already be XORed with the new
        // key.
        this.xorKey = (int) (packed >> 32);
        super.setValue((int) packed);
    }

    @Override
    public synchronized String toString() {
        // Keeps the value out of string output.
        return "?";
    }
}
