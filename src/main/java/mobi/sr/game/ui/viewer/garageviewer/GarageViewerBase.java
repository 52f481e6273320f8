/*
 * Shows one car in a garage scene and frames the camera on it. showCar stores the car's id, clears
 * the previous car and its link widget, and asks for a new car. act then checks each frame until
 * the car with that id reports created, puts it on the hand brake and attaches a fresh link
 * widget. getCameraCoords places the camera from the link widget's bounds and a menu's borders,
 * and the camera is then set at once or through a chain of stage actions, with an optional
 * listener told when the move is done.
 */
package mobi.sr.game.ui.viewer.garageviewer;

import mobi.briderix.racing.android.GroundType;
import com.badlogic.gdx.math.Ellipse;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.car.physics.CarParams;
import mobi.sr.game.objects.ground.physics.GroundParams;
import mobi.sr.game.ui.CarLinkWidget;
import mobi.sr.game.ui.CarLinkWidgetBase;
import mobi.sr.game.ui.ITimesOfDay;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.viewer.base.CameraMoveByEquationAction;
import mobi.sr.game.ui.viewer.base.CameraMoveToAction;
import mobi.sr.game.ui.viewer.base.CameraSizeToAction;
import mobi.sr.game.ui.viewer.base.CarBounds;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.game.ui.viewer.base.WorldViewerConfig;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseCar;
import mobi.sr.logic.world.TimesOfDay;

public class GarageViewerBase extends WorldViewer implements ITimesOfDay {

    /** Конфиг просмотрщика гаража */
    public static class GarageViewerBaseConfig extends WorldViewerConfig {
        /** Предпочтительная высота камеры */
        public float prefferedHeight = 3.5f;
    }

    /**
     * Callback run once the camera reaches its target; on the immediate path it runs before
     * cameraSetup returns.
     */
    public interface CameraListener {
        void onAnimDone();
    }

    private CarEntity carEntity;       // Автомобиль
    /**
     * Id passed to findCarEntity in act; set from getBaseId for a BaseCar and from getId for a
     * UserCar.
     */
    private long carId;                // Идентификатор автомобиля
    /**
     * Stays true until act finds a created car with carId, so the lookup repeats every frame until
     * then.
     */
    private boolean needToShow;        // Нужно ли показать автомобиль?
    private boolean isAutoRemoveCar = true; // Должен ли автоматически удалятья автомобиль при добавлении нового
    /**
     * When true, act does only the base update: no stray-car disposal and no pickup of the awaited
     * car.
     */
    private boolean skipSingleEntity;
    private CarLinkWidgetBase carLinkWidget;

    public GarageViewerBase(GarageViewerBaseConfig config) {
        super(new GroundParams()
                .setGroundType(GroundType.GROUND_GARAGE)
                .setTimesOfDay(config.timesOfDay)
                .setMinCameraY(-10)
                .setMaxCameraY(10)
                .setPreferredCameraHeight(config.prefferedHeight), config);
        setTimesOfDay(config.timesOfDay);
    }

    /**
     * Factory hook for the link widget; a subclass can override it to attach a different widget
     * type.
     */
    protected CarLinkWidgetBase newCarLinkWidget(GarageViewerBase viewer, CarEntity carEntity) {
        return CarLinkWidget.newInstance(viewer, carEntity);
    }

    /**
     * Показать автомобиль
     * 
     * @param baseCar
     * @param carPos
     */
    public void showCar(BaseCar baseCar, Vector2 carPos) {
        // With auto removal off, the old entity and widget stay until act replaces both fields
        // once the new car is created.
        carId = baseCar.getBaseId();
        if (isAutoRemoveCar) {
            if (this.carEntity != null) {
                if (!this.carEntity.isDisposed()) {
                    this.carEntity.dispose();
                }
                this.carEntity = null;
            }
            if (carLinkWidget != null) {
                carLinkWidget.remove();
                carLinkWidget = null;
            }
        }
        // The car is only requested here; act picks it up once it exists and is created.
        createCar(baseCar, carPos);
        needToShow = true;
    }

