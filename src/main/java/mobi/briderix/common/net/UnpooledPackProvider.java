/*
 * Hands out newly built packs, and on release only drops extra payload references.
 */
package mobi.briderix.common.net;

public class UnpooledPackProvider implements PackProvider {

	@Override
	public Pack getFreshPack() {
		return new Pack();
	}

	@Override
	public void packRelease(Pack pack) {
	    if (pack.getData().refCnt() > 1) {
	        pack.setReleased(pack.getData().release());
	    }
	}

}
