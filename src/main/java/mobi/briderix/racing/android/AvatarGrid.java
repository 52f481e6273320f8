/*
 * Shows a scrolling grid of avatars, five per row, on top of VirtualListGroup. setItems stores the
 * list and sets the row count, then the base class calls createActor for each row it shows and
 * onActorRemoved when a row leaves. Row groups and avatar widgets come from the shared
 * NamedObjectRegistry under two keys, whose factories registerPools installs in the constructor
 * before any row is built.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;

public class AvatarGrid extends VirtualListGroup {

    public final NamedObjectRegistry assets;
    public final Callbacks.ValueCallback<AvatarWidget> cellPool;

    /**
     * createActor reads this on every row build, so it must be set through setItems before rows
     * are made.
     */
    public Array<? extends ModelHolder> items;

    public AvatarGrid(NamedObjectRegistry assets, Callbacks.ValueCallback<AvatarWidget> pool) {
        super(
                140.0f,
                36.0f,
                10.0f
        );
        this.assets = assets;
        this.cellPool = pool;

        registerPools();
    }

    @Override
    public Actor createActor(int index) {
        WidgetGroup cell = (WidgetGroup) assets.get("widget_group_avw");
        // Five 140px avatars separated by 36px gaps.
        cell.setWidth(844.0f);
        cell.setHeight(140.0f);

        for (int i = 0; i < 5; i++) {
            // Row 2 with i = 3 maps to item 13; slots at or past items.size stay empty, so the
            // last row may hold fewer than five avatars.
            int itemRealPos = index * 5 + i;

            if (itemRealPos < items.size) {
                AvatarWidget avatar = (AvatarWidget)assets.get("ava_img_avw");
                avatar.setClickListener(cellPool);
                avatar.setAvatar(items.get(itemRealPos));

                avatar.setSize(140.0f, 140.0f);
                avatar.setX((140.0f + 36.0f) * i);

                cell.addActor(avatar);
            }
        }

        cell.setX(10f);
        return cell;
    }

    @Override
    public void onActorRemoved(int index, Actor oldCell) {
        // The children go back to the registry before clearChildren, since getChildren is empty
        // after it and those widgets would not be reused.
        PoolableWidgetGroup cell = (PoolableWidgetGroup) oldCell;
        for (Actor widget : cell.getChildren()) {
            assets.registerActor(widget);
        }
        cell.clearChildren();

        assets.registerActor(cell);
    }

    @Override
    public float computeContentHeight() {
        float prefHeight = super.computeContentHeight();
        Actor parent = this.getParent();
        // Content shorter than the parent is stretched to the parent's height.
        if (parent != null && prefHeight < parent.getHeight()) {
            return parent.getHeight();
        }
        return prefHeight;
    }

    public final void registerPools() {
        // The isMissing checks stop a second grid on the same registry from replacing factories
        // already installed.
        if (assets.isMissing("ava_img_avw")) {
            final AvatarWidget.Style avatarStyle = new AvatarWidget.Style(assets);

            assets.subscribe("ava_img_avw", () -> {
                return new AvatarItemActor<>(avatarStyle);
            });
        }

        if (assets.isMissing("widget_group_avw")) {
            assets.subscribe("widget_group_avw", PoolableWidgetGroup::new);
        }
    }

    public void getCellPosition(int pos, Vector2 outPos) {
        // Item 7 sits in row 1, column 2, so x = 10 + 176 * 2 = 362 and y comes from getRowY(1).
        float y = getRowY(pos / 5);

        float x = 10f;

        int xI = pos % 5;

        x += (140.0f + 36.0f) * xI;

        outPos.set(x, y);
    }

    public void setItems(Array<? extends ModelHolder> items) {
        this.items = items;
        clearActors();
        // items must not be null. The row count is size / 5 rounded up, so 10 items give 2 rows
        // and 11 items give 3 rows.
        setSlot((items.size + 4) / 5);
    }
}
