/*
 * Camera part type that adds nothing to the base part contract.
 */
package mobi.sr.game.car.physics.part;

public interface ICamera extends ICarPart {
}
