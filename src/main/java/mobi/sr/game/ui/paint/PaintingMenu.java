/*
 * Shows a painting menu for the current garage car. It lists the user's saved paintings for that
 * car's base id as a strip of tiles, with a row of buttons (delete, rename, publish or unpublish,
 * apply) that act on the selected tile. A tile click goes through selected(), which asks for
 * confirmation when the stage's paint wrapper is not empty. Then paintingItemListener refreshes
 * the controls, marks the tile selected and asks the menu listener to preview its paint. Button
 * presses reach controlsListener, which reads the selected tile and forwards its id to the
 * PaintingMenuListener, while the load and save buttons and the rename and load widgets forward
 * names. The car's paint at show time is kept in userPaint so revertPaint can undo previews.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.List;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.PaintStage;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.windows.YesNoWindow;
import mobi.sr.game.ui.windows.YesNoWindowBase;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.paint.Paint;
import mobi.sr.logic.car.paint.PaintWrapper;

/**
 * Класс меню раскраски авто
 */
public class PaintingMenu extends MenuBase {

    /**
     * Applies a tile selection once it is allowed. A tile built from a PaintItem refreshes the
     * controls from that item, and a tile holding only a Paint leaves apply as the only enabled
     * button. In both cases the tile becomes the list's selection and its paint goes to
     * onApplyPreview. When the tile has neither a PaintItem nor a Paint, nothing happens.
     */
    private PaintingItemListener paintingItemListener = new PaintingItemListener() {

        @Override
        public void onSelect(PaintingItem paintingItem) {

            mobi.sr.logic.car.paint.PaintItem paintItem = paintingItem.getPaintItem();
            Paint paint = paintingItem.getPaint();

            if (paintItem != null) {
                // controls.update re-enables all four buttons, so the publish button's enabled
                // state must be set after this call or it would be overwritten.
                controls.update(paintItem);

                // A bought paint keeps the publish button disabled, while any other paint has it
                // enabled.
                if (paintItem.getPaint().isBuyed()) {
                    controls.publishButton.setDisabled(true);
                } else {
                    controls.publishButton.setDisabled(false);
                }

                paintingList.setSelected(paintingItem);
                if (checkListener(listener)) {
                    listener.onApplyPreview(paintItem.getPaint());
                }
            } else if (paint != null) {
                // A tile without a PaintItem has no id to delete, rename or publish, so those
                // buttons stay off.
                controls.setDisabled(true);
                controls.applyButton.setDisabled(false);
                paintingList.setSelected(paintingItem);
                if (checkListener(listener)) {
                    listener.onApplyPreview(paint);
                }
            }
        }
    };

    private RenamePaintWidget renamePaintWidget;
    private LoadPaintingWidget loadPaintingWidget;
    /**
     * Handles the four control buttons. Each handler first reads the list's selection and returns
     * without doing anything when no tile is selected.
     */
    private PaintingListControlsListener controlsListener = new PaintingListControlsListener() {

        @Override
        public void onDelete() {

            PaintingItem paintingItem = paintingList.getSelected();

            if (paintingItem == null) {
                return;
            }

            final long paintId = paintingItem.paintItem.getId();

            if (checkListener(listener)) {
                listener.onDelete(paintId);
            }
        }

        @Override
        public void onRename() {

            PaintingItem paintingItem = paintingList.getSelected();

            if (paintingItem == null) {
                return;
            }

            final long paintId = paintingItem.paintItem.getId();

            // The load widget is closed first so that only one of the two slide-in widgets is open
            // at a time; the load button does the same for the rename widget.
            if (loadPaintingWidget.isShown()) {
                loadPaintingWidget.hide();
            }

            // The rename field is pre-filled with the current name, which may be empty or null for
            // unnamed paints.
            renamePaintWidget.setText(paintingItem.getPaintItem().getName());
            // onOk sends the id captured above with the entered text, and the widget is hidden
            // before the menu listener is told.
            renamePaintWidget.show(new RenamePaintWidget.RenamePaintWidgetListener() {

                @Override
                public void onOk(String text) {
                    renamePaintWidget.hide();

                    if (checkListener(listener)) {
                        listener.onRename(paintId, text);
                    }
                }
            });
        }

        @Override
        public void onPublish(boolean value) {
            PaintingItem paintingItem = paintingList.getSelected();

            if (paintingItem == null) {
                return;
            }

            // A request that matches the item's current shared flag is dropped. For example, an
            // unshared item gives the controls publish = true (setPublish(!isShared)), so value
            // true differs from isShared false and the request goes through.
            if (paintingItem.getPaintItem().isShared() == value) {
                return;
            }

            final long paintId = paintingItem.paintItem.getId();

            if (checkListener(listener)) {
                listener.onPublish(paintId, value);
            }
        }

        @Override
        public void onApply() {
            PaintingItem paintingItem = paintingList.getSelected();

            if (paintingItem == null) {
                return;
            }

            paintingItem.getPaintItem();
            paintingItem.getPaint();

            final long paintId = paintingItem.paintItem.getId();
            // The previewed paint becomes the paint that revertPaint restores. After applying,
            // leaving the menu keeps the applied paint instead of the one the car had when the
            // menu opened.
            userPaint = currentPaint;

            if (checkListener(listener)) {
                listener.onApply(paintId);
            }
        }
    };

