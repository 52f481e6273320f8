/*
 * TimeSource2 that returns epoch milliseconds from System.currentTimeMillis.
 */
package mobi.briderix.racing.android;

public class SystemClock2 implements TimeSource2 {

    public SystemClock2() {
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
