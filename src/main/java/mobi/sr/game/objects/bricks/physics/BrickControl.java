/*
 * Empty type; BrickObject and ClientBrickObject use it as their control type.
 */
package mobi.sr.game.objects.bricks.physics;

public class BrickControl {
}
