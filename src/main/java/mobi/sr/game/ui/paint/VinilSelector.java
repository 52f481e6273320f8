/*
 * Builds one row of decal category tiles, one tile for each distinct decal type in the supplied
 * list, in ascending type order. Each tile publishes event 1 through its own Observable to the
 * selector's shared observer. That observer plays a switch sound, stores the tile's type as the
 * current category and reports it to the VinilSelectorListener. The expanded flag is only stored
 * here for the owning panel to set and read.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.IntArray;

import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.logic.car.base.BaseDecal;

public class VinilSelector extends Table {

    /**
     * A category tile of fixed size 294 by 192. Its caption is the localised string for key
     * L_PAINT_DECAL_TYPE_ plus the type number, in upper case.
     */
    public static class VinilSelectorItem extends Table implements IObservable {

        private boolean disabled;

        private int type;

        private IObservable observable;

        private Table root;

        private AdaptiveLabel label;

        public VinilSelectorItem(int type) {
            this.type = type;
            this.observable = new Observable();

            // The 8-unit top pad shrinks root, and with it the background that fills root, so the
            // top strip of the tile is left uncovered.
            pad(8.0f, 0.0f, 0.0f, 0.0f);

            TextureAtlas atlas = SRGame.getInstance()
                    .getAtlasByName("Paint");

            Image bg = new Image(atlas.findRegion("decal_category_item"));
            bg.setFillParent(true);

            root = new Table();
            add(root).grow();

            label = AdaptiveLabel.newInstance(SRGame.getInstance()
                    .getString("L_PAINT_DECAL_TYPE_" + type).toUpperCase(),
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    Color.valueOf("e8eefe"), 32.0f);

            // The background is a plain child added before the label cell, so it is drawn behind
            // the label.
            root.addActor(bg);
            root.add(label).expand().center().padTop(41.0f).padBottom(46.0f);

            addListener(new ClickListener() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Unlike the paint tabs, the tile plays no sound itself; the selector's
                    // observer does that after the event arrives.
                    if (!disabled) {
                        notifyEvent(1);
                    }
                }
            });
        }

        public int getType() {
            return type;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }

        @Override
        public void addObserver(IObserver observer) {
            observable.addObserver(observer);
        }

        @Override
        public void removeObserver(IObserver observer) {
            observable.removeObserver(observer);
        }

        public void notifyEvent(int event) {
            notifyEvent(this, event);
        }

        @Override
        public void notifyEvent(Object source, int event, Object... args) {
            observable.notifyEvent(source, event, args);
        }

        /**
         * The preferred size follows the fixed width and height, so the row always lays tiles out
         * at 294 by 192.
         */
        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getHeight() {
            return 192.0f;
        }

        public float getWidth() {
            return 294.0f;
        }
    }

    public static interface VinilSelectorListener {
        public void vinilTypeSelected(int type);
    }

    private VinilSelectorListener listener;

    /**
     * Acts only on event 1 and casts the source to a tile, so only tiles should be given this
     * observer.
     */
    private IObserver observer = new IObserver() {

        @Override
        public void onEvent(Object source, int event, Object... args) {
            if (event == 1) {
                int type = ((VinilSelectorItem) source).getType();
                decalsType = type;
                if (tabSound != null) {
                    tabSound.play();
                }
                if (listener != null) {
                    listener.vinilTypeSelected(decalsType);
                }
            }
        }
    };

    private SRSound tabSound =
            SRGame.getInstance().getSound(SRSounds.DECAL_SWITCH_SOUND);

    /**
     * -1 means no category; each setDecals call resets it before choosing a new one.
     */
    private int decalsType = -1;

    private Table root;
    private SRScrollPane pane;

    private boolean expanded;

    public VinilSelector() {
        root = new Table();
        pane = new SRScrollPane(root);
        // The pane stretches across the width and keeps the tile row at the bottom left.
        add(pane).expandX().bottom().left();
        expanded = false;
    }

    public void setListener(VinilSelectorListener listener) {
        this.listener = listener;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public int getDecalsType() {
        return decalsType;
    }

    /**
     * Distinct types are collected with a linear contains check and then sorted. For example,
     * decals of types 3, 1, 3, 2 collect [3, 1, 2], sort to [1, 2, 3], make type 1 current and
     * build three tiles in that order. An empty list leaves the row empty and returns -1. Old
     * tiles are removed before new ones are built.
     */
    public int setDecals(List<BaseDecal> decals) {
        IntArray types = new IntArray();
        root.clearChildren();
        decalsType = -1;
        for (BaseDecal decal : decals) {
            if (types.contains(decal.getType())) {
                continue;
            }

            // Добавляем
            types.add(decal.getType());
        }

        if (types.size <= 0) {
            return decalsType;
        }

        // Sorting makes the tile order and the default category independent of the order of the
        // input list.
        types.sort();

        decalsType = types.get(0);

        for (int i = 0; i < types.size; ++i) {
            // The backing array can be longer than size, so the loop stops at size rather than at
            // the array length.
            int type = types.items[i];
            VinilSelectorItem item = new VinilSelectorItem(type);
            item.addObserver(observer);
            root.add(item);
        }

        // Repacking lets the scroll pane resize to the new row of tiles.
        pane.pack();

        return decalsType;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * Fixed at 200; SelectorContainer uses this value as the distance that moves the selector out
     * of view.
     */
    @Override
    public float getHeight() {
        return 200.0f;
    }
}
