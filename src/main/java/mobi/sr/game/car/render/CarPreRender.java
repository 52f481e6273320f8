/*
 * Empty class marked deprecated; it declares no fields or methods.
 */
package mobi.sr.game.car.render;

@Deprecated
public class CarPreRender {
}
