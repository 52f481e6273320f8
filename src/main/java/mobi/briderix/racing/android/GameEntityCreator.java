/*
 * Rebuilds a GameEntity from a Parcel written as a sequence of tagged fields. validateObjectHeader
 * gives the position where this object's data ends. The loop then reads one field header at a time
 * and picks a reader by field id: strings, Uris, booleans or ints. Each field starts at a default
 * (null, false or 0), so a field absent from the parcel keeps that default. After the loop,
 * ensureAtEnd gets the same end position, and the collected values go to the GameEntity
 * constructor in id order.
 */
package mobi.briderix.racing.android;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.GameEntity;

public class GameEntityCreator implements Parcelable.Creator {
    @Override
    public GameEntity createFromParcel(final Parcel parcel) {
        // end is an absolute parcel position, and the loop below compares dataPosition against it.
        final int end = ParcelReader.validateObjectHeader(parcel);
        // These locals hold the defaults used when an id does not appear in the parcel, for
        // example null for field1 or 0 for field13.
        String field1 = null;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        Uri field7 = null;
        Uri field8 = null;
        Uri field9 = null;
        boolean field10 = false;
        boolean field11 = false;
        String field12 = null;
        int field13 = 0;
        int field14 = 0;
        int field15 = 0;
        boolean field16 = false;
        boolean field17 = false;
        String field18 = null;
        String field19 = null;
        String field20 = null;
        boolean field21 = false;
        boolean field22 = false;
        boolean field23 = false;
        String field24 = null;
        boolean field25 = false;
        boolean field28 = false;
        // Each pass consumes one field, header and payload, and advances dataPosition toward end.
        while (parcel.dataPosition() < end) {
            // The header carries the field id, and every reader below also receives it along with
            // the parcel.
            final int header = ParcelReader.readHeader(parcel);
            // When an id repeats, the later occurrence overwrites the earlier value.
            switch (ParcelReader.getFieldId(header)) {
                case 1: {
                    field1 = ParcelReader.createString(parcel, header);
                    break;
                }
                case 2: {
                    field2 = ParcelReader.createString(parcel, header);
                    break;
                }
                case 3: {
                    field3 = ParcelReader.createString(parcel, header);
                    break;
                }
                case 4: {
                    field4 = ParcelReader.createString(parcel, header);
                    break;
                }
                case 5: {
                    field5 = ParcelReader.createString(parcel, header);
                    break;
                }
                case 6: {
                    field6 = ParcelReader.createString(parcel, header);
                    break;
                }
                case 7: {
                    // Uri fields are read through Uri.CREATOR rather than as strings.
                    field7 = ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                }
                case 8: {
                    field8 = ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                }
                case 9: {
                    field9 = ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                }
                case 10: {
                    field10 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 11: {
                    field11 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 12: {
                    field12 = ParcelReader.createString(parcel, header);
                    break;
                }
                case 13: {
                    // Fields 13, 14 and 15 are the only int fields.
                    field13 = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 14: {
                    field14 = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 15: {
                    field15 = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 16: {
                    field16 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 17: {
                    field17 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 18: {
                    field18 = ParcelReader.createString(parcel, header);
                    break;
                }
                case 19: {
                    field19 = ParcelReader.createString(parcel, header);
                    break;
                }
                case 20: {
                    field20 = ParcelReader.createString(parcel, header);
                    break;
                }
                case 21: {
                    field21 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 22: {
                    field22 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 23: {
                    field23 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 24: {
                    field24 = ParcelReader.createString(parcel, header);
                    break;
                }
                case 25: {
                    field25 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 28: {
                    field28 = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                // Ids with no case here, including 26 and 27, are skipped instead of failing, so
                // the remaining known fields can still be read.
                default: {
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        // Runs after the loop with the end position taken from the object header.
        ParcelReader.ensureAtEnd(parcel, end);
        // The argument order follows the field ids, with field28 last; skipped ids such as 26 and
        // 27 contribute no argument.
        return new GameEntity(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23, field24, field25, field28);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        // Returns a GameEntity array of n null slots, which Java array covariance allows as
        // Object[].
        return new GameEntity[n];
    }
}
