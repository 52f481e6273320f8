package mobi.sr.game.a.c;

import com.badlogic.gdx.utils.Array;

import mobi.briderix.common.net.Pack;
import mobi.briderix.common.net.PackProvider;

/**
 * Fills the pack pool before the game starts talking to the server: a number of packs is taken
 * from the provider, a few per frame, then all are given back.
 */
public class PackLoadStrategy extends BaseLoadingStrategy {

    private static final String OPERATION_LOAD_PACKS = "OPERATION_LOAD_PACKS";
    private static final int PACK_COUNT = 64;
    private static final int PACKS_PER_UPDATE = 16;

    private final PackProvider packProvider;
    private final Array<Pack> packs = new Array<Pack>(PACK_COUNT);

    public PackLoadStrategy(PackProvider packProvider) {
        if (packProvider == null) {
            throw new IllegalArgumentException("packProvider cannot be null");
        }

        this.packProvider = packProvider;
    }

    @Override
    protected void onPlay() {
        packs.clear();
        startOperation(OPERATION_LOAD_PACKS);
    }

    @Override
    public void update(float delta) {
        if (!isLoading()) {
            return;
        }

        for (int i = 0; i < PACKS_PER_UPDATE && packs.size < PACK_COUNT; i++) {
            packs.add(packProvider.getFreshPack());
        }

        if (packs.size < PACK_COUNT) {
            setPercent((float) packs.size / (float) PACK_COUNT);
        } else {
            for (Pack pack : packs) {
                packProvider.packRelease(pack);
            }
            packs.clear();
            loaded();
        }
    }
}
