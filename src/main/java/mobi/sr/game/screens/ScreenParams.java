/*
 * Empty abstract base type; it declares no fields or methods.
 */
package mobi.sr.game.screens;

public abstract class ScreenParams {
}