    /**
     * Typed copy of the listener passed to setListener, used for all painting callbacks.
     */
    private PaintingMenuListener listener;
    private PaintingList paintingList;
    private PaintingListControls controls;
    private SRTextButton loadButton;
    private SRTextButton saveButton;
    /**
     * The last paint given to applyPaintPreview; onApply copies it into userPaint.
     */
    private Paint currentPaint;
    private PaintWrapper currentPaintWrapper;
    private PaintStage stage;
    /**
     * The car that revertPaint writes to. It is refreshed in the constructor, in show and in
     * applyPaintPreview.
     */
    private UserCar car;
    /**
     * The paint restored by revertPaint. It is taken from the car at construction and on every
     * show, and is replaced by currentPaint when a paint is applied.
     */
    private Paint userPaint;

    /* SET API */

    /**
     * Установить обсервер
     * 
     * @param listener
     */
    public void setListener(PaintingMenuListener listener) {
        // The listener is kept in the base menu for its own callbacks and here for the typed
        // painting callbacks.
        super.setListener(listener);
        this.listener = listener;
    }

    /**
     * Обновить расскраски
     */
    public void update() {
        // setPaintings rebuilds every tile and clears the selection. The selected branch below
        // therefore finds nothing selected right after this call, and the controls end up disabled
        // until a tile is picked.
        setPaintings();
        // Save is enabled only while the stage's paint wrapper holds something.
        saveButton.setDisabled(!stage.getPaintWrapper().isEmpty());

        PaintingItem selected = paintingList.getSelected();

        if (selected != null) {
            controls.setDisabled(false);
            controls.setPublish(!selected.getPaintItem().isShared());
        } else {
            controls.setDisabled(true);
        }
    }

    /* GET API */

    /**
     * Показано ли окно переименования
     * 
     * @return boolean
     */
    public boolean renameWidgetShown() {
        return renamePaintWidget.isShown();
    }

    /**
     * Показано ли окно загрузки
     * 
     * @return boolean
     */
    public boolean loadWidgetShown() {
        return loadPaintingWidget.isShown();
    }

    /**
     * Получить окно переименования
     * 
     * @return RenamePaintWidget
     */
    public RenamePaintWidget getRenamePaintWidget() {
        return this.renamePaintWidget;
    }

    /**
     * Получить окно загрузки
     * 
     * @return LoadPaintingWidget
     */
    public LoadPaintingWidget getLoadPaintingWidget() {
        return this.loadPaintingWidget;
    }

    /* PUBLIC API */

