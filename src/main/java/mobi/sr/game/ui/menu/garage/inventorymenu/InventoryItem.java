/*
 * A fixed 201 by 201 inventory cell that holds one item widget and routes taps according to its
 * mode. Every click, on the cell or on its corner checkbox, becomes event 1 on the item's
 * Observable; the item's own observer then either toggles the checkbox and posts EventChecked, or
 * posts EventSelected, on the game's global bus. The checkbox fades in when the mode becomes
 * CHECK_MODE and fades out otherwise. The sell price is looked up from whichever known widget type
 * is set, and drawing is skipped when the cell lies entirely outside the stage.
 */
package mobi.sr.game.ui.menu.garage.inventorymenu;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;
import mobi.sr.game.ui.BlueprintWidget;
import mobi.sr.game.ui.ToolsWidget;
import mobi.sr.game.ui.base.IPressedObserver;
import mobi.sr.game.ui.coupon.CouponWidget;
import mobi.sr.game.ui.help.HelpConfig;
import mobi.sr.game.ui.help.HelpTarget;
import mobi.sr.game.ui.menu.garage.inventorymenu.event.EventChecked;
import mobi.sr.game.ui.menu.garage.inventorymenu.event.EventSelected;
import mobi.sr.game.ui.menu.lootbox.LootboxWidget;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.money.Money;

public class InventoryItem extends Table implements IObservable, HelpTarget {

    public interface InventoryItemListener {
        void onChecked(final InventoryItem caller);

        void onDelete(final InventoryItem caller);

        void onSelected(final InventoryItem caller);
    }

    /**
     * Scratch vector for isShown, created on first use and reused so drawing does not allocate
     * every frame.
     */
    private Vector2 positionStage;
    private Actor widget;
    private Mode mode;
    private CheckBox checkBox;
    private InventoryItemListener listener;

    private Observable observable;
    private boolean isSelected = false;

    /**
     * In CHECK_MODE a tap flips the checkbox and posts EventChecked at once with now(); in
     * SELECT_MODE it posts EventSelected without changing any state; any other mode does nothing.
     */
    private IObserver inventoryItemObserver = new IObserver() {

        @Override
        public void onEvent(Object source, int event, Object... args) {
            if (event == 1) {
                if (mode == Mode.CHECK_MODE) {
                    setChecked(!isChecked());
                    SRGame.getInstance().getGlobalBus().post(new EventChecked(InventoryItem.this)).now();
                } else if (mode == Mode.SELECT_MODE) {
                    SRGame.getInstance().getGlobalBus().post(new EventSelected(InventoryItem.this)).now();
                }
            }
        }
    };

