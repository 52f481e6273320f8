/*
 * Static pass-throughs to Android Trace; each beginSection needs a matching endSection on the same
 * thread.
 */
package mobi.briderix.racing.android;

import android.os.Trace;

public final class TraceUtil {

    public static void beginSection(final String sectionName) {
        Trace.beginSection(sectionName);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
