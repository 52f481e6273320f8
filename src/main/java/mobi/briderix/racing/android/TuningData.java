/*
 * Serializable holder for a type name, three offsets, scale, rotation, two counts and raw bytes.
 * New instances use PaintAction.NONE's name, zeros throughout and a one-byte array, so dataBytes
 * is never null at start.
 */
package mobi.briderix.racing.android;

import java.io.Serializable;

public class TuningData implements Serializable {

    public byte[] dataBytes;
    public String typeName;
    public float offsetX;
    public float offsetY;
    public float offsetZ;
    public float scale;
    public float rotation;
    public int sideCount;
    public int levelCount;

    public TuningData() {
        typeName = PaintAction.NONE.name();
        offsetX = 0.f;
        offsetY = 0.f;
        offsetZ = 0.f;
        scale = 0.f;
        rotation = 0.f;
        sideCount = 0;
        levelCount = 0;
        dataBytes = new byte[1];
        dataBytes[0] = 0;
    }
}