    public InventoryItem() {
        observable = new Observable();

        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                notifyEvent(InventoryItem.this, 1);
            }
        });

        // The item observes itself, so anything that calls notifyEvent with event 1, including the
        // checkbox, passes through the same mode check.
        addObserver(inventoryItemObserver);

        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

        CheckBox.CheckBoxStyle style = new CheckBox.CheckBoxStyle();
        // Starts from the default style but swaps in the item-sized checked and unchecked regions;
        // the disabled drawable stays the default one.
        style.drawableChecked = new TextureRegionDrawable(atlasCommon.findRegion("checkbox_item_checked"));
        style.drawableUnchecked = new TextureRegionDrawable(atlasCommon.findRegion("checkbox_item_unchecked"));
        checkBox = new CheckBox(style);
        // Presses on the checkbox are forwarded as the item's own event 1.
        checkBox.addObserver((IPressedObserver) (source, args) -> notifyEvent(InventoryItem.this, 1));
        addActor(checkBox);
        // Hidden at first; setMode below decides whether it fades in.
        checkBox.setVisible(false);

        setMode(Mode.SELECT_MODE);
    }

    @Override
    public void layout() {
        super.layout();
        float width = getWidth();
        float height = getHeight();

        // Places the checkbox so a quarter of it hangs past the top-right corner; with the
        // 201-unit cell and a box at scale 1 (86 units), both coordinates are 201 - 64.5 = 136.5.
        checkBox.setPosition(width - checkBox.getWidth() * 0.75f, height - checkBox.getHeight() * 0.75f);
    }

    public void setWidget(Actor actor) {
        // The old widget is removed from this cell before the new one is added and sized to the
        // whole cell.
        if (widget != null) {
            widget.remove();
        }
        widget = actor;
        addActor(widget);
        widget.setBounds(0, 0, getWidth(), getHeight());
    }

    public void setListener(InventoryItemListener listener) {
        this.listener = listener;
    }

    public void removeListener() {
        this.listener = null;
    }

    public Actor getWidget() {
        return widget;
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getHeight() {
        return 201;
    }

    @Override
    public float getWidth() {
        return 201;
    }

    /**
     * Only the flag changes and nothing is redrawn; in SELECT_MODE isChecked reports this value.
     */
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @Override
    public void addObserver(IObserver observer) {
        observable.addObserver(observer);
    }

    @Override
    public void removeObserver(IObserver observer) {
        observable.removeObserver(observer);
    }

    @Override
    public void notifyEvent(Object source, int event, Object... args) {
        observable.notifyEvent(source, event, args);
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        update();
    }

    public void update() {
        // Moves the checkbox above any widget added before this call, and centres its origin.
        checkBox.toFront();
        checkBox.setOrigin(Align.center);
        switch (mode) {
            case CHECK_MODE:
                showCheckbox();
                // Entering CHECK_MODE always marks the box checked, so each item starts checked.
                checkBox.setChecked(true);
                break;
            default:
                hideCheckbox();
                break;
        }
    }

    private void showCheckbox() {
        // Running actions are cleared so a fade-out still in progress cannot end by hiding the box
        // after it appears.
        checkBox.clearActions();
        checkBox.addAction(Actions.sequence(Actions.show(),
                Actions.alpha(1, 0.35f, Interpolation.sine)));
    }

    private void hideCheckbox() {
        // Fades to transparent over 0.35 seconds and only then hides the box.
        checkBox.addAction(Actions.sequence(Actions.alpha(0, 0.35f, Interpolation.sine),
                Actions.hide()));
    }

    public boolean isChecked() {
        // In CHECK_MODE the answer comes from the checkbox, otherwise from the selection flag.
        if (mode == Mode.CHECK_MODE) {
            return checkBox.isChecked();
        } else {
            return isSelected();
        }
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setChecked(boolean checked) {
        // Only CHECK_MODE changes anything; in SELECT_MODE the call is ignored.
        switch (mode) {
            case CHECK_MODE:
                checkBox.setChecked(checked);
                break;
            case SELECT_MODE:
            default:
                break;
        }
    }

    public Money getSellPrice() {
        // Returns null when no widget is set, when its type is not matched below, or for an
        // UpgradeWidget with neither upgrade set; an installed CarUpgrade is preferred over a
        // plain Upgrade.
        Actor actor = getWidget();

        // При добавлении виджетов предметов,
        // нужно не забыть аддать условие сюда!!!
        if (actor instanceof UpgradeWidget) {
            UpgradeWidget upgradeWidget = (UpgradeWidget) actor;
            CarUpgrade carUpgrade = upgradeWidget.getCarUpgrade();
            Upgrade upgrade = upgradeWidget.getUpgrade();

            if (carUpgrade != null) {
                return carUpgrade.getSellPrice();
            } else if (upgrade != null) {
                return upgrade.getSellPrice();
            }

        } else if (actor instanceof BlueprintWidget) {
            BlueprintWidget blueprintWidget = (BlueprintWidget) actor;
            int count = blueprintWidget.getCount();
            // Blueprint and tools prices are requested for the stack count the widget holds.
            return blueprintWidget.getBlueprint().getSellPrice(count);

        } else if (actor instanceof ToolsWidget) {
            ToolsWidget toolsWidget = (ToolsWidget) actor;
            int count = toolsWidget.getCount();
            return toolsWidget.getTools().getSellPrice(count);

        } else if (actor instanceof LootboxWidget) {
            LootboxWidget lootboxWidget = (LootboxWidget) actor;
            return lootboxWidget.getLootBox().getSellPrice();
        } else if (actor instanceof CouponWidget) {
            CouponWidget couponWidget = (CouponWidget) actor;
            return couponWidget.getSellPrice();
        }

        return null;
    }

    public boolean isShown() {

        if (positionStage == null) {
            positionStage = new Vector2();
        }

        positionStage.x = getX();
        positionStage.y = getY();
        // Converts the item's position from parent space to stage space; both a parent and a stage
        // are needed, so this works only while the item is on a stage.
        getParent().localToStageCoordinates(positionStage);

        Stage stage = getStage();
        float stageWidth = stage.getWidth();
        float stageHeight = stage.getHeight();

        // The item counts as shown if any part of its 201-unit box overlaps the stage; at stage x
        // = -200 its right edge is at 1 and it is drawn, at x = -202 it is not.
        if (positionStage.x + getWidth() < 0) {
            return false;
        }

        if (positionStage.y + getHeight() < 0) {
            return false;
        }

        if (positionStage.x > stageWidth) {
            return false;
        }

        if (positionStage.y > stageHeight) {
            return false;
        }

        return true;
    }


    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Off-stage items skip drawing entirely, children such as the checkbox included; their
        // actions still advance, since act runs apart from draw.
        boolean isShown = isShown();

        if (isShown) {
            super.draw(batch, parentAlpha);
        }
    }

    @Override
    public HelpConfig getHelpConfig(Actor caller) {
        // Help configuration is delegated to the held widget when it supports it, otherwise null.
        if (widget instanceof HelpTarget) {
            HelpTarget helpTarget = (HelpTarget) widget;
            return helpTarget.getHelpConfig(caller);
        }
        return null;
    }

}
