/*
 * Builds the side panel of a car paint screen: a column of part tabs on the left, and a color
 * section and a saved-paints list sharing the space to its right. Each Tab stacks a wide checked
 * label over a narrow unchecked button and swaps their visibility when its checked state changes.
 * TabGroup gathers the tabs into one AbstractGroupButton and turns selection changes and the
 * separate decals button into TabGroupListener calls. PaintPanel relays those events, color clicks
 * and paint-list actions to one PaintPanelListener, tagging each color click with the checked
 * tab's type. The show methods keep only one of the two right-hand sections visible.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Disableable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.List;

import mobi.sr.logic.car.base.BaseColor;
import mobi.sr.logic.car.paint.PaintCmdType;
import mobi.sr.logic.money.Money;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.AbstractButton;
import mobi.sr.game.ui.AbstractGroupButton;
import mobi.sr.game.ui.IAbstractButton;
import mobi.sr.game.ui.IAbstractGroupButton;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.UIUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.SRTextButton;

public class PaintPanel extends Container {

    /**
     * Callbacks the owner of the panel receives. Every call is made only after setListener has
     * supplied a non-null listener; events that arrive before that are dropped.
     */
    public interface PaintPanelListener {
        void tabClicked(Tab.TabType tabType);
        void colorClicked(Tab.TabType tabType, BaseColor color);
        void decalsClicked();
        void paintClicked(long paintId);
        void deleteClicked(long paintId);
        void renameClicked(long paintId, String name);
        void saveClicked();
        void loadClicked();
        void shareClicked(long paintId);
        void unshareClicked(long paintId);
    }

    /**
     * Set through setListener and read at event time, so it can be replaced after the panel is
     * built without re-registering the inner listeners.
     */
    private PaintPanelListener listener;

    /**
     * Narrow tab face: a single text button drawn from the small black tab regions, used both as
     * the unchecked face of a Tab and as the standalone decals entry.
     */
    public static class TabUnchecked extends Table implements Disableable {

        private SRTextButton button;

        private TabUnchecked(TextureAtlas atlas, String text) {
            DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();

            SRTextButton.TextButtonStyle buttonStyle = new SRTextButton.TextButtonStyle();
            buttonStyle.up = new TextureRegionDrawable(atlas.findRegion("tab_small_black_up"));
            buttonStyle.down = new TextureRegionDrawable(atlas.findRegion("tab_small_black_down"));
            buttonStyle.disabled = new TextureRegionDrawable(atlas.findRegion("tab_small_black_disabled"));
            buttonStyle.font = fontTahoma;
            buttonStyle.fontColor = Color.WHITE;
            buttonStyle.fontSize = 30;

            button = SRTextButton.newInstance(text, buttonStyle);
            button.getLabel().setAlignment(Align.center);

            // The cell is 160 wide plus 4 of right padding, so after pack the table's preferred
            // width is 164; Tab uses that width to right-align this face against the checked one.
            add(button).padRight(4).width(160);
            pack();
        }

        public static TabUnchecked newInstance(TextureAtlas atlas, String text){
            return new TabUnchecked(atlas, text);
        }

        public SRButton getButton(){
            return this.button;
        }

        /**
         * Disabling is delegated to the inner button, so only the button's own disabled drawable
         * and touch handling change.
         */
        @Override
        public void setDisabled(boolean disabled) {
            button.setDisabled(disabled);
        }

        @Override
        public boolean isDisabled() {
            return button.isDisabled();
        }
    }

    /**
     * Wide tab face shown while a Tab is checked: a yellow background with a wrapped, centered
     * label, sized by pack to the label plus 6 padding on each side.
     */
    public static class TabChecked extends Table {

        private AdaptiveLabel label;

        public TabChecked(TextureAtlas atlas, String text) {
            DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();

            setBackground(new TextureRegionDrawable(atlas.findRegion("tab_large_yellow_up")));

            AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            labelStyle.font = fontTahoma;
            labelStyle.fontColor = Color.BLACK;
            labelStyle.fontSize = 36;

            label = AdaptiveLabel.newInstance(text, labelStyle);
            label.setAlignment(Align.center);
            label.setWrap(true);

            add(label).grow().pad(6);
            pack();
        }
    }

    /**
     * Selectable tab that draws itself with one of two faces and hands all checked-state and group
     * handling to an internal AbstractButton.
     */
    public static class Tab extends Container implements Disableable, IAbstractButton {

        /**
         * Each part that can be painted, with the string keys for its checked and unchecked
         * captions and the PaintCmdType it maps to.
         */
        public enum TabType {
            DISK("L_PAINT_PANEL_DISK", "L_PAINT_PANEL_SMALL_DISK", PaintCmdType.PAINT_DISK),
            RIM("L_PAINT_PANEL_RIM", "L_PAINT_PANEL_SMALL_RIM", PaintCmdType.PAINT_RIM),
            DISK_FRONT("L_PAINT_PANEL_DISK_FRONT", "L_PAINT_PANEL_SMALL_DISK_FRONT", PaintCmdType.PAINT_DISK_FRONT),
            RIM_FRONT("L_PAINT_PANEL_RIM_FRONT", "L_PAINT_PANEL_SMALL_RIM_FRONT", PaintCmdType.PAINT_RIM_FRONT),
            FRONT_BUMPER("L_PAINT_PANEL_FRONT_BUMPER", "L_PAINT_PANEL_SMALL_FRONT_BUMPER", PaintCmdType.PAINT_FRONT_BUMPER),
            REAR_BUMPER("L_PAINT_PANEL_REAR_BUMBER", "L_PAINT_PANEL_SMALL_REAR_BUMBER", PaintCmdType.PAINT_REAR_BUMPER),
            BODY("L_PAINT_PANEL_BODY", "L_PAINT_PANEL_SMALL_BODY", PaintCmdType.PAINT_CHASSIS),
            CENTER_BUMPER("L_PAINT_PANEL_CENTER_BUMPER", "L_PAINT_PANEL_SMALL_CENTER_BUMPER", PaintCmdType.PAINT_CENTER_BUMPER),
            TINTING("L_PAINT_PANEL_TINTING", "L_PAINT_PANEL_SMALL_TINTING", PaintCmdType.INSTALL_TINT),
            FULL("L_PAINT_PANEL_FULL", "L_PAINT_PANEL_SMALL_FULL", PaintCmdType.FULL),
            PAINTS_SELECT("L_PAINT_PANEL_PAINTS_SELECT", "L_PAINT_PANEL_SMALL_PAINTS_SELECT", PaintCmdType.PAINTS_SELECT);

            public final String keyTextChecked;
            public final String keyTextUnchecked;
            public final PaintCmdType paintCmdType;

            TabType(String keyTextChecked, String keyTextUnchecked, PaintCmdType paintCmdType) {
                this.keyTextChecked = keyTextChecked;
                this.keyTextUnchecked = keyTextUnchecked;
                this.paintCmdType = paintCmdType;
            }
        }

        private TabType type;
        private TabChecked tabChecked;
        private TabUnchecked tabUnchecked;
        /**
         * Holds the checked state, group membership and change listener; every IAbstractButton
         * method of Tab forwards here.
         */
        private AbstractButton checkable;

        private Tab(TextureAtlas atlas, TabType type) {
            this.type = type;

            tabChecked = new TabChecked(atlas, SRGame.getInstance().getString(type.keyTextChecked));
            tabUnchecked = new TabUnchecked(atlas, SRGame.getInstance().getString(type.keyTextUnchecked));

            // A new tab starts unchecked, so only the narrow face is shown.
            tabChecked.setVisible(false);
            tabUnchecked.setVisible(true);

            // Right-aligns the narrow face with the wide one. For example, a checked face 280 wide
            // and an unchecked face 164 wide give x = 116, so both end at the same right edge and
            // the tab widens leftward when checked.
            tabUnchecked.setX(tabChecked.getWidth() - tabUnchecked.getWidth());

            checkable = new AbstractButton();

            addActor(tabChecked);
            addActor(tabUnchecked);
            pack();

            // Listeners are attached after both faces exist, since the handlers read and toggle
            // both of them.
            addListeners();
        }

        public static Tab newInstance(TextureAtlas atlas, TabType type) {
            return new Tab(atlas, type);
        }

        private void addListeners() {
            // Only action 1 from the narrow face's button marks this tab checked; other actions
            // are ignored. The checked face has no listener, so clicking an already checked tab
            // does nothing here.
            tabUnchecked.getButton().addObserver(new IObserver() {

                @Override
                public void onEvent(Object object, int action, Object... args) {
                    if (action == 1) {
                        Tab.this.setChecked(true);
                    }
                }
            });

            // The listener installed here is the only thing that swaps the faces. Calling
            // Tab.setListener later replaces it on the same AbstractButton, and after that the
            // faces stop following the checked state.
            checkable.setListener(new UIUtils.ChangeListener<IAbstractButton>() {

                @Override
                public void onChanged(IAbstractButton button) {
                    // The preferred height depends on which face is shown, so the parent table
                    // must lay out again.
                    Tab.this.invalidateHierarchy();

                    if (button.isChecked()) {
                        tabChecked.setVisible(true);
                        tabUnchecked.setVisible(false);

                    } else {
                        tabChecked.setVisible(false);
                        tabUnchecked.setVisible(true);
                    }
                }
            });
        }

        public TabType getType() {
            return type;
        }

        @Override
        public float getPrefWidth() {
            // Always the wide face's width, so the tab reserves the same horizontal space whether
            // checked or not.
            return tabChecked.getPrefWidth();
        }

        @Override
        public float getPrefHeight() {
            // A hidden tab reports zero height. Together with the zeroed cell padding in TabGroup,
            // this lets a hidden part's row collapse to nothing.
            if (isVisible()) {
                if (isChecked()) {
                    return tabChecked.getPrefHeight();

                } else {
                    return tabUnchecked.getPrefHeight();
                }

            } else {
                return 0f;
            }
        }

        /**
         * Only the narrow face can be disabled, so a disabled tab can still show as checked if it
         * is checked programmatically.
         */
        @Override
        public void setDisabled(boolean disabled) {
            tabUnchecked.setDisabled(disabled);
        }

        @Override
        public boolean isDisabled() {
            return tabUnchecked.isDisabled();
        }

        @Override
        public boolean isChecked() {
            return checkable.isChecked();
        }

        @Override
        public void setChecked(boolean checked) {
            checkable.setChecked(checked);
        }

        @Override
        public void setChecked(boolean checked, boolean notify) {
            checkable.setChecked(checked, notify);
        }

        @Override
        public IAbstractGroupButton getGroup() {
            return checkable.getGroup();
        }

        @Override
        public void setGroup(IAbstractGroupButton buttonGroup) {
            checkable.setGroup(buttonGroup);
        }

        @Override
        public void setListener(UIUtils.ChangeListener<IAbstractButton> listener) {
            checkable.setListener(listener);
        }

        @Override
        public UIUtils.ChangeListener<IAbstractButton> getListener() {
            return checkable.getListener();
        }

        @Override
        public int getBId() {
            return checkable.getBId();
        }

        @Override
        public void setBId(int bId) {
            checkable.setBId(bId);
        }

        @Override
        public boolean buttonEquals(IAbstractButton button) {
            return checkable.buttonEquals(button);
        }
    }

    /**
     * Column of tabs for the paintable parts. Eleven Tabs share one AbstractGroupButton, and the
     * decals button sits in the column outside the group.
     */
    public static class TabGroup extends Container implements IAbstractGroupButton<Tab> {

        public interface TabGroupListener {
            void tabSelected(Tab.TabType tabType);
            void decalsClicked();
        }

        /**
         * Receives tabSelected for group changes and decalsClicked for the decals button. Both are
         * skipped while it is null.
         */
        private TabGroupListener listener;

        private AbstractGroupButton<Tab> group;

        private Table root;

        private Tab tabDisk;
        private Tab tabRim;
        private Tab tabDiskFront;
        private Tab tabRimFront;
        private Tab tabFrontBumper;
        private Tab tabRearBumber;
        private Tab tabBody;
        private Tab tabCenterBumper;
        private Tab tabTinting;
        private TabUnchecked tabDecals;
        private Tab tabFull;
        /**
         * Added to the group last but laid out at the bottom of the column; group order and visual
         * order are set independently.
         */
        private Tab tabPaintsList;

        /**
         * Cells kept for the rows that can be hidden, so their padding can be cleared when a part
         * does not apply to the current car.
         */
        private Cell<Tab> cellFrontBumper;
        private Cell<Tab> cellRearBumper;
        private Cell<Tab> cellCenterBumper;
        private Cell<Tab> cellRim;
        private Cell<Tab> cellRimFront;

        private TabGroup(TextureAtlas atlas) {
            this.group = new AbstractGroupButton<>(false);

            root = new Table();
            // The root fills this container and stacks the rows from the top, leaving 4 above the
            // first tab.
            root.padTop(4);
            root.top();
            root.setFillParent(true);

            tabDisk = Tab.newInstance(atlas, Tab.TabType.DISK);
            tabRim = Tab.newInstance(atlas, Tab.TabType.RIM);
            tabDiskFront = Tab.newInstance(atlas, Tab.TabType.DISK_FRONT);
            tabRimFront = Tab.newInstance(atlas, Tab.TabType.RIM_FRONT);
            tabFrontBumper = Tab.newInstance(atlas, Tab.TabType.FRONT_BUMPER);
            tabRearBumber = Tab.newInstance(atlas, Tab.TabType.REAR_BUMPER);
            tabBody = Tab.newInstance(atlas, Tab.TabType.BODY);
            tabCenterBumper = Tab.newInstance(atlas, Tab.TabType.CENTER_BUMPER);
            tabTinting = Tab.newInstance(atlas, Tab.TabType.TINTING);
            tabDecals = TabUnchecked.newInstance(atlas, SRGame.getInstance().getString("L_PAINT_PANEL_SMALL_DECALS"));
            tabFull = Tab.newInstance(atlas, Tab.TabType.FULL);
            tabPaintsList = Tab.newInstance(atlas, Tab.TabType.PAINTS_SELECT);

            // Registration order in the group differs from row order in the table below; tabDecals
            // is never registered, so it can never become the checked tab.
            group.addButton(tabFull);
            group.addButton(tabBody);
            group.addButton(tabFrontBumper);
            group.addButton(tabRearBumber);
            group.addButton(tabCenterBumper);
            group.addButton(tabDisk);
            group.addButton(tabRim);
            group.addButton(tabDiskFront);
            group.addButton(tabRimFront);
            group.addButton(tabTinting);
            group.addButton(tabPaintsList);

            // Every row gets 2 above and 2 below and hugs the right edge, so tabs of different
            // widths line up on the right, next to the color section.
            root.defaults().padTop(2).padBottom(2).right();
            root.add(tabFull).row();
            root.add(tabBody).row();

            cellFrontBumper = root.add(tabFrontBumper);
            cellFrontBumper.row();
            cellRearBumper = root.add(tabRearBumber);
            cellRearBumper.row();
            cellCenterBumper = root.add(tabCenterBumper);
            cellCenterBumper.row();

            root.add(tabDisk).row();
            root.add(tabDiskFront).row();

            cellRim = root.add(tabRim);
            cellRim.row();
            cellRimFront = root.add(tabRimFront);
            cellRimFront.row();
            root.add(tabTinting).row();
            root.add(tabDecals).row();
            root.add(tabPaintsList).row();

            // This container itself ignores touches and only its children receive them, so bare
            // space in the column does not block input to actors under it.
            setTouchable(Touchable.childrenOnly);

            addActor(root);

            addListeners();
        }

        private void addListeners() {
            // Group selection changes are turned into the tab's type for the outer listener.
            // Calling TabGroup.setListener(ChangeListener) later replaces this handler, and
            // tabSelected would then no longer fire.
            group.setListener(new UIUtils.ChangeListener<Tab>() {

                @Override
                public void onChanged(Tab button) {
                    if (listener != null) {
                        listener.tabSelected(button.getType());
                    }
                }
            });

            // As in Tab, only action 1 from the decals button is forwarded; it does not touch the
            // checked tab.
            tabDecals.getButton().addObserver(new IObserver() {

                @Override
                public void onEvent(Object sender, int event, Object... data) {
                    if (event == 1) {
                        if (listener != null) {
                            listener.decalsClicked();
                        }
                    }
                }
            });
        }

        public static TabGroup newInstance(TextureAtlas atlas) {
            return new TabGroup(atlas);
        }

        public Tab getCheckedTab() {
            return group.getChecked();
        }

        @Override
        public float getPrefHeight() {
            // Height follows the root table's rows, so hidden rows of zero height and zero padding
            // shrink it.
            return root.getPrefHeight();
        }

        public void setListener(TabGroupListener listener) {
            this.listener = listener;
        }

        @Override
        public void addButton(Tab tabButton) {
            group.addButton(tabButton);
        }

        @Override
        public void removeButton(Tab tabButton) {
            group.removeButton(tabButton);
        }

        @Override
        public Tab getChecked() {
            return group.getChecked();
        }

        @Override
        public void setChecked(Tab button) {
            group.setChecked(button);
        }

        @Override
        public void setChecked(Tab button, boolean notify) {
            group.setChecked(button, notify);
        }

        @Override
        public void setListener(UIUtils.ChangeListener<Tab> listener) {
            group.setListener(listener);
        }

        /**
         * Selects the full-car tab through the group, which is how reset brings the panel back to
         * its starting state.
         */
        public void setFullChecked(){
            group.setChecked(this.tabFull);
        }

        /**
         * Hiding needs three steps: hide the tab so its height is 0, zero the cell padding, and
         * invalidate root. For example, a visible row takes tab height plus 4; a hidden one takes
         * 0, so no gap is left where the tab was.
         */
        public void setVisibleRearBumper(boolean visible) {
            tabRearBumber.setVisible(visible);

            // Restores the same 2 of padding that the table defaults give every row.
            float padding = visible ? 2 : 0;
            cellRearBumper.padTop(padding).padBottom(padding);

            root.invalidate();
        }

        public boolean isVisibleRearBumper() {
            return tabRearBumber.isVisible();
        }

        public void setVisibleCenterBumper(boolean visible) {
            tabCenterBumper.setVisible(visible);

            float padding = visible ? 2 : 0;
            cellCenterBumper.padTop(padding).padBottom(padding);

            root.invalidate();
        }

        public boolean isVisibleCenterBumper() {
            return tabCenterBumper.isVisible();
        }

        public void setVisibleFrontBumper(boolean visible) {
            tabFrontBumper.setVisible(visible);

            float padding = visible ? 2 : 0;
            cellFrontBumper.padTop(padding).padBottom(padding);

            root.invalidate();
        }

        public boolean isVisibleFrontBumper() {
            return tabFrontBumper.isVisible();
        }

        /**
         * Same collapse steps as the bumper rows, applied to the rear-wheel rim row.
         */
        public void setVisibleRims(boolean visible) {
            tabRim.setVisible(visible);

            float padding = visible ? 2 : 0;
            cellRim.padTop(padding).padBottom(padding);

            root.invalidate();
        }

        /**
         * Same collapse steps for the front rim row, which sits directly below the rim row.
         */
        public void setVisibleRimsFront(boolean visible) {
            tabRimFront.setVisible(visible);

            float padding = visible ? 2 : 0;
            cellRimFront.padTop(padding).padBottom(padding);

            root.invalidate();
        }

        @Override
        public UIUtils.ChangeListener<?> getListener() {
            return group.getListener();
        }

        /**
         * Fixed width of 280; PaintPanel uses it both as the tab column width in layout and as
         * part of its own preferred width.
         */
        @Override
        public float getPrefWidth() {
            return 280;
        }
    }

    private TabGroup tabGroup;
    private PaintsListSection paintsSection;
    private PaintColorSection colorSection;

    /**
     * Color lists are stored as given and passed to the color section only when a matching show
     * method runs; changing a list afterwards has no effect until that method is called again.
     */
    private List<BaseColor> carColors;
    private List<BaseColor> diskColors;

    private List<BaseColor> tintColors;

    /**
     * Children are added with the tab column last, so it is drawn above the two sections and is
     * hit first where they overlap.
     */
    protected PaintPanel(TextureAtlas atlas) {
        tabGroup = TabGroup.newInstance(atlas);
        colorSection = PaintColorSection.newInstance(atlas);
        paintsSection = PaintsListSection.newInstance(atlas);

        addActor(colorSection);
        addActor(paintsSection);
        addActor(tabGroup);

        addListeners();
    }

    private void addListeners() {
        // Turns tab group events into outer listener calls, keeping the null check at event time
        // so a listener set later still receives them.
        tabGroup.setListener(new TabGroup.TabGroupListener() {

            @Override
            public void tabSelected(Tab.TabType tabType) {
                if (listener != null) {
                    listener.tabClicked(tabType);
                }
            }

            @Override
            public void decalsClicked() {
                if (listener != null) {
                    listener.decalsClicked();
                }
            }
        });

        colorSection.setListener(new PaintColorSection.ColorSectionListener() {

            @Override
            public void colorClicked(BaseColor colorData) {
                if (listener != null) {
                    // Expects a tab to be checked when a color is picked. The outer listener gets
                    // the checked tab's type, so the same color event means a body, wheel or tint
                    // color depending on the selected tab.
                    listener.colorClicked(tabGroup.getChecked().getType(), colorData);
                }
            }
        });

        // Each paint-list action is passed on one-to-one; the inner names deletePaint, sharePaint
        // and unSharePaint become deleteClicked, shareClicked and unshareClicked.
        paintsSection.setListener(new PaintsListSection.PaintsListSectionListener() {

            @Override
            public void paintClicked(long paintId) {
                if (listener != null) {
                    listener.paintClicked(paintId);
                }
            }

            @Override
            public void deletePaint(long paintId) {

                if (listener != null) {
                    listener.deleteClicked(paintId);
                }
            }

            @Override
            public void renamePaint(long paintId, String newName) {
                if (listener != null) {
                    listener.renameClicked(paintId, newName);
                }
            }

            @Override
            public void saveClicked() {
                if (listener != null) {
                    listener.saveClicked();
                }
            }

            @Override
            public void sharePaint(long paintId) {
                if (listener != null) {
                    listener.shareClicked(paintId);
                }
            }

            @Override
            public void unSharePaint(long paintId) {
                if (listener != null) {
                    listener.unshareClicked(paintId);
                }
            }

            @Override
            public void loadClicked() {
                if (listener != null) {
                    listener.loadClicked();
                }
            }
        });
    }

    public static PaintPanel newInstance(TextureAtlas atlas) {
        return new PaintPanel(atlas);
    }

    public void setListener(PaintPanelListener listener) {
        this.listener = listener;
    }

    public void setCarColors(List<BaseColor> colors) {
        this.carColors = colors;
    }

    public void setDiskColors(List<BaseColor> colors) {
        this.diskColors = colors;
    }

    public void setTintColors(List<BaseColor> tintColors) {
        this.tintColors = tintColors;
    }

    /**
     * Each show method makes the color section visible and hides the paints list, so only one of
     * the two overlapping sections is visible at a time.
     */
    public void showCarColors() {
        colorSection.setVisible(true);
        colorSection.setColors(carColors);

        paintsSection.setVisible(false);
    }

    public void showDiskColors() {
        colorSection.setVisible(true);
        // Wheel colors use setColorsWithEmpty, unlike the car and tint colors, so that section is
        // filled by a separate path.
        colorSection.setColorsWithEmpty(diskColors);

        paintsSection.setVisible(false);
    }

    public void showTintColors() {
        colorSection.setVisible(true);
        colorSection.setColors(tintColors);

        paintsSection.setVisible(false);
    }

    public void setColorSelected(BaseColor color) {
        colorSection.setColorSelected(color);
    }

    public void setColorPrice(Money price) {
        colorSection.setColorPrice(price);
    }

    /**
     * Clears the color section's contents by passing null but leaves its visibility unchanged.
     */
    public void hideColors() {
        colorSection.setColors(null);
    }

    /**
     * The paints list is rebuilt from the user's stored paints for the current car on every call,
     * then shown in place of the color section.
     */
    public void showPaintsList() {
        colorSection.setVisible(false);

        // The value held in userID is the current car's base id, and it is the key used to filter
        // paints.
        int userID = SRGame.getInstance().getUser().getGarage().getCurrentCar().getBaseId();

        paintsSection.setPaintsList(SRGame.getInstance().getUser().getPaints().getItemsByCar(userID));
        paintsSection.setVisible(true);
    }

    /**
     * Refreshes the list contents without changing which section is visible, for use after a save,
     * delete or rename.
     */
    public void updatePaintsList() {
        int userID = SRGame.getInstance().getUser().getGarage().getCurrentCar().getBaseId();

        paintsSection.setPaintsList(SRGame.getInstance().getUser().getPaints().getItemsByCar(userID));
    }

    public void setSavePaintButtonDisabled(boolean disabled) {
        paintsSection.getButtonSave().setDisabled(disabled);
    }

    /**
     * Lays out by hand: every child takes the panel's full height, and both sections start 4 to
     * the left of the tab column's right edge. With the 280-wide column, they start at x = 276.
     */
    @Override
    public void layout() {
        super.layout();

        final float height = getHeight();

        tabGroup.setPosition(0, 0);
        tabGroup.setSize(tabGroup.getPrefWidth(), height);

        // Both sections share the same position; visibility set by the show methods decides which
        // one is seen.
        colorSection.setPosition(tabGroup.getWidth() - 4, 0);
        colorSection.setSize(colorSection.getPrefWidth(), height);

        paintsSection.setPosition(tabGroup.getWidth() - 4, 0);
        paintsSection.setSize(paintsSection.getPrefWidth(), height);
    }

    @Override
    public float getPrefWidth() {
        // Matches the layout: 280 for the tabs plus the color section width, minus the 4 overlap.
        // A color section 400 wide gives 676. The paints section's width is not counted.
        return tabGroup.getPrefWidth() + colorSection.getPrefWidth() - 4f;
    }

    @Override
    public float getPrefHeight() {
        // Height comes from the color section alone; the tab column is stretched to whatever
        // height layout assigns.
        return colorSection.getPrefHeight();
    }

    /**
     * The visibility methods below pass through to TabGroup, which also collapses the padding of
     * the hidden rows.
     */
    public void setVisibleRearBumper(boolean visible) {
        tabGroup.setVisibleRearBumper(visible);
    }

    public boolean isVisibleRearBumper() {
        return tabGroup.isVisibleRearBumper();
    }

    public void setVisibleCenterBumper(boolean visible) {
        tabGroup.setVisibleCenterBumper(visible);
    }

    public boolean isVisibleCenterBumper() {
        return tabGroup.isVisibleCenterBumper();
    }

    public void setVisibleFrontBumper(boolean visible) {
        tabGroup.setVisibleFrontBumper(visible);
    }

    public void setVisibleRims(boolean visible) {
        tabGroup.setVisibleRims(visible);
    }

    public void setVisibleRimsFront(boolean visible) {
        tabGroup.setVisibleRimsFront(visible);
    }

    public boolean isVisibleFrontBumper() {
        return tabGroup.isVisibleFrontBumper();
    }

    /**
     * Returns to the starting state: the full-car tab is checked through the group and the car
     * colors are shown.
     */
    public void reset() {
        tabGroup.setFullChecked();
        showCarColors();
    }
}
