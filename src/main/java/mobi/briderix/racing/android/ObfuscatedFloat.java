package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;

public class ObfuscatedFloat extends GuardedFloat
{
    public int xorKey;

    public ObfuscatedFloat(float value)
    {
        this(value, MathUtils.random(LookupTable.intAt(1), LookupTable.intAt(3)));
    }

    /**
     * Returns the value as float.
     */
    @Override
    synchronized public float getValue() throws ValueTamperedException
    {
        return Float.intBitsToFloat(Float.floatToIntBits(super.getValue()) ^ xorKey);
    }

    // The high 32 bits carry the key, the low 32 bits the already encoded value.
    public void setEncodedValue(long rVal) {
        xorKey = (int)(rVal >> 32);
        super.setValue(Float.intBitsToFloat((int)rVal));
    }

    /**
     * Sets the value from float.
     */
    @Override
    synchronized public void setValue(float value)
    {
        super.setValue(Float.intBitsToFloat(Float.floatToIntBits(value) ^ xorKey));
    }

    @Override
    public String toString() {
        return "?";
    }

    public ObfuscatedFloat(float value, int key)
    {
        super("", 0.0F);
        xorKey = key;
        setValue(value);
    }
}
