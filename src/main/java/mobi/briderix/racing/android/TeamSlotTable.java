/*
 * Lays out a row of TeamSlotWidget slots for a team competition lobby, one slot for each of
 * RemoteConfig.maxMembers. Slot 0 always holds the current user. populate orders the other members
 * by join time and fetches their statuses through ClanService. It then fills one slot per member
 * and resets the remaining slots, which show a searching state while the match is looking for
 * teammates. The listener, disable and popup-hiding calls apply to every slot alike.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class TeamSlotTable extends Table {
  public Array<TeamSlotWidget> slots;

  public TeamSlotTable(ClanService attachment, SkinAccess assets) {
    // These defaults apply to each cell added later: a fixed 370 width, 164 top padding, a 20 gap
    // on the right, top alignment, and growth to fill the height.
    this.defaults()
            .width(370f)
            .padTop(164f)
            .spaceRight(20)
            .top()
            .growY();

    slots = new Array<>(RemoteConfig.maxMembers);
    for (int i = 0; i < RemoteConfig.maxMembers; i++) {
      TeamSlotWidget slotWidget = new TeamSlotWidget(i != 0, assets);
      if (i == 0) {
        // The first slot shows the current user straight away, before any populate call.
        slotWidget.setData(attachment.getCurrentUser(), GameApp.getInstance().getActiveUser().getUserInfo(), false, false);
      }
      slots.add(slotWidget);
      this.add(slotWidget);
    }
  }

  public void disableAll() {
    for (int i = 0; i < slots.size; i++) {
      slots.get(i).setDisabled(true);
    }
  }

  public void clearAll() {
    for (int i = 0; i < slots.size; i++) {
      slots.get(i).hidePopupMenu();
    }
  }

  public void applyState(TeamSlotWidget.Listener2 lst) {
    for (int i = 0; i < slots.size; i++) {
      TeamSlotWidget slotWidget = slots.get(i);
      slotWidget.setListener(lst);
    }
  }

  public void populate(final ItemResult competition, ClanService attachment) {
    final List<TeamCarId> sequence = buildOrderedMembers(attachment.getCurrentUser(), competition);
    // Whether the current user owns the competition decides if the slots let members be excluded.
    final boolean fiber = competition.isOwner(attachment.getCurrentUser());
    attachment.fetchStatuses(sequence, (participants) -> {
      // A reply whose size differs from the requested list is ignored, and the slots stay as they
      // were.
      if (sequence.size() == participants.size) {
        for (int j = 0; j < slots.size; j++) {
          TeamSlotWidget slotWidget = slots.get(j);
          slotWidget.setExcludable(fiber);
          slotWidget.setDisabled(false);

          // Example: with 4 slots and 2 members, slots 0 and 1 get member data and slots 2 and 3
          // are reset.
          if (j < sequence.size()) {
            TeamCarId carId = sequence.get(j);
            CompetitionLobbyMember member = competition.getMember(carId);
            slotWidget.setData(sequence.get(j), participants.get(carId), competition.isOwner(member.getId()), member.isReady());
          } else {
            slotWidget.reset();
            // Empty slots show the searching state only while the match is in one of the two
            // teammate-search states.
            if ((competition.getState() == MatchState.SEARCH_TEAMMATE) || (competition.getState() == MatchState.SEARCH_TEAMMATE_BLOCK)) {
              slotWidget.showSearching();
            }
          }

        }
      }
    });
  }

  public final List<TeamCarId> buildOrderedMembers(TeamCarId activeCarId, ItemResult competition) {
    final List<TeamCarId> sequence = new ArrayList<>(RemoteConfig.maxMembers);
    Set<TeamCarId> candidates = competition.getMemberIds();
    // The active car must belong to the competition; otherwise this throws.
    if (!candidates.contains(activeCarId)) {
      throw new RuntimeException(activeCarId + " need be present!");
    }
    for (TeamCarId item : candidates) {
      if (!item.equals(activeCarId)) {
        sequence.add(item);
      }
    }
    Collections.sort(sequence, (o1, o2) -> {
      return Long.compare(competition.getMember(o1).getJoinTime(), competition.getMember(o2).getJoinTime());
    });
    // The others are sorted by ascending join time, then the active car goes in front so that it
    // fills slot 0. Example: the active car plus others that joined at 30, 10 and 20 give [active,
    // 10, 20].
    sequence.add(0, activeCarId);
    return sequence;
  }
}
