/*
 * Builds the paint screen menu: an apply button with a total-price widget under it at the top
 * left, and a paint widget along the bottom. Tab clicks in the paint widget choose which colour
 * set to show and post a camera event that frames the chosen part. Colour and apply clicks are
 * handed to the PaintMenuListener given through setListener. show slides the three actors in from
 * off-screen and hide slides them back out, while the owner reports cost changes through
 * setTotalPrice, which also decides whether apply is enabled.
 */
package mobi.sr.game.ui.menu.paint;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.stages.PaintStage;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.paint.PaintWidget;
import mobi.sr.game.ui.paint.PriceWidget;
import mobi.sr.game.ui.paint.TabList;
import mobi.sr.logic.car.base.BaseColor;
import mobi.sr.logic.car.paint.PaintCmdType;
import mobi.sr.logic.money.Money;

public class PaintMenu extends MenuBase {

    /**
     * Of these callbacks the menu itself calls applyClicked, paintPart, paintingClicked and
     * decalsClicked, each only after checkListener accepts the stored listener.
     */
    public interface PaintMenuListener extends MenuBaseListener {
        void paintClicked(long color);
        void applyClicked();
        void paintPart(PaintCmdType type, BaseColor color);
        void paintingClicked();
        void decalsClicked();
    }

    private final PaintStage stage;

    private PriceWidget totalPrice;
    private SRTextButton buttonApply;

    private PaintWidget paintWidget;

    /**
     * The same object handed to the base class, kept here with its paint type so the paint
     * callbacks can be called without a cast; it is null until setListener runs.
     */
    private PaintMenuListener listener;

    public PaintMenu(PaintStage stage, int money, int crystall, int reputation) {
        super(stage, false);

        this.stage = stage;

        totalPrice = PriceWidget.newInstance((TextureAtlas) SRGame.getInstance().getResource().get("atlas/Paint.pack"));
        totalPrice.setCheckMoney(true);

        buttonApply = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_PAINT_MENU_APPLY"), 24);
        // Stays disabled until setTotalPrice finds the stage's paint wrapper non-empty.
        buttonApply.setDisabled(true);


        SRGame.getInstance().getUser().getGarage().getCurrentCar().getVisual();

        // Paint widget
        paintWidget = new PaintWidget();
        paintWidget.showCarColors();
        addActor(paintWidget);
        addActor(buttonApply);
        addActor(totalPrice);

        addListeners();
    }

    private void addListeners() {
        paintWidget.setListener(new PaintWidget.PaintWidgetListener() {
            @Override
            public void tabClicked(TabList.TabType type) {
                // Every tab click does both steps, so even DECALS and PAINTS_SELECT, which only
                // notify the listener, still move the camera.
                showColors(type);
                moveCamera(type);
            }

            @Override
            public void colorClicked(PaintCmdType type, BaseColor color) {
                PaintMenu.this.colorClicked(type, color);
            }
        });

        buttonApply.addObserver(new IObserver() {

            @Override
            public void onEvent(Object object, int event, Object... data) {
                // event 1 is a click
                if (event == 1) {
                    if (checkListener(listener)) {
                        listener.applyClicked();
                    }
                }
            }
        });
    }

    private void showColors(TabList.TabType type) {
        // Wheel tabs get disk colours, bumper, body and full tabs get car colours, and tinting
        // gets tint colours; DECALS and PAINTS_SELECT leave the widget as it is and only notify
        // the listener, and any other tab is ignored.
        switch (type) {
            case DISK:
            case RIM:
            case DISK_FRONT:
            case RIM_FRONT:
                paintWidget.showDiskColors();
                break;
            case CENTER_BUMPER:
            case FRONT_BUMPER:
            case REAR_BUMPER:
            case BODY:
            case FULL:
                paintWidget.showCarColors();
                break;
            case TINTING:
                paintWidget.showTintColors();
                break;
            case DECALS:
                if (checkListener(listener)) {
                    listener.decalsClicked();
                }
                break;
            case PAINTS_SELECT:
                if (checkListener(listener)) {
                    listener.paintingClicked();
                }
                break;
            default:
                break;
        }
    }

