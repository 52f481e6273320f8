/*
 * Builds a horizontal strip of paint tabs, one PaintTab per PaintArea, inside a scroll pane over a
 * rounded background. Each tab sends its selection through its own dispatcher to the shared
 * itemListener. That listener records the selected tab, slides the selection frame onto it and
 * reports its PaintArea to the optional SelectionListener. setFullMode rebuilds the strip from the
 * current car's config flags, so the tabs shown depend on the active user's current car when it
 * runs. The selection frame is a free actor of tabTable, placed by coordinates rather than by a
 * cell.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class PaintPanel3 extends Table {

    /**
     * Fixed pixel size of every PaintTab and of the selection frame, so the frame exactly covers
     * whichever tab it is moved onto.
     */
    private static final int TAB_HEIGHT = 178;
    private static final int TAB_WIDTH = 312;
    public Table tabTable;
    public PaintTab allTab;
    public PaintTab diskTab;
    public PaintTab diskFrontTab;
    public PaintTab rimTab;
    public PaintTab rimFrontTab;
    public PaintTab frontBumperTab;
    public PaintTab rearBumperTab;
    public PaintTab centerBumperTab;
    public PaintTab bodyTab;
    public PaintTab tintingTab;
    public PaintTab decalsTab;
    public PaintTab paintsSelectTab;
    /**
     * Tab most recently reported through itemListener. It starts as allTab so getSelectedPaint has
     * a value before any click.
     */
    public PaintTab selectedTab;
    public Image selectionFrame;
    /**
     * Current layout mode. It starts false so that the constructor's setFullMode(true) passes the
     * early-return check and builds the strip.
     */
    public boolean extended = false;
    public SelectionListener selectionListener;
    public ToggleableScrollPane scrollPane;

    public PaintPanel3() {
        TextureAtlas paintAtlas = GameApp.getInstance().getAtlas("atlas/Paint.pack");

        // Added first and filling the panel, so it is drawn behind the scroll pane.
        Widget background = new Image(new RoundedColorDrawable(Colors.color151B31));
        background.setFillParent(true);
        addActor(background);

        // Sized to one tab. It is not placed in a cell and only moves through moveFrameTo and
        // updateFramePosition.
        selectionFrame = new Image(paintAtlas.createPatch("paint_tabs_selection_frame"));
        selectionFrame.setSize(TAB_WIDTH, TAB_HEIGHT);
        tabTable = new Table();
        // Most tabs share the default dark background with light label and icon, and follow the
        // selection frame.
        allTab = new PaintTab().setLabelText(GameApp.getInstance().getString("L_PAINT_PANEL_FULL"))
                .setType(PaintArea.FULL)
                .setIcon(new TextureRegionDrawable(paintAtlas.findRegion("paint_tab_icon_all")))
                .setTabColor(Colors.colorD7EFFC);
        diskTab = new PaintTab().setLabelText(GameApp.getInstance().getString("L_PAINT_PANEL_DISK"))
                .setType(PaintArea.DISK)
                .setIcon(new TextureRegionDrawable(paintAtlas.findRegion("paint_tab_icon_disk")))
                .setTabColor(Colors.colorD7EFFC);
        diskFrontTab = new PaintTab().setLabelText(GameApp.getInstance().getString("L_PAINT_PANEL_DISK_FRONT"))
                .setType(PaintArea.DISK_FRONT)
                .setIcon(new TextureRegionDrawable(paintAtlas.findRegion("paint_tab_icon_disk")))
                .setTabColor(Colors.colorD7EFFC);
        rimTab = new PaintTab().setLabelText(GameApp.getInstance().getString("L_PAINT_PANEL_RIM"))
                .setType(PaintArea.RIM)
                .setIcon(new TextureRegionDrawable(paintAtlas.findRegion("paint_tab_icon_rim")))
                .setTabColor(Colors.colorD7EFFC);
        rimFrontTab = new PaintTab().setLabelText(GameApp.getInstance().getString("L_PAINT_PANEL_RIM_FRONT"))
                .setType(PaintArea.RIM_FRONT)
                .setIcon(new TextureRegionDrawable(paintAtlas.findRegion("paint_tab_icon_rim")))
                .setTabColor(Colors.colorD7EFFC);
        frontBumperTab = new PaintTab().setLabelText(GameApp.getInstance().getString("L_PAINT_PANEL_FRONT_BUMPER"))
                .setType(PaintArea.FRONT_BUMPER)
                .setIcon(new TextureRegionDrawable(paintAtlas.findRegion("paint_tab_icon_front_bumper")))
                .setTabColor(Colors.colorD7EFFC);
        rearBumperTab = new PaintTab().setLabelText(GameApp.getInstance().getString("L_PAINT_PANEL_REAR_BUMBER"))
                .setType(PaintArea.REAR_BUMPER)
                .setIcon(new TextureRegionDrawable(paintAtlas.findRegion("paint_tab_icon_rear_bumper")))
                .setTabColor(Colors.colorD7EFFC);
        centerBumperTab = new PaintTab().setLabelText(GameApp.getInstance().getString("L_PAINT_PANEL_CENTER_BUMPER"))
                .setType(PaintArea.CENTER_BUMPER)
                .setIcon(new TextureRegionDrawable(paintAtlas.findRegion("paint_tab_icon_center_bumper")))
                .setTabColor(Colors.colorD7EFFC);
        bodyTab = new PaintTab().setLabelText(GameApp.getInstance().getString("L_PAINT_PANEL_BODY"))
                .setType(PaintArea.BODY)
                .setIcon(new TextureRegionDrawable(paintAtlas.findRegion("paint_tab_icon_hull")))
                .setTabColor(Colors.colorD7EFFC);
        tintingTab = new PaintTab().setLabelText(GameApp.getInstance().getString("L_PAINT_PANEL_TINTING"))
                .setType(PaintArea.TINTING)
                .setIcon(new TextureRegionDrawable(paintAtlas.findRegion("paint_tab_icon_tint")))
                .setTabColor(Colors.colorD7EFFC);

        // The decals and saved-paints tabs use a light background with dark text and do not follow
        // the frame. Selecting them leaves the frame on the previously framed tab.
        decalsTab = new PaintTab().setLabelText(GameApp.getInstance().getString("L_PAINT_PANEL_DECALS"))
                .setType(PaintArea.DECALS)
                .setTabBackground(new RoundedColorDrawable(Colors.colorD7EFFC))
                .setIcon(new TextureRegionDrawable(paintAtlas.findRegion("paint_tab_icon_decals")))
                .setTabColor(Colors.color131B3D)
                .setFollowsFrame(false);
        paintsSelectTab = new PaintTab().setLabelText(GameApp.getInstance().getString("L_PAINT_PANEL_PAINTS_SELECT"))
                .setType(PaintArea.PAINTS_SELECT)
                .setTabBackground(new RoundedColorDrawable(Colors.colorD7EFFC))
                .setIcon(new TextureRegionDrawable(paintAtlas.findRegion("paint_tab_icon_saved_paintings")))
                .setTabColor(Colors.color131B3D)
                .setFollowsFrame(false);

        selectedTab = allTab;
        // itemListener is a field initializer, which Java runs before this constructor body even
        // though it appears later. Each addObserver call therefore receives a non-null listener.
        allTab.addObserver(itemListener);
        diskTab.addObserver(itemListener);
        diskFrontTab.addObserver(itemListener);
        rimTab.addObserver(itemListener);
        rimFrontTab.addObserver(itemListener);
        frontBumperTab.addObserver(itemListener);
        rearBumperTab.addObserver(itemListener);
        centerBumperTab.addObserver(itemListener);
        bodyTab.addObserver(itemListener);
        tintingTab.addObserver(itemListener);
        decalsTab.addObserver(itemListener);
        paintsSelectTab.addObserver(itemListener);


        // Padding and default spacing are set before setFullMode so the cells it adds pick up
        // these defaults.
        tabTable.pad(4);
        tabTable.defaults().spaceLeft(4).spaceRight(4);
        setFullMode(true);

        // Wraps tabTable after it is filled. Later setFullMode calls change tabTable's contents in
        // place inside this pane.
        scrollPane = new ToggleableScrollPane(tabTable);

        add(scrollPane).expand().bottom().left();
    }

    /**
     * Returns the PaintAction mapped from the selected tab's area, for example PAINT_CHASSIS while
     * the body tab is selected.
     */
    public PaintAction getSelectedPaint() {
        return selectedTab.getPaintPart();
    }

    /**
     * Clearing pending actions first keeps an earlier slide from continuing. The frame then moves
     * to the target over 0.35 seconds with sine easing.
     */
    public void moveFrameTo(float x, float y) {
        selectionFrame.clearActions();
        selectionFrame.addAction(Actions.moveTo(x, y, 0.35f, Interpolation.sine));
    }

    /**
     * Snaps the frame without animation to the first tab of the current mode: allTab in full mode,
     * diskTab otherwise. It then selects that tab with index 1 so the listeners see the change.
     * Positions come from the last layout, which setFullMode refreshes by packing tabTable.
     */
    public void updateFramePosition() {
        if (extended) {
            selectionFrame.setPosition(allTab.getX(), allTab.getY() + 0);
            allTab.select(1);
        } else {
            selectionFrame.setPosition(diskTab.getX(), diskTab.getY());
            diskTab.select(1);
        }
    }

    /**
     * Rebuilds the strip in a fixed order. A call with the current mode returns at once, so config
     * changes are only picked up when the mode flips. Full mode adds the all, body and decals tabs
     * and allows the three bumper tabs. Disk, disk front, tinting and saved-paints tabs appear in
     * both modes, and the rim tabs depend only on their config flags.
     */
    public void setFullMode(boolean fullMode) {
        if (extended == fullMode) {
            return;
        }
        extended = fullMode;
        // Read on every rebuild, so an active user with a current car in the garage is required.
        CarConfig carConfig = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar().getEngineSettings();
        // clear removes the cells and every child actor, the selection frame included, which is
        // why the frame is re-added after the tabs.
        tabTable.clear();
        if (fullMode) {
            tabTable.add(allTab);
            tabTable.add(bodyTab);
        }
        tabTable.add(diskTab);
        tabTable.add(diskFrontTab);
        if (carConfig.isBanned) {
            tabTable.add(rimTab);
        }
        if (carConfig.isRace) {
            tabTable.add(rimFrontTab);
        }

        if (carConfig.isLocked && fullMode) {
            tabTable.add(frontBumperTab);
        }
        if (carConfig.isHidden && fullMode) {
            tabTable.add(rearBumperTab);
        }
        if (carConfig.isFavorite && fullMode) {
            tabTable.add(centerBumperTab);
        }

        tabTable.add(tintingTab);
        if (fullMode) {
            tabTable.add(decalsTab);
        }
        tabTable.add(paintsSelectTab);
        // Added last so the frame draws above the tabs. pack then recomputes the tab positions
        // that the frame methods read.
        tabTable.addActor(selectionFrame);
        tabTable.pack();
    }

    public interface SelectionListener {
        void onSelect(PaintArea paintPart);
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Reports the fixed preferred height of 186 whatever size a parent assigned.
     */
    @Override
    public float getHeight() {
        return getPrefHeight();
    }

    @Override
    public float getPrefHeight() {
        return 186;
    }

    /**
     * Single observer registered on every tab in the constructor.
     */
    public Dispatcher5 itemListener = new ResultListener5() {
        @Override
        public void dispatch(Object value, int index) {
            EventDispatch.dispatch(this, value, index);
        }

        // Casts the value to PaintTab because PaintTab.select dispatches the tab itself as the
        // event value. The selection is stored before the listener runs, so getSelectedPaint
        // called inside onSelect already returns the new tab's action.
        @Override
        public void onResult(Object value) {
            selectedTab = (PaintTab) value;
            if (selectedTab.isFollowingFrame()) {
                moveFrameTo(selectedTab.getX(), selectedTab.getY());
            }

            if (selectionListener != null) {
                selectionListener.onSelect(selectedTab.getType());
            }
        }
    };

    /**
     * Maps each tab area to the PaintAction it stands for. For example, BODY maps to PAINT_CHASSIS
     * and TINTING to INSTALL_TINT.
     */
    public enum PaintArea {
        DISK(PaintAction.PAINT_DISK),
        RIM(PaintAction.PAINT_RIM),
        DISK_FRONT(PaintAction.PAINT_DISK_FRONT),
        RIM_FRONT(PaintAction.PAINT_RIM_FRONT),
        FRONT_BUMPER(PaintAction.PAINT_FRONT_BUMPER),
        REAR_BUMPER(PaintAction.PAINT_REAR_BUMPER),
        BODY(PaintAction.PAINT_CHASSIS),
        CENTER_BUMPER(PaintAction.PAINT_CENTER_BUMPER),
        TINTING(PaintAction.INSTALL_TINT),
        FULL(PaintAction.FULL),
        DECALS(PaintAction.PAINT_DECAL),
        PAINTS_SELECT(PaintAction.PAINTS_SELECT);

        public PaintAction part;

        PaintArea(PaintAction part) {
            this.part = part;
        }

        /**
         * Returns a fresh array on each call, in the same order as the declarations.
         */
        public static PaintArea[] getAll() {
            return new PaintArea[]{DISK, RIM, DISK_FRONT, RIM_FRONT, FRONT_BUMPER, REAR_BUMPER, BODY, CENTER_BUMPER, TINTING,
                    FULL,
                    DECALS,
                    PAINTS_SELECT};
        }

        public PaintAction getPart() {
            return part;
        }
    }

    /**
     * One selectable tile: an icon above a wrapping, centred label on a rounded background, sized
     * 312 by 178. Setters return the tab so they can be chained as in the panel's constructor.
     */
    public static class PaintTab extends Table implements EventSource {

        public PaintArea type;
        public AdaptiveLabel label;
        public Image icon;
        /**
         * While true, clicks are ignored completely: no sound plays and no selection event is
         * sent.
         */
        public boolean locked = false;
        /**
         * Read by the panel's itemListener to decide whether the selection frame slides to this
         * tab.
         */
        public boolean followsFrame = true;
        public Color color;

        public EventDispatcher5 dispatcher;
        /**
         * Looked up once per tab at construction. The click handler skips playback when it is
         * null.
         */
        public VolumeSoundWrapper clickSound = GameApp.getInstance().getSound("sounds/decals_switch.mp3");
        public Image background;

        public PaintTab() {
            GameApp.getInstance().getAtlas("atlas/Paint.pack");
            dispatcher = new EventDispatcher5();
            background = new Image(new RoundedColorDrawable(Colors.color323655));
            background.setFillParent(true);

            addActor(background);

            label = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuCondensedFont(), Colors.colorD7EFFC, 23f);
            label.setWrap(true);
            label.setAlignment(Align.center);

            icon = new Image();

            Table wrapper = new Table();
            // The ScaleContainer lets the icon fill the space above the label. The label wraps
            // across the tab width.
            wrapper.add(new ScaleContainer(icon)).grow().row();
            wrapper.add(label).growX().spaceTop(18);

            pad(15);
            add(wrapper).grow();

            // HoldClickListener's own click handling runs first, then the selection event is sent
            // with index 1, the same index the panel uses.
            addListener(new HoldClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);

                    if (!locked) {
                        if (clickSound != null) {
                            clickSound.play();
                        }

                        select(1);
                    }
                }
            });
        }

        @Override
        public float getPrefWidth() {
            return TAB_WIDTH;
        }

        @Override
        public float getPrefHeight() {
            return TAB_HEIGHT;
        }

        /**
         * Width and height always return the preferred size, so code reading them gets 312 by 178
         * whatever the layout assigned.
         */
        @Override
        public float getWidth() {
            return getPrefWidth();
        }

        @Override
        public float getHeight() {
            return getPrefHeight();
        }

        @Override
        public void addObserver(Dispatcher5 observer) {
            dispatcher.addObserver(observer);
        }

        @Override
        public void dispatchEvent(Object value, int index) {
            dispatcher.dispatchEvent(value, index);
        }

        public PaintAction getPaintPart() {
            return type.getPart();
        }

        public PaintArea getType() {
            return type;
        }

        public boolean isFollowingFrame() {
            return followsFrame;
        }

        /**
         * Passes this tab as the event value to the dispatcher, which holds the observers added
         * through addObserver.
         */
        public void select(int index) {
            dispatchEvent(this, index);
        }

        public PaintTab setTabBackground(Drawable drawable) {
            this.background.setDrawable(drawable);
            return this;
        }

        public PaintTab setIcon(Drawable icon) {
            this.icon.setDrawable(icon);
            return this;
        }

        public PaintTab setFollowsFrame(boolean followsFrame) {
            this.followsFrame = followsFrame;
            return this;
        }


        /**
         * Packing after setting the text updates the label's preferred size for the next layout.
         */
        public PaintTab setLabelText(String text) {
            label.setText(text);
            label.pack();
            return this;
        }

        public PaintTab setType(PaintArea type) {
            this.type = type;
            return this;
        }

        /**
         * Tints the icon and sets the label style's font colour. The field keeps the colour for
         * later reads.
         */
        public PaintTab setTabColor(Color color) {
            this.color = color;
            icon.setColor(color);
            label.getStyle().fontColor = color;
            return this;
        }
    }
}
