package mobi.sr.game.car.physics.part.engine;

/**
 * Поведение двигателя в одном из его состояний.
 */
public interface IEngineState {

    boolean isStarted();

    void update(float delta);

    void setAccelerationForce(float acceleration);

    void init();
}
