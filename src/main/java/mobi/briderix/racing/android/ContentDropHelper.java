/*
 * Routes drag-and-drop and paste actions into Pb2.C, but only below API 31; returning false leaves
 * the event to the caller's default handling. handleDrop needs API 24 or above, a drag with no
 * local state, and an owning Activity. It then hands an accepted drop to DropHandler, which
 * requests drag permissions and passes the dropped clip with source 3. handlePaste passes the
 * primary clipboard clip instead. findActivity walks the view's context chain to find the Activity
 * the drop handlers need.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A helper class for providing reusable utility methods related to processing drag and drop of
 * rich content.
 */
public final class ContentDropHelper {

    /**
     * Returns true in two cases. On ACTION_DROP it means the drop was consumed. On
     * ACTION_DRAG_STARTED for a non-TextView it accepts the drag. Any other action, such as
     * ACTION_DRAG_ENTERED, falls through to false.
     */
    public static boolean handleDrop(View view, DragEvent event) {
        if (Build.VERSION.SDK_INT >= 31) {
            return false;
        } else if (Build.VERSION.SDK_INT >= 24) { // Android 7.0 (API 24) or above
            // Android only exposes local state to the activity that started the drag, so a drag
            // carrying it is left to default handling. So is any view for which Pb2.q gives null.
            if (event.getLocalState() != null || Pb2.q(view) == null) {
                return false;
            }
            Activity activity = findActivity(view);
            if (activity == null) {
                Log.i("ReceiveContent", "Can't handle drop: no activity: view=" + view);
                return false;
            } else if (event.getAction() == DragEvent.ACTION_DRAG_STARTED) {
                // Returning true for other views is what makes Android deliver the later
                // ACTION_DROP here. A TextView returns false and leaves the start of the drag to
                // its own handling.
                return !(view instanceof TextView);
            } else if (event.getAction() == DragEvent.ACTION_DROP) {
                if (view instanceof TextView) {
                    return DropHandler.handleTextViewDrop(event, (TextView) view, activity);
                }
                return DropHandler.handleViewDrop(event, view, activity);
            }
        }
        return false;
    }

    /**
     * Takes the id of a text context-menu item. Returns true for both paste ids even when nothing
     * is inserted, so the item counts as handled. Returns false for any other id so the caller
     * handles it.
     */
    public static boolean handlePaste(TextView input, int id) {
        if (Build.VERSION.SDK_INT >= 31) {
            return false;
        }
        if (Pb2.q(input) == null) {
            return false;
        }
        // The third argument differs by item: 0 for paste and 1 for pasteAsPlainText.
        if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
            ClipboardManager clipboard =
                    (ClipboardManager) input.getContext().getSystemService(
                            Context.CLIPBOARD_SERVICE);
            // A missing clipboard service is treated the same as an empty clip.
            ClipData clip = (clipboard == null) ? null : clipboard.getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                // source 1 is the clipboard; flag 1 converts the content to plain text
                Pb2.C(input,
                        new YS.a(clip, 1)
                                .c(id == android.R.id.paste ? 0 : 1)
                                .a());
            }
            return true;
        }
        return false;
    }

    public static final class DropHandler {
        public static boolean handleTextViewDrop(DragEvent event, TextView target,
                Activity activity) {
            // Android requires this call before content URIs in a clip from another app can be
            // read.
            activity.requestDragAndDropPermissions(event);
            // Maps the release point to a character index, so the selection sits under the user's
            // finger when Pb2.C runs.
            int offset = target.getOffsetForPosition(event.getX(), event.getY());
            // Groups the selection change and the Pb2.C call into one batch. The finally block
            // keeps begin and end balanced even if either call throws.
            target.beginBatchEdit();
            try {
                // Precondition: the TextView's text must be a Spannable, or this cast throws
                // ClassCastException.
                Selection.setSelection((Spannable) target.getText(), offset);
                // source 3 is drag and drop
                Pb2.C(target,
                        new YS.a(event.getClipData(), 3)
                                .a());
            } finally {
                target.endBatchEdit();
            }
            return true;
        }

        /**
         * Like handleTextViewDrop, but without positioning, since a plain View has no character
         * offsets.
         */
        public static boolean handleViewDrop(DragEvent event, View target, Activity activity) {
            activity.requestDragAndDropPermissions(event);
            Pb2.C(target,
                    new YS.a(event.getClipData(), 3).a());
            return true;
        }
    }

    /**
     * Checks each level before unwrapping, so an Activity wrapped in a ContextThemeWrapper is
     * still found. Returns null when the chain reaches a context that is not a ContextWrapper
     * without meeting an Activity.
     */
    public static Activity findActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
