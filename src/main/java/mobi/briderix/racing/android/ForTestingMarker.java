package mobi.briderix.racing.android;

import com.google.android.gms.common.util.VisibleForTesting;

/**
 * A marker type with no members.
 */
@VisibleForTesting
public final class ForTestingMarker implements LegacyMarker {
}
