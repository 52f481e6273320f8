/*
 * Marker type for the physical rope; it adds nothing to the base object interface.
 */
package mobi.sr.game.objects.rope.physics;

import mobi.sr.game.objects.IObject;

public interface IRope extends IObject {
}
