/*
 * Recycles packs through libGDX's shared Pools: obtain reuses a freed Pack or creates one, and
 * free calls its reset.
 */
package mobi.briderix.common.net;

import com.badlogic.gdx.utils.Pools;

public class PooledPackProvider implements PackProvider {

    @Override
    public Pack getFreshPack() {
        return Pools.obtain(Pack.class);
    }

    @Override
    public void packRelease(Pack pack) {
        if (pack.getData().refCnt() > 1) {
            pack.setReleased(pack.getData().release());
        }
        else {
            Pools.free(pack);
        }
    }

}
