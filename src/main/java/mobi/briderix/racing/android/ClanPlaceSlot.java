/*
 * One row in a clan's member-place list, drawn as a table with a fixed height of 150. Every
 * constructor first calls buildSlot, which adds the striped background, the place number, a
 * divider and a framed icon. Each constructor then appends its own cells: a not-purchased label, a
 * free place with an invite button, or a purchasable place showing its cost with a buy button. The
 * factory methods pick the constructor and icon for each kind. The static onPrimaryClicked and
 * onSecondaryClicked hooks pass a click on to the PlaceActionListener when one is set.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class ClanPlaceSlot extends Table {

    public PlaceActionListener listener;

    /**
     * Colour and width of the vertical divider between the number and the icon, shared by all
     * slots.
     */
    public static Color frameColor = Color.valueOf("334770");
    public static float frameWidth = 3f;

    /**
     * Not-purchased place: the label fills the remaining width, then a 5 px separator line is
     * added on the next row.
     */
    public ClanPlaceSlot(int placeNumber, String iconRegion) {
        buildSlot(placeNumber, iconRegion);

        Label placeView = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_CLAN_MANAGE_PLACE_NOT_PURCHASED"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.color526590,
                32f);

        placeView.setAlignment(Align.left);

        add(placeView).padLeft(30f).growX().row();
        add(new ImageWidget(new RoundedColorDrawable(Colors.color1E2D57)))
                .height(5f).growX().colspan(4);
    }

    /**
     * Free place with the team icon; visible decides whether inviting is offered.
     */
    public static ClanPlaceSlot createInvite(int placeNumber, boolean visible) {
        return new ClanPlaceSlot(placeNumber, visible, "team_icon_small");
    }

    public static ClanPlaceSlot createLocked(int placeNumber) {
        return new ClanPlaceSlot(placeNumber, "lock_icon_small");
    }

    /**
     * A purchasable place also uses the lock icon; it differs from createLocked by its cost
     * display and buy button.
     */
    public static ClanPlaceSlot createBuy(int placeNumber, Money cost) {
        return new ClanPlaceSlot(placeNumber, cost, "lock_icon_small");
    }

    public ClanPlaceSlot(int placeNumber, boolean canInvite, String iconRegion) {
        buildSlot(placeNumber, iconRegion);

        Label placeView = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_CLAN_MANAGE_PLACE_FREE"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC,
                32f);

        placeView.setAlignment(Align.left);

        SoundButtonContainer inviteButton = UiButtons.createIconButton(AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_CLAN_MANAGE_INVITE"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.color151B31,
                28f));

        inviteButton.addClickHandler(new ClanPlaceSlotListener(this));
        // One flag both shows and enables the button, so false leaves an empty cell that cannot be
        // clicked.
        inviteButton.setVisible(canInvite);
        inviteButton.setDisabled(!canInvite);

        add(placeView).padLeft(30f).growX();
        add(inviteButton).size(260f, 74f)
                .padRight(35f).row();

        add(new ImageWidget(new RoundedColorDrawable(Colors.color1E2D57)))
                .height(5f).growX().colspan(5);
    }

    public ClanPlaceSlot(int placeNumber, Money cost, String iconRegion) {
        buildSlot(placeNumber, iconRegion);

        Label placeView = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_CLAN_MANAGE_PLACE_BUY"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC,
                32f);

        placeView.setAlignment(Align.left);

        // The cost display uses a sized comparison style with 14 px fixed padding and 10 px
        // vertical padding; replaceCar receives the Money cost.
        CarStatsPanel2.ComparisonStyle sub = CarStatsPanel2.ComparisonStyle.createSizedFont(34f, 32f);
        sub.fixedPadding = 14f;
        sub.paddingY = 10f;

        CarStatsPanel2 information = CarStatsPanel2.createSized(sub);
        information.replaceCar(cost);

        // The label sits above the cost, both left-aligned in one cell, so the buy button keeps
        // the right-hand cell.
        Table info = new Table();
        info.add(placeView).padBottom(15f).left()
                .row();

        info.add(information).left();
        info.align(Align.left);

        SoundButtonContainer buyPlace = UiButtons.createIconButton(AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_CLAN_MANAGE_BUY_PLACE"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.color151B31,
                28f));

        buyPlace.addClickHandler(new SignalRelay(this));

        add(info).padLeft(30f).growX();
        add(buyPlace).size(260f, 74f)
                .padRight(35f).row();

        add(new ImageWidget(new RoundedColorDrawable(Colors.color1E2D57)))
                .height(5f).growX().colspan(5);
    }

    /**
     * Table cells are laid out in the order they are added, so this shared number, divider and
     * icon part must run before each constructor's own cells.
     */
    public final void buildSlot(int placeNumber, String iconRegion) {
        TextureAtlas clanAtlas = GameApp.getInstance().getAtlas("atlas/Clan.pack");

        Color bgColor;

        // Alternating stripes: odd places get one shade and even places another, so place 3 gets
        // 283A63.
        if (placeNumber % 2 != 0) {
            bgColor = Colors.color283A63;
        } else {
            bgColor = Colors.color23345D;
        }

        Widget bg = new ImageWidget(new RoundedColorDrawable(bgColor));
        // Added as a plain child that fills the table rather than as a cell. Because it comes
        // first, it sits behind the cells added later.
        bg.setFillParent(true);
        addActor(bg);

        Label number = AdaptiveLabel.createColored(
                GameUtils.formatFloatWhole(placeNumber),
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorD7EFFC,
                34f);

        number.setAlignment(Align.center);

        Table placeImage = new Table();

        Actor icon = new ImageWidget(clanAtlas.findRegion(iconRegion));
        icon.setColor(Colors.color526590);

        // The nine-patch frame fills the icon table behind the icon, which sits in that table's
        // only cell.
        Widget frame = new ImageWidget(clanAtlas.createPatch("frame"));
        frame.setFillParent(true);

        placeImage.addActor(frame);
        placeImage.add(icon);

        add(number).width(80f).growY();
        add(new ImageWidget(new RoundedColorDrawable(frameColor))).width(frameWidth).growY();
        add(placeImage).size(110f).padLeft(33f);
    }

    /**
     * Height is fixed at 150 whatever the layout, and the preferred height follows it, so every
     * slot row is the same size.
     */
    @Override
    public float getHeight() {
        return 150f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * Static hooks that forward a click to the listener; nothing happens when no listener is set.
     */
    public static void onPrimaryClicked(ClanPlaceSlot slot, Object o) {
        if (slot.listener != null) {
            slot.listener.onPrimaryClicked();
        }
    }

    public static void onSecondaryClicked(ClanPlaceSlot slot, Object o) {
        if (slot.listener != null) {
            slot.listener.onSecondaryClicked();
        }
    }

    public void setListener(PlaceActionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the two kinds of slot action forwarded by the static hooks.
     */
    public interface PlaceActionListener {

        void onPrimaryClicked();
        void onSecondaryClicked();
    }
}
