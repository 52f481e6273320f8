/*
 * Runs a test race scene on top of WorldViewer. It keeps the camera on the player's car, turns
 * race control presses into throttle and brake input, and reports how far the player has got along
 * the track and how far past the finish line. The player is whichever car entity arrives through
 * addEntity with the camera flag set. Until one does, act leaves the camera alone and the pedal
 * handlers have no car to drive. The ground supplies the start line, race distance, finish line
 * and camera limits used by these calculations.
 */
package mobi.sr.game.ui.viewer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;

import mobi.briderix.racing.android.TrackObjectType;
import mobi.sr.game.SRGame;
import mobi.sr.game.car.physics.CarParams;
import mobi.sr.game.car.physics.ICar;
import mobi.sr.game.objects.ground.physics.GroundParams;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.race.RaceControl;
import mobi.sr.game.ui.entity.BaseEntity;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.game.ui.viewer.base.WorldViewerConfig;
import mobi.sr.logic.car.UserCar;

public class TestRaceViewer extends WorldViewer implements RaceControl.RaceControlListener {

    public static class TestRaceViewerConfig extends WorldViewerConfig {

    }

    private CarEntity player;
    /**
     * Resolved during field initialization, which runs before the constructor body, so the
     * countdown style below can use it.
     */
    private final DistanceFieldFont font = (DistanceFieldFont) SRGame.getInstance().getResource().get("fonts/tahoma.fnt");
    private AdaptiveLabel labelCountdown;

    private float finishTimePlayer;
    private float finishTimeEnemy;

    public TestRaceViewer(GroundParams groundParams, TestRaceViewerConfig config) {
        super(groundParams, config);

        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = this.font;
        style.fontSize = 96.0f;
        style.fontColor = Color.WHITE;

        // The countdown label covers the whole viewer, centers its text at a 96 font size and
        // starts hidden.
        this.labelCountdown = AdaptiveLabel.newInstance(style);
        this.labelCountdown.setFillParent(true);
        this.labelCountdown.setAlignment(Align.center);
        this.labelCountdown.setVisible(false);
        addActor(this.labelCountdown);

        this.finishTimePlayer = 0.0f;
        this.finishTimeEnemy = 0.0f;
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // The ground and the player car are created asynchronously; the camera waits for both.
        if (getPlayer() == null || getGround() == null) {
            return;
        }
        // Centers the view on the car horizontally, then clamps it to the ground's camera range.
        // For example, world width 10 and car x 3 give worldX -2, which a minimum of 0 lifts to 0.
        // The right-edge clamp runs second, so it wins when the allowed range is narrower than the
        // view.
        Vector2 playerPosition = getPlayer().getPosition();
        this.getWorldCamera().setWorldX(playerPosition.x - this.getWorldCamera().getWorldWidth() * 0.5f);
        if (this.getWorldCamera().getWorldX() < this.getGround().getParams().getMinCameraX()) {
            this.getWorldCamera().setWorldX(this.getGround().getParams().getMinCameraX());
        }
        if (this.getWorldCamera().getWorldRight() > this.getGround().getParams().getMaxCameraX()) {
            this.getWorldCamera().setWorldX(this.getGround().getParams().getMaxCameraX() - this.getWorldCamera().getWorldWidth());
        }
        // Vertical position is centered on the car with no clamping.
        this.getWorldCamera().setWorldY(playerPosition.y - this.getWorldCamera().getWorldHeight() * 0.5f);
    }

    public void createPlayer() {
        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        // The camera flag is what lets addEntity pick this car out as the player; it starts at (2,
        // 1) on z layer 0.
        createCar(car, CarParams.newInstance(car).setUseCamera(true).setPosition(new Vector2(2.0f, 1.0f)).setZIndex(0.0f));
    }

    /**
     * The player is the car entity that uses the camera; its engine starts once it exists.
     */
    @Override
    public void addEntity(BaseEntity entity) {
        super.addEntity(entity);
        // Relies on every CAR entity carrying CarParams. A later camera car replaces the earlier
        // player and also gets its engine started.
        if (entity.getType() == TrackObjectType.CAR && ((CarParams) entity.getParams()).isUseCamera()) {
            player = (CarEntity) entity;
            player.getCarControl().startEngine();
        }
    }

    @Override
    public void gasDown() {
        // Pedals are on/off: pressing gives full input 1.0 and releasing gives 0. These handlers
        // expect player to be set already.
        this.player.getCarControl().accelerate(1.0f);
    }

    @Override
    public void gasUp() {
        this.player.getCarControl().accelerate(0.0f);
    }

    @Override
    public void brakeDown() {
        this.player.getCarControl().brake(1.0f);
    }

    @Override
    public void brakeUp() {
        this.player.getCarControl().brake(0.0f);
    }

    @Override
    public void clutchDown() {

    }

    @Override
    public void clutchUp() {

    }

    @Override
    public void shiftDown() {

    }

    @Override
    public void shiftUp() {

    }

    @Override
    public void handBrakeDown() {

    }

    @Override
    public void handBrakeUp() {

    }

    public ICar getCarPlayer() {
        return null;
    }

    public CarEntity getPlayer() {
        return player;
    }

    public float getPlayerSpeed() {
        ICar car = getCarPlayer();
        return car != null ? (float) car.getSpeed() : 0.0f;
    }

    public int getPlayerRpm() {
        ICar car = getCarPlayer();
        return car != null ? car.getEngine().getRpm() : 0;
    }

    /**
     * Returns the fraction of the race covered, clamped to 0..1. For example, start 10, distance
     * 400 and x 210 give (210 - 10) / 400 = 0.5, while x 5 clamps to 10 and gives 0.
     */
    private float getProgress(CarEntity carEntity) {
        if (carEntity == null) {
            return 0.0f;
        }
        Vector2 position = carEntity.getPosition();
        float start = getGround().getStartLine();
        float distance = getGround().getDistance();
        return (MathUtils.clamp(position.x, start, start + distance) - start) / distance;
    }

    public float getProgressPlayer() {
        return getProgress(this.player);
    }

    public float getFinishTimePlayer() {
        return finishTimePlayer;
    }

    public float getFinishTimeEnemy() {
        return finishTimeEnemy;
    }

    /**
     * Distance the car has travelled past the finish line, and zero before it; for example, finish
     * 500 and x 520 give 20.
     */
    private float getBrakingDistance(ICar carEntity) {
        if (carEntity == null) {
            return 0.0f;
        }
        float x = carEntity.getPosition().x;
        return x < this.getGround().getFinishLine() ? 0.0f : x - this.getGround().getFinishLine();
    }

    public float getBrakingDistancePlayer() {
        return getBrakingDistance(getCarPlayer());
    }

}
