// Stand-in for Google Play services' SafeParcelWriter (com.google.android.gms.common.internal.safeparcel),
// with the AIDL parcel helpers (writeTypedObject, writeStrongInterface) its callers here also name.
// Writes the SafeParcel layout: every field is a header int (field id in the low 16 bits, size in
// the high 16 bits, or 0xFFFF and a second size int for variable-length data) followed by the value.
// Callers here name the same operation in several ways; each name is kept as they call it.
package mobi.briderix.racing.android;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelWriter {
    /** Field id of the header that wraps a whole object. */
    public static final int OBJECT_HEADER = 20293;

    private ParcelWriter() {
    }

    private static void writeFieldHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    private static int beginVariableData(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finishVariableData(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    // --- object header: returns the position that the matching finish call takes ---

    public static int beginObjectHeader(Parcel parcel) {
        return beginVariableData(parcel, OBJECT_HEADER);
    }

    public static int beginHeader(Parcel parcel) {
        return beginObjectHeader(parcel);
    }

    public static int writeHeader(Parcel parcel) {
        return beginObjectHeader(parcel);
    }

    public static int begin(Parcel parcel) {
        return beginObjectHeader(parcel);
    }

    public static int beginObject(Parcel parcel) {
        return beginObjectHeader(parcel);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishVariableData(parcel, start);
    }

    public static void finishHeader(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void endHeader(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void endObjectHeader(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void endObject(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void end(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void finish(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    // --- fixed-size fields ---

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeFieldHeader(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    /** A null value is written as an empty field when nullable, else left out. */
    public static void writeBoolean(Parcel parcel, int id, Boolean value, boolean nullable) {
        if (value == null) {
            if (nullable) {
                writeFieldHeader(parcel, id, 0);
            }
            return;
        }
        writeBoolean(parcel, id, value.booleanValue());
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeFieldHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeFieldHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    // --- variable-length fields: a null value is an empty field when nullable, else left out ---

    private static void writeNull(Parcel parcel, int id, boolean nullable) {
        if (nullable) {
            writeFieldHeader(parcel, id, 0);
        }
    }

    public static void writeString(Parcel parcel, int id, String value, boolean nullable) {
        if (value == null) {
            writeNull(parcel, id, nullable);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeString(value);
        finishVariableData(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean nullable) {
        if (value == null) {
            writeNull(parcel, id, nullable);
            return;
        }
        int start = beginVariableData(parcel, id);
        value.writeToParcel(parcel, flags);
        finishVariableData(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean nullable) {
        if (value == null) {
            writeNull(parcel, id, nullable);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeBundle(value);
        finishVariableData(parcel, start);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value, boolean nullable) {
        if (value == null) {
            writeNull(parcel, id, nullable);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeStrongBinder(value);
        finishVariableData(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value, boolean nullable) {
        writeIBinder(parcel, id, value, nullable);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] value, boolean nullable) {
        if (value == null) {
            writeNull(parcel, id, nullable);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeIntArray(value);
        finishVariableData(parcel, start);
    }

    public static void writeList(Parcel parcel, int id, List value, boolean nullable) {
        if (value == null) {
            writeNull(parcel, id, nullable);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeList(value);
        finishVariableData(parcel, start);
    }

    /** Each element: 0 for null, else 1, its size and its data. */
    private static void writeTypedItemWithSize(Parcel parcel, Parcelable item, int flags) {
        int sizePosition = parcel.dataPosition();
        parcel.writeInt(1);
        int start = parcel.dataPosition();
        item.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(sizePosition);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags, boolean nullable) {
        if (value == null) {
            writeNull(parcel, id, nullable);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeInt(value.length);
        for (T item : value) {
            if (item == null) {
                parcel.writeInt(0);
            } else {
                writeTypedItemWithSize(parcel, item, flags);
            }
        }
        finishVariableData(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value, boolean nullable) {
        if (value == null) {
            writeNull(parcel, id, nullable);
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeInt(value.size());
        for (T item : value) {
            if (item == null) {
                parcel.writeInt(0);
            } else {
                writeTypedItemWithSize(parcel, item, 0);
            }
        }
        finishVariableData(parcel, start);
    }

    // --- AIDL helpers (binder transactions, not SafeParcel fields) ---

    /** A typed object: 0 for null, else 1 and the object's data. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeResult(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    /** The interface's binder, or null. */
    public static void writeCallback(Parcel parcel, IInterface callback) {
        parcel.writeStrongBinder(callback == null ? null : callback.asBinder());
    }

    /** A boolean as int 1 or 0. */
    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}
