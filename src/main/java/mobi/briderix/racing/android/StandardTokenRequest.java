/*
 * Value object for a token request holding a hash string and a set of opted-out ids. Equality
 * accepts any RegionConfig with the same label and id set, and the hash mixes both with the
 * multiplier 1000003.
 */
package mobi.briderix.racing.android;

import java.util.Set;

public final class StandardTokenRequest extends Requests.RegionConfig {
  public final String requestHash;
  public final Set verdictOptOut;

  public StandardTokenRequest(String requestHash, Set verdictOptOut,
                              AccessMarker marker) {
    this.requestHash = requestHash;
    this.verdictOptOut = verdictOptOut;
  }

  @Override
  public final String getLabel() {
    return requestHash;
  }

  @Override
  public final Set<Integer> getIds() {
    return verdictOptOut;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof Requests.RegionConfig) {
      Requests.RegionConfig standardintegritytokenrequest = (Requests.RegionConfig) obj;
      String string = this.requestHash;
      // A null hash matches only a null label.
      if (string == null ? standardintegritytokenrequest.getLabel() == null
                         : string.equals(standardintegritytokenrequest.getLabel())) {
        // verdictOptOut must be non-null, because equals, hashCode and toString all call methods
        // on it.
        if (this.verdictOptOut.equals(standardintegritytokenrequest.getIds())) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int string;
    string = this.requestHash == null ? 0 : this.requestHash.hashCode();
    // The hash is ((h ^ 1000003) * 1000003) ^ s in int arithmetic, where h is 0 for a null hash
    // and s is the set's hash; the product wraps on overflow.
    return ((string ^ 1000003) * 1000003) ^ this.verdictOptOut.hashCode();
  }

  @Override
  public final String toString() {
    String string = this.verdictOptOut.toString();
    return "StandardIntegrityTokenRequest{requestHash=" + this.requestHash +
        ", verdictOptOut=" + string + "}";
  }
}
