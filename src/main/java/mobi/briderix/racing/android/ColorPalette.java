package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;

/**
 * Named UI colors read by the flat-folder widgets. Only the names the callers read are declared.
 * Like Colors, each constant is one shared mutable Color, so call cpy() before tinting or fading.
 */
public class ColorPalette {

    // Text on dark panels. Placeholders: the original values are not in the tree.
    public static final Color TEXT = Color.valueOf("E1EEF8");
    public static final Color TEXT_LIGHT = Color.valueOf("F4F9FD");
    public static final Color TITLE = Color.valueOf("FFFFFF");
    public static final Color HEADER_TEXT = Color.valueOf("B8CDF5");
    public static final Color CARD_TITLE = Color.valueOf("D8F0FC");
    public static final Color UPGRADE_TEXT = Color.valueOf("D7EDFB");
    public static final Color PERCENT_TEXT = Color.valueOf("8CA5CD");
    public static final Color labelText = Color.valueOf("B8CDF5");
    public static final Color valueColor = Color.valueOf("F4F9FD");
    public static final Color captionColor = Color.valueOf("8CA5CD");
    public static final Color titleColor = Color.valueOf("F4F9FD");
    public static final Color subtitleColor = Color.valueOf("8CA5CD");
    public static final Color dialogTextColor = Color.valueOf("D7EDFB");
    public static final Color colorWindowText = Color.valueOf("D7EDFB");
    public static final Color colorNumber = Color.valueOf("F4F9FD");

    // Accent and highlighted text. Placeholders: the original values are not in the tree.
    public static final Color ACCENT = Color.valueOf("6FC3FF");
    public static final Color attentionTextColor = Color.valueOf("FC6F4F");
    public static final Color priceTextColor = Color.valueOf("FAD267");
    public static final Color rewardValueColor = Color.valueOf("FAD267");
    public static final Color colorTimer = Color.valueOf("FFC94A");
    public static final Color completed = Color.valueOf("A9F95A");

    // Panels, rows, separators and overlays. Placeholders: the original values are not in the tree
    // (color21263d is the value its name spells).
    public static final Color PANEL_BACKGROUND = Color.valueOf("1E2636");
    public static final Color DYNO_BACKGROUND = Color.valueOf("161C2A");
    public static final Color ROW_BACKGROUND_EVEN = Color.valueOf("232C40");
    public static final Color ROW_BACKGROUND_ODD = Color.valueOf("1A2232");
    public static final Color ROW_SEPARATOR = Color.valueOf("334770");
    public static final Color SEPARATOR = Color.valueOf("334770");
    public static final Color OVERLAY = Color.valueOf("000000B3");
    public static final Color overlayColor = Color.valueOf("0A0E18CC");
    public static final Color color21263d = Color.valueOf("21263D");

    // Button and toggle states (normal / over / pressed / checked / disabled). Placeholders: the
    // original values are not in the tree.
    public static final Color BUTTON_UP = Color.valueOf("2E3F63");
    public static final Color BUTTON_OVER = Color.valueOf("3D5380");
    public static final Color BUTTON_DOWN = Color.valueOf("1C2740");
    public static final Color BUTTON_CHECKED = Color.valueOf("5A8FD6");
    public static final Color BUTTON_ICON = Color.valueOf("B8CDF5");
    public static final Color BUTTON_ICON_OVER = Color.valueOf("FFFFFF");
    public static final Color PRESSED = Color.valueOf("7FB2FF");
    public static final Color DISABLED = Color.valueOf("6B7385");
    public static final Color colorDisabledTint = Color.valueOf("5C6475");
    public static final Color colorApplyChecked = Color.valueOf("A9F95A");
    public static final Color FAVORITE_CHECKED = Color.valueOf("FFD24D");
    public static final Color FAVORITE_UNCHECKED = Color.valueOf("5C6680");

    // Active / inactive status. Placeholders: the original values are not in the tree.
    public static final Color ACTIVE_STATUS = Color.valueOf("A9F95A");
    public static final Color INACTIVE_STATUS = Color.valueOf("939AA4");
    public static final Color INACTIVE_ICON = Color.valueOf("5C6475");

