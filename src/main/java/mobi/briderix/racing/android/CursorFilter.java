/*
 * Adapts Android's Filter to a cursor source. performFiltering runs the query through the
 * callbacks and reports the cursor with its row count. publishResults then swaps the new cursor
 * in, and conversion of a result to text is also left to the callbacks.
 */
package mobi.briderix.racing.android;

import android.database.Cursor;
import android.widget.Filter;

public class CursorFilter extends Filter {
	public interface CursorFilterCallbacks {
		public abstract CharSequence convertToString(Cursor cursor);
		public abstract Cursor runQuery(CharSequence constraint);
		public abstract Cursor getCursor();
		public abstract void changeCursor(Cursor cursor);
	}

	public CursorFilterCallbacks callbacks;

	/**
	 * Constructor
	 * 
	 * @param callbacks CursorFilterCallbacks
	 */
	public CursorFilter(CursorFilter.CursorFilterCallbacks callbacks) {
		this.callbacks = callbacks;
	}

	@Override
	public CharSequence convertResultToString(Object resultValue) {
		return callbacks.convertToString((Cursor) resultValue);
	}

	@Override
	public FilterResults performFiltering(CharSequence constraint) {
		Cursor cursor = callbacks.runQuery(constraint);

		FilterResults results = new FilterResults();
		// A null cursor from runQuery yields zero results and null values.
		if (cursor != null) {
			results.count = cursor.getCount();
			results.values = cursor;
		} else {
			results.count = 0;
			results.values = null;
		}
		return results;
	}

	@Override
	public void publishResults(CharSequence constraint, FilterResults results) {
		Cursor oldCursor = callbacks.getCursor();

		// Skips a null result and the cursor already in use, so changeCursor is never called with
		// the current cursor again.
		if (results.values != null && results.values != oldCursor) {
			callbacks.changeCursor((Cursor) results.values);
		}
	}
}
