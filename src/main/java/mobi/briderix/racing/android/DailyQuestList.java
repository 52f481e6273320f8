/*
 * Holds a daily-quest list decoded from Dailyq$DailyqProto. Loading clears the current items,
 * reads each item proto into a DailyRewardItem and tracks the highest day seen as maxLevel.
 * toProto writes only the items back, so maxLevel is rebuilt from the days on every load. The
 * generic applyProto and parseBytes paths defer to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.common.proto.compiled.Dailyq$DailyqItemProto;
import mobi.sr.common.proto.compiled.Dailyq$DailyqProto;

public class DailyQuestList implements ProtoParam {
  public List<DailyRewardItem> items = new ArrayList<DailyRewardItem>();
  public int maxLevel = 0;

  @Override public Object applyProto(Object proto) {
    return ProtoCodec2.applyProto(this, proto);
  }

  @Override public void loadProto(Object proto) {
    // Casts before calling the typed overload; a proto of any other type fails with
    // ClassCastException.
    applyProto((Dailyq$DailyqProto) proto);
  }

  /**
   * Replaces the items and recomputes maxLevel on each call; maxLevel stays 0 for an empty list
   * or non-positive days.
   */
  public void applyProto(Dailyq$DailyqProto proto) {
    items.clear();
    maxLevel = 0;
    List<Dailyq$DailyqItemProto> itemList = proto.getItemList();
    for (Dailyq$DailyqItemProto itemProto : itemList) {
      DailyRewardItem item = new DailyRewardItem();
      // Each item is read before it is added, so if readProto throws, the list keeps only the
      // earlier items and maxLevel reflects only them.
      item.readProto(itemProto);

      items.add(item);

      // e.g. days 3, 7 and 5 give maxLevel 7.
      if (item.getDay() > maxLevel) {
        maxLevel = item.getDay();
      }
    }
  }

  public List<DailyRewardItem> getItems() {
    return items;
  }

  public int getMaxLevel() {
    return maxLevel;
  }

  @Override public Dailyq$DailyqProto parseProto(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return Dailyq$DailyqProto.parseFrom(data);
  }

  @Override public Dailyq$DailyqProto toProto() {
    Dailyq$DailyqProto.Builder builder = Dailyq$DailyqProto.newBuilder();

    for (DailyRewardItem item : items) {
      // maxLevel is not written here; readers derive it again from the item days.
      builder.addItem3(item.toProto());
    }

    return builder.build();
  }

  @Override public Object parseBytes(byte[] data) {
    try {
      // Any failure, including checked protobuf parse errors, escapes unwrapped through rethrow.
      return ProtoCodec2.parseBytes(this, data);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
