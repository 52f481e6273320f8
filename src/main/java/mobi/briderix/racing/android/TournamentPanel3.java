/*
 * Builds a fixed 467 by 639 card from the Tournament atlas and routes clicks to a listener.
 * selectPrimary and selectSecondary store one source, clear the other, push it to the header,
 * middle, background and stats widgets, then invalidate so layout reruns. A click posts a
 * ClickEvent on the app event bus and then calls notifyListener, which forwards whichever source
 * is currently set.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Fixed-size tournament card with a header, a middle widget and a bottom stats area, split by 3px
 * divider rows; it shows either a TournamentData or a UserTournament, never both.
 */
public class TournamentPanel3 extends Table {
    /**
     * Optional; when null, clicks still post the ClickEvent but call no callback.
     */
    public TournamentPanelListener listener;
    public UserTournament userTournament;
    public TournamentData tournamentSource;
    public TournamentPanel headerPanel;
    public TournamentWidget3 middleWidget;
    public TournamentWidget2 backgroundWidget;
    public StatsPanel statsPanel;

    public interface TournamentPanelListener {
        void onPrimarySelected(TournamentData src);

        void onSecondarySelected(UserTournament tr);
    }

    public TournamentPanel3() {
        GameApp app = GameApp.getInstance();
        TextureAtlas atlas = app.getAtlas("atlas/Tournament.pack");

        // Added as a plain actor with fillParent so it spans the whole card behind the table
        // cells.
        Image bg = new Image(atlas.createPatch("tour_item_bg"));
        bg.setFillParent(true);
        addActor(bg);

        this.headerPanel = new TournamentPanel();

        this.middleWidget = new TournamentWidget3();

        this.backgroundWidget = new TournamentWidget2();
        // Fills bottomTable behind the stats panel, which is pinned to the bottom and stretched
        // across.
        this.backgroundWidget.setFillParent(true);

        this.statsPanel = new StatsPanel();

        Table bottomTable = new Table();
        bottomTable.addActor(this.backgroundWidget);
        bottomTable.add(this.statsPanel).growX().expand().bottom();

        // libGDX order is top, left, bottom, right, so the bottom margin is 3px larger than the
        // top.
        pad(13.5f, 18.5f, 21.5f, 18.5f);

        // Rows: a 260px header, a 3px divider, the middle widget, a second divider, and the bottom
        // area taking the remaining height.
        add(this.headerPanel).growX().height(260f).row();
        add(new Image(new RoundedColorDrawable(Colors.color1E2D57))).growX().height(3f).row();
        add(this.middleWidget).growX().row();
        add(new Image(new RoundedColorDrawable(Colors.color1E2D57))).growX().height(3f).row();
        add(bottomTable).grow().row();

        installClickListener();
    }

    private void installClickListener() {
        addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameApp.getInstance().getEventBus()
                        .post(new ClickEvent(this, event.getPointer(), x, y)).now();
                TournamentPanel3.this.notifyListener();
            }
        });
    }

    public final void notifyListener() {
        // Because each select method clears the other source, at most one callback fires per
        // click; before any select, neither fires.
        if (this.tournamentSource != null && this.listener != null) {
            this.listener.onPrimarySelected(this.tournamentSource);
        }

        if (this.userTournament != null && this.listener != null) {
            this.listener.onSecondarySelected(this.userTournament);
        }
    }

    public TournamentPanel3 setListener(TournamentPanelListener listener) {
        this.listener = listener;
        return this;
    }

    public void selectPrimary(TournamentData src) {
        // Cleared first so notifyListener cannot report a stale user tournament alongside the new
        // data.
        this.userTournament = null;
        this.tournamentSource = src;
        this.headerPanel.showTournament(src, null);
        this.middleWidget.update(src, null);
        // Each child receives the data and a null user tournament; the secondary path passes the
        // reverse.
        this.backgroundWidget.update(src, null);
        this.statsPanel.update(src, null);
        // Marks layout dirty so the table re-measures after the children change their content.
        invalidate();
    }

    public void selectSecondary(UserTournament tr) {
        this.tournamentSource = null;
        this.userTournament = tr;
        this.headerPanel.showTournament(null, tr);
        this.middleWidget.update(null, tr);
        this.backgroundWidget.update(null, tr);
        this.statsPanel.update(null, tr);
        invalidate();
    }

    public float getPrefWidth() {
        return getWidth();
    }

    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * Fixed size reported regardless of setSize, and the preferred sizes follow these getters.
     */
    public float getWidth() {
        return 467.0f;
    }

    public float getHeight() {
        return 639.0f;
    }
}
