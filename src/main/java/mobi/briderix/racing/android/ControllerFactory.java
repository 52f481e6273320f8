/*
 * Static factory that builds a ProfileTabs screen, passing the skin, navigation provider, tab
 * panel and callback straight through.
 */
package mobi.briderix.racing.android;

public final class ControllerFactory {

    public static ActorScreen create(SkinAccess skin, Toggleable navProvider, ItemStore tabPanel, ShopResultCallback callback) {
        return new ProfileTabs(
                skin,
                navProvider,
                tabPanel,
                callback
        );
    }

}
