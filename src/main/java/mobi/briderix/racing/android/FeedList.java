/*
 * Scrolling chat feed that shows ChatPopup items for the active room, newest at the top. While
 * scrolling is set (the scroll listener sets it when the reported y exceeds 0.01), new entries and
 * removals are queued in pendingAdd and pendingRemove instead of changing the list. act applies
 * both queues on the next frame in which the flag is clear. items mirrors the popups added through
 * addItem and is searched by entry id for removal.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Array;

public class FeedList extends ToggleableScrollPane {

    public VerticalGroup container;
    public Array<ChatPopup> items;
    public Array<ChatPopup> pendingAdd;
    public Array<ChatMessage> pendingRemove;
    public boolean scrolling = false;
    public final UiIconProvider fxPlayer = new UiIconProvider(GameApp.getInstance());
    public FeedList(Actor actor, VerticalGroup container) {
        super(actor);
        this.container = container;
        items = new Array<>();
        pendingAdd = new Array<>();
        pendingRemove = new Array<>();
        scrolling = false;
        setScrollListener((x, y) -> scrolling = y > 0.01f);
    }

    public static FeedList create() {
        VerticalGroup group = new VerticalGroup();
        group.fill();
        group.space(0);
        group.padBottom(3f);
        // The table forwards its culling area to the group, so the group's children are culled
        // against the same visible region.
        Table table = new Table() {
            @Override
            public void setCullingArea(Rectangle cullingArea) {
                super.setCullingArea(cullingArea);
                group.setCullingArea(cullingArea);
            }
        };
        table.add(group).expand().growX().top();
        return new FeedList(table, group);
    }

    /**
     * Inserted at index 0, so the newest popup is first in the group, and scrolling to 0 brings it
     * into view.
     */
    public final void addItem(ChatPopup popup) {
        items.add(popup);
        container.addActorAt(0, popup);
        container.invalidateHierarchy();
        popup.show();
        layout();// to scroll to new item we need to calculate layout and scroll
        setScrollPercentY(0f);
        validate();
    }

    /**
     * The popup is built before the room check. It is dropped when there is no active room or when
     * the entry belongs to another room.
     */
    public void addEntry(ChatRoom roomModel, ChatMessage entry, ChatRoom active, boolean incoming) {
        ChatPopup popup = new ChatPopup(entry, roomModel.getType(), incoming, fxPlayer);
        if (active == null || !roomModel.getId().equals(active.getId())) {
            return;
        }
        if (!scrolling) {
            addItem(popup);
        } else {
            pendingAdd.add(popup);
        }
    }

    public void clearItems() {
        container.clear();
        items.clear();
    }

    /**
     * Queued removals already passed the room check in removeEntryFor, so they are applied here
     * without repeating it.
     */
    public void flushRemovals() {
        for (int i = 0; i < pendingRemove.size; i++) {
            removeEntry(pendingRemove.get(i));
        }
        pendingRemove.clear();
    }

    /**
     * Only the first popup with a matching entry id is hidden and dropped from items.
     */
    public final void removeEntry(ChatMessage entry) {
        for (int i = 0; i < items.size; i++) {
            if (items.get(i).getEntryId() == entry.getId()) {
                items.get(i).hide();
                items.removeValue(items.get(i), true);

                break;
            }
        }
    }

    public void removeEntryFor(ChatRoom roomModel, ChatMessage entry, ChatRoom active) {
        if (roomModel.getId().equals(active.getId())) {
            if (scrolling) {
                pendingRemove.add(entry);
            } else {
                for (int i = 0; i < items.size; i++) {
                    if (items.get(i).getEntryId() == entry.getId()) {
                        items.get(i).hide();
                        items.removeValue(items.get(i), true);

                        break;
                    }
                }
            }
        }
    }

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }

    public void flushAdds() {
        for (int i = 0; i < pendingAdd.size; i++) {
            addItem(pendingAdd.get(i));
        }
        pendingAdd.clear();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // With no items the flag is forced off, so queued adds are not held back indefinitely.
        // Adds are applied before removals, so a queued removal can find a popup that was queued
        // earlier in the same pending batch.
        if (items.size <= 0) {
            scrolling = false;
        }
        if (!scrolling) {
            flushAdds();
            flushRemovals();
        }
    }

    @Override
    public void validate() {
        super.validate();
        container.validate();
        for (int i = 0; i < items.size; i++) {
            items.get(i).validate();
        }
    }
}
