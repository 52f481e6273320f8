/*
 * Anything advanced by a time step, given as a float delta on each call.
 */
package mobi.sr.game.car.base;

public interface IUpdatable {

    void update(float dt);

}
