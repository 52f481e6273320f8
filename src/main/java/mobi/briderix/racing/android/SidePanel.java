/*
 * A table showing one player's card on the left or right of its parent: a rounded header with a
 * ColorPreview above a row holding a rank icon cell and a CarLabel badge. bind fills both from a
 * UserInfo. show and hide animate visibility and alpha, while slideIn and moveOffscreen move the
 * panel horizontally relative to its parent. The movement methods read getParent(), so the panel
 * must already be added to a parent.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.sr.logic.user.UserInfo;

public class SidePanel extends Table {
    /**
     * Shared easing for both slide motions; SwingOut with 1.2 overshoots the target before
     * settling.
     */
    public static final Interpolation swingOut = new Interpolation.SwingOut(1.2f);
    public final HorizontalSide side;
    public Cell actorCell;
    public CarLabel badge;
    public ColorPreview header;

    public InviteManager.PendingInvite listener;

    public SidePanel(HorizontalSide side, SkinAccess skin) {
        this.side = side;
        Table headerTable = new Table();
        headerTable.pad(3);
        headerTable.setBackground(RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 6.0f));
        header = new ColorPreview(skin);
        header.setTexture(null);
        headerTable.add(header).grow();

        Table playerBadgeTable = new Table();
        CarLabel.LabelStyle ld = CarLabel.LabelStyle.createDefault();
        ld.font = GameApp.getInstance().getUbuntuMediumFont();
        ld.fontColor = Colors.colorFF7259;
        ld.secondaryFontColor = Colors.color5CABD7;
        ld.fontSize = 34;
        badge = CarLabel.create(ld, false);
        badge.setShowIdWithName(false);
        // Left empty until bind puts the rank icon here, so the badge sits to the right of the
        // icon.
        actorCell = playerBadgeTable.add();
        playerBadgeTable.add(badge);

        add(headerTable).size(200, 200).row();
        add(playerBadgeTable).padTop(45);
    }

    public InviteManager.PendingInvite getListener() {
        return listener;
    }

    public void hide(boolean immediately) {
        if (immediately) {
            clearActions();
            setVisible(false);
            // Zeroing alpha makes a later animated show start from transparent, because fadeIn
            // animates from the current alpha.
            getColor().a = 0f;
        } else {
            clearActions();
            addAction(Actions.sequence(Actions.fadeOut(.7f, Interpolation.sine), Actions.visible(false)));
        }
    }

    private static final float LEFT_OFFSET = 195;
    private static final float RIGHT_OFFSET = 195;

    public void slideIn() {
        // pack runs first so getWidth and getHeight match the current content before the target is
        // computed.
        pack();
        float parentWidth = getParent().getWidth();
        float parentHeight = getParent().getHeight();

        clearActions();
        if (side == HorizontalSide.LEFT) {
            // Example: parent height 720 and panel height 300 give y = 210, centring vertically.
            // On the left, x is 195. On the right, the panel's right edge stops 195 short of the
            // parent's right edge.
            addAction(Actions.moveTo(LEFT_OFFSET, (parentHeight - getHeight()) * 0.5f, 0.8f, swingOut));
        } else {
            addAction(Actions.moveTo(parentWidth - getWidth() - RIGHT_OFFSET, (parentHeight - getHeight()) * 0.5f, 0.8f, swingOut));
        }

    }

    public void moveOffscreen(boolean immediately) {
        pack();
        float parentWidth = getParent().getWidth();
        float parentHeight = getParent().getHeight();
        float x;
        if (side == HorizontalSide.LEFT) {
            // The right edge sits exactly at zero on the left; on the right, the left edge lies
            // one full panel width past the border.
            x = -getWidth();
        } else {
            x = parentWidth + getWidth();
        }

        float y = (parentHeight - getHeight()) * 0.5f;

        // place just outside the parent's left or right border
        if (immediately) {
            setPosition(x, y);
        } else {
            clearActions();
            addAction(Actions.moveTo(x, y, 0.8f, swingOut));
        }
    }

    public void setListener(InviteManager.PendingInvite inviteListener) {
        listener = inviteListener;
    }

    public void show(boolean immediately) {
        if (immediately) {
            setVisible(true);
            getColor().a = 1f;
        } else {
            clearActions();
            addAction(Actions.sequence(Actions.visible(true), Actions.fadeIn(.7f, Interpolation.sine)));
        }
    }

    public void bind(UserInfo user) {
        // A null user leaves the previous contents unchanged.
        if (user == null) return;
        // League and rank for the icon come from a result rebuilt out of the proto form of the
        // user's championship result.
        ChampionshipResult view = ChampionshipResult.fromProto(user.getChampionshipResult().toProto());
        header.setFromModel(user);
        actorCell.setActor(ChampionshipDrawables.createRankIcon(view.getLeague(), view.getRank()));
        actorCell.size(46, 52);
        actorCell.padRight(20);
        this.badge.setCar(user);
    }


}
