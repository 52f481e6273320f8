package mobi.sr.game.ui.viewer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.car.physics.ICar;
import mobi.sr.game.ground.TrackGround;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.race.RaceControl;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.viewer.base.GroundBuilder;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.game.ui.viewer.base.WorldViewerConfig;

/**
 * Viewer for a single-player test drive. The camera follows the player car, and race-control input
 * is routed to that car.
 */
public class TestRaceViewer extends WorldViewer implements RaceControl.RaceControlListener {

    public static class TestRaceViewerConfig extends WorldViewerConfig {

    }

    private CarEntity player;
    private final DistanceFieldFont font = (DistanceFieldFont) SRGame.getInstance().getResource().get("fonts/tahoma.fnt");
    /**
     * Field initializers run after super(builder, config) returns, so the ground built there
     * already exists. The builder must produce a TrackGround, or this cast throws.
     */
    private TrackGround ground = (TrackGround) this.getGround();
    private AdaptiveLabel labelCountdown;

    private float finishTimePlayer;
    private float finishTimeEnemy;

    public TestRaceViewer(GroundBuilder builder, TestRaceViewerConfig config) {
        super(builder, config);

        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = this.font;
        style.fontSize = 96.0f;
        style.fontColor = Color.WHITE;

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

        // createPlayer must run before the first act, or getPlayer() is null here.
        Vector2 playerPosition = getPlayer().getPosition();
        // Centres the camera on the player horizontally, then clamps it to the ground's camera
        // range. The right-edge clamp runs last, so it wins when the range is narrower than the
        // view.
        this.getWorldCamera().setWorldX(playerPosition.x - this.getWorldCamera().getWorldWidth() * 0.5f);
        if (this.getWorldCamera().getWorldX() < this.getGround().getMinCameraX()) {
            this.getWorldCamera().setWorldX(this.getGround().getMinCameraX());
        }
        if (this.getWorldCamera().getWorldRight() > this.getGround().getMaxCameraX()) {
            this.getWorldCamera().setWorldX(this.getGround().getMaxCameraX() - this.getWorldCamera().getWorldWidth());
        }
        // Vertical follow is not clamped.
        this.getWorldCamera().setWorldY(playerPosition.y - this.getWorldCamera().getWorldHeight() * 0.5f);
    }

    public void createPlayer() {
        player = createCar(SRGame.getInstance().getUser().m().a(), true, 2.0f, 1.0f, 0.0f);
        player.getCarControl().startEngine();
    }

    @Override
    public void gasDown() {
        // Pedals are all-or-nothing: 1 while pressed, 0 on release.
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
        // Speed and RPM read 0 when there is no car.
        return car != null ? (float) car.getSpeed() : 0.0f;
    }

    public int getPlayerRpm() {
        ICar car = getCarPlayer();
        return car != null ? car.getEngine().getRpm() : 0;
    }

    private float getProgress(CarEntity carEntity) {
        if (carEntity == null) {
            return 0.0f;
        }
        Vector2 position = carEntity.getPosition();
        float start = ground.getStart();
        float distance = ground.getDistance();
        // Maps x onto 0..1 across the track, clamped at both ends. With start 100 and distance
        // 400, x 300 gives 0.5, x 50 gives 0 and x 600 gives 1. Distance must be non-zero.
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

    private float getBrakingDistance(ICar carEntity) {
        if (carEntity == null) {
            return 0.0f;
        }
        float x = carEntity.getPosition().x;
        // Distance travelled past the finish line, or 0 before it. With the finish at 1000 and x
        // 1030, this gives 30.
        return x < this.ground.getFinishLine() ? 0.0f : x - this.ground.getFinishLine();
    }

    public float getBrakingDistancePlayer() {
        return getBrakingDistance(getCarPlayer());
    }

}
