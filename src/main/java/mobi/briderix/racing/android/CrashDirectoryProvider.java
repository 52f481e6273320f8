/*
 * Implements the imported crash-directory provider interface with an empty body, and the
 * constructor ignores its argument.
 */
package mobi.briderix.racing.android;

import com.yandex.metrica.rtm.client.CrashesDirectoryProvider;

public class CrashDirectoryProvider implements CrashesDirectoryProvider {

    public CrashDirectoryProvider(TaggedMarker2 ctx) {
    }
}
