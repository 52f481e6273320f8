/*
 * Dyno menu for tuning gear ratios: a scrolling TransmissionConfigWidget above a
 * StartTestRaceWidget. A ratio edit enables the header's save button and runs configChanged, which
 * rebuilds the car's config from its settings and hands it to the listener. set and reset do the
 * same after changing the selected gear set, and save and reset send the set's ratios to the game
 * controller. Test race clicks from the bottom widget go to the listener, and scroll clicks move
 * the scroll pane.
 */
package mobi.sr.game.ui.menu.dyno;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.header.HeaderTransmissionSets;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.config.Config;

/**
 * Gear ratio settings of the current car on the dyno: the ratios of the selected gear set, three
 * sets to pick from, save and reset, and the test race buttons (each test race costs
 * Config.rewardMedium).
 */
public class TransmissionMenu extends MenuBase implements Disposable {

    private final TransmissionConfigWidget configWidget;
    private final SRScrollPane scrollPane;
    private final StartTestRaceWidget startTestRaceWidget;
    private TransmissionMenuListener listener;

    public TransmissionMenu(GameStage stage) {
        super(stage, false);

        configWidget = new TransmissionConfigWidget();
        scrollPane = new SRScrollPane(configWidget);
        startTestRaceWidget = new StartTestRaceWidget();
        startTestRaceWidget.setPrice(Config.rewardMedium);

        Table root = new Table();
        root.setFillParent(true);
        root.add(scrollPane).grow().row();
        root.add(startTestRaceWidget).growX();
        addActor(root);

        configWidget.setListener(new TransmissionConfigWidget.TransmissionConfigWidgetListener() {
            @Override
            public void onGearChanged(int gear, float value) {
                // An edited set is unsaved until the header's save button is pressed.
                HeaderTransmissionSets headerButton = (HeaderTransmissionSets) getStage().getHeader()
                        .getButtonByType(HeaderButtonType.TRANSMISSION_SETS);
                // The cast assumes the header's TRANSMISSION_SETS button is a
                // HeaderTransmissionSets.
                headerButton.setSaveButtonDisabled(false);
                configChanged();
            }
        });

        startTestRaceWidget.setListener(new StartTestRaceWidget.StartTestRaceWidgetListener() {
            @Override
            public void onStart804Clicked() {
                // Each start click reaches the listener only when checkListener accepts it;
                // otherwise the click is dropped.
                if (checkListener(listener)) listener.onStart804();
            }

            @Override
            public void onStart402Clicked() {
                if (checkListener(listener)) listener.onStart402();
            }

            @Override
            public void onStartShadowClicked() {
                if (checkListener(listener)) listener.onStartShadow();
            }

            @Override
            public void onStartOffroadClicked() {
                if (checkListener(listener)) listener.onStartOffroad();
            }

            @Override
            public void onScrollUpClicked() {
                // A scroll percent of 0 is the top of the pane and 1 is the bottom. The scroll
                // button is told true after jumping to the bottom and false after jumping to the
                // top.
                scrollPane.setScrollPercentY(0f);
                startTestRaceWidget.setupScrollButton(false);
            }

            @Override
            public void onScrollDownClicked() {
                scrollPane.setScrollPercentY(1f);
                startTestRaceWidget.setupScrollButton(true);
            }
        });
    }

    @Override
    public void preShow() {
        super.preShow();
        // Rebuilding here picks up a car or gear set that changed while the menu was hidden, and
        // the test race buttons are enabled again on every show.
        configWidget.update();
        startTestRaceWidget.setDisabled(false);
    }

    private UserCar getCar() {
        return SRGame.getInstance().getUser().getGarage().getCurrentCar();
    }

    /** Applies the car's settings to its config and hands the config to the listener. */
    private void configChanged() {
        UserCar car = getCar();
        // The config is refreshed before it is read, so the listener sees the ratios just written
        // into the settings.
        car.refreshConfig(true);
        if (checkListener(listener)) {
            listener.onConfigChanged(car.getConfig());
        }
    }

    /** Selects gear set index (0..2) and shows its ratios. */
    public void set(int index) {
        // The order matters: the index is selected first, so update shows the new set's ratios and
        // configChanged builds the config from them. Nothing is saved here.
        getCar().getSettings().getGearSetManager().setSelectedIndex(index);
        configWidget.update();
        configChanged();
    }

    /** Sends the selected set's ratios to the server. */
    public void save() {
        UserCar car = getCar();
        try {
            // Sends the car id, the selected set index and the gear settings. A GameException is
            // passed to the stage to handle rather than thrown.
            SRGame.getInstance().getController().configTransmission(car.getId(),
                    car.getSettings().getGearSetManager().getSelectedIndex(), car.getSettings().getGearSettings());
        } catch (GameException e) {
            getStage().handleGameException(e);
        }
    }

    /** Puts the selected set back to the default ratios and saves it. */
    public void reset() {
        getCar().getSettings().getGearSetManager().getCurrentGearSet().reset();
        configWidget.update();
        configChanged();
        // A single ratio edit waits for the save button, but a reset is saved straight away.
        save();
    }

    public void setListener(TransmissionMenuListener listener) {
        // The listener is also kept in this class's own field, typed as TransmissionMenuListener,
        // so the dyno callbacks can be called on it.
        super.setListener(listener);
        this.listener = listener;
    }

    @Override
    public void dispose() {
    }

    public interface TransmissionMenuListener extends MenuBase.MenuBaseListener {
        void onConfigChanged(mobi.sr.logic.car.CarConfig config);

        void onStart804();

        void onStart402();

        void onStartShadow();

        void onStartOffroad();
    }
}
