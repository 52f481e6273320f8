/*
 * A fixed 210 by 210 inventory cell that changes the selection in an InventoryController when
 * tapped. It shows an animated checkbox once more than one item is selected. A click on the table
 * or on the checkbox calls dispatchEvent with event type 1. That goes to the dispatcher, where the
 * constructor registered the selection listener. update works out the mode from the selection
 * count, so what is passed to setMode is replaced at once. The cell is not drawn while it lies
 * wholly outside the stage.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

/**
 * Виджет элемента
 */
public class ItemSelectWidget extends Table implements EventSource, ActorTouchProvider, Frame {

    /**
     * Дилер событий нажатия на элемент
     */
    public Dispatcher5 listener = new ResultListener5() {

        @Override
        public void dispatch(Object sender, int eventType) {
            EventDispatch.dispatch(this, sender, eventType);
        }

        @Override
        public void onResult(Object result) {
            // In CHECK_MODE a tap toggles only this item and keeps the rest of the selection. In
            // SELECT_MODE, selectOnly replaces the whole selection with this item. Any other mode
            // ignores the tap.
            if (mode == SelectionMode2.CHECK_MODE) {
                if (model.isSelected(item)) {
                    model.removeFromSelection(item);
                } else {
                    model.addToSelection(item);
                }
            } else if (mode == SelectionMode2.SELECT_MODE) {
                model.selectOnly(item);
            }
        }
    };

    /**
     * Дилер событий
     */
    public EventDispatcher5 dispatcher;

    /**
     * Предмет элемента
     */
    public ContainerNode item;

    /**
     * Content actor shown inside the cell; it is replaced by setWidget and consulted by
     * toTouchHandler and update.
     */
    public Actor widget;

    /**
     * Позиция на сцене
     */
    public Vector2 stagePosition;

    /**
     * Признак возможности отмечать элементы
     */
    public boolean selectable;

    /**
     * Модель инвентаря
     */
    public InventoryController model;

    /**
     * Чекбокс элемента
     */
    public CheckBoxImage checkBox;

    /**
     * Текущий режим выбора элемента
     */
    public SelectionMode2 mode;

    /**
     * Стандартный конструктор
     *
     * @param model - модель инвенторя
     */
    public ItemSelectWidget(final InventoryController model) {

        this.selectable = false;
        this.model = model;
        this.dispatcher = new EventDispatcher5();

        addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                dispatchEvent(ItemSelectWidget.this, 1);
            }
        });

        addObserver(listener);

        final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        CheckBoxImage.CheckBoxStyle boxStyle = CheckBoxImage.CheckBoxStyle.create();
        boxStyle.checked = new TextureRegionDrawable(atlas.findRegion("checkbox_item_checked"));
        boxStyle.unchecked = new TextureRegionDrawable(atlas.findRegion("checkbox_item_unchecked"));

        this.checkBox = new CheckBoxImage(boxStyle);
        // нажатие на чекбокс пробрасывается как нажатие на сам виджет
        this.checkBox.addObserver((ResultListener5) result -> dispatchEvent(this, 1));

        addActor(checkBox);
        this.checkBox.setVisible(false);

        // Must come last, since update reads model and checkBox.
        setMode(SelectionMode2.SELECT_MODE);
    }

    @Override
    public void addObserver(Dispatcher5 listener) {
        dispatcher.addObserver(listener);
    }

    /**
     * @return текущий экземпляр {@link ContainerNode}
     */
    public ContainerNode getItem() {
        return item;
    }

    @Override
    public float getHeight() {
        return 210;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        return 210;
    }

    /**
     * A quarter of the checkbox sticks out past the top-right corner. For example, a 40-unit box
     * gets x = 210 - 30 = 180 and spans 180 to 220.
     */
    @Override
    public void layout() {
        super.layout();
        final float widgetWidth = getWidth();
        final float widgetHeight = getHeight();

        checkBox.setPosition(widgetWidth - (checkBox.getWidth() * 0.75F), widgetHeight - (checkBox.getHeight() * 0.75F));
    }

    /**
     * Спрятать чекбокс.
     */
    public final void hideCheckBox() {
        checkBox.addAction(Actions.sequence(Actions.alpha(0F, .35F, Interpolation.sine), Actions.hide()));
    }

    /**
     * Проверка находится ли элемент в пределах отображаемой области.
     *
     * @return {@code true}, если находится.
     */
    public boolean isOnScreen() {
        // A single Vector2 is created on first use and reused on every later call; this needs a
        // parent and a stage.
        if (stagePosition == null) {
            stagePosition = new Vector2();
        }
        stagePosition.x = getX();
        stagePosition.y = getY();
        getParent().localToStageCoordinates(stagePosition);
        final Stage stage = getStage();
        final float stageWidth = stage.getWidth();
        final float stageHeight = stage.getHeight();

        // entirely left of the stage
        if (stagePosition.x + getWidth() < 0) {
            return false;
        }

        // entirely below the stage
        if (stagePosition.y + getHeight() < 0) {
            return false;
        }

        // entirely right of the stage
        if (stagePosition.x > stageWidth) {
            return false;
        }

        // entirely above the stage
        if (stagePosition.y > stageHeight) {
            return false;
        }

        // Any overlap with the stage, even a partial one, counts as on screen.
        return true;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (isOnScreen()) {
            super.draw(batch, parentAlpha);
        }
    }

    @Override
    public void dispatchEvent(Object sender, int eventType) {
        this.dispatcher.dispatchEvent(sender, eventType);
    }

    @Override
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setMode(SelectionMode2 mode) {
        this.mode = mode;
        update();
    }

    @Override
    public Tooltip toTouchHandler(Actor self) {
        // A null widget fails the instanceof test, so this also returns null.
        if (widget instanceof ActorTouchProvider) {
            return ((ActorTouchProvider) widget).toTouchHandler(self);
        }
        return null;
    }

    public void setWidget(Actor widget) {
        // The previous content actor is removed first, so the cell holds at most one.
        if (this.widget != null) {
            this.widget.remove();
        }

        this.widget = widget;
        addActor(this.widget);
        float height = 0f;
        // Lootboxes are lifted 25 units: bounds (0, 25, 210, 210) span y 25 to 235. The item must
        // be set before this call for the offset to apply.
        if (item != null && item.getType() == ItemType.IT_LOOTBOX) {
            height = 25f;
        }
        this.widget.setBounds( 0f, height, getWidth(), getHeight());
    }

    public void setItem(ContainerNode item) {
        this.item = item;
    }

    /**
     * Показать чекбокс.
     */
    public final void showCheckBox() {
        // Clearing stops a running fade-out, whose final hide step would otherwise make the box
        // invisible after it is shown.
        checkBox.clearActions();
        checkBox.addAction(Actions.sequence(Actions.show(), Actions.alpha(1F, .35F, Interpolation.sine)));
    }

    /**
     * Обновление виджета.
     */
    public void update() {
        // With two or more selected items every updated cell switches to CHECK_MODE; with zero or
        // one it uses SELECT_MODE.
        if (model.getSelectedItems().size > 1) {
            mode = SelectionMode2.CHECK_MODE;
        } else {
            mode = SelectionMode2.SELECT_MODE;
        }

        // Bringing the checkbox to the front keeps it above content added later by setWidget.
        checkBox.toFront();
        checkBox.setOrigin(Align.center);
        switch (mode) {
            case CHECK_MODE:
                showCheckBox();
                checkBox.setChecked(model.isSelected(item));
                break;
            default:
                hideCheckBox();
                break;
        }
        if (widget instanceof Refreshable) {
            ((Refreshable) widget).resetPending();
        }
    }
}
