/*
 * An empty LegacyMarker implementation with no state, marked visible for testing.
 */
package mobi.briderix.racing.android;

import com.google.common.annotations.VisibleForTesting;

@VisibleForTesting
public final class ForTestingMarker implements LegacyMarker {
}