    private void moveCamera(TabList.TabType type) {
        // Starts from x 0, y 0.8, z 0.5: front parts give x 1.5, the rear bumper and rear wheels
        // give x -1, the centre bumper keeps the start, tinting keeps x and y but uses z 1.2, and
        // any other tab, BODY for example, ends with x 0, y 1.2, z 0.
        float x = 0;
        float y = 0.8f;
        float z = 0.5f;

        // тонирование немного відьехать назад
        if (type == TabList.TabType.TINTING) {
            z = 1.2f;
        }

        switch (type) {
            case FRONT_BUMPER:
            case DISK_FRONT:
            case RIM_FRONT:
                x = 1.5f;
                break;
            case CENTER_BUMPER:
                break;
            case REAR_BUMPER:
            case DISK:
            case RIM:
                x = -1;
                break;
            case TINTING:
                break;
            default:
                z = 0;
                y = 1.2f;
                break;
        }

        // The constructor arguments go in x, z, y order.
        SRGame.getInstance().getGlobalBus().post(new CameraPaintEvent(x, z, y)).now();
    }

    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);
        final float width = getWidth();
        final float height = getHeight();

        // The button starts just past the left edge at x = -width and 10 units below the top; the
        // price y is read from it after this call, and since that y equals the target y, the price
        // ends directly under the button.
        buttonApply.setPosition(-buttonApply.getWidth(), height - buttonApply.getHeight() - 10f);
        totalPrice.setSize(buttonApply.getWidth() * 0.7f, totalPrice.getPrefHeight());
        totalPrice.setPosition(-totalPrice.getWidth(), buttonApply.getY() - totalPrice.getHeight());

        buttonApply.addAction(moveToAction(4, height - buttonApply.getHeight() - 10f));
        // The price is 70% of the button width and centred under it: with a 200-wide button it is
        // 140 wide and lands at x = 4 + 30 = 34.
        totalPrice.addAction(moveToAction(4 + (buttonApply.getWidth() - totalPrice.getWidth()) * 0.5f, buttonApply.getY() - totalPrice.getHeight()));

        paintWidget.onShow();
        // Starts one preferred height below the bottom edge and slides up to y 0 across the full
        // menu width.
        paintWidget.setPosition(0, -paintWidget.getPrefHeight());
        paintWidget.setWidth(width);
        paintWidget.addAction(moveToAction(0, 0));
    }

    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);

        final float w = getWidth();
        final float h = getHeight();

        buttonApply.addAction(moveToAction(-buttonApply.getWidth(), h - buttonApply.getHeight() - 10));
        // Uses the button's current y, so the price leaves 32 units higher than the spot directly
        // under the button.
        totalPrice.addAction(moveToAction(-totalPrice.getWidth(), buttonApply.getY() - totalPrice.getHeight() + 32));

        paintWidget.addAction(moveToAction(0, -paintWidget.getPrefHeight()));
    }

    private void colorClicked(TabType type, BaseColor color) {
        if (checkListener(listener)) {
            listener.paintPart(type.paintCmdType, color);
        }
    }

    private void colorClicked(PaintCmdType type, BaseColor color) {
        if (checkListener(listener)) {
            listener.paintPart(type, color);
        }
    }

    @Override
    public float getBorderLeft() {
        return 228f;
    }

    @Override
    public float getBorderRight() {
        return 1420f;
    }

    public void setListener(PaintMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    public void setTotalPrice(Money price) {
        // The price value plays no part in enabling apply; only whether the stage's paint wrapper
        // is empty does.
        totalPrice.setPrice(price);
        buttonApply.setDisabled(!stage.getPaintWrapper().isEmpty() ? false : true);
    }
}
