/*
 * Shows a car preview with a frame image on top, both stretched to this widget's bounds.
 * setBaseCar and setCar pass the car both to the preview and to a CarWidgetPopup, which
 * getHelpConfig hands to the help system as this widget's description. The preferred size does not
 * come from the children: it stays 0 until the setters set it.
 */
package mobi.sr.game.ui.car;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.car.render.CarDrawable;
import mobi.sr.game.ui.CarPreviewWidget;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.help.HelpConfig;
import mobi.sr.game.ui.help.HelpDataProviders;
import mobi.sr.game.ui.help.HelpTarget;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseCar;

/**
 * Виджет отображения автомобиля
 *
 */
public class CarWidget extends Table implements HelpTarget {
    private float prefWidth = 0.0f;
    private float prefHeight = 0.0f;
    
    private CarWidgetPopup carWidgetPopup;
    private CarPreviewWidget carPreviewWidget;
    private Image carFrame;
    
    public CarWidget() {
        final TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        this.carWidgetPopup = new CarWidgetPopup();
        this.carPreviewWidget = CarPreviewWidget.newInstance(CarDrawable.CarDrawableDefinition.MEDIUM);
        this.carPreviewWidget.setFillParent(true);
        this.carFrame = new Image(atlasCommon.findRegion("car_widget_frame"));
        this.carFrame.setFillParent(true);
        
        // The frame is added second so that it draws over the preview.
        addActor(carPreviewWidget);
        addActor(carFrame);
    }
    
    public void setBaseCar(final BaseCar baseCar) {
        this.carWidgetPopup.setCar(baseCar);
        this.carPreviewWidget.setBaseCar(baseCar);
    }
    
    public void setCar(final UserCar userCar) {
        this.carWidgetPopup.setCar(userCar);
        this.carPreviewWidget.setUserCar(userCar);
    }
    
    /**
     * Read back from the preview widget; no car is stored in this class.
     */
    public UserCar getCar() {
        return this.carPreviewWidget.getUserCar();
    }

    @Override
    public float getPrefWidth() {
        return this.prefWidth;
    }

    /**
     * Returns this so width and height can be set in one chain; the enclosing layout reads this
     * value as the preferred width.
     */
    public CarWidget setPrefWidth(final float prefWidth) {
        this.prefWidth = prefWidth;
        return this;
    }

    @Override
    public float getPrefHeight() {
        return this.prefHeight;
    }

    public CarWidget setPrefHeight(final float prefHeight) {
        this.prefHeight = prefHeight;
        return this;
    }

    /**
     * Ignores the actor argument and always pairs this widget with its popup under
     * HelpDataProviders.CAR.
     */
    @Override
    public HelpConfig getHelpConfig(final Actor actor) {
        return HelpConfig.from(
                this,
                this.carWidgetPopup,
                "", HelpDataProviders.CAR);
    }
}