    /**
     * Показать автомобиль
     * 
     * @param usercar
     * @param carPos
     */
    public void showCar(UserCar usercar, Vector2 carPos) {
        carId = usercar.getId();
        // Unlike the BaseCar overload, this one always clears the old car whatever isAutoRemoveCar
        // says, and reports it through onDisposed before disposing it.
        if (this.carEntity != null) {
            onDisposed(this.carEntity);
            if (!this.carEntity.isDisposed()) {
                this.carEntity.dispose();
            }
            this.carEntity = null;
        }
        if (carLinkWidget != null) {
            carLinkWidget.remove();
            carLinkWidget = null;
        }
        // The new car is placed at carPos with vibration turned off.
        CarParams params = CarParams.newInstance(usercar).setPosition(carPos).setVibrates(false);
        createCar(usercar, params);
        needToShow = true;
    }

    public void skipSingleEntity(boolean skipSingleEntity) {
        this.skipSingleEntity = skipSingleEntity;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (skipSingleEntity) {
            return;
        }
        // Disposes at most one car per frame whose request id differs from requestCarId, so
        // several stale cars are cleared over several frames.
        for (CarEntity carEntity: getCars()) {
            if (carEntity.getParams().getRequestId() != requestCarId && !carEntity.isDisposed()) {
                carEntity.dispose();
                break;
            }
        }
        if (needToShow) {
            CarEntity carEntity = findCarEntity(carId);
            if (carEntity != null) {
                // A car found but not yet created is not used; needToShow stays set so the check
                // runs again next frame.
                if (carEntity.isCreated()) {
                    needToShow = false;
                    this.carEntity = carEntity;
                    // The hand brake keeps the shown car from rolling in the garage.
                    this.carEntity.getCarControl().setHandBraking(true);

                    // Removing the old widget first keeps two widgets from showing when auto
                    // removal left one in place.
                    if (carLinkWidget != null) {
                        carLinkWidget.remove();
                    }
                    carLinkWidget = newCarLinkWidget(this, this.carEntity);
                    addActor(carLinkWidget);
                }
            }
        }
    }

    /**
     * Спрятать автомобиль
     */
    public void hideCar() {
        if (this.carEntity != null) {
            if (!this.carEntity.isDisposed()) {
                this.carEntity.dispose();
            }
            this.carEntity = null;
        }
        if (carLinkWidget != null) {
            carLinkWidget.remove();
            carLinkWidget = null;
        }
    }
    
    /**
     * Animated framing for a menu; it does nothing while no car is shown or the menu is null.
     */
    public void cameraAnimSetup(MenuBase menu) {
        cameraSetup(menu, true);
    }

