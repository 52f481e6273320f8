package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntArray;

/**
 * Tab selection state shared by a TabBar and its owner: the tab ids and the selected tab, both
 * observable.
 */
public interface EventBus4 {

    void selectTab(int index);

    StateHolder4<Integer> getSelectedTabState();

    StateHolder4<IntArray> getTabIds();
}
