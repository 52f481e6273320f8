/*
 * Reads and writes SignInOptions as a parcel of numbered fields inside one object header.
 * createFromParcel starts from defaults and overwrites only the fields it finds, in whatever order
 * they arrive. writeSignInOptions emits ids 1 to 8 and 10 to 15 in order. The ids in the two
 * methods must stay in step for a written object to read back the same.
 */
package mobi.briderix.racing.android;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

/**
 * CREATOR implementation for {@link SignInOptions}.
 */
public final class SignInOptionsCreator implements Parcelable.Creator {
  
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The returned value is the parcel position where this object ends, and the loop below reads
    // fields only up to it.
    int end = ParcelReader.validateObjectHeader(parcel);
    Scope[] scopes = SignInOptions.DEFAULT_SCOPES;
    Bundle extras = new Bundle();
    AppVersion[] primaryVersions = SignInOptions.DEFAULT_VERSIONS;
    // Both version arrays start as the same DEFAULT_VERSIONS array, so a parcel lacking field 10
    // or 11 leaves that entry at the default.
    AppVersion[] secondaryVersions = primaryVersions;
    String accountName = null;
    IBinder sessionToken = null;
    Account account = null;
    String legacyAccountName = null;
    int version = 0;
    int clientVersion = 0;
    int requestVersion = 0;
    boolean forceRefresh = false;
    int tokenFlags = 0;
    boolean enableLogging = false;
    // Each iteration reads a field header whose id selects the target variable; a field that
    // appears twice keeps its last value.
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1: {
          version = ParcelReader.readInt(parcel, header);
          break;
        }
        case 2: {
          clientVersion = ParcelReader.readInt(parcel, header);
          break;
        }
        case 3: {
          requestVersion = ParcelReader.readInt(parcel, header);
          break;
        }
        case 4: {
          accountName = ParcelReader.readString(parcel, header);
          break;
        }
        case 5: {
          sessionToken = ParcelReader.readIBinder(parcel, header);
          break;
        }
        case 6: {
          scopes = ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
          break;
        }
        case 7: {
          extras = ParcelReader.readBundle(parcel, header);
          break;
        }
        case 8: {
          account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
          break;
        }
        case 10: {
          primaryVersions = ParcelReader.readTypedArray(parcel, header, AppVersion.CREATOR);
          break;
        }
        case 11: {
          secondaryVersions = ParcelReader.readTypedArray(parcel, header, AppVersion.CREATOR);
          break;
        }
        case 12: {
          forceRefresh = ParcelReader.readBoolean(parcel, header);
          break;
        }
        case 13: {
          tokenFlags = ParcelReader.readInt(parcel, header);
          break;
        }
        case 14: {
          enableLogging = ParcelReader.readBoolean(parcel, header);
          break;
        }
        case 15: {
          legacyAccountName = ParcelReader.readString(parcel, header);
          break;
        }
        // Unknown ids, including 9, which neither method handles, are skipped so a parcel with
        // extra fields still reads.
        default: {
          ParcelReader.skipField(parcel, header);
          break;
        }
      }
    }
    // Moves the position to the object's end, so whatever is read after this object starts at the
    // right place.
    ParcelReader.skipToEnd(parcel, end);
    return new SignInOptions(version, clientVersion, requestVersion, accountName, sessionToken, scopes, extras, account, primaryVersions, secondaryVersions, forceRefresh, tokenFlags, enableLogging, legacyAccountName);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new SignInOptions[size];
  }
  
  public static void writeSignInOptions(SignInOptions options, Parcel parcel, int flags) {
    int start = ParcelWriter.beginHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, options.version);
    ParcelWriter.writeInt(parcel, 2, options.clientVersion);
    ParcelWriter.writeInt(parcel, 3, options.requestVersion);
    ParcelWriter.writeString(parcel, 4, options.accountName, false);
    ParcelWriter.writeIBinder(parcel, 5, options.sessionToken, false);
    ParcelWriter.writeTypedArray(parcel, 6, options.scopes, flags, false);
    ParcelWriter.writeBundle(parcel, 7, options.extras, false);
    ParcelWriter.writeParcelable(parcel, 8, options.account, flags, false);
    ParcelWriter.writeTypedArray(parcel, 10, options.primaryVersions, flags, false);
    ParcelWriter.writeTypedArray(parcel, 11, options.secondaryVersions, flags, false);
    ParcelWriter.writeBoolean(parcel, 12, options.forceRefresh);
    ParcelWriter.writeInt(parcel, 13, options.tokenFlags);
    ParcelWriter.writeBoolean(parcel, 14, options.enableLogging);
    // Field 15 is written from getLegacyAccountName() rather than read directly from a field as
    // the others are.
    ParcelWriter.writeString(parcel, 15, options.getLegacyAccountName(), false);
    // Closes the object opened at start; this pairs with beginHeader and must come after the last
    // field.
    ParcelWriter.finishHeader(parcel, start);
  }
}
