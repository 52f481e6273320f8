package mobi.briderix.racing.android;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * The list inside a popup. Touches that start on the popup's anchor are forwarded here by
 * LongPressTouchHandler: the row under the finger is pressed while it moves and clicked when the
 * finger is lifted over it.
 */
public class PopupListView extends ListView {

    public PopupListView(Context context) {
        super(context);
    }

    /**
     * Handles one forwarded event, already in this list's coordinates. Returns false when the
     * gesture should stop being forwarded (lifted, cancelled, or the pointer is gone).
     */
    public boolean dispatchTouch(MotionEvent event, int pointerId) {
        int action = event.getActionMasked();
        boolean handled = true;
        boolean clearPressed = false;

        switch (action) {
            case MotionEvent.ACTION_CANCEL:
                handled = false;
                clearPressed = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(pointerId);
                if (index < 0) {
                    handled = false;
                    clearPressed = true;
                    break;
                }
                int x = (int) event.getX(index);
                int y = (int) event.getY(index);
                int position = pointToPosition(x, y);
                if (position == INVALID_POSITION) {
                    // Outside every row: nothing is pressed; the gesture goes on unless lifted.
                    handled = action != MotionEvent.ACTION_UP;
                    clearPressed = true;
                    break;
                }
                View child = getChildAt(position - getFirstVisiblePosition());
                pressRow(child, position);
                if (action == MotionEvent.ACTION_UP) {
                    // Lifting over a row clicks it and ends the forwarded gesture.
                    performItemClick(child, position, getItemIdAtPosition(position));
                    handled = false;
                    clearPressed = true;
                }
                break;
            }
            default:
                break;
        }

        if (clearPressed) {
            clearPressedRows();
        }
        return handled;
    }

    private void pressRow(View child, int position) {
        clearPressedRows();
        setPressed(true);
        if (child != null) {
            child.setPressed(true);
        }
        setSelection(position);
    }

    private void clearPressedRows() {
        setPressed(false);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setPressed(false);
        }
    }
}
