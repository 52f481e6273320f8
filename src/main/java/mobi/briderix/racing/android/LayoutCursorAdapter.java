/*
 * Cursor adapter that builds each row by inflating a layout resource; subclasses still bind the
 * cursor data to the rows. The normal and drop-down layouts both start as the constructor's
 * resource and are public fields, so either can be changed later.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

public abstract class LayoutCursorAdapter extends CursorAdapter {
    public int dropDownLayoutResource;
    public LayoutInflater inflater;
    public int layoutResource;

    @Deprecated
    public LayoutCursorAdapter(Context context, int i, Cursor cursor, boolean z) {
        super(context, cursor, z);
        this.layoutResource = i;
        this.dropDownLayoutResource = i;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    /**
     * The last argument carries the platform's adapter flags.
     */
    public LayoutCursorAdapter(Context context, int i, Cursor cursor, int i2) {
        super(context, cursor, i2);
        this.layoutResource = i;
        this.dropDownLayoutResource = i;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    @Deprecated
    public LayoutCursorAdapter(Context context, int i, Cursor cursor) {
        super(context, cursor);
        this.layoutResource = i;
        this.dropDownLayoutResource = i;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // attachToRoot is false because the list view attaches the returned row itself; the parent
        // is passed only so the layout parameters are resolved.
        return this.inflater.inflate(this.layoutResource, viewGroup, false);
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup viewGroup) {
        return this.inflater.inflate(this.dropDownLayoutResource, viewGroup, false);
    }
}
