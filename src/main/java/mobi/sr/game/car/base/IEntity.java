/*
 * Pairs an entity's physics part with its render part, both typed generically.
 */
package mobi.sr.game.car.base;

public interface IEntity<P extends IPhysic, R extends IRender> {

    P getPhysic();

    R getRender();

}
