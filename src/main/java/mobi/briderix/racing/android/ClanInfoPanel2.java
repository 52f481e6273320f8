/*
 * Clan details panel laid out in three columns: a ClanListPanel on the left, a 4-pixel divider,
 * and a table of labelled values on the right. The constructor builds every widget once and keeps
 * the value labels in public fields. setClan and setReputation later change only the text and
 * color of those labels. setClan and setLoading also forward to the list panel, so the panel must
 * be constructed before either is called.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

public class ClanInfoPanel2 extends Table {

    public AdaptiveLabel openState;
    public AdaptiveLabel language;
    public AdaptiveLabel membersCount;
    public AdaptiveLabel reputation;
    public AdaptiveLabel description;

    /**
     * Pattern with two placeholders; setClan passes the member count and the slot count into it.
     */
    public TextFormatter formatter = new TextFormatter("{0}/{1}");
    public ClanListPanel listPanel;

    public ClanInfoPanel2() {
        super();

        // The same atlas supplies the background patch, the list panel's images and the icons in
        // the info table.
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Clan.pack");

        setBackground(new NinePatchDrawable(atlas.createPatch("bg_clan_info")));

        // Negative padding on the top, left and bottom pushes the list panel over the background
        // border. uniformX here and on the info cell gives the two columns equal width.
        add(listPanel = new ClanListPanel(atlas)).grow().pad(-4, -4, -4, 4).uniformX();
        // The -4 top and bottom padding lets the divider run over the border, matching the list
        // panel.
        add(new ImageWidget(new RoundedColorDrawable(UiColors.DIVIDER))).width(4).growY().padBottom(-4).padTop(-4);
        add(buildInfoTable(atlas)).grow().uniformX();
    }

    /**
     * Builds a two-column table with one title and one value per row. The language and reputation
     * rows are nested tables that span both columns and have a rounded background. Assigns the
     * openState, language, membersCount, reputation and description fields as it goes. It must
     * therefore run before setClan or setReputation.
     */
    public final Table buildInfoTable(TextureAtlas atlas) {
        Table table = new Table();

        Color dark = UiColors.LABEL_TEXT;
        Color blue = UiColors.ROW_BACKGROUND;

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = GameApp.getInstance().getUbuntuMediumFont();
        labelStyle.fontColor = dark;
        labelStyle.fontSize = 24;

        // titles
        AdaptiveLabel openStateTitle =
                AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_CLAN_INFO_OPEN_STATE"), labelStyle);
        AdaptiveLabel languageTitle =
                AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_CLAN_INFO_LANGUAGE"), labelStyle);
        AdaptiveLabel membersTitle =
                AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_CLAN_INFO_MENU_MEMBERS"), labelStyle);
        AdaptiveLabel reputationTitle =
                AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_CLAN_INFO_REPUTATION"), labelStyle);
        // Starts with the reputation title as its text; setReputation replaces it.
        reputation =
                AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_CLAN_INFO_REPUTATION"), labelStyle);
        // larger title for description
        labelStyle.fontSize = 26f;
        // Created while the shared style has size 26. The next lines reset the style to the
        // regular font at 24 for the value labels.
        AdaptiveLabel descriptionTitle =
                AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_CLAN_INFO_DESCRIPTION"), labelStyle);

        labelStyle.font = GameApp.getInstance().getUbuntuRegularFont();
        labelStyle.fontSize = 24;
        openState =
                AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_CLAN_INFO_OPEN"), labelStyle);
        language =
                AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_CLAN_INFO_LANGUAGE_RU"), labelStyle);
        // Starts empty; setClan fills it with the clan description.
        description =
                AdaptiveLabel.createWithStyle("", labelStyle);
        description.setAlignment(Align.top | Align.left);
        // Wrapping is needed because the pane below scrolls only vertically, so long text must
        // break at the pane width.
        description.setWrap(true);

        ScrollPane descriptionPane = new ToggleableScrollPane(description);
        // Horizontal scrolling is disabled and vertical scrolling is kept.
        descriptionPane.setScrollingDisabled(true, false);

        // Copies the regular-font style and switches back to the medium font, so the member count
        // looks different from the other values.
        AdaptiveLabel.AdaptiveLabelStyle smallLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle(labelStyle);
        smallLabelStyle.font = GameApp.getInstance().getUbuntuMediumFont();
        membersCount = AdaptiveLabel.createWithStyle("0/0", smallLabelStyle);

        // place items
        table.add(openStateTitle).growX().height(70).left().pad(50, 75, 0, 75);
        // Plain rows use a side padding of 75. The framed rows use 50 outside and 25 inside, so 50
        // plus 25 puts their text 75 from the edge as well.
        table.add(openState).height(70).pad(50, 75, 0, 75).right().row();

        Table languageTable = new Table();
        // Added with addActor instead of add, so the background takes no cell. setFillParent
        // stretches it behind the row's cells.
        Widget lt = new ImageWidget(
                RoundedColorDrawable.createUniform(blue, 3f));
        lt.setFillParent(true);
        languageTable.addActor(lt);
        languageTable.add(languageTitle).growX().height(70).left().pad(0, 25, 0, 25);
        languageTable.add(language).height(70).pad(0, 25, 0, 25);
        // colspan(2) lets the framed row span both columns of the outer table.
        table.add(languageTable).growX().colspan(2).padLeft(50).padRight(50).row();

        table.add(membersTitle).growX().height(70).left().pad(0, 75, 0, 75);
        table.add(membersCount).height(70).pad(0, 75, 0, 75).right().row();

        Table reputationTable = new Table();
        Widget rt = new ImageWidget(
                RoundedColorDrawable.createUniform(blue, 3f));
        rt.setFillParent(true);
        reputationTable.addActor(rt);

        reputationTable.add(reputationTitle).growX().height(70).left().pad(0, 25, 0, 25);

        Actor reputationIcon = new ImageWidget(atlas.findRegion("reputation_icon"));
        // The reputation icon is tinted with a fixed UI color.
        reputationIcon.setColor(UiColors.REPUTATION_ICON);
        reputationTable.add(reputationIcon).padRight(10);
        reputationTable.add(reputation).height(70).pad(0, 0, 0, 25);
        table.add(reputationTable).growX().colspan(2).padLeft(50).padRight(50).row();

        Actor itemImage = new ImageWidget(atlas.findRegion("page_icon"));
        itemImage.setColor(dark);
        Table tbl = new Table();
        tbl.add(itemImage).padRight(12);
        tbl.add(descriptionTitle).growX().left();
        // The top padding of 70 separates the description heading from the rows above it.
        table.add(tbl).growX().left().pad(70, 75, 20, 75).colspan(2).row();
        // grow gives the scroll pane all the remaining height, so a long description scrolls
        // inside it.
        table.add(descriptionPane).grow().pad(0, 75, 0, 75).colspan(2);

        return table;
    }

    /**
     * Passes straight to the list panel, which calls setShowClanId on its TeamCard.
     */
    public void setLoading(boolean loading) {
        listPanel.setLoading(loading);
    }

    /**
     * clan must not be null, since its info is read at once. The list panel is updated before the
     * labels.
     */
    public void setClan(Clan clan) {
        ClanInfo info = clan.getInfo();

        listPanel.setClan(clan);

        // Any open state other than OPEN shows the closed text.
        String openStateStr = "L_CLAN_INFO_CLOSED";
        if (info.getOpenState() == OpenState.OPEN) {
            openStateStr = "L_CLAN_INFO_OPEN";
        }
        openState.setText(GameApp.getInstance().getString(openStateStr));
        // The key is built from the constant's name; a constant RU gives L_CLAN_INFO_LANGUAGE_RU,
        // the key used as the default.
        language.setText(GameApp.getInstance().getString(
                "L_CLAN_INFO_LANGUAGE_" + info.getLang().name()));

        int memberCount = clan.getMemberCount();
        int slotCount = clan.getSlotCount();

        membersCount.setText(formatter.formatWithIntPair(memberCount, slotCount));
        // With 12 members and 20 slots the label shows MEMBERS_OPEN; with 20 and 20, or more
        // members than slots, it shows MEMBERS_FULL.
        membersCount.setColor(
                memberCount < slotCount ? UiColors.MEMBERS_OPEN : UiColors.MEMBERS_FULL);

        description.setText(info.getDescription());
    }

    public void setReputation(float rep) {
        // Any negative value, such as -1, shows a dash. Zero and above are shown through
        // formatGrouped.
        if(rep < 0.0f) {
            reputation.setText("-");
        } else {
            reputation.setText(GameUtils.formatGrouped(rep));
        }
    }
}
