// Stand-in for Play Games services' table of API features (the Feature constants a games client
// asks the Play services side for). Only the feature called here; the name and version follow the
// other feature tables of the tree (FeatureIds, AppSetIdKeys). Nothing is sent: no service binds.
package mobi.briderix.racing.android;

public final class GamesApiVersions {
    public static final AppVersion APP_SHORTCUTS = new AppVersion("games_app_shortcuts", 1L);

    private GamesApiVersions() {
    }
}
