/*
 * Immutable value holding a network type and a mobile subtype, either of which may be null, built
 * by a mutable Builder. Equality compares these two values through the getters of any
 * ConnectionInfo. hashCode folds the same two fields in the same order.
 */
package mobi.briderix.racing.android;

/**
 * A subtype of {@link ConnectionInfo}
 */
public final class NetworkInfo2 extends ConnectionInfo {
  public final ConnectionInfo.NetworkType networkType;
  public final ConnectionInfo.MobileSubtype mobileSubtype;

  public NetworkInfo2(
      ConnectionInfo.NetworkType networkType,
      ConnectionInfo.MobileSubtype mobileSubtype) {
    this.networkType = networkType;
    this.mobileSubtype = mobileSubtype;
  }

  @Override
  public ConnectionInfo.MobileSubtype getMobileSubtype() {
    return mobileSubtype;
  }

  @Override
  public ConnectionInfo.NetworkType getNetworkType() {
    return networkType;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ConnectionInfo with an equal type and subtype counts as equal, not only this class. A
    // null field matches only a null getter result.
    if (o instanceof ConnectionInfo) {
      ConnectionInfo that = (ConnectionInfo) o;
      return
           (this.networkType == null ? that.getNetworkType() == null : this.networkType.equals(that.getNetworkType()))
        && (this.mobileSubtype == null ? that.getMobileSubtype() == null : this.mobileSubtype.equals(that.getMobileSubtype()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is XORed in, and the running value is multiplied by 1000003 between the
    // two fields. Int overflow simply wraps, and a null field contributes 0.
    int h = 1000003;
    h ^= (networkType == null) ? 0 : networkType.hashCode();
    h *= 1000003;
    h ^= (mobileSubtype == null) ? 0 : mobileSubtype.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "NetworkConnectionInfo{"
        + "networkType=" + networkType + ", "
        + "mobileSubtype=" + mobileSubtype
        + "}";
  }

  /**
   * Builder fields start null and build accepts them unset. Each build call makes a new instance,
   * so one builder can produce several.
   */
  public static final class Builder extends ConnectionInfo.Builder {
    public ConnectionInfo.NetworkType networkType;
    public ConnectionInfo.MobileSubtype mobileSubtype;
    public Builder() {
    }
    @Override
    public ConnectionInfo.Builder setMobileSubtype(ConnectionInfo.MobileSubtype mobileSubtype) {
      this.mobileSubtype = mobileSubtype;
      return this;
    }
    @Override
    public ConnectionInfo.Builder setNetworkType(ConnectionInfo.NetworkType networkType) {
      this.networkType = networkType;
      return this;
    }
    @Override
    public ConnectionInfo build() {
      return new NetworkInfo2(
          networkType,
          mobileSubtype);
    }
  }

}
