/*
 * Shows the car chosen for a challenge track over a background image, with a title above and a
 * start button below, and reports start presses to a ChallengeTrackSelectCarListener.
 * setChallengeTrack stores the track and loads its car into SelectedCarWidget, whose
 * CarPreviewWidget draws the car. Disposing the screen disposes the car widget, which in turn
 * disposes the preview.
 */
package mobi.sr.game.ui.challenge;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.car.render.CarDrawable;
import mobi.sr.game.ui.CarPreviewWidget;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.menu.MenuTitle;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.challenge.ChallengeTrack;

public class ChallengeTrackSelectCar extends Container implements Disposable {

    private ChallengeTrack challengeTrack;

    private Table root;

    private MenuTitle title;
    private SelectedCarWidget selectedCarWidget;

    private Table table;
    private SRTextButton buttonStart;

    private ChallengeTrackSelectCarListener listener;

    private ChallengeTrackSelectCar() {
        super();

        root = new Table();
        root.setFillParent(true);

        title = MenuTitle.newInstance(MenuTitle.MenuTitleColor.ORANGE,
                SRGame.getInstance().getString("L_CHALLENGE_TRACK_SELECT_CAR_TITLE"));
        selectedCarWidget = SelectedCarWidget.newInstance();

        table = new Table();
        // Horizontal padding around each control in the button row.
        table.defaults().padLeft(16).padRight(16);
        buttonStart = SRTextButton.newButton(SRTextButton.ButtonColor.GREEN,
                SRGame.getInstance().getString("L_CHALLENGE_TRACK_SELECT_CAR_START"));
        table.add(buttonStart);

        root.add(title).row();
        root.add(selectedCarWidget).row();
        root.add(table).row();

        addActor(root);

        // Called after buttonStart exists, because it registers the observer on that button.
        addListeners();
    }

    private void addListeners() {
        buttonStart.addObserver(new IObserver() {

            @Override
            public void onEvent(Object object, int event, Object... args) {
                // Only event code 1 is forwarded, as startClicked, and only while a listener is
                // set; any other event code passes through the switch unhandled.
                switch (event) {
                    case 1: {
                        if (listener != null) {
                            listener.startClicked();
                        }

                        break;
                    }
                }
            }

        });
    }

    public static ChallengeTrackSelectCar newInstance() {
        return new ChallengeTrackSelectCar();
    }

    public void setListener(ChallengeTrackSelectCarListener listener) {
        this.listener = listener;
    }

    public ChallengeTrack getChallengeTrack() {
        return challengeTrack;
    }

    /**
     * A null value clears the stored track, but the preview keeps showing the previous car.
     */
    public void setChallengeTrack(ChallengeTrack challengeTrack) {
        this.challengeTrack = challengeTrack;

        if (challengeTrack != null) {
            selectedCarWidget.setUserCar(challengeTrack.getCar());
        }
    }

    @Override
    public void dispose() {
        selectedCarWidget.dispose();
    }

    /**
     * Stacks the preview over the background, with both filling the widget; the preview is added
     * second, so it draws on top.
     */
    public static class SelectedCarWidget extends Container implements Disposable {

        private Image background;
        private CarPreviewWidget carPreviewWidget;

        private SelectedCarWidget() {
            super();

            // Loads the background region from the Challenge atlas; its size becomes this widget's
            // preferred size.
            TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Challenge.pack");

            background = new Image();
            background.setRegion(atlas.findRegion("selected_car_bg"));
            background.setFillParent(true);
            addActor(background);

            carPreviewWidget = CarPreviewWidget.newInstance(CarDrawable.CarDrawableDefinition.MEDIUM);
            carPreviewWidget.setFillParent(true);
            addActor(carPreviewWidget);
        }

        public static SelectedCarWidget newInstance() {
            return new SelectedCarWidget();
        }

        public void setEmpty() {
            carPreviewWidget.setEmpty();
        }

        public void setUserCar(UserCar userCar) {
            carPreviewWidget.setUserCar(userCar);
        }

        /**
         * The preferred size comes from the background image, so a parent layout sizes the widget
         * to match it.
         */
        @Override
        public float getPrefWidth() {
            return background.getPrefWidth();
        }

        @Override
        public float getPrefHeight() {
            return background.getPrefHeight();
        }

        /**
         * Releases only the preview; the background region's texture is owned by the atlas.
         */
        @Override
        public void dispose() {
            carPreviewWidget.dispose();
        }

    }

    public interface ChallengeTrackSelectCarListener {

        void changeCarClicked();

        void startClicked();

    }

}