    /**
     * Конструктор
     */
    public PaintingMenu(PaintStage stage) {
        super(stage, false);
        this.stage = stage;
        // Records the current car and its paint so previews have a target and a paint to revert
        // to.
        this.car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        this.userPaint = car.getPaint();

        this.loadButton = SRTextButton.newBlueButton(SRGame.getInstance()
                .getString("L_LOAD_PAINT").toUpperCase(), 30f);
        this.saveButton = SRTextButton.newBlueButton(SRGame.getInstance()
                .getString("L_SAVE_CURRENT_PAINT").toUpperCase(), 30f);

        // Handles event 1 on the load button. It closes the rename widget if open and opens the
        // load widget, whose OK text goes to onLoad as the painting name after the widget hides.
        loadButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {
                switch (event) {
                    case 1: {
                        if (renamePaintWidget.isShown()) {
                            renamePaintWidget.hide();
                        }

                        loadPaintingWidget.show(new RenamePaintWidget.RenamePaintWidgetListener() {

                            @Override
                            public void onOk(String text) {

                                loadPaintingWidget.hide();

                                if (checkListener(listener)) {
                                    listener.onLoad(text);
                                }
                            }
                        });
                        break;
                    }
                }
            }
        });

        // The save button forwards event 1 to onSave with no arguments; the listener decides what
        // to save.
        saveButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {
                switch (event) {
                    case 1: {
                        if (checkListener(listener)) {
                            listener.onSave();
                        }
                        break;
                    }
                }
            }
        });

        // The show listeners of both widgets read controls and paintingList when they fire, and
        // those fields are only assigned further down in this constructor.
        this.renamePaintWidget = new RenamePaintWidget();
        this.renamePaintWidget.setShowListener(new RenamePaintWidget.ShowListener() {

            @Override
            public void onShow() {
                // While a widget is open, the list and all buttons are locked so the selection
                // cannot change under it.
                controls.setDisabled(true);
                paintingList.setDisabled(true);
            }

            // Closing a widget unlocks the list and rebuilds the control state from the current
            // selection: enabled with the correct publish label if a tile is selected, disabled
            // otherwise.
            @Override
            public void onHide() {
                paintingList.setDisabled(false);
                PaintingItem selected = paintingList.getSelected();

                if (selected != null) {
                    controls.setDisabled(false);
                    controls.setPublish(!selected.getPaintItem().isShared());
                } else {
                    controls.setDisabled(true);
                }
            }
        });

        this.loadPaintingWidget = new LoadPaintingWidget();
        this.loadPaintingWidget
                .setShowListener(new LoadPaintingWidget.ShowListener() {

                    @Override
                    public void onShow() {
                        controls.setDisabled(true);
                        paintingList.setDisabled(true);
                    }

                    // Same restore logic as the rename widget's onHide, so closing either widget
                    // leaves the controls in the same state.
                    @Override
                    public void onHide() {
                        paintingList.setDisabled(false);
                        PaintingItem selected = paintingList.getSelected();

                        if (selected != null) {
                            controls.setDisabled(false);
                            controls.setPublish(!selected.getPaintItem()
                                    .isShared());
                        } else {
                            controls.setDisabled(true);
                        }
                    }

                });

        // Controls and list are created last, after the widgets whose listeners refer to them.
        this.controls = new PaintingListControls();
        controls.setListener(controlsListener);
        this.paintingList = new PaintingList();

        // The two widgets are added after the list, buttons and controls, so scene2d draws them
        // above the rest of the menu.
        addActor(loadButton);
        addActor(saveButton);
        addActor(controls);
        addActor(paintingList);

        addActor(loadPaintingWidget);
        addActor(renamePaintWidget);
    }

    @Override
    public void show(CompleteHandler completeHandler) {
        super.show(completeHandler);

        float w = getWidth();
        float h = getHeight();

        // The car and its paint are re-read on every show, so revertPaint returns to the paint the
        // car had when the menu was last opened.
        this.car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        this.userPaint = car.getPaint();

        // Both widgets get the full menu width and start with their bottom edge at the menu's top
        // edge (y = h).
        renamePaintWidget.setSize(w, renamePaintWidget.getPrefHeight());
        renamePaintWidget.setPosition(0, h);
        loadPaintingWidget.setSize(w, loadPaintingWidget.getPrefHeight());
        loadPaintingWidget.setPosition(0, h);
        // The list starts just below the bottom edge (y = -200, since its height is fixed at 200)
        // and slides to y = 0 with the base menu's move action. Earlier actions are cleared so
        // repeated shows don't stack movements.
        paintingList.setSize(w, paintingList.getPrefHeight());
        paintingList.setPosition(0, -paintingList.getHeight());
        paintingList.clearActions();
        paintingList.addAction(moveToAction(0, 0));
        controls.setSize(w, controls.getPrefHeight());
        controls.setPosition(0, -controls.getHeight());
        controls.clearActions();
        // The controls slide to y = 200, the list's preferred height, so they sit directly on top
        // of the list.
        controls.addAction(moveToAction(0, paintingList.getPrefHeight()));
        // The buttons have a fixed size of 446 by 167. Load sits at y = h - 180 and save directly
        // below at h - 347. Both start at x = w, past the right edge, and slide to w - 446 in 0.5
        // s with sine easing.
        saveButton.setSize(446, 167);
        loadButton.setSize(446, 167);
        loadButton.setPosition(w, h - 180);
        saveButton.setPosition(w, loadButton.getY() - saveButton.getHeight());

        loadButton.addAction(Actions.moveTo(w - loadButton.getWidth(),
                loadButton.getY(), 0.5f, Interpolation.sine));
        saveButton.addAction(Actions.moveTo(w - saveButton.getWidth(),
                saveButton.getY(), 0.5f, Interpolation.sine));

        // Tiles are rebuilt and the selection reset, leaving the controls off and the list
        // clickable before update() recomputes the save button.
        setPaintings();
        paintingList.onShow();
        controls.setDisabled(true);
        paintingList.setDisabled(false);

        update();
    }

    /**
     * Hands a newly added painting to the load widget's showPaint.
     */
    public void onPaintAdded(mobi.sr.logic.car.paint.PaintItem paintItem) {
        loadPaintingWidget.showPaint(paintItem);
    }

    /**
     * Re-reads the current car and puts the given paint on it. currentPaint is stored before
     * setPaint, so it holds the paint even when setPaint throws; the GameException is passed to
     * the stage.
     */
    public void applyPaintPreview(Paint paint) {
        try {
            this.car = SRGame.getInstance().getUser().getGarage()
                    .getCurrentCar();
            this.currentPaint = paint;
            car.setPaint(currentPaint);
        } catch (GameException e) {
            stage.handleGameException(e);
        }
    }

    /**
     * Puts userPaint back on the car field as last set; a GameException goes to the stage.
     */
    public void revertPaint() {
        try {
            car.setPaint(userPaint);
        } catch (GameException e) {
            stage.handleGameException(e);
        }
    }

    /**
     * Rebuilds the tiles from the user's paints for the car's base id. Emptying the list also
     * detaches the old tiles' observers. Each new tile routes its click event 1 to selected(), so
     * a selection always passes through the confirmation check.
     */
    public void setPaintings() {
        List<mobi.sr.logic.car.paint.PaintItem> items = SRGame.getInstance()
                .getUser().getPaints().getItemsByCar(car.getBaseId());
        paintingList.clear();
        paintingList.setSelected(null);

        for (final mobi.sr.logic.car.paint.PaintItem item : items) {
            final PaintingItem paintingItem = new PaintingItem(item);

            paintingItem.addObserver(new IObserver() {
                @Override
                public void onEvent(Object sender, int event, Object... args) {
                    switch (event) {
                        case 1:
                            selected(paintingItem);
                            break;
                    }
                }
            });

            paintingList.addItem(paintingItem);
        }
    }

    /**
     * Gate for tile selection. When the stage's paint wrapper is not empty, a yes/no window
     * appears and only "yes" applies the new selection. "No" or closing just hides the window and
     * keeps the previous selection and paint. With an empty wrapper the selection applies at once.
     */
    private void selected(final PaintingItem paintingItem) {
        if (!stage.getPaintWrapper().isEmpty()) {
            YesNoWindow yesNoWindow = new YesNoWindow(SRGame.getInstance()
                    .getString("L_PAINT_CHANGES"), SRGame.getInstance()
                    .getString("L_PAINT_LOST"));
            // The window is shown before its listener is set. Each button hides it, and it is set
            // to auto-remove.
            yesNoWindow.setAutoRemove(true);
            yesNoWindow.showInStage(stage);
            yesNoWindow.setListener(new YesNoWindowBase.YesNoWindowListener() {

                @Override
                public void yesClicked() {
                    if (paintingItemListener != null) {
                        paintingItemListener.onSelect(paintingItem);
                    }

                    yesNoWindow.hide();
                }

                @Override
                public void noClicked() {
                    yesNoWindow.hide();
                }

                @Override
                public void closeClicked() {
                    yesNoWindow.hide();
                }
            });

        } else {
            if (paintingItemListener != null) {
                paintingItemListener.onSelect(paintingItem);
            }
        }
    }

    /* CLASS */

    public static class PaintingList extends Table {
        /**
         * Horizontal row holding the tile actors. items lists the same tiles in the order they
         * were added, for lookups and removal.
         */
        private HorizontalGroup root;
        private List<PaintingItem> items;
        private PaintingItem selected;
        /**
         * Highlight frame moved over the selected tile. It is not touchable, so clicks pass
         * through to the tiles under it.
         */
        private Image tabFrame;
        private SRScrollPane pane;

        public PaintingList() {
            TextureAtlas pack = SRGame.getInstance().getAtlasByName("Paint");

            Image bg = new Image(pack.findRegion("paint_tab_bg"));
            bg.setFillParent(true);
            // The background fills the whole list area behind the scroll pane.
            addActor(bg);

            items = new ArrayList<PaintingItem>();
            this.root = new HorizontalGroup();
            this.tabFrame = new Image(
                    pack.findRegion("paint_tabs_selection_frame"));
            tabFrame.setTouchable(Touchable.disabled);
            addActor(tabFrame);

            // The culling area set on this inner table by the scroll pane is also passed to the
            // row of tiles, so the row culls by the pane's visible rectangle too.
            Table table = new Table() {
                @Override
                public void setCullingArea(Rectangle cullingArea) {
                    super.setCullingArea(cullingArea);
                    root.setCullingArea(cullingArea);
                }
            };

            table.add(root).expand().bottom().left();
            // Adding the frame here moves it from the outer table into the scrolled table (scene2d
            // re-parents on addActor), so it scrolls with the tiles.
            table.addActor(tabFrame);

            pane = new SRScrollPane(table);

            add(pane).grow();
            pack();
        }

        /**
         * Выбрать первый итем в списке
         */
        public void selectFirst() {
            // On an empty list the selection becomes null, which also hides the frame.
            if (items.size() > 0) {
                setSelected(items.get(0));
            } else {
                setSelected(null);
            }
        }

        /**
         * Привести список в исходное состояние
         */
        public void onShow() {
            // Clears the selection so a freshly shown menu starts with nothing highlighted.
            setSelected(null);
        }

        /**
         * Установить выключенное состояние
         * 
         * @param disabled
         */
        public void setDisabled(boolean disabled) {
            // Disabling stops scrolling and makes every current tile ignore clicks. Tiles added
            // later start enabled.
            pane.setEnabled(!disabled);

            for (PaintingItem item : items) {
                item.setDisabled(disabled);
            }
        }

        public void moveTabFrameTo(float x, float y) {
            tabFrame.clearActions();
            // Replaces any running frame animation with a 0.35 s sine move to the target.
            tabFrame.addAction(Actions.moveTo(x, y, 0.35f, Interpolation.sine));
        }

        public void updateFrame() {
            if (selected == null) {
                tabFrame.setVisible(false);
            } else {
                tabFrame.setVisible(true);
                // The frame moves to the tile's position, shifted 5 units up.
                moveTabFrameTo(selected.getX(), selected.getY() + 5);
            }
        }

        /**
         * Установить и отобразить выбранный итем
         * 
         * @param selected
         */
        public void setSelected(PaintingItem selected) {
            // Accepts null to clear the selection, and always repositions or hides the frame to
            // match.
            this.selected = selected;
            updateFrame();
        }

        /**
         * Получить текущий итем
         * 
         * @return PaintingItem
         */
        public PaintingItem getSelected() {
            return this.selected;
        }

        /**
         * Добавить к таблице итем
         * 
         * @param tabItem
         */
        public void addItem(PaintingItem tabItem) {

            if (!(tabItem instanceof PaintingItem)
                    && tabItem.getPaintItem().getId() == -1) {
                return;
            }

            items.add(tabItem);
            root.addActor(tabItem);
            // Refreshes the tile's name and shared state once it is in the row.
            tabItem.update();
        }

        /**
         * Удалить итем из таблицы
         * 
         * @param item
         */
        public void removeItem(PaintingItem item) {
            // Observers are removed first so a detached tile can no longer trigger a selection.
            item.removeAllObservers();
            items.remove(item);
            root.removeActor(item);
        }

        /**
         * Overrides Table.clear to remove only the tiles, one at a time from the front. The
         * background, frame and scroll pane stay in place.
         */
        @Override
        public void clear() {
            while (items.size() > 0) {
                removeItem(items.get(0));
            }
        }

        @Override
        public float getPrefHeight() {
            return this.getHeight();
        }

        @Override
        public float getHeight() {
            return 200;
        }
    }

    /**
     * One painting tile. A background-sized panel has a header row with a share icon and either a
     * car icon or the shared id, and a name label below. A click notifies observers with event 1
     * unless the tile is disabled.
     */
    public static class PaintingItem extends Table implements IObservable {

        protected Image bg;
        protected Container iconContainer;
        protected Image carIcon;
        protected Image sharedIcon;
        protected mobi.sr.logic.car.paint.PaintItem paintItem;
        protected Paint paint;
        protected boolean disabled;
        protected Observable observable;
        protected AdaptiveLabel label;
        protected AdaptiveLabel labelID;
        protected AdaptiveLabel labelIDHint;
        protected Table labelIDTable;
        protected Cell sharedIconCell;
        private SRSound tabSwitchSound;

        /* PUBLIC API */

        public PaintingItem(Paint paint) {
            this.paint = paint;
        }

        public PaintingItem(mobi.sr.logic.car.paint.PaintItem paintItem) {
            // The sound may be missing, which is checked before each play.
            tabSwitchSound = SRGame.getInstance().getSound(
                    SRSounds.DECAL_SWITCH_SOUND);

            final TextureAtlas pack = SRGame.getInstance().getAtlasByName(
                    "Paint");
            this.bg = new Image(pack.findRegion("paint_item_bg"));
            bg.setFillParent(true);
            addActor(bg);
            this.iconContainer = new Container();

            this.carIcon = new Image(pack.findRegion("car_icon"));
            this.sharedIcon = new Image(pack.findRegion("icon_share_paint"));
            this.paintItem = paintItem;
            this.paint = paintItem.getPaint();

            observable = new Observable();

            addListener(new ClickListener() {

                @Override
                public void clicked(InputEvent event, float x, float y) {

                    // A disabled tile drops the click before the base handler runs, so there is no
                    // sound and no event.
                    if (disabled) {
                        return;
                    }

                    super.clicked(event, x, y);

                    if (tabSwitchSound != null) {
                        tabSwitchSound.play();
                    }

                    notifyEvent();
                }
            });

            this.labelIDTable = new Table();
            labelIDTable.setFillParent(true);

            labelIDHint = AdaptiveLabel.newInstance(SRGame.getInstance()
                    .getString("L_SHARED_PAINT_ID"), SRGame.getInstance()
                    .getFontCenturyGothicRegular(), Color.WHITE, 14f);

            // Shows the painting id as "#" followed by the number, for example "#42".
            labelID = AdaptiveLabel.newInstance("#" + paintItem.getId(),
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    Color.WHITE, 24f);

            labelIDHint.setAlignment(Align.left);
            labelID.setAlignment(Align.left);

            labelIDTable.add(labelIDHint).growX().left().row();
            labelIDTable.add(labelID).growX().row();

            iconContainer.addActor(carIcon);
            iconContainer.addActor(labelIDTable);

            this.label = AdaptiveLabel.newInstance(
                    getPaintItemName(paintItem), SRGame.getInstance()
                            .getFontCenturyGothicRegular(), Color.WHITE, 28);
            // Display names are limited to 12 characters by the label.
            label.setMaxLength(12);
            label.setAlignment(Align.center);

            // A half-transparent dark rounded background is put on the label style, and setStyle
            // is called again so the label applies the changed style.
            label.getStyle().background = new RoundedColorDrawable(new Color(
                    25 / 255f, 27 / 255f, 49 / 255f, 0.5f));
            label.setStyle(label.getStyle());

            final Table headerTable = new Table();

            // The share icon cell is kept so update can collapse it to width 0 for items that are
            // not shared.
            this.sharedIconCell = headerTable.add(this.sharedIcon).expandY()
                    .bottom().pad(14);
            headerTable.add(this.iconContainer).growY().width(160).pad(14);

            // Padding is 3 at the top, 7 on the left, 11 at the bottom and 7 on the right.
            pad(3, 7, 11, 7);

            add(headerTable).height(78).growX().row();
            add(label).growX().padBottom(18).height(82).center();
        }

        /**
         * Установить состояние выключено
         * 
         * @param disable
         */
        public void setDisabled(boolean disable) {
            // Only the click handler reads this flag; the tile's look does not change.
            this.disabled = disable;
        }

        /**
         * Получить итем
         * 
         * @return PaintItem
         */
        public mobi.sr.logic.car.paint.PaintItem getPaintItem() {
            return paintItem;
        }

        /**
         * Получить расскраску
         * 
         * @return Paint
         */
        public Paint getPaint() {
            return paint;
        }

        /**
         * Обновить вьюхи
         */
        public void update() {
            // A Paint-only tile has no views to refresh.
            if (paintItem == null) {
                return;
            }

            label.setText(getPaintItemName(paintItem));

            // A shared item shows the share icon at its preferred width and the id labels in place
            // of the car icon. Any other item hides the id and collapses the icon cell.
            if (paintItem.isShared()) {
                carIcon.setVisible(false);
                labelIDTable.setVisible(true);
                this.sharedIconCell.width(sharedIcon.getPrefWidth());
            } else {
                this.sharedIconCell.width(0);
                carIcon.setVisible(true);
                labelIDTable.setVisible(false);
            }

        }

        /**
         * Получить имя итема
         * 
         * @param item
         * @return String
         */
        private String getPaintItemName(final mobi.sr.logic.car.paint.PaintItem item) {
            // Falls back to "ID: " plus the id when the name is null or empty; for example, an
            // unnamed item 42 shows "ID: 42".
            String result = item.getName();

            if (result == null || result.length() == 0) {
                result = "ID: " + item.getId();
            }

            return result;
        }

        @Override
        public void addObserver(IObserver observer) {
            observable.addObserver(observer);
        }

        @Override
        public void removeObserver(IObserver observer) {
            observable.removeObserver(observer);
        }

        public void removeAllObservers() {
            observable.removeAllObservers();
        }

        /**
         * Event 1 is the code the menu's observer treats as a tile selection.
         */
        public void notifyEvent() {
            notifyEvent(this, 1);
        }

        @Override
        public void notifyEvent(Object sender, int event, Object... args) {
            observable.notifyEvent(sender, event, args);
        }

        /**
         * Width and height come from the background region's preferred size, so a tile keeps the
         * texture's size regardless of layout.
         */
        @Override
        public float getWidth() {
            return bg.getPrefWidth();
        }

        @Override
        public float getHeight() {
            return bg.getPrefHeight();
        }

        @Override
        public float getPrefWidth() {
            return this.getWidth();
        }

        @Override
        public float getPrefHeight() {
            return this.getHeight();
        }
    }

    /**
     * Интерфейс оброботчика событий контролов перекраски авто
     */
    public interface PaintingListControlsListener {
        /**
         * No argument carries an id; the implementer reads the current selection itself.
         */
        public void onDelete();

        public void onRename();

        public void onPublish(boolean value);

        public void onApply();
    }

    /**
     * Интерфейс оброботчика событий меню перекраски авто
     */
    public static interface PaintingMenuListener extends MenuBaseListener {

        /**
         * Receives the text entered in the load widget.
         */
        public void onLoad(String paintingName);

        public void onSave();

        /**
         * The ids passed here come from the selected tile's PaintItem.
         */
        public void onDelete(final long id);

        public void onRename(final long id, final String name);

        /**
         * shared is the controls' publish flag: true asks to share the paint, false to stop
         * sharing it.
         */
        public void onPublish(final long id, final boolean shared);

        public void onApply(final long id);

        /**
         * Called with the selected tile's paint each time a selection is applied.
         */
        public void onApplyPreview(Paint paint);
    }

    /**
     * Интерфейс оброботчика событий итемов перекраски
     */
    public static interface PaintingItemListener {
        public void onSelect(PaintingItem item);
    }

    /**
     * Rounded control button with a centered 30-point label. Disabling it greys the text; enabling
     * it restores the colour given at creation.
     */
    public static class PaintingListControlsItem extends SRButton implements IObservable {

        private boolean disabled;
        private AdaptiveLabel label;
        private Color fontColor;

        protected PaintingListControlsItem(Button.ButtonStyle style, String text,
                Color fontColor) {
            super(style);
            this.fontColor = fontColor;
            label = AdaptiveLabel.newInstance(text, SRGame.getInstance()
                    .getFontCenturyGothicRegular(), fontColor, 30f);
            label.setAlignment(Align.center);
            add(label).grow();
        }

        public static PaintingListControlsItem newInstance(String text,
                Color fontColor) {
            Button.ButtonStyle style = new Button.ButtonStyle();
            // Up and disabled use the same fill, so only the grey text shows the disabled state.
            style.up = new RoundedColorDrawable(Color.valueOf("272e40"));
            style.down = new RoundedColorDrawable(Color.valueOf("3d4864"));
            style.disabled = new RoundedColorDrawable(Color.valueOf("272e40"));

            return new PaintingListControlsItem(style, text, fontColor);
        }

        public void setText(String text) {
            this.label.setText(text);
        }

        @Override
        public void setDisabled(boolean disabled) {
            super.setDisabled(disabled);
            this.disabled = disabled;
            if (disabled) {
                // The label style's font colour is swapped in place each time the disabled state
                // changes.
                label.getStyle().fontColor = Color.valueOf("717171");
            } else {
                label.getStyle().fontColor = fontColor;
            }
        }

    }

    /**
     * A row of four equal buttons with 2-unit separators under a 2-unit rule. The publish flag
     * sets both the publish button's text and the value sent with onPublish.
     */
    public static class PaintingListControls extends Table {

        private PaintingListControlsItem deleteButton;
        private PaintingListControlsItem renameButton;
        private PaintingListControlsItem publishButton;
        private PaintingListControlsItem applyButton;
        private Cell deleteCell;
        private Cell renameCell;
        private Cell publishCell;
        private Cell applyCell;
        /**
         * True means the publish button offers to share, false means it offers to stop sharing.
         */
        private boolean publish = true;
        private PaintingListControlsListener listener;

        public PaintingListControls() {
            deleteButton = PaintingListControlsItem.newInstance(SRGame
                    .getInstance().getString("L_PAINTING_MENU_DELETE"),
                    Color.valueOf("fb704f"));
            renameButton = PaintingListControlsItem.newInstance(SRGame
                    .getInstance().getString("L_PAINTING_MENU_RENAME"),
                    Color.WHITE);
            publishButton = PaintingListControlsItem.newInstance(SRGame
                    .getInstance().getString("L_PAINTING_MENU_PUBLISH"),
                    Color.WHITE);
            applyButton = PaintingListControlsItem.newInstance(SRGame
                    .getInstance().getString("L_PAINTING_MENU_APPLY"),
                    Color.valueOf("acfa59"));

            // Each button forwards its event 1 to the matching listener method, only when a
            // listener is set.
            deleteButton.addObserver(new IObserver() {

                @Override
                public void onEvent(Object sender, int event, Object... args) {
                    switch (event) {
                        case 1:
                            if (listener != null) {
                                listener.onDelete();
                            }
                            break;
                    }
                }
            });

            renameButton.addObserver(new IObserver() {

                @Override
                public void onEvent(Object sender, int event, Object... args) {
                    switch (event) {
                        case 1:
                            if (listener != null) {
                                listener.onRename();
                            }
                            break;
                    }
                }
            });

            publishButton.addObserver(new IObserver() {

                @Override
                public void onEvent(Object sender, int event, Object... args) {
                    switch (event) {
                        case 1:
                            if (listener != null) {
                                listener.onPublish(publish);
                            }
                            break;
                    }
                }
            });

            applyButton.addObserver(new IObserver() {

                @Override
                public void onEvent(Object sender, int event, Object... args) {
                    switch (event) {
                        case 1:
                            if (listener != null) {
                                listener.onApply();
                            }
                            break;
                    }
                }
            });

            // One separator drawable is shared by the three vertical separator images.
            RoundedColorDrawable sep = new RoundedColorDrawable(Color.valueOf("536782"));

            // The top rule spans 7 columns: four buttons plus three separators.
            add(new Image(new RoundedColorDrawable(Color.valueOf("536782"))))
                    .height(2).colspan(7).growX().row();

            deleteCell = add(deleteButton).growY();
            add(new Image(sep)).growY().width(2);
            renameCell = add(renameButton).growY();
            add(new Image(sep)).growY().width(2);
            publishCell = add(publishButton).growY();
            add(new Image(sep)).growY().width(2);
            applyCell = add(applyButton).growY();

            setPublish(true);
        }

        @Override
        public void setSize(float width, float height) {
            super.setSize(width, height);

            // Three 2-unit separators take 6 units, and the rest is split evenly. For example, a
            // width of 1280 gives (1280 - 6) / 4 = 318.5 per button.
            float colWidth = (width - 6) / 4;

            deleteCell.width(colWidth);
            renameCell.width(colWidth);
            publishCell.width(colWidth);
            applyCell.width(colWidth);
        }

        /**
         * A null item disables every button. Otherwise the label is set to publish when the item
         * is not shared, and a bought paint always shows publish. For example, a shared, bought
         * paint ends with publish = true.
         */
        public void update(mobi.sr.logic.car.paint.PaintItem paintItem) {

            setDisabled(paintItem == null);

            if (paintItem != null) {
                setPublish(!paintItem.isShared());

                if (paintItem.getPaint().isBuyed()) {
                    setPublish(true);
                }
            }
        }

        @Override
        public float getHeight() {
            return this.getPrefHeight();
        }

        /**
         * Stores the flag and switches the publish button text to match.
         */
        public void setPublish(boolean value) {
            this.publish = value;

            if (publish) {
                publishButton.setText(SRGame.getInstance().getString(
                        "L_PAINTING_MENU_PUBLISH"));
            } else {
                publishButton.setText(SRGame.getInstance().getString(
                        "L_PAINTING_MENU_UNPUBLISH"));
            }
        }

        /**
         * Установить состояние выключено
         * 
         * @param disable
         */
        public void setDisabled(boolean disable) {
            // Changes only the buttons' enabled state; the publish flag and label stay as they
            // were.
            publishButton.setDisabled(disable);
            applyButton.setDisabled(disable);
            deleteButton.setDisabled(disable);
            renameButton.setDisabled(disable);
        }

        public void setListener(PaintingListControlsListener listener) {
            this.listener = listener;
        }

        @Override
        public float getPrefHeight() {
            return 76;
        }
    }
}
