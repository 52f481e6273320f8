/*
 * Garage notification button that shows the number of pending race requests beside a localized
 * caption. newInstance builds the button style from the Online atlas and returns the button
 * hidden. Callers display it with show(count) and refresh the number through setCount. A click
 * posts OpenRaceRequestListEvent on the stage, so whoever handles that event can open the request
 * list.
 */
package mobi.sr.game.ui.menu.lobby;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.menu.engine.garageNotification.GarageNotificationItem;

public class RaceRequestNotification extends GarageNotificationItem {

    private AdaptiveLabel countLabel;
    private AdaptiveLabel textLabel;

    private RaceRequestNotification(Button.ButtonStyle buttonStyle) {
        super(buttonStyle);
        // The count sits in a fixed 75 by 75 cell, followed by the caption in the remaining space.
        countLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontSairaExtraCondencedRegular(),
                                               ColorSchema.GARAGE_NOTIFICATION_WHITE,
                                               90.0f);
        countLabel.setAlignment(Align.center);

        textLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(),
                                              ColorSchema.GARAGE_NOTIFICATION_WHITE,
                                              25.0f);
        textLabel.setAlignment(Align.left);
        align(Align.right);

        add(countLabel).width(75.0f).height(75.0f)
                .padRight(15).padBottom(5).grow().right();
        add(textLabel).padRight(30).grow();
        setTextLabel(SRGame.getInstance().getString("L_MAIN_MENU_RACE_REQUESTS"));
        setDisabled(false);

        addListeners();
    }

    public static RaceRequestNotification newInstance() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Online");

        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(atlas.findRegion("race_request_notification_button_up"));
        style.down = new TextureRegionDrawable(atlas.findRegion("race_request_notification_button_down"));
        // The disabled state reuses the pressed image.
        style.disabled = new TextureRegionDrawable(atlas.findRegion("race_request_notification_button_down"));

        RaceRequestNotification notification = new RaceRequestNotification(style);
        // Starts hidden until show is called.
        notification.setVisible(false);
        return notification;
    }

    private void addListeners() {
        // The cast requires the button to sit on an SRStageBase stage.
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                ((SRStageBase) getStage()).post(new OpenRaceRequestListEvent());
            }
        });
    }

    /**
     * Отображает оповещение со значением счётчика.
     *
     * @param count - значение счётчика
     */
    public void show(int count) {
        // Shows the button first, then writes the counter; for example, show(3) displays the text
        // 3.
        show();
        setCount(count);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void hide() {
        super.hide();
    }

    public void setCount(int count) {
        countLabel.setText("" + count);
    }

    private void setTextLabel(String text) {
        textLabel.setText(text.toUpperCase());
    }

    public static class OpenRaceRequestListEvent { }
}
