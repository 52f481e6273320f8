/*
 * Joins parts2 and parts1 into (parts2 × 2^27 + parts1) / 2^54; for example combine(1, 0) gives
 * 2^-27.
 */
package mobi.briderix.racing.android;

public final class PartsToDouble {

    public final static double combine(int parts2, int parts1) {
        double texp = 1 << 27;
        double tfrac = texp * parts2 + parts1;
        return tfrac / (texp * texp);
    }
}
