/*
 * Registry actor that fetches the rank shine asset from the app's model cache under a fixed key
 * and unwraps the returned holder with get().
 */
package mobi.briderix.racing.android;

public class RankShineEffectActor extends NamedObjectRegistry {

    public RankShineEffectActor(SkinAccess skin) {
        super(skin);
    }
    /**
     * Загружает эффект свечения ранга.
     */
    public CarAtlasHolder loadRankShineEffect() {
        return GameApp.getInstance().getModelCache().get(
                "rank_shine_effect/current_rank#rank_shine_effect/rank_shine_effect",
                CarAtlasHolder.class
        ).get();
    }
}
