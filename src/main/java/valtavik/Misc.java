package valtavik;

public class Misc {

    /**
     * Clamps value into [lowerBound, upperBound], e.g. -1 in [0, 3] gives 0.
     */
    public static int ClampValue(int value, int lowerBound, int upperBound) {
        if (value < lowerBound) {
            return lowerBound;
        }
        else if (value > upperBound) {
            return upperBound;
        }
        else {
            return value;
        }
    }
}
