/*
 * Builds a fixed-height strip of paint-category tabs for the current car, laid out in one row
 * inside a scroll pane, where each tab stands for one PaintCmdType. Clicking an enabled tab plays
 * a switch sound and publishes event 1 through that tab's own Observable. One shared observer then
 * records the tab as selected, glides a selection frame onto it and passes its TabType to the
 * registered TabListListener. The rim, front-rim and bumper tabs appear only when the current
 * car's visual flags allow them. onShow resets the strip by simulating a click on the full-paint
 * tab.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.paint.PaintCmdType;

public class TabList extends Table {

    /**
     * Pairs each tab with the paint command it stands for, so TabList.getPaintCmdType can answer
     * from whichever tab is selected.
     */
    public enum TabType {
        DISK(PaintCmdType.PAINT_DISK),
        RIM(PaintCmdType.PAINT_RIM),
        DISK_FRONT(PaintCmdType.PAINT_DISK_FRONT),
        RIM_FRONT(PaintCmdType.PAINT_RIM_FRONT),
        FRONT_BUMPER(PaintCmdType.PAINT_FRONT_BUMPER),
        REAR_BUMPER(PaintCmdType.PAINT_REAR_BUMPER),
        BODY(PaintCmdType.PAINT_CHASSIS),
        CENTER_BUMPER(PaintCmdType.PAINT_CENTER_BUMPER),
        TINTING(PaintCmdType.INSTALL_TINT),
        FULL(PaintCmdType.FULL),
        DECALS(PaintCmdType.PAINT_DECAL),
        PAINTS_SELECT(PaintCmdType.PAINTS_SELECT);

        PaintCmdType paintCmdType;

        TabType(PaintCmdType p) {
            paintCmdType = p;
        }

        public PaintCmdType getPaintCmdType() {
            return paintCmdType;
        }
    }

    /**
     * One tab of fixed size 294 by 192, with a background image filling it and a wrapped, centred
     * label. A click publishes event 1 with the tab itself as the source, but only while the tab
     * is not disabled.
     */
    private static class TabItem extends Table implements IObservable {

        private TabType type;
        private boolean disabled = false;
        /**
         * Looked up once per tab when it is built; the lookup may give null, which is why the
         * click handler checks before playing.
         */
        private SRSound tabSound =
                SRGame.getInstance().getSound(SRSounds.DECAL_SWITCH_SOUND);

        private Observable observable;

        private Image bg;
        private AdaptiveLabel label;

        public TabItem() {
            TextureAtlas atlas = SRGame.getInstance()
                    .getAtlasByName("Paint");

            this.observable = new Observable();

            bg = new Image(atlas.findRegion("paint_tab"));
            bg.setFillParent(true);
            addActor(bg);

            label = AdaptiveLabel.newInstance(SRGame.getInstance()
                    .getFontCenturyGothicRegular(), Color.WHITE, 28.0f);
            label.setWrap(true);
            label.setAlignment(Align.center);
            // With the fixed tab size, these pads leave the label an area 280 wide (294 - 7 - 7)
            // and 102 high (192 - 45 - 45) to wrap into.
            add(label).pad(45.0f, 7.0f, 45.0f, 7.0f).grow();

            addListener(new ClickListener() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                    if (!disabled) {
                        if (tabSound != null) {
                            tabSound.play();
                        }
                        // Event code 1 is sent, but clickObserver does not read the code, so any
                        // event from a tab counts as a selection.
                        notifyEvent(1);
                    }
                }
            });
        }

        /**
         * Setters return the tab so construction can be chained; setType must run before getType
         * or getPaintCmdType is used, because getPaintCmdType dereferences the type.
         */
        public TabItem setType(TabType type) {
            this.type = type;
            return this;
        }

        public TabType getType() {
            return type;
        }

        public PaintCmdType getPaintCmdType() {
            return type.getPaintCmdType();
        }

        public TabItem setBg(TextureRegion tr) {
            this.bg.setDrawable(new TextureRegionDrawable(tr));
            return this;
        }

        public TabItem setText(String text) {
            this.label.setText(text);
            // Packing after the text changes lets the label recompute its size for the new string.
            label.pack();
            return this;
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

        /**
         * Uses the tab itself as the event source, which clickObserver relies on when it casts the
         * source back to TabItem.
         */
        public void notifyEvent(int event) {
            notifyEvent(this, event);
        }

        @Override
        public void notifyEvent(Object source, int event, Object... args) {
            observable.notifyEvent(source, event, args);
        }

        /**
         * Width and height always report the fixed preferred size, 294 by 192, whatever bounds the
         * layout assigned, so code that reads the size sees these constants.
         */
        public float getWidth() {
            return getPrefWidth();
        }

        public float getHeight() {
            return getPrefHeight();
        }

        @Override
        public float getPrefHeight() {
            return 192;
        }

        @Override
        public float getPrefWidth() {
            return 294.0f;
        }
    }

    /**
     * Receives the TabType of each tab selection, including the simulated one sent by onShow.
     */
    public static interface TabListListener {
        public void TabClicked(TabType type);
    }

    private Image tabFrame;

    private Table root;

    private TabItem fullItem;
    private TabItem diskItem;
    private TabItem diskFrontItem;
    private TabItem rimItem;
    private TabItem rimFrontItem;
    private TabItem frontBumperItem;
    private TabItem rearBumperItem;
    private TabItem centerBumperItem;
    private TabItem bodyItem;
    private TabItem tintingItem;
    private TabItem decalsItem;
    private TabItem paintsItem;

    /**
     * Starts as the full-paint tab and changes only in clickObserver; getPaintCmdType reads it.
     */
    private TabItem selected;

    /**
     * Shared by all twelve tabs. Each event makes its source the selected tab, moves the frame
     * there and informs the listener if one is set.
     */
    private IObserver clickObserver = new IObserver() {

        @Override
        public void onEvent(Object source, int event, Object... args) {
            selected = (TabItem) source;
            // The frame target is the tab's layout position raised by 5, whereas the constructor
            // and onShow place it with no offset before any animation.
            moveTabFrameTo(selected.getX(), selected.getY() + 5.0f);
            if (tabListListener != null) {
                tabListListener.TabClicked(selected.getType());
            }
        }
    };

    private SRScrollPane pane;

    private TabListListener tabListListener;

    /**
     * Needs the game instance to already have a user whose garage has a current car, because the
     * tab set is chosen from that car's visual flags.
     */
    public TabList() {
        TextureAtlas atlas = SRGame.getInstance()
                .getAtlasByName("Paint");

        Image bg = new Image(atlas.findRegion("paint_tab_bg"));
        bg.setFillParent(true);
        addActor(bg);

        CarVisual cv = SRGame.getInstance().getUser().getGarage()
                .getCurrentCar().getVisual();

        tabFrame = new Image(atlas.findRegion("paint_tabs_selection_frame"));

        root = new Table();

        fullItem = new TabItem().setText(SRGame.getInstance()
                .getString("L_PAINT_PANEL_FULL")).setType(TabType.FULL);

        diskItem = new TabItem().setText(SRGame.getInstance()
                .getString("L_PAINT_PANEL_DISK")).setType(TabType.DISK);

        diskFrontItem = new TabItem().setText(SRGame.getInstance()
                .getString("L_PAINT_PANEL_DISK_FRONT"))
                .setType(TabType.DISK_FRONT);

        rimItem = new TabItem().setText(SRGame.getInstance()
                .getString("L_PAINT_PANEL_RIM"))
                .setType(TabType.RIM);

        rimFrontItem = new TabItem().setText(SRGame.getInstance()
                .getString("L_PAINT_PANEL_RIM_FRONT"))
                .setType(TabType.RIM_FRONT);

        frontBumperItem = new TabItem().setText(SRGame.getInstance()
                .getString("L_PAINT_PANEL_FRONT_BUMPER"))
                .setType(TabType.FRONT_BUMPER);

        rearBumperItem = new TabItem().setText(SRGame.getInstance()
                .getString("L_PAINT_PANEL_REAR_BUMBER"))
                .setType(TabType.REAR_BUMPER);

        centerBumperItem = new TabItem().setText(SRGame.getInstance()
                .getString("L_PAINT_PANEL_CENTER_BUMPER"))
                .setType(TabType.CENTER_BUMPER);

        bodyItem = new TabItem().setText(SRGame.getInstance()
                .getString("L_PAINT_PANEL_BODY"))
                .setType(TabType.BODY);

        tintingItem = new TabItem().setText(SRGame.getInstance()
                .getString("L_PAINT_PANEL_TINTING"))
                .setType(TabType.TINTING);

        decalsItem = new TabItem().setText(SRGame.getInstance()
                .getString("L_PAINT_PANEL_DECALS"))
                .setType(TabType.DECALS);
        // The decals and paint-selection tabs both swap the default tab background for the same
        // decals region.
        decalsItem.setBg(atlas.findRegion("paint_tabs_decals"));

        paintsItem = new TabItem().setText(SRGame.getInstance()
                .getString("L_PAINT_PANEL_PAINTS_SELECT"))
                .setType(TabType.PAINTS_SELECT);
        paintsItem.setBg(atlas.findRegion("paint_tabs_decals"));

        // Preset so getPaintCmdType answers FULL before any tab has been clicked.
        selected = fullItem;
        // Observers are attached to every tab, even tabs the car flags leave out of the row; those
        // are never on stage, so they cannot send clicks.
        fullItem.addObserver(clickObserver);
        diskItem.addObserver(clickObserver);
        diskFrontItem.addObserver(clickObserver);
        rimItem.addObserver(clickObserver);
        rimFrontItem.addObserver(clickObserver);
        frontBumperItem.addObserver(clickObserver);
        rearBumperItem.addObserver(clickObserver);
        centerBumperItem.addObserver(clickObserver);
        bodyItem.addObserver(clickObserver);
        tintingItem.addObserver(clickObserver);
        decalsItem.addObserver(clickObserver);
        paintsItem.addObserver(clickObserver);

        // Cells are added without a row break, so the order is full, body, disk, front disk, then
        // the optional tabs, then tinting, decals and paints.
        root.add(fullItem);
        root.add(bodyItem);
        root.add(diskItem);
        root.add(diskFrontItem);

        // The rim tab depends on RIM_INSTALLED, while the front-rim tab depends on wheelVisible.
        if (cv.RIM_INSTALLED) {
            root.add(rimItem);
        }

        if (cv.wheelVisible) {
            root.add(rimFrontItem);
        }


        if (cv.frontBumperEnabled) {
            root.add(frontBumperItem);
        }


        if (cv.rearBumperEnabled) {
            root.add(rearBumperItem);
        }


        if (cv.bumperEnabled) {
            root.add(centerBumperItem);
        }

        root.add(tintingItem);
        root.add(decalsItem);
        root.add(paintsItem);

        // Added as a plain child rather than a cell, so the Table does not lay it out, and it is
        // drawn over the tabs added before it; its position is set only by hand or by actions.
        root.addActor(tabFrame);
        // Layout has not run yet, so the full-paint tab's position here is still its default of
        // (0, 0).
        tabFrame.setPosition(fullItem.getX(), fullItem.getY() + 0.0f);

        pane = new SRScrollPane(root);

        // The scroll pane takes the free space and sits against the bottom of the 200-high strip.
        add(pane).expand().bottom();
    }

    /**
     * Clearing pending actions first lets a quick second click restart the glide from wherever the
     * frame is, rather than queueing a second move; each glide takes 0.35 seconds with sine
     * easing.
     */
    public void moveTabFrameTo(float x, float y) {
        tabFrame.clearActions();
        tabFrame.addAction(Actions.moveTo(x, y, 0.35f, Interpolation.sine));
    }

    /**
     * Snaps the frame back, then fakes a click on the full-paint tab, which resets selected,
     * starts the glide and reports FULL to the listener.
     */
    public void onShow() {
        tabFrame.setPosition(fullItem.getX(), fullItem.getY() + 0.0f);
        fullItem.notifyEvent(1);
    }

    public void setListener(TabListListener listener) {
        this.tabListListener = listener;
    }

    /**
     * Gives the command of the tab last selected, or FULL if none was.
     */
    public PaintCmdType getPaintCmdType() {
        return selected.getPaintCmdType();
    }

    /**
     * Height is fixed at 200, which leaves 8 units above the 192-high tabs.
     */
    @Override
    public float getHeight() {
        return getPrefHeight();
    }

    @Override
    public float getPrefHeight() {
        return 200.0f;
    }
}
