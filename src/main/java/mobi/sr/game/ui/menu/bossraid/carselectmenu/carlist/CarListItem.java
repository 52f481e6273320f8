/*
 * One card of the car carousel. It layers a garage backdrop, a car preview, an info panel, a shade
 * and a frame, each in its own fill-parent table. setCar records the car id and cross-fades the
 * preview to the new car while the info panel runs its own fade. The disabled flag switches
 * between a smaller shaded look and a larger framed look, and reports fixed sizes for each state.
 */
package mobi.sr.game.ui.menu.bossraid.carselectmenu.carlist;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.CarPreviewWidget;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.car.UserCar;

public class CarListItem extends Table implements Disposable {

    private boolean isDisabled;

    /**
     * -1 until a non-null car is set, so it reports no real car before the first setCar.
     */
    private long carId = -1;

    private Image frame;
    private Image shade;
    private CarPreviewWidget carPreviewWidget;
    private InfoWidget infoWidget;

    private boolean needsUpdate;

    public CarListItem() {
        super();
        TextureAtlas atlasMap = SRGame.getInstance().getAtlasByName("Map");

        frame = new Image(atlasMap.createPatch("car_widget_frame"));
        frame.setFillParent(true);

        shade = new Image(new RoundedColorDrawable(Color.valueOf("3a3e4a")));
        // Shade is 70% opaque; it dims the backdrop and preview on disabled items.
        shade.getColor().a = 0.7f;

        Image bg = new Image(atlasMap.createPatch("car_widget_bg"));
        Image back = new Image(atlasMap.findRegion("garage_back"));

        carPreviewWidget = new CarPreviewWidget();
        infoWidget = new InfoWidget();
        infoWidget.setFillParent(true);

        // The five wrapper tables each fill the item. Their addActor order sets the draw order:
        // backdrop, then preview, then background and info, then shade, with the frame on top.
        Table tBack = new Table();
        Table tPreview = new Table();
        Table tBg = new Table();
        Table tFrame = new Table();
        Table tShade = new Table();

        tBack.setFillParent(true);
        tPreview.setFillParent(true);
        tBg.setFillParent(true);
        tFrame.setFillParent(true);
        tShade.setFillParent(true);

        // The backdrop and shade use the same padding, so the shade covers exactly the backdrop
        // area.
        tBack.pad(13, 17, 20, 17);
        tPreview.pad(0);
        tBg.padBottom(-1).padTop(1);
        tFrame.padBottom(4);
        tShade.pad(13, 17, 20, 17);

        tBack.add(back).grow();
        tPreview.add(carPreviewWidget).grow();
        tBg.add(bg).grow();
        tBg.addActor(infoWidget);
        tShade.add(shade).grow();
        tFrame.add(frame).grow();

        addActor(tBack);
        addActor(tPreview);
        addActor(tBg);
        addActor(tShade);
        addActor(tFrame);

        // The item and all its children ignore touch input; selection is driven only by the arrow
        // buttons.
        setTouchable(Touchable.disabled);

        // Starts enabled, with the frame shown and the shade hidden; CarList then disables the
        // side items.
        setDisabled(false);
    }

    public long getCarId() {
        return carId;
    }

    public void setCar(UserCar car) {
        setCar(car, 0.35f);
    }

    /**
     * A null car hides the item and keeps the previous carId. clearActions cancels a fade still in
     * progress, so fast repeated calls do not queue swaps. The preview changes car only after
     * fading out, and the info panel fades on its own fixed 0.35 s regardless of duration.
     */
    public void setCar(final UserCar car, float duration) {
        if (car == null) {
            setVisible(false);
            return;
        } else {
            carId = car.getId();
            setVisible(true);
        }

        infoWidget.update(car);

        carPreviewWidget.clearActions();
        carPreviewWidget.addAction(Actions.sequence(
                Actions.alpha(0.0f, duration, Interpolation.sine),
                Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        carPreviewWidget.setUserCar(car);
                    }
                }), Actions.alpha(1.0f, duration, Interpolation.sine)));
    }

    public void needsUpdate() {
        needsUpdate = true;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    /**
     * Returns this so it can be chained right after construction.
     */
    public CarListItem setDisabled(boolean isDisabled) {
        this.isDisabled = isDisabled;

        if (isDisabled()) {
            frame.setVisible(false);
            shade.setVisible(true);
        } else {
            frame.setVisible(true);
            shade.setVisible(false);
        }
        return this;
    }

    // disabled (side) items are drawn smaller than the selected one
    @Override
    public float getWidth() {
        // Size is fixed by state and ignores setSize, so layouts that call setSize on the item do
        // not change it.
        if (isDisabled()) {
            return 769;
        } else {
            return 855;
        }
    }

    @Override
    public float getHeight() {
        if (isDisabled()) {
            return 346;
        } else {
            return 385;
        }
    }

    /**
     * Preferred size follows the fixed size, so a parent table's cells and pack() give the item
     * exactly that size.
     */
    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * The preview widget is disposed only once, because it is nulled afterwards; the item is
     * removed from its parent only while it is on a stage.
     */
    @Override
    public void dispose() {
        if (carPreviewWidget != null) {
            carPreviewWidget.dispose();
            carPreviewWidget = null;
        }

        if (getStage() != null) {
            remove();
        }
    }
}
