/*
 * Builds a clan tournament race-result panel: a rounded background filling the widget, then a
 * vertical stack of the current race time, the best time and a footer. Callers push data in with
 * setRaceAward and setClanUserTournament. update then reads the stored tournament entry into the
 * best-time and footer rows, so the entry must be set before update runs. Footer button presses
 * pass through a private adapter to whatever ClanTourResultWidgetListener is set, and show and
 * hide fade the whole panel's alpha.
 */
package mobi.sr.game.ui.menu.bossraid.raceresult;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.ColorSchema;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.clan_tournament.ClanUserTournament;
import mobi.sr.logic.race.award.RaceAward;

/**
 * Виджет статуса рейда клан турнира
 */
public class ClanTourResultWidget extends Table {

    public RaceTimeWidget raceTimeWidget;
    public BestRaceTimeWidget bestRaceTimeWidget;
    public FooterWidget footerWidget;
    /**
     * Stored by setClanUserTournament and read only by update.
     */
    private ClanUserTournament clanUserTournament;
    private ClanTourResultWidgetListener listener;

    public ClanTourResultWidget() {
        Image bg = new Image(new RoundedColorDrawable(ColorSchema.DEFAULT_MENU_BG));
        bg.setFillParent(true);
        addActor(bg);

        raceTimeWidget = new RaceTimeWidget();
        bestRaceTimeWidget = new BestRaceTimeWidget();
        footerWidget = new FooterWidget();
        // Field initialisers run before the constructor body, so the adapter declared further down
        // is already non-null here.
        footerWidget.setFooterWidgetListener(footerWidgetListener);

        Table innerTable = new Table();
        innerTable.add(raceTimeWidget).padTop(151).growX().row();
        // This is the only row that grows vertically, so it takes any spare height between the
        // time row and the footer.
        innerTable.add(bestRaceTimeWidget).grow().padBottom(30).row();
        innerTable.add(footerWidget).growX().row();

        add(innerTable).grow().center();
    }

    public void setRaceAward(RaceAward award) {
        raceTimeWidget.update(award);
    }

    public void setClanUserTournament(ClanUserTournament clanUserTournament) {
        this.clanUserTournament = clanUserTournament;
    }

    public void show() {
        show(0.35f);
    }

    /**
     * A zero or negative duration applies the shown state at once. Otherwise pending actions are
     * cleared first so a running fade-out cannot hide the panel after this fade-in, then the actor
     * becomes visible before alpha rises over the duration with sine easing; show() uses 0.35
     * seconds.
     */
    public void show(float duration) {
        if (duration <= 0) {
            clearActions();
            setVisible(true);
            getColor().a = 1f;
        } else {
            clearActions();
            addAction(Actions.sequence(
                    Actions.show(), Actions.alpha(1f, duration, Interpolation.sine)
            ));
        }
    }

    public void hide() {
        hide(0.35f);
    }

    public void hide(float duration) {
        // With a positive duration the actor is hidden only after alpha reaches 0, so it stays
        // visible and fading for the whole duration.
        if (duration <= 0) {
            setVisible(false);
            getColor().a = 0f;
        } else {
            clearActions();
            addAction(Actions.sequence(
                    Actions.alpha(0f, duration, Interpolation.sine), Actions.hide()
            ));
        }
    }

    public void update() {
        // Requires a non-null entry from setClanUserTournament; passes the user's score together
        // with the tournament-wide best time.
        bestRaceTimeWidget.setTime(clanUserTournament.getScore(),
                clanUserTournament.getTournament().getBestTime());
        footerWidget.setTries(clanUserTournament.getAttempts());
    }

    public void setListener(ClanTourResultWidgetListener listener) {
        this.listener = listener;
    }

    /**
     * Handed to the footer in the constructor. It reads the outer listener at press time, so
     * setListener may be called at any point, and presses do nothing while no listener is set.
     */
    private FooterWidget.FooterWidgetListener footerWidgetListener = new FooterWidget.FooterWidgetListener() {
        @Override
        public void onNext() {
            if (listener != null) {
                listener.onNext();
            }
        }

        @Override
        public void onOk() {
            if (listener != null) {
                listener.onOk();
            }
        }
    };

    /**
     * Листенер подвала
     */
    public interface ClanTourResultWidgetListener {

        /**
         * Следующая гонка
         */
        void onNext();

        /**
         * Ок
         */
        void onOk();
    }
}