    public Vector3 getCameraCoords(MenuBase menu)
    {
        // carLinkWidget must be non-null here: it exists only after act has picked up the car, so
        // calling this earlier fails.
        CarBounds cb = getCarLinkWidget().getBounds();

        float carLeft = cb.left;
        float carRight = cb.right;
        float carTop = cb.top;
        float carBottom = cb.bottom;
        float carWidth = carRight - carLeft;
        float carHeight = carTop - carBottom;
        
        float carCenterX = (carRight + carLeft) * 0.5f;
        float carCenterY = (carTop + carBottom) * 0.5f;
        
        //получение параметров меню
        menu.validate();
        final float menuLeft = menu.getBorderLeft();
        final float menuRight = menu.getBorderRight();
        final float menuTop = menu.getBorderTop();
        final float menuBottom = menu.getBorderBottom();
        
        //размеры в метрах
        final float preferredCameraHeight = getPrefferedCameraHeight();
        final float pX = getPointsPerMeterX();
        final float pY = getPointsPerMeterY();
        final float xc = getWorldCamera().getWorldWidth();
        final float yc = getWorldCamera().getWorldHeight();
        
        // Zoom factor: current world height over preferred height, capped so the car fits between
        // the menu borders on both axes. For example, world height 7 and preferred 3.5 give 2, but
        // if the menu is 300 wide and the car 200, the cap of 1.5 wins.
        float scale = getWorldCamera().getWorldHeight() / preferredCameraHeight;
        scale = Math.min(scale, Math.min((menuRight - menuLeft) / carWidth, (menuTop - menuBottom) / carHeight));
        
        float minX = getX(Align.center);
        float minY = getY(Align.center);
        
        // The new camera height is world height divided by scale, so 7 and 1.5 give about 4.67,
        // which is returned as z; the width follows the viewer's aspect ratio.
        float wh = getWorldCamera().getWorldHeight() * (1f / scale);
        float ww = getWidth() / getHeight() * wh;
        
        // Scales the car centre around the viewer's centre, moves it so it lands on the menu's
        // centre rather than the viewer's, and converts points to meters.
        float position3X = (minX + (carCenterX - minX) * scale-  (menuRight + menuLeft) * 0.5f) / (pX * scale);
        float position3Y = (minY + (carCenterY - minY) * scale -  (menuTop + menuBottom) * 0.5f) / (pY * scale);
        
        // Adds the current camera position and takes off half the change in world size, so the
        // result is an absolute camera position for the new size.
        position3X = getWorldCamera().getWorldX() + position3X - (ww - xc) * 0.5f;
        position3Y = getWorldCamera().getWorldY() + position3Y - (wh - yc) * 0.5f;
        return new Vector3(position3X, position3Y, wh);
    }

    /**
     * Needs both a shown car and a menu; otherwise the camera is left as it is.
     */
    private void cameraSetup(MenuBase menu, boolean anim) {
        if (carEntity == null || menu == null) {
            return;
        }
        Vector3 camCoord = getCameraCoords(menu);
        if (anim)
        {
            cameraAnimSetup(camCoord.x, camCoord.y, camCoord.z);
        }
        else
        {
            cameraSetup(camCoord.x, camCoord.y, camCoord.z);
        }
    }

    /**
     * Настроить камеру
     * 
     * @param x
     * @param y
     * @param cameraHeight
     */
    public void cameraSetup(float x, float y, float cameraHeight) {
        cameraSetup(x, y, cameraHeight, false, false, false);
    }

    /**
     * Настроить камеру анимированно
     * 
     * @param x
     * @param y
     * @param cameraHeight
     */
    public void cameraAnimSetup(float x, float y, float cameraHeight) {
        cameraSetup(x, y, cameraHeight, true, false, false);
    }

    /**
     * Настроить камеру анимированно с коллбеком
     * 
     * @param x
     * @param y
     * @param cameraHeight
     * @param cameraListener
     */
    public void cameraAnimSetup(float x, float y, float cameraHeight, final CameraListener cameraListener) {
        cameraSetup(x, y, cameraHeight, true, false, false, cameraListener);
    }

    /**
     * Настроить камеру для дрожания
     * 
     * @param x
     * @param y
     * @param cameraHeight
     */
    public void cameraFluctuationSetup(float x, float y, float cameraHeight) {
        cameraSetup(x, y, cameraHeight, true, true, true);
    }

    /**
     * Настроить камеру
     * 
     * @param x
     * @param y
     * @param cameraHeight
     * @param animation
     * @param fluctuation
     * @param wasAutoSet
     */
    private void cameraSetup(float x, float y, float cameraHeight, boolean animation, final boolean fluctuation,
            boolean wasAutoSet) {
        cameraSetup(x, y, cameraHeight, animation, fluctuation, wasAutoSet, null);
    }
    
