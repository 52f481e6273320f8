package mobi.briderix.racing.android;

public class SunTimesCalculator {

    public long sunriseTime;
    public long sunsetTime;
    // 0 while the sun is up, 1 otherwise
    public int state;

    public static SunTimesCalculator instance;

    public static SunTimesCalculator getInstance() {
        if (instance == null) {
            instance = new SunTimesCalculator();
        }
        return instance;
    }

    /**
     * maxmin is an instant in epoch milliseconds. Results overwrite the shared fields from the
     * previous call.
     */
    public void computeTimes(long maxmin, double latitude, double longitude) {
        final long J2000 = 946728000000L;

        //days since January 1, 2000 12:00
        float d = (maxmin - J2000) / 86400000f;

        //solar Mean Anomaly
        float M = 6.24006f + 0.01720197f * d;

        //equation of the center and ecliptic longitude
        double T = 0.0334196f * Math.sin(M) + M + 0.0003490659f * Math.sin(2 * M)
                + 5.236e-6f * Math.sin(3 * M) + 1.796593063 + Math.PI;

        // longitude as a fraction of a day, negated
        double lw = -longitude / 360;

        // Solar Mean Noon
        double J = Math.round(d - 0.0009f - lw) + 0.0009f + lw;

        // Solar Transit
        double Jt = J + 0.0053 * Math.sin(M)
                + -0.0069 * Math.sin(2 * T);

        //declination of the sun
        double delta = Math.asin(Math.sin(T) * Math.sin(0.4092797f)); // axial tilt in radians

        // sun altitude of 6 degrees below the horizon
        double   Ω =  (float) (-6 * Math.PI / 180);

        double cosOmega = (Math.sin(Ω) - Math.sin(latitude * 0.01745329238474369) * Math.sin(delta))
                / (Math.cos(latitude * 0.01745329238474369) * Math.cos(delta));

        // The sun never rises to 6 degrees below the horizon that day, giving state 1 with both
        // times -1. The next branch is the reverse case, where it never sinks that low, giving
        // state 0.
        if (cosOmega >= 1) {
            state = 1;
            sunriseTime = -1;
            sunsetTime = -1;
            return;
        } else if (cosOmega <= -1) {
            state = 0;
            sunriseTime = -1;
            sunsetTime = -1;
            return;
        }

        // Half the arc between the two crossings as a fraction of a day. A cosOmega of 0 gives
        // 0.25, six hours on either side of transit.
        double omega = (float) (Math.acos(cosOmega) / (2 * Math.PI));

        long sunrise = Math.round((Jt - omega) * 86400000d);
        sunriseTime = J2000 + sunrise;
        long sunset = Math.round((Jt + omega) * 86400000d);
        // Jt - omega is the earlier crossing, so sunriseTime comes before sunsetTime. state is 0
        // only strictly between them.
        sunsetTime = J2000 + sunset;

        if (sunriseTime < maxmin && sunsetTime > maxmin) {
            state = 0;
        } else {
            state = 1;
        }
    }
}
