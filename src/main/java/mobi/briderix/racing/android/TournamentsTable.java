package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Admin panel for the clan tournaments: stop the running ones, or wipe them (the same requests as
 * the console's "tournament stop|wipe").
 */
public class TournamentsTable extends Table {

    public final Buttons stopButton;
    public final Buttons wipeButton;

    public TournamentsTable() {
        setBackground(new RoundedColorDrawable(Colors.color1E1E1E80));
        pad(25f);
        stopButton = Buttons.createDefaultBlue("Остановить клановые турниры", 26f);
        wipeButton = Buttons.createDefaultBlue("Сбросить клановые турниры", 26f);
        this.add(stopButton).left().padBottom(20f).row();
        this.add(wipeButton).left().row();
        addListeners();
    }

    private void addListeners() {
        stopButton.addClickHandler(event -> {
            GameApp.getInstance().getGameSession().stopClanTournaments();
        });
        wipeButton.addClickHandler(event -> {
            GameApp.getInstance().getGameSession().wipeClanTournaments();
        });
    }
}
