/*
 * Wraps any cursor and finds the AbstractWindowedCursor beneath it by peeling off CursorWrapper
 * layers. The constructor throws IllegalArgumentException when none is found. Window operations
 * and onMove go to that inner cursor, and getWrappedCursor returns the inner cursor rather than
 * the one given to the constructor.
 */
package mobi.briderix.racing.android;

import android.database.AbstractWindowedCursor;
import android.database.CrossProcessCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.CursorWrapper;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public class WindowedCursorWrapper extends CursorWrapper implements CrossProcessCursor {
    public AbstractWindowedCursor windowedCursor;

    public WindowedCursorWrapper(Cursor cursor) {
        super(cursor);

        int layers = 0;

        // unwrap at most 10 wrapper layers to reach the windowed cursor
        while (layers < 10 && cursor instanceof CursorWrapper) {
            cursor = ((CursorWrapper) cursor).getWrappedCursor();
            ++layers;
        }

        if (cursor instanceof AbstractWindowedCursor) {
            this.windowedCursor = (AbstractWindowedCursor) cursor;
        } else {
            throw new IllegalArgumentException("Unknown type: " + cursor.getClass().getName());
        }
    }

    public void setWindow(CursorWindow window) {
        this.windowedCursor.setWindow(window);
    }

    @Override
    public void fillWindow(int position, CursorWindow window) {
        this.windowedCursor.fillWindow(position, window);
    }

    @Override
    @ResultIgnorabilityUnspecified
    public CursorWindow getWindow() {
        return this.windowedCursor.getWindow();
    }

    /**
     * Returns the windowed cursor found in the constructor, so callers unwrapping from here skip
     * any intermediate wrapper layers.
     */
    @Override
    public final Cursor getWrappedCursor() {
        return this.windowedCursor;
    }

    @Override
    @ResultIgnorabilityUnspecified
    public final boolean onMove(int oldPosition, int newPosition) {
        return this.windowedCursor.onMove(oldPosition, newPosition);
    }
}
