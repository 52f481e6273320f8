/*
 * A component bound to an event bus. Two nested holders build on it: one pairs a championship
 * result with a list of results, the other pairs team season data with competition history.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class ItemBase extends BaseComponent {
  public ItemBase(EventBus eventBus) {
    super(eventBus);
  }

  public static class ItemSelection extends ItemBase {
    public ChampionshipResult item;
    /**
     * The list the selected item is shown with; the constructor does not check that it contains
     * item.
     */
    public Array<ChampionshipResult> items;

    public ItemSelection(
        ChampionshipResult item, Array<ChampionshipResult> items, EventBus eventBus) {
      super(eventBus);

      this.item = item;
      this.items = items;
    }

    public ChampionshipResult getItem() {
      return item;
    }

    public Array<ChampionshipResult> getItems() {
      return items;
    }
  }

  public static class KeyValue extends ItemBase {
    public TeamCompetitionHistory value;
    /**
     * The constructor takes key before value, but the getters return each field unchanged.
     */
    public TeamSeasonData key;

    public KeyValue(TeamSeasonData key, TeamCompetitionHistory value, EventBus eventBus) {
      super(eventBus);

      this.value = value;
      this.key = key;
    }

    public TeamSeasonData getKey() {
      return key;
    }

    public TeamCompetitionHistory getValue() {
      return value;
    }
  }
}
