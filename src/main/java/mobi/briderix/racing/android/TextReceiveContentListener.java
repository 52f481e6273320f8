/*
 * Inserts received clipboard-style content into a TextView's editable text. Each clip item is
 * turned into plain or styled text according to the flags. The first item replaces the current
 * selection, and each further item is appended after a newline at the selection end. Content with
 * source 2 is returned untouched; otherwise null is returned after inserting.
 */
package mobi.briderix.racing.android;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.TextView;

public final class TextReceiveContentListener
        implements InsetsListener {
    public static CharSequence coerceItemText(Context context, ClipData.Item item, int n) {
        // Flag bit 1 asks for plain text, so styled results are flattened with toString to drop
        // their spans.
        if ((n & 1) != 0) {
            CharSequence charSequence = item.coerceToText(context);
            if (!(charSequence instanceof Spanned)) return charSequence;
            return charSequence.toString();
        }
        return item.coerceToStyledText(context);
    }

    public static void insertAtSelection(Editable editable, CharSequence charSequence) {
        int n = Selection.getSelectionStart(editable);
        int n2 = Selection.getSelectionEnd(editable);
        // Start and end may be reversed, or -1 when there is no selection. For example, start 7
        // and end 3 replace the range 3 to 7, and -1 is clamped to 0.
        int n3 = Math.max(0, Math.min(n, n2));
        n = Math.max(0, Math.max(n, n2));
        Selection.setSelection(editable, n);
        editable.replace(n3, n, charSequence);
    }

    @Override
    public ContentInfo onApplyWindowInsets(View view, ContentInfo contentInfo2) {
        TextView textView;
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + contentInfo2);
        }
        if (contentInfo2.getSource() == 2) {
            return contentInfo2;
        }
        ClipData clipData = contentInfo2.getClip();
        int n = contentInfo2.getFlags();
        Editable editable = (Editable)(textView = (TextView)view).getText();
        Context context = textView.getContext();
        boolean bl = false;
        for (int i = 0; i < clipData.getItemCount(); ++i) {
            CharSequence charSequence = TextReceiveContentListener.coerceItemText(context, clipData.getItemAt(i), n);
            // Items that give no text are skipped and do not count as the first insert.
            if (charSequence == null) continue;
            if (!bl) {
                TextReceiveContentListener.insertAtSelection(editable, charSequence);
                bl = true;
                continue;
            }
            editable.insert(Selection.getSelectionEnd(editable), "\n");
            editable.insert(Selection.getSelectionEnd(editable), charSequence);
        }
        return null;
    }
}
