/*
 * Marks a physics part; it adds nothing beyond the per-step update call from IUpdatable.
 */
package mobi.sr.game.car.base;

public interface IPhysic extends IUpdatable {
}
