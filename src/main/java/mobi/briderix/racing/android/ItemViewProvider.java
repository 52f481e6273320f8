/*
 * Lazily creates one RewardPanel2 and returns that same instance for every news message; the
 * message argument plays no part in the choice.
 */
package mobi.briderix.racing.android;

public class ItemViewProvider {
    public final NewsImageLoader assets;

    public ItemViewProvider(NewsImageLoader assets) {
        this.assets = assets;
    }

    public RewardPanel2 cachedProvider;

    public AbstractActionTable getOrCreateView(NewsMessage message) {
        if (cachedProvider == null) {
            cachedProvider = new RewardPanel2(assets);
        }
        return cachedProvider;
    }
}
