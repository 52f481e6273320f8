/*
 * Empty control interface; rope objects hand out anonymous implementations with no behaviour.
 */
package mobi.sr.game.objects.rope.physics;

public interface RopeControl {
}
