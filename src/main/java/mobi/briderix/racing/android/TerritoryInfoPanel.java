/*
 * Clan territory banner: a flag, a title with an "active" badge, a countdown row, and an apply
 * button that opens the clan tournament rules screen. The constructor lays everything out in its
 * "no territory" state. updateRegion then switches between that state and a chosen region's name
 * and flag, and shows the button only to a clan leader or general. It redraws only when the clan's
 * region id differs from the last one stored in regionId.
 */
package mobi.briderix.racing.android;

import mobi.sr.game.ui.base.ScaleContainer;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class TerritoryInfoPanel extends Table {

    public SoundButtonContainer applyButton;
    public AdaptiveLabel titleLabel;
    public AdaptiveLabel activeLabel;
    /**
     * Starts at 0, so a first updateRegion with -1 or any other region id differs and refreshes
     * the panel.
     */
    public int regionId = 0;
    public AdaptiveLabel applyLabel;
    public ImageWidget flagImage;
    public TextureRegionDrawable defaultIcon;
    /**
     * Common atlas; it supplies the default region icon, the timer icon and the per-region flags.
     */
    public TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

    public TerritoryInfoPanel() {
        // UI elements atlas, used here only for the arrow on the apply button.
        TextureAtlas atlas2 = GameApp.getInstance().getUiElementsAtlas();

        Table panelTable = new Table();

        defaultIcon = new TextureRegionDrawable(atlas.findRegion("icon_region"));
        flagImage = new ImageWidget();

        titleLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CLAN_TERRITORY_INFO_TERRITORY_NOT_SELECTED"),
                GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 38);

        AdaptiveLabel.AdaptiveLabelStyle activeLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuMediumFont(), Colors.color151B31, 16);
        activeLabelStyle.background = RoundedColorDrawable.createUniform(Colors.colorA9CC45, 3);
        // Widens the rounded green badge's padding by 15 on each side and 5 on top and bottom, so
        // the text doesn't touch its edges.
        activeLabelStyle.background.setLeftWidth(activeLabelStyle.background.getLeftWidth() + 15);
        activeLabelStyle.background.setRightWidth(activeLabelStyle.background.getRightWidth() + 15);
        activeLabelStyle.background.setBottomHeight(activeLabelStyle.background.getBottomHeight() + 5);
        activeLabelStyle.background.setTopHeight(activeLabelStyle.background.getTopHeight() + 5);

        activeLabel = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_CLAN_TERRITORY_INFO_ACTIVE_TERRITORY"), activeLabelStyle);
        // Hidden until updateRegion receives a real region id.
        activeLabel.setVisible(false);

        Table titleTable = new Table();
        titleTable.add(titleLabel);
        titleTable.add(activeLabel).padLeft(18);

        ImageWidget icon = new ImageWidget(atlas.findRegion("icon_remain_time"));
        icon.setColor(Colors.colorD7EFFC);
        RaceCountdownTable countdownTable = new RaceCountdownTable(WipeConfig.createDefaultWipe());

        Table descrTable = new Table();
        descrTable.add(icon).size(34);
        descrTable.add(countdownTable);


        // Added with addActor rather than as a cell, so the table doesn't lay it out; updateRegion
        // sets its size and position by hand, and the text cells are padded 210 on the left to
        // leave room for it.
        panelTable.addActor(flagImage);
        panelTable.add(titleTable).padLeft(210).left().row();
        // The negative bottom pad pulls the countdown row 10 units lower than the table would
        // place it.
        panelTable.add(descrTable).padLeft(210).left().padBottom(-10);
        panelTable.align(Align.left);

        applyLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PAINTING_MENU_APPLY"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorFFFFFF, 29);
        applyLabel.setAlignment(Align.center);

        ScaleContainer applyLabelHolder = new ScaleContainer(applyLabel);
        ImageWidget imageWidget = new ImageWidget(atlas2.findRegion("uni_arrow"));
        Table buttonTable = new Table();
        buttonTable.add(applyLabelHolder).grow().padLeft(20);
        buttonTable.add(imageWidget).padRight(40);

        applyButton = UiButtons.createIconButton(buttonTable);
        applyButton.setContent(buttonTable).grow();
        applyButton.setClickListener(new DelegatingListener7());

        add(panelTable).expandX().padLeft(70).left();
        add(applyButton).size(410, 90).padRight(80);
    }

    /**
     * The argument is not used; the rules screen is built with a GarageLoadScreen as its second
     * screen argument.
     */
    public static void openTerritoryDialog(Object o) {
        GameApp context = GameApp.getInstance();
        context.showScreen(new ClanTourRulesScreen2(context, new GarageLoadScreen(context)));
    }

    public void updateRegion(Clan clan) {
        // Returns early for the same region, so button visibility is also rechecked only when the
        // region changes.
        if (regionId == clan.getRegionId()) {
            return;
        }
        regionId = clan.getRegionId();
        // Only a leader or general of this clan, checked by the active user's id, sees the apply
        // button.
        applyButton.setVisible(clan.isLeaderOrGeneral(GameApp.getInstance().getActiveUser().getUserInfo().getId()));
        // -1 means no territory: the 38-size title, the default icon at 156.8 by 128 at the
        // origin, and the "choose" button text.
        if (regionId == -1) {
            titleLabel.setText(GameApp.getInstance().getString("L_CLAN_TERRITORY_INFO_TERRITORY_NOT_SELECTED"));
            titleLabel.getStyle().fontSize = 38;
            flagImage.setDrawable(defaultIcon);
            flagImage.setSize(156.8f, 128);
            flagImage.setPosition(0, 0);
            applyLabel.setText(GameApp.getInstance().getString("L_CLAN_TERRITORY_INFO_CHOOSE_TERRITORY"));
            activeLabel.setVisible(false);
        } else {
            // For a real region, the title comes from the key "L_REGION_NAME_" plus the id, e.g.
            // region 3 gives "L_REGION_NAME_3", and the flag is the "set_flag_white" region with
            // that same index, drawn at 180 by 180 and shifted 20 down.
            titleLabel.setText(GameApp.getInstance().getOrDefault("L_REGION_NAME_" + regionId));
            titleLabel.getStyle().fontSize = 46;
            flagImage.setDrawable(new TextureRegionDrawable(atlas.findRegion("set_flag_white", regionId)));
            flagImage.setSize(180, 180);
            flagImage.setPosition(0, -20);
            applyLabel.setText(GameApp.getInstance().getString("L_CLAN_TERRITORY_INFO_CHANGE_TERRITORY"));
            activeLabel.setVisible(true);
        }
    }
}
