/*
 * Lets the wrapper clean-up loops match commands by decal id, whatever their class.
 */
package mobi.sr.logic.car.paint.commands;

import mobi.sr.logic.car.paint.Decal;

public interface IDecalCmd {
	int getDecalId();
	Decal getDecal();
}
