/*
 * Builds a fixed 150-unit-high table row for one clan from a ClanData. From left to right it shows
 * the tagged name over a member count, then the language, the open or closed state, the flag count
 * out of maxFlags, a number beside the reputation icon and an info button, with 3-wide separators
 * between the columns. Even-indexed rows get a striped background. clanId is kept on the row, and
 * selectTrack posts it on the app event bus.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import mobi.briderix.racing.android.AdaptiveLabel.AdaptiveLabelStyle;

/**
 * Row widget representing a clan entry in the clan list.
 */
public class ClanMemberRow3 extends Table {
    /**
     * Shared denominator for the flags column. With rank 5 that column reads 5 of 13.
     */
    public static int maxFlags = 13;

    public static Color separatorColor = Color.valueOf("45507847");

    /**
     * Kept so selectTrack can build its event from the row alone.
     */
    public long clanId;

    /**
     * Creates a row for a clan entry.
     *
     * @param index row index for striping
     * @param top clan data
     */
    public ClanMemberRow3(int index, final ClanData top) {
        // Fails before any field is read, because the whole layout depends on top.
        if (top == null) {
            throw new IllegalArgumentException("top item cannot be null !");
        }
        clanId = top.getClanId();

        GameApp app = GameApp.getInstance();
        TextureAtlas atlas = app.getCommonAtlas();

        // Only even rows get the stripe. It is added as an actor before any cell, so it is drawn
        // beneath them.
        if (index % 2 == 0) {
            Widget stripedBackgroundWidget = new ImageWidget(new RoundedColorDrawable("545B9917"));
            stripedBackgroundWidget.setFillParent(true);
            addActor(stripedBackgroundWidget);
        }

        AdaptiveLabelStyle labelStyle;


        labelStyle = new AdaptiveLabelStyle(
                app.getUbuntuRegularFont(), Colors.colorD7EFFC, 30);
        String formattedName = GameUtils.getTaggedFormat().format(top.getTag(), top.getName()).toString();

        AdaptiveLabel nameLabel = AdaptiveLabel.createWithStyle(formattedName, labelStyle);

        int placedMembers = top.getMemberCount();
        int totalMembers = top.getLevel();
        AdaptiveLabelStyle memberCountStyle = new AdaptiveLabelStyle();
        // The member count uses colorA9CC45 while there is room and colorFF7259 otherwise. For
        // example, 12 of 20 takes the first color, and 20 of 20 or more takes the second.
        memberCountStyle.fontColor = placedMembers < totalMembers ?
                Colors.colorA9CC45 : Colors.colorFF7259;
        memberCountStyle.fontSize = 18f;
        memberCountStyle.font = app.getUbuntuMediumFont();
        AdaptiveLabel membersLabel = AdaptiveLabel.createWithStyle(
                app.formatString("L_CLAN_MEMBERS", placedMembers, totalMembers),
                memberCountStyle);

        Table nameTable = new Table();
        nameTable.add(nameLabel).growX().padBottom(15).row();
        nameTable.add(membersLabel).growX();

        // labelStyle is changed in place here. The language, open-state and flag labels below are
        // created with the regular font at size 24.
        labelStyle.fontColor = Colors.colorD7EFFC;
        labelStyle.fontSize = 24f;
        labelStyle.font = app.getUbuntuRegularFont();

        Label language = AdaptiveLabel.createWithStyle(top.getLang().toString(), labelStyle);
        language.setAlignment(Align.center);

        // Any state other than OPEN, including UNDEFINED, shows the closed text.
        String openStateKey = (top.getOpenState() == OpenState.OPEN) ? "L_CLAN_OPEN" : "L_CLAN_CLOSED";
        Label openState = AdaptiveLabel.createWithStyle(app.getString(openStateKey), labelStyle);
        openState.setAlignment(Align.center);

        Label clanFlags = AdaptiveLabel.createWithStyle(
                app.formatString("L_CLAN_FLAGS", top.getRank(), maxFlags), labelStyle);
        clanFlags.setAlignment(Align.center);

        // The style is changed again, so the reputation label is created with the condensed font
        // at size 28.
        labelStyle.font = app.getUbuntuCondensedFont();
        labelStyle.fontSize = 28f;
        // The number shown beside the reputation icon comes from getLeaderId.
        AdaptiveLabel reputationLabel = AdaptiveLabel.createWithStyle(
                GameUtils.formatGroupedLong(top.getLeaderId()), labelStyle);

        Widget reputationIcon = new ImageWidget(atlas.findRegion("reputation_icon"));
        reputationIcon.setColor(Colors.colorFDCF52);

        Table reputationTable = new Table();
        reputationTable.add(reputationIcon).padRight(12);
        reputationTable.add(reputationLabel);

        SoundButtonContainer infoButtonStyle = UiButtons.createInfoButton();
        infoButtonStyle.addObserver(new EventForwarder16(this, top));
        // Set before any add so that every cell stretches to the full row height.
        defaults().growY();
        // Only the name cell grows, taking whatever width is left after the fixed 247-wide
        // columns, the separators and the padded 74-wide button.
        add(nameTable).padLeft(42).grow();
        add(new ImageWidget(new RoundedColorDrawable(separatorColor))).width(3);
        add(language).width(247);
        add(new ImageWidget(new RoundedColorDrawable(separatorColor))).width(3);
        add(openState).width(247);
        add(new ImageWidget(new RoundedColorDrawable(separatorColor))).width(3);
        add(clanFlags).width(247);
        add(new ImageWidget(new RoundedColorDrawable(separatorColor))).width(3);
        add(reputationTable).width(247);
        add(new ImageWidget(new RoundedColorDrawable(separatorColor))).width(3);
        add(infoButtonStyle).size(74, 74).padLeft(30).padRight(30);
    }

    /**
     * Posts the selection event for the row's clan.
     */
    public static void selectTrack(ClanMemberRow3 row, ClanData top, Object event) {
        // Posts a TrackLink built from the row's clanId and carrying top; the event argument is
        // not used.
        GameApp.getInstance().getEventBus().post(
                new TrackLink(row.clanId).setTrack(top)).now();
    }

    /**
     * The height is fixed at 150 whatever the content, and getPrefHeight returns the same value,
     * so the layouts that hold it size it to 150.
     */
    @Override
    public float getHeight() {
        return 150;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
