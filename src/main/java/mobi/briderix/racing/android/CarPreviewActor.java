/*
 * Shows a car image in a UI group, driven either by a user's car or by a bare car model type, and
 * can offer a stats tooltip. A CarDrawable renders the car and is shown through a fit-scaled
 * ImageWidget filling the group; act watches the drawable's minimum size and re-lays the image
 * when it changes. draw asks the drawable to prepare its render with the app's particles before
 * the children draw. setCarMode must be on before setModelType for the stats table to be built and
 * filled.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Scaling;

public class CarPreviewActor extends BaseGroup implements Disposable, ActorTouchProvider {
   /**
    * When true, setModelType builds and fills the stats table and toTouchHandler offers it as a
    * tooltip.
    */
   public boolean carMode;
   public UserCar car;
   public CarModel modelType;
   public CarDrawable model;
   /**
    * Last seen minimum size of the drawable, compared in act to detect a size change.
    */
   public float minWidth;
   public float minHeight;
   public ImageWidget image;
   public CarStatsTable carActor;

   public CarPreviewActor() {
      this(CarDrawable.RenderQuality.HIGH);
   }

   public CarPreviewActor(CarDrawable.RenderQuality renderQuality) {
      this.carMode = false;
      this.car = null;
      this.modelType = null;
      this.initModel(renderQuality);
   }

   public static CarPreviewActor create() {
      return new CarPreviewActor();
   }

   public static CarPreviewActor createWith(CarDrawable.RenderQuality renderQuality) {
      return new CarPreviewActor(renderQuality);
   }

   public void setCar(UserCar car) {
      // Compared by identity, so setting the same car again does nothing; use refresh to force a
      // reload. The car must not be null when it differs, since refreshConfig is called on it.
      if(this.car != car) {
         this.car = car;
         car.refreshConfig();
         this.modelType = car.getCarModel();
         this.model.setCar(car);
      }

   }

   @Override
   public Tooltip toTouchHandler(Actor actor) {
      Tooltip result = null;
      // No tooltip unless car mode is on and setModelType has already created the stats table.
      if(this.carMode && this.carActor != null) {
         Tooltip tooltip = Tooltip.create(this, this.carActor, "", ItemCategory.CAR_KEY);
         tooltip.setDelay(0.1F);
         result = tooltip;
      }

      return result;
   }

   public void refresh() {
      this.model.markForReload();
   }

   public CarDrawable getModel() {
      return this.model;
   }

   /**
    * Final because the constructor calls it. A set car wins over a model type; during construction
    * both are null, so the drawable starts empty.
    */
   public final void initModel(CarDrawable.RenderQuality quality) {
      this.model = new CarDrawable(quality);
      if(this.car != null) {
         this.model.setCar(this.car);
      } else if(this.modelType != null) {
         this.model.setCarData(this.modelType);
      }

      // Seeds the cached size so act invalidates only on a later change.
      this.minWidth = this.model.getMinWidth();
      this.minHeight = this.model.getMinHeight();
      this.image = new ImageWidget();
      this.image.setFillParent(true);
      this.image.setScaling(Scaling.fit);
      this.image.setDrawable(this.model);
      this.addActor(this.image);
   }

   public void setModelType(CarModel modelType) {
      // Also runs when the same type is requested while a user car is shown, switching the preview
      // from that car to the plain model.
      if(this.car != null || this.modelType != modelType) {
         this.car = null;
         this.modelType = modelType;
         this.model.setCarData(modelType);
         if(this.carMode) {
            if(this.carActor == null) {
               this.carActor = new CarStatsTable();
            }

            this.carActor.populateStats(modelType);
         }
      }

   }

   public void setModelType(CarModel modelType, Runnable callback) {
      if(this.car != null || this.modelType != modelType) {
         this.car = null;
         this.modelType = modelType;
         this.model.setCarDataWithCallback(modelType, callback);
         if(this.carMode) {
            if(this.carActor == null) {
               this.carActor = new CarStatsTable();
            }

            this.carActor.populateStats(modelType);
         }
      }

   }

   /**
    * Clearing both fields lets the next setCar or setModelType run even for the value shown
    * before.
    */
   public void reset() {
      this.car = null;
      this.modelType = null;
      if(this.model != null) {
         this.model.clear();
      }

   }

   public void setCarMode(boolean carMode) {
      this.carMode = carMode;
   }

   public void setCar(UserCar car, Runnable callback) {
      if(this.car != car) {
         this.car = car;
         car.refreshConfig();
         this.modelType = car.getCarModel();
         this.model.setCarWithCallback(car, callback);
      }

   }

   @Override
   public void act(float delta) {
      // Invisible or disposed previews skip the whole act, including their children's actions.
      if(this.model != null && this.isVisible()) {
         float width = this.model.getMinWidth();
         float height = this.model.getMinHeight();
         if(this.minWidth != width || this.minHeight != height) {
            this.minWidth = width;
            this.minHeight = height;
            this.image.invalidate();
         }

         super.act(delta);
      }

   }

   public UserCar getCar() {
      return this.car;
   }

   @Override
   public void dispose() {
      // After dispose the model is null, so act and draw skip model work; the image also drops its
      // drawable so it stops drawing it.
      if(this.model != null) {
         this.model.dispose();
         this.model = null;
         this.image.clearDrawable();
      }

   }

   @Override
   public void draw(Batch batch, float parentAlpha) {
      if(this.isVisible()) {
         if(this.model != null && this.model.isActive()) {
            this.model.prepareRender(batch, GameApp.getInstance().getParticles());
         }

         super.draw(batch, parentAlpha);
      }

   }

   public void setAlign(int align) {
      this.image.setAlign(align);
   }
}
