/*
 * Pairs a ClientKey with an AppVersion as a value type: equals, hashCode and toString all use both
 * fields through ObjectHelper. The static getters read the fields of the pair passed in.
 */
package mobi.briderix.racing.android;

public final class KeyFeaturePair {
  public final ClientKey key;
  public final AppVersion feature;

  // marker is not used
  public KeyFeaturePair(
      ClientKey key, AppVersion feature, ConstructorMarker marker) {
    this.key = key;
    this.feature = feature;
  }

  public static AppVersion getFeature(KeyFeaturePair pair) {
    return pair.feature;
  }

  public static ClientKey getKey(KeyFeaturePair pair) {
    return pair.key;
  }

  @Override
  public final boolean equals(Object o) {
    boolean isEqual;
    // Equal only to another KeyFeaturePair whose two fields both match under
    // ObjectHelper.equalObjects.
    if (o == null || !(o instanceof KeyFeaturePair)) {
      isEqual = false;
    } else {
       KeyFeaturePair rhs = (KeyFeaturePair) o;
      isEqual = ObjectHelper.equalObjects(key, rhs.key)
          && ObjectHelper.equalObjects(feature, rhs.feature);
    }
    return isEqual;
  }

  @Override
  public final int hashCode() {
    return ObjectHelper.hashObjects(key, feature);
  }

  @Override
  public final String toString() {
    return ObjectHelper.toStringHelper(this)
        .addField("key", key)
        .addField("feature", feature)
        .toString();
  }
}
