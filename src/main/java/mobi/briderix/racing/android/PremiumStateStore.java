package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

import org.joda.time.DateTimeUtils;

import mobi.sr.common.proto.compiled.Premium$PremiumStateContainerProto;
import mobi.sr.common.proto.compiled.Premium$PremiumStateProto;

public class PremiumStateStore implements ProtoParam {

  /**
   * Keyed by level; a later state with the same level replaces the earlier one.
   */
  public final IntMap<PremiumState> entries = new IntMap<>();

  /**
   * Only ever raised, never lowered, and reset leaves it as is; with no levels it stays 0.
   */
  public int maxKey = 0;

  public PremiumStateStore() { }

  public PremiumStateStore(Array<PremiumState> states) {
    loadFromArray(states);
  }

  public static PremiumStateStore fromProto(Premium$PremiumStateContainerProto proto) {
    PremiumStateStore store = new PremiumStateStore();
    store.loadProto(proto);
    return store;
  }

  /**
   * Folds into the current maxKey, so the result is at least its previous value.
   */
  private void updateMaxKey() {
    for (IntMap.Entry<PremiumState> entry : this.entries.entries()) {
      this.maxKey = Math.max(entry.key, this.maxKey);
    }
  }

  @Override
  public Object applyProto(Object value) {
    return ProtoCodec2.applyProto(this, value);
  }

  @Override
  public void loadProto(Object proto) {
    loadProto((Premium$PremiumStateContainerProto) proto);
  }

  public void loadProto(Premium$PremiumStateContainerProto proto) {
    // Clears first so the proto replaces the contents instead of merging into them.
    reset();
    for (Premium$PremiumStateProto stateProto : proto.getPremiumsList()) {
      PremiumState state = new PremiumState();
      state.loadProto(stateProto);
      this.entries.put(state.getLevel(), state);
    }
  }

  public PremiumRanks.Rank getRankInfo() {
    updateMaxKey();
    return PremiumRanks.forLevel(maxKey);
  }

  public int getMaxKey() {
    updateMaxKey();
    return maxKey;
  }

  /**
   * End time of the given level minus the latest end time of the higher levels,
   * or minus the given time when there are no higher levels.
   *
   * @return -1 if the level is not present
   */
  public long timeUntilNext(int seasonRank, long currentTime) {
    // An empty store reports -1, the same as a missing level.
    if (this.entries.size == 0) {
      return -1L;
    }

    long start = -1L;
    long end = -1L;
    for (IntMap.Entry<PremiumState> entry : this.entries.entries()) {
      if (entry.key == seasonRank) {
        start = entry.value.getEndTime();
      }

      if (entry.key > seasonRank) {
        end = Math.max(end, entry.value.getEndTime());
      }
    }

    // Only positive end times count. Example: level 2 ends at 900, a higher level ends at 600,
    // giving 300; with no higher level and currentTime 700, 200.
    if (start > 0L) {
      if (end > 0L) {
        return start - end;
      } else {
        return start - currentTime;
      }
    } else {
      // not found
      return -1L;
    }
  }

  /** Largest remaining time among the levels not below the given one, or -1. */
  public long timeLeftFrom(int level, long currentTime) {
    // Starts at -1, so when every matching level has expired the result is -1. Example: end times
    // 1000 and 1500, currentTime 1200, gives 300.
    long result = -1L;
    if (this.entries.size == 0) {
      return -1L;
    }
    for (IntMap.Entry<PremiumState> entry : this.entries.entries()) {
      if (entry.key >= level) {
        result = Math.max(entry.value.getEndTime() - currentTime, result);
      }
    }
    return result;
  }

  /**
   * Highest premium level (levels run 1 to 3, as PremiumIcons draws them).
   */
  public static final int MAX_LEVEL = 3;

  /** How a held level stands: running, waiting while a higher level runs, or not held. */
  public enum SlotState {
    ENABLE,
    PAUSE,
    DISABLE
  }

  /**
   * DISABLE when the level is missing or has ended; PAUSE while a higher level still runs;
   * otherwise ENABLE.
   */
  public SlotState getState(int level) {
    long now = DateTimeUtils.currentTimeMillis();
    PremiumState state = this.entries.get(level);
    if (state == null || state.getEndTime() <= now) {
      return SlotState.DISABLE;
    }
    return latestEndAbove(level) > now ? SlotState.PAUSE : SlotState.ENABLE;
  }

  /**
   * Time the level still has to run: while a higher level runs, its end time minus the latest
   * end of the higher levels (as timeUntilNext); otherwise until its end time. Never negative.
   */
  public long getRemaining(int level) {
    long now = DateTimeUtils.currentTimeMillis();
    PremiumState state = this.entries.get(level);
    if (state == null) {
      return 0L;
    }
    long higherEnd = latestEndAbove(level);
    long from = higherEnd > now ? higherEnd : now;
    return Math.max(0L, state.getEndTime() - from);
  }

  public boolean isMaxLevel(int level) {
    return level >= MAX_LEVEL;
  }

  /** Latest end time among the levels above the given one, or -1 when there are none. */
  private long latestEndAbove(int level) {
    long end = -1L;
    for (IntMap.Entry<PremiumState> entry : this.entries.entries()) {
      if (entry.key > level) {
        end = Math.max(end, entry.value.getEndTime());
      }
    }
    return end;
  }

  @Override
  public Premium$PremiumStateContainerProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
    return Premium$PremiumStateContainerProto.parseFrom(bytes);
  }

  @Override
  public Premium$PremiumStateContainerProto toProto() {
    Premium$PremiumStateContainerProto.ContainerBuilder builder = Premium$PremiumStateContainerProto.newBuilder();
    for (PremiumState state : this.entries.values()) {
      builder.addPremiums(state.toProto());
    }
    return builder.build();
  }

  public void loadFromArray(Array<PremiumState> states) {
    reset();
    // A null array leaves the store empty.
    if (states != null) {
      for (PremiumState state : states) {
        this.entries.put(state.getLevel(), state);
      }
    }
  }

  public void copyFrom(PremiumStateStore other) {
    // Goes through a proto round trip, so this store gets its own new PremiumState objects.
    loadProto(other.toProto());
  }

  @Override
  public Object parseBytes(byte[] bytes) {
    try {
      return ProtoCodec2.parseBytes(this, bytes);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public void reset() {
    this.entries.clear();
  }

  /**
   * Rethrows any Throwable, checked or not, without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
