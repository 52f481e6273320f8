/*
 * Response body over a ready buffered source, with its content length and media type fixed at
 * construction. The length is whatever long was passed in, and contentType parses the stored
 * string on each call, returning null when no string was given.
 */
package mobi.briderix.racing.android;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class TimedSource extends ResponseBody {
    public final long duration;
    public final String name;
    public final BufferedSource source;

    public TimedSource(String str, long j, BufferedSource bufferedSource) {
        // The source is checked before any field is assigned.
        Checks2.checkNotNull(bufferedSource, "source");
        this.name = str;
        this.duration = j;
        this.source = bufferedSource;
    }

    @Override // mobi.briderix.racing.android.HttpBody
    public long contentLength() {
        return this.duration;
    }

    @Override // mobi.briderix.racing.android.HttpBody
    public MediaType contentType() {
        String str = this.name;
        if (str != null) {
            return MediaType.parse(str);
        }
        return null;
    }

    @Override // mobi.briderix.racing.android.HttpBody
    public BufferedSource source() {
        return this.source;
    }
}
