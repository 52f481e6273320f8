/*
 * Builds the decal editing side panel: a vertical, scrolling column of tabs, one per decal, placed
 * beside a color section. Each Tab holds two faces, a large checked one and an unchecked one, and
 * shows the face that matches its check state. TabGroup keeps the tabs both in a check group and
 * in a VerticalGroup inside a scroll pane. User actions climb through nested listener interfaces:
 * a face reports to its Tab, the Tab to TabGroup, TabGroup to DecalPanel, and DecalPanel passes
 * decal ids to DecalPanelListener. Color clicks are paired with the checked tab, and adding or
 * removing a decal takes the current Paint so every tab's layer number can be refreshed from it.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Disableable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.AbstractButton;
import mobi.sr.game.ui.AbstractGroupButton;
import mobi.sr.game.ui.IAbstractButton;
import mobi.sr.game.ui.IAbstractGroupButton;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.UIUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.logic.car.base.BaseColor;
import mobi.sr.logic.car.paint.Paint;

public class DecalPanel extends Container {

    // //////////////////////////////////////////////////////////////////////////////////////////////////////
    // VARS
    // //////////////////////////////////////////////////////////////////////////////////////////////////////
    private final TextureAtlas atlas;

    /**
     * Right-hand child; reports color clicks, which the panel pairs with the checked tab before
     * forwarding.
     */
    private DecalColorSection colorSection;
    /**
     * Left-hand child holding one Tab per decal; the source of every decal id sent to the
     * listener.
     */
    private TabGroup tabGroup;
    private DecalPanelListener listener;
    /**
     * Kept here until showColors hands it to the color section; setting it alone changes nothing
     * on screen.
     */
    private List<BaseColor> colors;

    // //////////////////////////////////////////////////////////////////////////////////////////////////////
    // CONSTRUCTOR
    // //////////////////////////////////////////////////////////////////////////////////////////////////////
    protected DecalPanel(TextureAtlas atlas) {
        // The color section is added before the tab group, so the tab group is drawn on top where
        // the two overlap by 4 units in layout.
        this.atlas = atlas;

        colorSection = DecalColorSection.newInstance(atlas);
        colorSection.pack();
        addActor(colorSection);

        tabGroup = TabGroup.newInstance(atlas);
        addActor(tabGroup);

        // Wired last because both listeners reference the children created above.
        addListeners();
    }

    private void addListeners() {
        tabGroup.setListener(new TabGroup.TabGroupListener() {
            @Override
            public void tabSelected(Tab tab) {
                // A null tab means nothing is checked, and it is reported as -1, matching the
                // convention documented on DecalPanelListener.
                if (listener != null) {
                    listener.decalSelected(tab != null ? tab.getDecalId() : -1);
                }
            }

            @Override
            public void removeClicked(Tab tab) {
                if (listener != null) {
                    // Only reports the request; the tab stays on screen until the owner calls
                    // removeDecal(Paint, int).
                    listener.removeDecal(tab.getDecalId());
                }
            }
        });

        colorSection.setListener(new DecalColorSection.ColorSectionListener() {
            @Override
            public void colorClicked(BaseColor color) {
                if (listener != null) {
                    // A color clicked while no tab is checked is dropped, because there is no
                    // decal to paint.
                    Tab checked = tabGroup.getChecked();
                    if (checked != null) {
                        listener.paintDecal(checked.getDecalId(), color);
                    }
                }
            }
        });
    }

    // //////////////////////////////////////////////////////////////////////////////////////////////////////
    // METHODS
    // //////////////////////////////////////////////////////////////////////////////////////////////////////
    public static DecalPanel newInstance(TextureAtlas atlas) {
        return new DecalPanel(atlas);
    }

    // //////////////////////////////////////////////////////////////////////////////////////////////////////
    // OVERRIDED METHODS
    // //////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public float getPrefWidth() {
        // Subtracts 4 because layout starts the color section 4 units left of the tab group's
        // right edge. With the tab group's fixed 280 and a color section preferring 300, the panel
        // prefers 280 + 300 - 4 = 576.
        return tabGroup.getPrefWidth() + colorSection.getPrefWidth() - 4.0f;
    }

    @Override
    public float getPrefHeight() {
        // Height is left to the parent; layout then stretches both children to whatever height was
        // assigned.
        return 0;
    }

    @Override
    public void layout() {
        super.layout();

        float height = getHeight();

        tabGroup.setPosition(0, 0);
        // The tab group keeps its preferred width and takes the full panel height.
        tabGroup.setSize(tabGroup.getPrefWidth(), height);

        // Overlapping by 4 units joins the two parts visually; getPrefWidth subtracts the same 4.
        colorSection.setPosition(tabGroup.getWidth() - 4.0f, 0);
        colorSection.setSize(colorSection.getPrefWidth(), height);
    }

    public float getTabWidth() {
        // Reads the laid-out width, so it reflects the tab group's real size only after layout has
        // run.
        return tabGroup.getWidth();
    }

    public void addDecal(Paint paint, int decalId) {
        Tab tab = Tab.newInstance(atlas, decalId);
        // The new tab starts at layer 0. updateTabs then renumbers it and every existing tab from
        // the paint, so all shown numbers follow the paint.
        tabGroup.addButton(tab);
        tabGroup.updateTabs(paint);
        // The new tab is checked last, after its label is correct, which makes the newly added
        // decal the selected one.
        tabGroup.setChecked(tab);
    }

    public void removeDecal(Paint paint, int decalId) {
        // Found by decal id; the remaining tabs are then renumbered from the paint.
        Tab tab = tabGroup.getTabByDecalId(decalId);
        tabGroup.removeButton(tab);
        tabGroup.updateTabs(paint);
    }

    public void clearDecals() {
        tabGroup.clearTabs();
    }

    public boolean isTabGroupEmpty() {
        return tabGroup.isEmpty();
    }

    public void setColors(List<BaseColor> colors) {
        this.colors = colors;
    }

    public void setListener(DecalPanelListener listener) {
        this.listener = listener;
    }

    public void showColors() {
        // Shows whichever list was last passed to setColors.
        colorSection.showColors(colors);
    }

    public void showMessageNotPaintable() {
        // The message text is the localized string stored under this key.
        colorSection.showMessage(SRGame.getInstance().getString("L_DECAL_PANEL_NOT_PAINTABLE"));
    }

    public void showMessageEmpty() {
        colorSection.showMessage("");
    }

    public void selectDecal(int decalId) {
        tabGroup.selectDecal(decalId);
    }

    public int getSelectedDecalId() {
        Tab tab = tabGroup.getChecked();
        // Uses the same -1 for no selection that decalSelected reports.
        return tab != null ? tab.getDecalId()  : -1;
    }

    // //////////////////////////////////////////////////////////////////////////////////////////////////////
    // INNER CLASSES
    // //////////////////////////////////////////////////////////////////////////////////////////////////////
    public static class TabUnchecked extends Table implements Disableable {

        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        // VARS
        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        private SRButton button;
        /**
         * Shows the one-based layer number inside the button.
         */
        private AdaptiveLabel labelLayer;
        private SRButton buttonCross;
        /**
         * Receives plain clicks and cross clicks from this face; the owning Tab sets it.
         */
        private TabUncheckedListener listener;

        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        // CONSTRUCTOR
        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        private TabUnchecked(TextureAtlas atlas, int layer) {
            final SRGame game = SRGame.getInstance();
            final DistanceFieldFont font = game.getFontTahoma();

            // Button
            Button.ButtonStyle stButton = new Button.ButtonStyle();
            stButton.up = new TextureRegionDrawable(atlas.findRegion("tab_middle_black_up"));
            stButton.down = new TextureRegionDrawable(atlas.findRegion("tab_middle_black_down"));
            stButton.disabled = new TextureRegionDrawable(atlas.findRegion("tab_middle_black_disabled"));
            button = SRButton.newInstance(stButton);

            // Label layer
            AdaptiveLabel.AdaptiveLabelStyle stLabel = new AdaptiveLabel.AdaptiveLabelStyle();
            stLabel.font = font;
            stLabel.fontColor = new Color(0x7272_72FF);
            // Same size as the checked face's label, so the number does not jump between states.
            stLabel.fontSize = 36.0f;
            labelLayer = AdaptiveLabel.newInstance(stLabel);
            labelLayer.setAlignment(Align.center);

            // Cross button
            Button.ButtonStyle stCross = new Button.ButtonStyle();
            stCross.up = new TextureRegionDrawable(atlas.findRegion("tab_middle_black_cross_up"));
            stCross.down = new TextureRegionDrawable(atlas.findRegion("tab_middle_black_cross_down"));
            stCross.disabled = new TextureRegionDrawable(atlas.findRegion("tab_middle_black_cross_disabled"));
            buttonCross = SRButton.newInstance(stCross);

            // The cross and the label sit inside the tab button itself: the cross on the left and
            // the label growing to fill the rest.
            button.add(buttonCross).padLeft(4.0f).padBottom(0.0f).padRight(4.0f);
            button.add(labelLayer).grow();

            // ButtonListener
            button.addListener(new ClickListener() {
                // The pointer that began the current press, or -1 when none, so a second finger
                // cannot take over or reset the pressed look.
                private int pointer = -1;

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    boolean res = super.touchDown(event, x, y, pointer, button);
                    if(this.pointer == -1) {
                        this.pointer = pointer;
                        // While the button looks pressed, the cross is hidden and the number
                        // shrinks to 95%. touchDragged repeats this so that sliding off and back
                        // on updates the look.
                        buttonCross.setVisible(!isVisualPressed());
                        labelLayer.setFontSizeScale(isVisualPressed() ? 0.95f : 1.0f);
                    }
                    return res;
                }

                @Override
                public void touchDragged(InputEvent event, float x, float y, int pointer) {
                    super.touchDragged(event, x, y, pointer);
                    // Drags from other pointers are ignored.
                    if(this.pointer == pointer) {
                        buttonCross.setVisible(!isVisualPressed());
                        labelLayer.setFontSizeScale(isVisualPressed() ? 0.95f : 1.0f);
                    }
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);

                    if(this.pointer == pointer) {
                        // Only the tracked pointer's release ends the press, restoring the cross
                        // and the full-size label.
                        this.pointer = -1;
                        buttonCross.setVisible(true);
                        labelLayer.setFontSizeScale(1.0f);
                    }
                }
            });

            // Keeps presses on the cross from reaching the tab button
            buttonCross.addCaptureListener(new InputListener() {
                @Override
                public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                    event.setBubbles(false);
                    // Returning true keeps this listener receiving the rest of that touch.
                    return true;
                }
            });

            button.addObserver(new IObserver() {
                @Override
                public void onEvent(Object source, int event, Object... args) {
                    // Only event code 1 from the button is forwarded as a click; other codes are
                    // ignored.
                    if(event == 1) {
                        if(listener != null) {
                            listener.clicked();
                        }
                    }
                }
            });

            buttonCross.addObserver(new IObserver() {
                @Override
                public void onEvent(Object source, int event, Object... args) {
                    // Same rule for the cross: only code 1 counts as a removal request.
                    if(event == 1) {
                        if(listener != null) {
                            listener.crossClicked();
                        }
                    }
                }
            });

            // A 4-unit right pad leaves a gap after the button within this table.
            add(button).padRight(4.0f);
            pack();

            setLayer(layer);
        }

        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        // METHODS
        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        public void setLayer(int layer) {
            // Numbers are shown one-based: layer 0 reads 1 and layer 4 reads 5.
            labelLayer.setText(String.valueOf(layer + 1));
        }

        public SRButton getButton() {
            return this.button;
        }

        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        // INTERFACE: Disableable
        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        @Override
        public void setDisabled(boolean isDisabled) {
            // Disabling affects only the outer button; the cross keeps its own state.
            button.setDisabled(isDisabled);

        }

        @Override
        public boolean isDisabled() {
            return button.isDisabled();
        }

        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        // ACCESSORS
        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        public void setListener(TabUncheckedListener listener) {
            this.listener = listener;
        }

        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        // INNER CLASSES
        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        public interface TabUncheckedListener {
            void clicked();
            void crossClicked();
        }
    }

    public static class TabChecked extends Table {

        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        // VARS
        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        private SRButton buttonCross;
        private AdaptiveLabel label;
        private TabCheckedListener listener;

        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        // CONSTRUCTOR
        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        public TabChecked(TextureAtlas atlas, int layer) {
            final SRGame game = SRGame.getInstance();
            final DistanceFieldFont font = game.getFontTahoma();

            // The checked face is a table with a yellow background, not a button, so it reacts
            // only through its cross.
            setBackground(new TextureRegionDrawable(atlas.findRegion("tab_large_yellow_up")));
            AdaptiveLabel.AdaptiveLabelStyle stLabel = new AdaptiveLabel.AdaptiveLabelStyle();
            stLabel.font = font;
            stLabel.fontColor = Color.BLACK;
            stLabel.fontSize = 36.0f;

            Button.ButtonStyle stButton = new Button.ButtonStyle();
            stButton.up = new TextureRegionDrawable(atlas.findRegion("tab_large_yellow_cross_up"));
            stButton.down = new TextureRegionDrawable(atlas.findRegion("tab_large_yellow_cross_down"));
            stButton.disabled = new TextureRegionDrawable(atlas.findRegion("tab_large_yellow_cross_disabled"));

            buttonCross = SRButton.newInstance(stButton);
            label = AdaptiveLabel.newInstance(stLabel);
            label.setAlignment(Align.center);
            // Wrapping lets the prefixed text break across lines inside the 6-unit padded cell.
            label.setWrap(true);

            // Uses a 5-unit bottom pad where the unchecked face uses 0.
            add(buttonCross).padLeft(4.0f).padBottom(5.0f).padRight(4.0f);
            add(label).grow().pad(6.0f);
            pack();

            buttonCross.addObserver(new IObserver() {
                @Override
                public void onEvent(Object source, int event, Object... args) {
                    // Only event code 1 from the cross triggers the removal request.
                    if(event == 1) {
                        if(listener != null) {
                            listener.crossClicked();
                        }
                    }
                }
            });
        }

        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        // METHODS
        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        public void setLayer(int layer) {
            // Joins the localized layer word with the one-based number, so layer 2 is shown as
            // that word followed by 3.
            String text = String.format("%s %d", SRGame.getInstance().getString("L_DECAL_PANEL_LAYER"), layer + 1);
            label.setText(text);
        }

        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        // ACCESSORS
        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        public void setListener(TabCheckedListener listener) {
            this.listener = listener;
        }

        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        // INNER CLASSES
        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        public interface TabCheckedListener {
            void crossClicked();
        }
    }

    public static class Tab extends Container implements Disableable, IAbstractButton {

        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        // VARS
        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        private TabChecked tabChecked;
        private TabUnchecked tabUnchecked;
        /**
         * Reported to the panel listener in every callback; fixed at construction.
         */
        private int decalId;
        /**
         * Zero-based layer, as last set from the paint by updateTabs.
         */
        private int layer;

        /**
         * Holds the check state, group membership and id; every IAbstractButton method of Tab
         * forwards to it.
         */
        private AbstractButton checkable;
        private TabListener listener;

        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        // CONSTRUCTOR
        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        private Tab(TextureAtlas atlas, int decalId) {
            this.decalId = decalId;
            // Both faces start at layer 0 until updateTabs supplies the real layer.
            this.layer = 0;

            tabChecked = new TabChecked(atlas, layer);
            tabUnchecked = new TabUnchecked(atlas, layer);

            // A new tab starts unchecked, so only its unchecked face is visible.
            tabChecked.setVisible(false);
            tabUnchecked.setVisible(true);

            // Aligns the right edges of the two faces. With a checked face 280 wide and an
            // unchecked one 240 wide, the unchecked face starts at x 40.
            tabUnchecked.setX(tabChecked.getWidth() - tabUnchecked.getWidth());

            checkable = new AbstractButton();

            addActor(tabChecked);
            addActor(tabUnchecked);

            pack();

            addListeners();
        }

        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        // METHODS
        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        public static Tab newInstance(TextureAtlas atlas, int decalId) {
            return new Tab(atlas, decalId);
        }

        private void addListeners() {
            tabChecked.setListener(new TabChecked.TabCheckedListener() {
                @Override
                public void crossClicked() {
                    if(listener != null) {
                        // A cross on either face asks for removal of this tab; the Tab itself is
                        // passed so the group can forward it.
                        listener.removeClicked(Tab.this);
                    }
                }
            });

            tabUnchecked.setListener(new TabUnchecked.TabUncheckedListener() {
                @Override
                public void crossClicked() {
                    if(listener != null) {
                        listener.removeClicked(Tab.this);
                    }
                }

                @Override
                public void clicked() {
                    // Clicking the unchecked face checks this tab. The checked face handles only
                    // its cross.
                    setChecked(true);
                }
            });

            checkable.setListener(new UIUtils.ChangeListener<IAbstractButton>() {
                @Override
                public void onChanged(IAbstractButton object) {
                    // The preferred height depends on which face is showing, so the parent column
                    // must lay out again.
                    Tab.this.invalidateHierarchy();

                    // Visibility follows the check state in both directions, so exactly one face
                    // shows after each change.
                    if(object.isChecked()) {
                        tabChecked.setVisible(true);
                        tabUnchecked.setVisible(false);
                    } else {
                        tabChecked.setVisible(false);
                        tabUnchecked.setVisible(true);
                    }
                }
            });
        }

        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        // ACCESSORS
        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        public int getDecalId() {
            return decalId;
        }

        public int getLayer() {
            return layer;
        }

        /**
         * Pushes the same zero-based layer to both faces so they agree whichever one is visible.
         */
        public void setLayer(int layer) {
            this.layer = layer;
            tabChecked.setLayer(layer);
            tabUnchecked.setLayer(layer);
        }

        @Override
        public float getPrefWidth() {
            // Width always follows the checked face, so selecting a different tab does not change
            // the column width.
            return tabChecked.getPrefWidth();
        }

        @Override
        public float getPrefHeight() {
            // The height follows the visible face, which is why onChanged invalidates the
            // hierarchy.
            return isChecked() ?
                    tabChecked.getPrefHeight() : tabUnchecked.getPrefHeight();
        }

        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        // INTERFACE: Disableable
        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        @Override
        public void setDisabled(boolean isDisabled) {
            // Only the unchecked face can be disabled, and isDisabled reads that same face.
            tabUnchecked.setDisabled(isDisabled);
        }

        @Override
        public boolean isDisabled() {
            return tabUnchecked.isDisabled();
        }

        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        // INTERFACE: IAbstractButton
        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        @Override
        public boolean isChecked() {
            return checkable.isChecked();
        }

        @Override
        public void setChecked(boolean isChecked) {
            checkable.setChecked(isChecked);
        }

        @Override
        public void setChecked(boolean isChecked, boolean doNotFire) {
            checkable.setChecked(isChecked, doNotFire);
        }

        @Override
        public IAbstractGroupButton getGroup() {
            return checkable.getGroup();
        }

        @Override
        public void setGroup(IAbstractGroupButton group) {
            checkable.setGroup(group);
        }

        @Override
        public void setListener(UIUtils.ChangeListener<IAbstractButton> listener) {
            checkable.setListener(listener);
        }

        @Override
        public UIUtils.ChangeListener<IAbstractButton> getListener() {
            return checkable.getListener();
        }

        /**
         * Separate from setListener, which sets the check-change listener on the inner button
         * rather than this remove listener.
         */
        public void setTabListener(TabListener listener) {
            this.listener = listener;
        }

        @Override
        public int getBId() {
            return checkable.getBId();
        }

        @Override
        public void setBId(int id) {
            checkable.setBId(id);
        }

        @Override
        public boolean buttonEquals(IAbstractButton btn) {
            return checkable.buttonEquals(btn);
        }

        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        // INNER CLASSES
        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        public interface TabListener {
            void removeClicked(Tab tab);
        }
    }

    public static class TabGroup extends Container implements IAbstractGroupButton<Tab> {

        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        // VARS
        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        private AbstractGroupButton<Tab> group;
        /**
         * A vertical list of the Tab actors; it must hold the same tabs as group, which addButton
         * and removeButton keep in step.
         */
        private VerticalGroup root;
        private SRScrollPane pane;
        private TabGroupListener listener;

        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        // CONSTRUCTOR
        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        private TabGroup(TextureAtlas atlas) {
            // The check-group model that decides which tab is checked and reports changes.
            group = new AbstractGroupButton<>(false);

            root = new VerticalGroup();
            // Tabs stack from the top with 4 units between them.
            root.align(Align.top);
            root.space(4.0f);

            // The column sits inside the scroll pane, which is this group's only direct child.
            pane = new SRScrollPane(root);

            // The group itself takes no touches, so input reaches only the pane and the tabs.
            setTouchable(Touchable.childrenOnly);
            addActor(pane);

            addListeners();
        }

        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        // METHODS
        // //////////////////////////////////////////////////////////////////////////////////////////////////////

        public void selectDecal(int decalId) {
            Tab tab = getTabByDecalId(decalId);
            // Calls into the group only when the target differs from the tab already checked.
            if(tab != group.getChecked()) {
                group.setChecked(tab);
            }
        }

        private void addListeners() {
            group.setListener(new UIUtils.ChangeListener<Tab>() {
                @Override
                public void onChanged(Tab object) {
                    if(listener != null) {
                        // Changes in the check-group model are relayed to the panel as
                        // tabSelected.
                        listener.tabSelected(object);
                    }
                }
            });
        }

        public static TabGroup newInstance(TextureAtlas atlas) {
            return new TabGroup(atlas);
        }

        public void updateTabs(Paint paint) {
            Array<Tab> tabs = group.getButtons();

            for (int i = 0, n = tabs.size; i < n; i += 1) {
                Tab tab = tabs.get(i);
                // Each tab's layer is looked up in the paint by its decal id, visiting tabs in the
                // group's order.
                tab.setLayer(paint.getDecalLayer(tab.getDecalId()));
            }
        }

        public void clearTabs() {
            Array<Tab> tabs = group.getButtons();

            for (int i = 0, n = tabs.size; i < n; i += 1) {
                Tab tab = tabs.get(i);
                // Each tab is cleared and its check-change listener detached before the model and
                // the column are emptied.
                tab.clear();
                tab.setListener(null);
            }

            // Both the model and the column are emptied so they stay in step.
            group.clear();
            root.clear();
        }

        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        // OVERRIDED METHODS
        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        @Override
        public void layout() {
            super.layout();

            float width = getWidth();
            float height = getHeight();

            // Insets the pane 16 units at the bottom and 8 at the top: a height of 400 gives a
            // pane 376 high starting at y 16.
            pane.setPosition(0.0f, 16.0f);
            pane.setSize(width, height - 24.0f);
        }

        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        // ACCESSORS
        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        public Tab getCheckedTab() {
            return group.getChecked();
        }

        @Override
        public float getPrefWidth() {
            // A fixed width, independent of how many tabs there are.
            return 280.0f;
        }

        @Override
        public float getPrefHeight() {
            // Prefers the full stacked height of the tabs, so it grows as tabs are added.
            return root.getPrefHeight();
        }

        public void setListener(TabGroupListener listener) {
            this.listener = listener;
        }

        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        // INTERFACE: IAbstractGroupButton
        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        @Override
        public void addButton(Tab tab) {
            // Each tab joins both the model and the visible column; removeButton undoes both.
            group.addButton(tab);
            root.addActor(tab);

            // Each tab's remove request is routed to this group's listener.
            tab.setTabListener(new Tab.TabListener() {
                @Override
                public void removeClicked(Tab tab) {
                    if(listener != null) {
                        listener.removeClicked(tab);
                    }
                }
            });

        }

        @Override
        public void removeButton(Tab tab) {
            group.removeButton(tab);
            root.removeActor(tab);
        }

        public Tab getTabByDecalId(int decalId) {
            Array<Tab> tabs = group.getButtons();

            // A linear search that returns the first tab with the id, or null when none matches.
            for(int i = 0, n = tabs.size; i < n; i++) {
                Tab tab = tabs.get(i);
                if(tab.getDecalId() == decalId) {
                    return tab;
                }
            }

            return null;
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
        public void setChecked(Tab button, boolean doNotFire) {
            group.setChecked(button, doNotFire);
        }

        @Override
        public void setListener(UIUtils.ChangeListener<Tab> listener) {
            // Replaces the change listener installed in addListeners, which would stop tabSelected
            // from being relayed to the panel.
            group.setListener(listener);
        }

        @Override
        public UIUtils.ChangeListener<?> getListener() {
            return group.getListener();
        }

        public boolean isEmpty() {
            return group.isEmpty();
        }

        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        // INNER CLASSES
        // //////////////////////////////////////////////////////////////////////////////////////////////////////
        public interface TabGroupListener {
            void tabSelected(Tab tab);
            void removeClicked(Tab tab);
        }
    }

    /**
     * Receives decal ids rather than Tab objects, so implementers never handle the UI tabs
     * themselves.
     */
    public interface DecalPanelListener {
        /**
         * @param decalId - Идентификатор наклейки (-1, если ничего не выбрано)
         */
        void decalSelected(int decalId);

        /**
         * @param decalId - Идентификатор наклейки
         */
        void removeDecal(int decalId);

        /**
         * @param decalId - Идентификатор наклейки
         * @param color - Цвет
         */
        void paintDecal(int decalId, BaseColor color);
    }
}
