// Stand-in for androidx.core.content.FileProvider (androidx core AAR, not served here).
// Only the called member: getUriForFile builds a content:// URI under the given authority from
// the file's path; no provider paths XML is read.
package androidx.core.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileProvider {

    public static Uri getUriForFile(Context context, String authority, File file) {
        return new Uri.Builder()
                .scheme("content")
                .authority(authority)
                .encodedPath(file.getPath())
                .build();
    }
}
