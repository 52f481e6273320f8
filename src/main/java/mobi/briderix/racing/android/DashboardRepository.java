/*
 * Holds dashboard selection state (a set of collection ids, the current dashboard id and a
 * read-once pending id) and converts it to and from a protobuf message. containsItem and
 * setSelected call acquire only when their input actually changes the state.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntSet;

import java.util.List;

import mobi.sr.common.proto.compiled.UserStyle$DashboardRepositoryProto;

public class DashboardRepository
        extends ActivatableBase
        implements DashboardRepositoryView
        .DashboardRepositoryPresenter {

  public final IntSet collectionIds = new IntSet();
  public int currentDashboardId;
  /**
   * -1 means no pending id, while currentDashboardId starts at 0 until reset sets it to -1.
   */
  public int pendingId = -1;

  @Override
  public void reset() {
    this.currentDashboardId = -1;
    this.pendingId = -1;
    this.collectionIds.clear();
  }

  @Override
  public boolean containsItem(int itemId) {
    // Duplicates are rejected: containsItem(5) returns true on the first call and false on the
    // second, calling acquire only once.
    if (this.collectionIds.contains(itemId)) {
      return false;
    }

    this.collectionIds.add(itemId);
    acquire();
    return true;
  }

  @Override
  public boolean isSelected(int dashboardId) {
    return this.collectionIds.contains(dashboardId);
  }

  @Override
  public void removeItem(int itemId) {
    pendingId = itemId;
  }

  @Override
  public int getCount() {
    int imageId = pendingId;
    // The value is read once: after removeItem(7), the first getCount returns 7 and the next
    // returns -1.
    pendingId = -1;
    return imageId;
  }

  @Override
  public int getSelectedId() {
    return currentDashboardId;
  }

  @Override
  public void setSelected(int dashboardId) {
    if (currentDashboardId == dashboardId) {
      return;
    }

    currentDashboardId = dashboardId;
    acquire();
  }

  @Override
  public UserStyle$DashboardRepositoryProto parseProto(byte[] bytes)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return UserStyle$DashboardRepositoryProto.parseFrom(bytes);
  }

  @Override
  public UserStyle$DashboardRepositoryProto toProto() {
    UserStyle$DashboardRepositoryProto.DashboardRepositoryProtoBuilder builder =
            UserStyle$DashboardRepositoryProto.newBuilder();

    builder.setCurrentDashboardId(currentDashboardId);

    IntSet.IntSetIterator iterator = collectionIds.iterator();
    while (iterator.hasNext) builder.addCollectionDashboardsIds(iterator.next());

    return builder.build();
  }

  @Override
  public void loadProto(UserStyle$DashboardRepositoryProto proto) {
    // Because reset also clears pendingId, a loaded state never carries a stale pending id.
    reset();
    currentDashboardId = proto.getCurrentDashboardId();
    List<Integer> list = proto.getCollectionDashboardsIdsList();
    for (Integer itemId : list) collectionIds.add(itemId);
  }
}
