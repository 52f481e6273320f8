package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;

/**
 * Entries of the small popup menus (chat message, friend, team slot and channel menus). Each entry
 * gives Popup.createButton its label key, text colour, icon and optional badge. Keys and regions
 * are the ones the game uses elsewhere where one exists; the rest follow the L_CHAT_MENU_ naming.
 */
public enum MenuType {
    PROFILE("L_CHAT_PROFILE", Colors.colorD7EFFC, new Icon("icon_info")),
    IGNORE("L_CHAT_MENU_IGNORE", Colors.colorFF7259, new Icon("icon_lock")),
    CHAT_PRIVATE("L_CHAT_MENU_CHAT_PRIVATE", Colors.colorD7EFFC, new Icon("icon_chat_active")),
    CHAT_RACE("L_CHAT_MENU_RACE", Colors.colorD7EFFC, new Icon("icon_chat_race")),
    CHAT_INVITE("L_INVITE_TO_CLAN", Colors.colorD7EFFC, new Icon("icon_clan_active")),
    ADD_TO_FRIENDS("L_CHAT_MENU_ADD_TO_FRIENDS", Colors.colorD7EFFC, new Icon("icon_main_menu_add_friend")),
    CHAT_REPORT("L_REPORT_WINDOW_TITLE", Colors.colorFF7259, new Icon("icon_report")),
    CHAT_ONLINE("L_CHAT_MENU_ONLINE", Colors.colorD7EFFC, new Icon("icon_online")),
    CHAT_TUG_OF_WAR("L_CHAT_MENU_TUG_OF_WAR", Colors.colorD7EFFC, new Icon("icon_race")),
    CHAT_PDD_ONLINE("L_CHAT_MENU_PDD_ONLINE", Colors.colorD7EFFC, new Icon("icon_gai")),
    INFO("L_CHAT_PROFILE", Colors.colorD7EFFC, new Icon("icon_info")),
    FRIEND_CHAT("L_CHAT_MENU_CHAT_PRIVATE", Colors.colorD7EFFC, new Icon("icon_chat_active")),
    EXCLUDE_TEAMMATE("L_CLAN_MEMBER_EXCLUDE", Colors.colorFF7259, new Icon("icon_remove")),
    DELETE_FRIEND("L_CHAT_MENU_DELETE_FRIEND", Colors.colorFF7259, new Icon("icon_remove")),
    CHANNEL_RENAME("L_CHAT_MENU_CHAT_CHANNELS_RENAME", Colors.colorD7EFFC, new Icon("icon_pencil")),
    CHANNEL_REMOVE("L_CHAT_MENU_CHAT_CHANNELS_REMOVE_TITLE", Colors.colorFF7259, new Icon("icon_remove"));

    /**
     * An atlas region with the width and side paddings of its cell. A badge uses only the region
     * and the width.
     */
    public static class Icon {
        public final String regionName;
        public final float width;
        public final float padLeft;
        public final float padRight;

        public Icon(String regionName) {
            this(regionName, 50f, 20f, 20f);
        }

        public Icon(String regionName, float width, float padLeft, float padRight) {
            this.regionName = regionName;
            this.width = width;
            this.padLeft = padLeft;
            this.padRight = padRight;
        }
    }

    private final String name;
    private final Color color;
    private final Icon icon;
    private final Icon badge;

    MenuType(String name, Color color, Icon icon) {
        this(name, color, icon, null);
    }

    MenuType(String name, Color color, Icon icon, Icon badge) {
        this.name = name;
        this.color = color;
        this.icon = icon;
        this.badge = badge;
    }

    /** @return the string key of the label */
    public String getName() {
        return name;
    }

    public Color getColor() {
        return color;
    }

    public Icon getIcon() {
        return icon;
    }

    /** @return the badge drawn at the top-right corner, or null for none */
    public Icon getBadge() {
        return badge;
    }
}
