/*
 * Builds a fixed-height tournament info strip: a background image, a timer widget, a win count
 * panel and a slot for a win-series widget separated by thin dividers, then back and refresh
 * buttons on the right. setSession pushes a tournament's points, remaining time and enemy series
 * into those widgets. Pressing refresh tells the listener a search started and disables the button
 * until act has counted 10 seconds. Back tells the listener the search was cancelled. Both clicks
 * do nothing while no listener is set.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;

public class TournamentInfoPanel extends Table {

    public final SkinAccess game;
    public final WinCountPanel playerList;
    public final TournamentTimerWidget2 opponentList;
    public final SoundButtonContainer updateButton;
    public final SoundButtonContainer backButton;
    /**
     * Holds the series widget; it stays empty until setSession first fills it.
     */
    public Cell<SeriesOfWinWidget> actorCell;
    /**
     * Seconds of act time since the last accepted refresh, capped at 10.
     */
    public float idleTime;
    public TournamentPanel2.TournamentListener listener;
    public UserTournament session;

    public TournamentInfoPanel(SkinAccess game) {
        this.game = game;
        playerList = new WinCountPanel();
        opponentList = new TournamentTimerWidget2();
        updateButton = createUpdateButton(game);
        backButton = createBackButton(game);

        Widget mBackground = new ImageWidget(game.getTintedDrawable("atlas/Tournament.pack",
                "infoline_bg"));
        mBackground.setFillParent(true);
        addActor(mBackground);

        final Color dividerColor = Colors.color151B31;
        ImageWidget uDivider1 = new ImageWidget(game.getStyleForColor(dividerColor));
        ImageWidget uDivider2 = new ImageWidget(game.getStyleForColor(dividerColor));
        ImageWidget uDivider3 = new ImageWidget(game.getStyleForColor(dividerColor));

        add(uDivider1).growY().width(4f);
        add(opponentList).growY().pad(23f, 0f, 23f, 0f).width(418f);

        add(uDivider2).growY().width(4f);
        add(playerList).growY().pad(23f, 0f, 23f, 0f).width(182f);

        add(uDivider3).growY().width(4f);
        // 623 by 120 slot with 50 units of side padding, where getOrCreateActor places the series
        // widget.
        actorCell = add().pad(0, 50, 0, 50).size(623f, 120f);

        // An empty expanding cell pushes the two buttons to the right edge.
        add().expand();

        add(backButton).width(100).height(90).spaceRight(20f).padTop(8f);
        add(updateButton).width(354).height(90).padRight(20).spaceLeft(20f).padTop(8f);

        // The lambdas pass this panel to static handlers that read the listener and buttons from
        // it.
        updateButton.setClickListener(o -> onUpdateClicked(this, o));
        backButton.setClickListener(o -> onBackClicked(this, o));

        idleTime = 0;
    }

    public static void onUpdateClicked(TournamentInfoPanel wy, Object param) {
        final TournamentPanel2.TournamentListener listener = wy.listener;
        if (listener != null) {
            listener.onSearchStarted();
            // Resetting idleTime here restarts the 10-second wait in act before the button is
            // enabled again.
            wy.updateButton.setDisabled(true);
            wy.idleTime = 0f;
        }
    }

    public static void onBackClicked(TournamentInfoPanel wy, Object param) {
        final TournamentPanel2.TournamentListener listener = wy.listener;
        if (listener != null) {
            listener.onSearchCancelled();
        }
    }

    public final SoundButtonContainer createBackButton(final SkinAccess game) {
        final Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = game.getTintedDrawable("atlas/UIElements.pack", "button_up");
        style.down = game.getTintedDrawable("atlas/UIElements.pack", "button_down");
        style.disabled = game.getTintedDrawable("atlas/UIElements.pack", "button_disabled");

        SoundButtonContainer backButton = SoundButtonContainer.create(style);

        DistanceFieldFont font = GameApp.getInstance().getUbuntuMediumFont();
        AdaptiveLabel mLabel = AdaptiveLabel.createColored("?", font, Colors.color252424, 40);

        backButton.setContent(mLabel).expand().center().padBottom(8f);

        // The same up, over and checked colors are attached to both buttons as payload.
        final TintableStyle tint = new TintableStyle();
        tint.setUpColor(Colors.color252424);
        tint.setOverColor(Colors.colorD7EFFC);
        tint.setCheckedColor(Colors.color436393);
        backButton.setPayload(tint);

        return backButton;
    }


    public final SoundButtonContainer createUpdateButton(final SkinAccess game) {
        final ImageWidget image = new ImageWidget(game.getDrawable("atlas/UIElements.pack",
                "icon_refresh"));
        final Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = game.getTintedDrawable("atlas/UIElements.pack", "button_up");
        style.down = game.getTintedDrawable("atlas/UIElements.pack", "button_down");
        style.disabled = game.getTintedDrawable("atlas/UIElements.pack", "button_disabled");
        SoundButtonContainer updateButton = SoundButtonContainer.create(style);

        // The text is looked up by key, left-aligned and wrapped, so a long translation breaks
        // into lines beside the refresh icon.
        final String text = game.getString("L_SELECT_ENEMY_MENU_UPDATE");
        DistanceFieldFont font = GameApp.getInstance().getUbuntuMediumFont();
        final AdaptiveLabel label = AdaptiveLabel.createColored(text, font, Colors.color252424, 20);
        label.setAlignment(Align.left);
        label.setWrap(true);
        final Table padding = new Table();
        padding.pad(16f, 37f, 16f, 37f);
        padding.add(image).space(35f);
        padding.add(label).grow();


        updateButton.setContent(padding).grow().padBottom(8f);

        final TintableStyle tint = new TintableStyle();
        tint.setUpColor(Colors.color252424);
        tint.setOverColor(Colors.colorD7EFFC);
        tint.setCheckedColor(Colors.color436393);
        updateButton.setPayload(tint);
        return updateButton;
    }

    public final SeriesOfWinWidget getOrCreateActor(final SeriesOfWin model) {
        SeriesOfWinWidget actor = actorCell.getActor();
        // A matching base id keeps the current widget, so only its series value is refreshed; any
        // other id, or an empty cell, gets a new widget that replaces the old one.
        if (actor != null && actor.getBaseId() == model.getBaseId()) {
            return actor;
        } else {
            actor = new SeriesOfWinWidget(model, game);
            actorCell.setActor(actor);
            return actor;
        }
    }

    public void setListener(TournamentPanel2.TournamentListener listener) {
        this.listener = listener;
    }

    /**
     * data must not be null, since its getters are called straight away.
     */
    public void setSession(final UserTournament data) {
        this.session = data;
        playerList.setWinCount(data.getPoints());
        opponentList.setRemaining(data.getRemainingTime());
        final SeriesOfWin model = session.getEnemyModel();
        // The widget for the enemy model is given the session's max series value.
        getOrCreateActor(model).update(session.getSeriesOfWins().getMaxSeries());
    }

    @Override
    public void act(final float delta) {
        super.act(delta);
        idleTime += delta;
        // Capping at 10 keeps idleTime from growing without bound; from then on every frame calls
        // setDisabled(false), which overrides any other disabling of the button.
        if (idleTime >= 10f) {
            idleTime = 10f;
            updateButton.setDisabled(false);
        }
    }

    @Override
    public float getHeight() {
        // Height is fixed at 180 whatever the content, and getPrefHeight reports the same, so
        // parent layouts give the strip that height.
        return 180f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
