/*
 * Shows a car picture: a CarDrawable is placed in a fill-parent Image scaled to fit. The setters
 * switch the drawable between a user car, a base car, or no car. Each act compares the drawable's
 * minimum size with the cached values and invalidates the image when it changes, so the fit
 * scaling is recomputed. Drawing regenerates the drawable's graphics only while it is marked
 * dirty. dispose releases the drawable, after which act does nothing.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.SRGame;
import mobi.sr.game.car.render.CarDrawable;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseCar;

public class CarPreviewWidget extends Container implements Disposable {

    private CarDrawable drawable;
    private Image image;

    private float lastMinWidth;
    private float lastMinHeight;
    
    private UserCar userCar = null;
    private BaseCar baseCar = null;
    

    public CarPreviewWidget() {
        this(CarDrawable.CarDrawableDefinition.HIGH);
    }

    public CarPreviewWidget(CarDrawable.CarDrawableDefinition definition) {
        init(definition);
    }

    private void init(CarDrawable.CarDrawableDefinition definition) {
        this.drawable = new CarDrawable(definition);
            // When init is called from a constructor, both car fields are still null, so neither
            // setter runs here.
            if (this.userCar != null) {
                this.drawable.setUserCar(this.userCar);
            } else if (this.baseCar != null) {
                this.drawable.setBaseCar(this.baseCar);
            }
            
            // The cached minimum size is the baseline that act compares against to detect a change
            // in size.
            this.lastMinWidth = this.drawable.getMinWidth();
            this.lastMinHeight = this.drawable.getMinHeight();


        this.image = new Image();
            this.image.setFillParent(true);
            this.image.setScaling(Scaling.fit);
            this.image.setDrawable(this.drawable);

        this.addActor(this.image);
    }

    public static CarPreviewWidget newInstance() {
        return new CarPreviewWidget();
    }

    public static CarPreviewWidget newInstance(CarDrawable.CarDrawableDefinition definition) {
        return new CarPreviewWidget(definition);
    }

    @Override
    public void act(float delta) {
        // After dispose the drawable is null, so act returns without doing anything.
        if (this.drawable == null) {
            return;
        }

        // Hidden widgets skip both the size check and their children's actions.
        if (this.isVisible()) {
            float minWidth = this.drawable.getMinWidth();
            float minHeight = this.drawable.getMinHeight();

            if (this.lastMinWidth != minWidth || this.lastMinHeight != minHeight) {
                this.lastMinWidth = minWidth;
                this.lastMinHeight = minHeight;
                // A new minimum size, for example after a different car loads, changes the fit
                // scaling, so the image must lay out again.
                this.image.invalidate();
            }

            super.act(delta);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (!this.isVisible()) {
            return;
        }
        
        // Graphics are rebuilt only while the drawable reports itself dirty, using the stage batch
        // together with the game's decal batch.
        if(this.drawable.isDirty()) {
            this.drawable.updateGraphics(batch, SRGame.getInstance().getDecalBatch());
        }
        
        super.draw(batch, parentAlpha);
    }
    
    /** Помечает изображение для перерисовки
     */
    public void dirty() {
        this.drawable.dirty();
    }

    public void setScaling(Scaling scaling) {
        this.image.setScaling(scaling);
    }

    public void setAlign(int align) {
        this.image.setAlign(align);
    }
    
    public UserCar getUserCar() {
        return userCar;
    }
    
    public BaseCar getBaseCar() {
        return this.baseCar;
    }

    public void setEmpty() {
        this.baseCar = null; this.userCar = null;
        this.drawable.setEmpty();
    }

    public void setUserCar(UserCar userCar) {
        // Equality is by reference, so passing the current car again skips the reload.
        if (this.userCar == userCar) {
            return;
        }
        
        this.userCar = userCar;
        
        // The argument must be non-null, because any new value is dereferenced here. The car is
        // reloaded before its base car is read.
        this.userCar.reload();
        
        // The base car is kept in step with the user car, so getBaseCar gives an answer in either
        // mode.
        this.baseCar = userCar.getBaseCar();
        
        this.drawable.setUserCar(userCar);
    }

    public void setBaseCar(BaseCar baseCar) {
        // Only the same base car without a user car is skipped. Passing the current user car's
        // base car still clears the user car and resets the drawable.
        if (this.userCar == null && this.baseCar == baseCar) {
            return;
        }
        
        this.userCar = null;
        this.baseCar = baseCar;
        
        this.drawable.setBaseCar(baseCar);
    }

    public CarDrawable getDrawable() {
        return this.drawable;
    }

    @Override
    public void dispose() {
        // The null check makes a second dispose do nothing.
        if (this.drawable != null) {
            this.drawable.dispose();
            this.drawable = null;
            this.image.setEmpty();
        }
    }
}
