/*
 * Shared base for the local and world overpass objects. Its fillData does nothing, and
 * WorldOverpassObject overrides it to copy real data.
 */
package mobi.sr.game.objects.overpass.physics;

import mobi.sr.game.world.AbstractWorldObject;
import mobi.sr.game.world.WorldObject;

public abstract class OverpassObject
		extends
		AbstractWorldObject<OverpassData, OverpassControl> {

	public OverpassObject() {
	}

	public OverpassObject(WorldObject<OverpassData, OverpassControl> wrapped) {
		super(wrapped);
	}

	@Override
	public void fillData(OverpassData data) {
	}
}
