/*
 * Menu screen that pairs a tab bar with content driven by it. openHistoryTab sets the title to the
 * history string formatted with the item's title, then selects that item in the content.
 */
package mobi.briderix.racing.android;

public class ProfileMenuScreen extends MenuScreen {

    public final RankShineEffectActor tabBar;

    public final TabContent tabContent;

    public ProfileMenuScreen(final SkinAccess skin) {
        super();

        this.tabBar = new RankShineEffectActor(skin);
        this.tabContent = new TabContent(tabBar);

        addContent(tabContent);
    }

    public void openHistoryTab(MenuItemModel item) {
        setTitle(tabBar.formatString("L_PROFILE_MENU_TAB_HISTORY", item.getTitle()));

        tabContent.selectItem(item);
    }
}
