/*
 * Sets the content MIME types on an EditorInfo by writing the field directly.
 */
package mobi.briderix.racing.android;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoCompat {
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimeTypes) {
        editorInfo.contentMimeTypes = mimeTypes;
    }
}