    // Badges (dark text on a light badge) and clan marks. Placeholders: the original values are
    // not in the tree.
    public static final Color BADGE_TEXT = Color.valueOf("1A2030");
    public static final Color LEADER_BADGE = Color.valueOf("FAD267");
    public static final Color YOU_BADGE = Color.valueOf("69FCAE");
    public static final Color YOU_BADGE_TEXT = Color.valueOf("1A2030");
    public static final Color REPUTATION = Color.valueOf("FE8752");

    // Vinyl market items. Placeholders: the original values are not in the tree.
    public static final Color VINYL_TITLE = Color.valueOf("F4F9FD");
    public static final Color VINYL_SECONDARY = Color.valueOf("8CA5CD");
    public static final Color VINYL_ID = Color.valueOf("7C88A1");
    public static final Color VINYL_BADGE_BACKGROUND = Color.valueOf("8FC2FF");
    public static final Color VINYL_BADGE_TEXT = Color.valueOf("1A2030");
    public static final Color VINYL_BOUGHT_TEXT = Color.valueOf("A9F95A");

    // Contract reward panel (dark label on the yellow accent box). Placeholders: the original
    // values are not in the tree.
    public static final Color CONTRACT_ACCENT = Color.valueOf("FAD267");
    public static final Color CONTRACT_LABEL = Color.valueOf("1A2030");
    public static final Color CONTRACT_TEXT = Color.valueOf("F4F9FD");

    // Boss health bar. Placeholders: the original values are not in the tree.
    public static final Color barBackground = Color.valueOf("2A3348");
    public static final Color barHighlight = Color.valueOf("FC6F4F");

    // Dyno lamps. Placeholders: the original values are not in the tree.
    public static final Color LAMP_BLUE = Color.valueOf("4FA8FF");
    public static final Color LAMP_GREEN = Color.valueOf("5AF07A");
    public static final Color LAMP_YELLOW = Color.valueOf("FFE059");
    public static final Color LAMP_RED = Color.valueOf("FF5A4A");

    // Power and torque curves. Placeholders: the original values are not in the tree (these repeat
    // the hp/torque colors of mobi.sr.game.ui.menu.dyno.GraphRenderer).
    public static final Color POWER_COLOR = Color.valueOf("44F8D5");
    public static final Color TORQUE_COLOR = Color.valueOf("F9F848");

    // Shop graphs (primary series blue, secondary series orange). Placeholders: the original values
    // are not in the tree.
    public static final Color SHOP_GRAPH_PRIMARY = Color.valueOf("67BCFC");
    public static final Color SHOP_GRAPH_PRIMARY_LINE = Color.valueOf("67BCFC");
    public static final Color SHOP_GRAPH_PRIMARY_LINE_ALT = Color.valueOf("67BCFC40");
    public static final Color SHOP_GRAPH_SECONDARY = Color.valueOf("FFA914");
    public static final Color SHOP_GRAPH_SECONDARY_LINE = Color.valueOf("FFA914");
    public static final Color SHOP_GRAPH_SECONDARY_LINE_ALT = Color.valueOf("FFA91440");
    public static final Color SHOP_GRAPH_GRID = Color.valueOf("334770");
    public static final Color SHOP_GRAPH_LABEL = Color.valueOf("8CA5CD");
    public static final Color shopGraphPrimaryBars = Color.valueOf("67BCFC80");
    public static final Color shopGraphPrimaryLines = Color.valueOf("67BCFC");
    public static final Color shopGraphSecondaryBars = Color.valueOf("FFA91480");
    public static final Color shopGraphSecondaryLines = Color.valueOf("FFA914");
    public static final Color shopGraphLine = Color.valueOf("B8CDF5");
    public static final Color shopGraphFill = Color.valueOf("B8CDF533");
    public static final Color shopGraphCell = Color.valueOf("334770");
    public static final Color shopGraphLabel = Color.valueOf("8CA5CD");
}
