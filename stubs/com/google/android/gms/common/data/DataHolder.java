// Stand-in for com.google.android.gms.common.data.DataHolder (Google Play services base SDK): the
// table of rows (column names, cursor windows, status code, metadata) that Play Games callbacks
// deliver. Only the members the project calls.
package com.google.android.gms.common.data;

import android.database.CursorIndexOutOfBoundsException;
import android.database.CursorWindow;
import android.os.Bundle;

public final class DataHolder {

    private final int versionCode;
    private final String[] columns;
    private final CursorWindow[] windows;
    private final int statusCode;
    private final Bundle metadata;
    private Bundle columnIndices;
    private int[] windowRowOffsets;
    private int rowCount;

    public DataHolder(int versionCode, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.versionCode = versionCode;
        this.columns = columns;
        this.windows = windows;
        this.statusCode = statusCode;
        this.metadata = metadata;
    }

    /**
     * Maps each column name to its index, and works out where each cursor window starts in the
     * row numbering, and the row count.
     */
    public final void validateContents() {
        columnIndices = new Bundle();
        for (int i = 0; i < columns.length; i++) {
            columnIndices.putInt(columns[i], i);
        }
        windowRowOffsets = new int[windows.length];
        int total = 0;
        for (int i = 0; i < windows.length; i++) {
            windowRowOffsets[i] = total;
            total += windows[i].getNumRows() - (total - windows[i].getStartPosition());
        }
        rowCount = total;
    }

    public final int getCount() {
        return rowCount;
    }

    /** The index of the cursor window that holds the given row. */
    public final int getWindowIndex(int row) {
        int i = 0;
        while (i < windowRowOffsets.length) {
            if (row < windowRowOffsets[i]) {
                i--;
                break;
            }
            i++;
        }
        return i == windowRowOffsets.length ? i - 1 : i;
    }

    public final boolean hasColumn(String column) {
        return columnIndices.containsKey(column);
    }

    public final boolean getBoolean(String column, int row, int windowIndex) {
        checkColumnAndRow(column, row);
        return windows[windowIndex].getLong(row, columnIndices.getInt(column)) == 1L;
    }

    public final int getInteger(String column, int row, int windowIndex) {
        checkColumnAndRow(column, row);
        return windows[windowIndex].getInt(row, columnIndices.getInt(column));
    }

    public final long getLong(String column, int row, int windowIndex) {
        checkColumnAndRow(column, row);
        return windows[windowIndex].getLong(row, columnIndices.getInt(column));
    }

    public final String getString(String column, int row, int windowIndex) {
        checkColumnAndRow(column, row);
        return windows[windowIndex].getString(row, columnIndices.getInt(column));
    }

    public final boolean hasNull(String column, int row, int windowIndex) {
        checkColumnAndRow(column, row);
        return windows[windowIndex].isNull(row, columnIndices.getInt(column));
    }

    /**
     * Play services also throws IllegalArgumentException once the holder is closed; this stub
     * cannot be closed, so that check is absent.
     */
    private void checkColumnAndRow(String column, int row) {
        if (columnIndices == null || !columnIndices.containsKey(column)) {
            throw new IllegalArgumentException("No such column: " + column);
        }
        if (row < 0 || row >= rowCount) {
            throw new CursorIndexOutOfBoundsException(row, rowCount);
        }
    }
}
