/*
 * Control interface whose roller commands are queued as OverpassControlObject events.
 */
package mobi.sr.game.objects.overpass.physics;

import mobi.sr.game.car.physics.data.WorldControl;

public interface OverpassControl extends WorldControl<OverpassControlObject> {
	void blockRollers();
	void releaseRollers();
}
