/*
 * Keeps user ratings in a map keyed by vinyl uid and converts them to and from a
 * VinylMarketPlace$UserRatesProto item list. loadProto replaces the whole map, and putRate updates
 * one entry in place or adds it.
 */
package mobi.briderix.racing.android;

import java.util.HashMap;
import java.util.Map;

import mobi.sr.common.proto.compiled.VinylMarketPlace$UserRateProto;
import mobi.sr.common.proto.compiled.VinylMarketPlace$UserRatesProto;

public class UserRateStore implements ProtoParam {
  public Map<Long, UserRate> rates = new HashMap<>();

  public void putRate(long vinylUid, float rate) {
    // An existing UserRate is updated rather than replaced, so references held elsewhere see the
    // new rating.
    UserRate userRate = rates.get(vinylUid);
    if (userRate != null) {
      userRate.setRating(rate);
    } else {
      userRate = new UserRate(vinylUid, rate);
      // add to rates map
      rates.put(vinylUid, userRate);
    }
  }

  @Override public void loadProto(Object proto) {
    loadProto((VinylMarketPlace$UserRatesProto) proto);
  }

  /* Parse */
  public void loadProto(VinylMarketPlace$UserRatesProto proto) {
    // Clearing first drops entries absent from the proto; if the proto repeats a vinyl id, the
    // later item wins.
    reset();
    for (VinylMarketPlace$UserRateProto rateProto : proto.getItemsList()) {
      UserRate userRate = new UserRate(rateProto);
      rates.put(userRate.getVinylId(), userRate);
    }
  }

  public float getRate(long vinylUid) {
    UserRate rate = rates.get(vinylUid);
    if (rate == null) {
      // -1 signals that this uid has no stored rating.
      return -1;
    } else {
      return rate.getRating();
    }
  }

  @Override public VinylMarketPlace$UserRatesProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return VinylMarketPlace$UserRatesProto.parseFrom(data);
  }

  @Override public VinylMarketPlace$UserRatesProto toProto() {
    VinylMarketPlace$UserRatesProto.Builder b = VinylMarketPlace$UserRatesProto.newBuilder();
    // Items follow HashMap iteration order, not insertion order.
    for (UserRate userRate : rates.values()) {
      b.addItems(userRate.toProto());
    }
    return b.build();
  }

  @Override public Object parseBytes(byte[] data) {
    try {
      return ProtoCodec2.parseBytes(this, data);
    } catch (Throwable thrown) {
      // Any throwable from ProtoCodec2 is passed on unchanged without a throws clause.
      throw sneakyThrow(thrown);
    }
  }

  @Override public Object applyProto(Object proto) {
    return ProtoCodec2.applyProto(this, proto);
  }

  /* Misc */
  @Override public void reset() {
    rates.clear();
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