    /**
     * Width for a given height at the viewer's aspect ratio; an 800×400 viewer and height 3.5 give
     * 7. A zero or negative viewer size gives aspect 0 and so width 0.
     */
    public float calculateCameraWidth(float cameraHeight)
    {
        final float w = getWidth();
        final float h = getHeight();
        float aspect = w > 0 && h > 0 ? w/h : 0; 
        return cameraHeight * aspect;
    }

    /**
     * Настроить камеру
     * 
     * @param x
     * @param y
     * @param cameraHeight
     * @param animation
     * @param fluctuation
     * @param wasAutoSet
     * @param cameraListener
     */
    private void cameraSetup(float x, float y, float cameraHeight, boolean animation, final boolean fluctuation,
            boolean wasAutoSet, final CameraListener cameraListener) {
        
        final float cameraWidth = calculateCameraWidth(cameraHeight);
        
        // Removes every action on the viewer, which stops any earlier camera sequence, including
        // an endless one, before the new one starts.
        clearActions();

        if (animation) {
            // Small ellipse near the target that gives the path for the sway motion.
            Ellipse ellipse = new Ellipse(x - 0.125f, y, 0.25f, 0.1f);
            final CameraMoveByEquationAction.EllipseEquation equation = new CameraMoveByEquationAction.EllipseEquation(
                    ellipse);
            // Half a second of move and resize with exp10 easing, then a one-shot step that calls
            // the listener and returns true so it ends at once. The last step never ends: it is
            // the ellipse sway when fluctuation is asked for and enabled in the game, and
            // otherwise a zero-length move to (x, y) repeated forever, which keeps the camera
            // pinned at the target.
            Action cameraAction = Actions.sequence(
                    Actions.parallel(
                                CameraMoveToAction.newAction(x, y, 0.5f, Interpolation.exp10),
                                CameraSizeToAction.newAction(cameraWidth, cameraHeight, 0.5f, Interpolation.exp10)
                    ), 
                    
                    new Action() {
                        @Override
                        public boolean act(float delta) {
                            if (cameraListener != null) {
                                cameraListener.onAnimDone();
                            }
                            return true;
                        }
                    }, 
                    Actions.parallel(
                            (fluctuation && SRGame.getInstance().isCameraFluctuationEnabled()) ? Actions.forever(
                                    CameraMoveByEquationAction.newAction(equation, 50f, Interpolation.linear)) :
                                            Actions.forever(CameraMoveToAction.newAction(x, y, 0f, Interpolation.exp10))));
            addAction(cameraAction);
        } else {
            // Without animation the camera jumps straight to the target position and size.
            getWorldCamera().setWorldX(x);
            getWorldCamera().setWorldY(y);
            getWorldCamera().setWorldWidth(cameraWidth);
            getWorldCamera().setWorldHeight(cameraHeight);
            if (cameraListener != null) {
                cameraListener.onAnimDone();
            }
        }
    }

    /** Должен ли автоматически удалятья автомобиль при добавлении нового */
    public boolean isAutoRemoveCar() {
        return isAutoRemoveCar;
    }

    /** Должен ли автоматически удалятья автомобиль при добавлении нового */
    public void setAutoRemoveCar(boolean isAutoRemoveCar) {
        this.isAutoRemoveCar = isAutoRemoveCar;
    }

    /** Получить совйство long carId **/
    public long getCarId() {
        // Reports the user car id of the entity shown now, not the carId field. It gives -1 when
        // no entity is shown or it has no user car, for example right after showCar and before act
        // picks the new car up.
        return (carEntity != null) ? (carEntity.getUserCar() != null ? carEntity.getUserCar().getId() : -1) : -1;
    }

    /** Получить сущность машины */
    public CarEntity getCarEntity() {
        return carEntity;
    }

    public CarLinkWidgetBase getCarLinkWidget() {
        return carLinkWidget;
    }

    @Override
    public void setTimesOfDay(TimesOfDay timesOfDay) {
        super.setTimesOfDay(timesOfDay);
    }
}
