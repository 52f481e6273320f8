/*
 * Callbacks for IExpansionPlatformImpl.check: progress as loaded out of totals, and the
 * PatchContainer on completion.
 */
package mobi.sr.game.platform.v2.cdn;

import mobi.briderix.common.net.patch.PatchContainer;

public interface ExpansionListener {

	
	void onComplete(PatchContainer container);
	
	void onProgressChanged(int loaded, int totals);
	
}
