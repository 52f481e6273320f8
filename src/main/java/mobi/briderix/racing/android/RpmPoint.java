/*
 * Plain holder pairing a VinylItem with a float value, an index and a weight. The fields are
 * public and mutable, and weight has no getter.
 */
package mobi.briderix.racing.android;

public class RpmPoint {

    public float value;
    public VinylItem point;
    public int index;
    public float weight;

    public RpmPoint(VinylItem point, float value, int index, float weight) {
        this.point = point;
        this.value = value;
        this.index = index;
        this.weight = weight;
    }

    public int getIndex() {
        return index;
    }

    public float getValue() {
        return value;
    }

    public VinylItem getPoint() {
        return point;
    }

}
