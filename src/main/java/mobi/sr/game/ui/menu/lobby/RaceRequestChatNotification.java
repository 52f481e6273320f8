/*
 * A banner showing how many race requests are waiting, with a close button and a button that asks
 * for the request list. Request added and removed events call updateCount, which reads the count
 * from RaceRequestList and opens or closes the banner. Opening and closing animate the vertical
 * scale from the top edge. While that runs, act makes the parent WidgetGroup lay out again on each
 * frame, so the parent can resize around the changing height.
 */
package mobi.sr.game.ui.menu.lobby;

import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Container;

import net.engio.mbassy.listener.Handler;

public class RaceRequestChatNotification extends Container {

    private SRButton showButton;
    private SRButton closeButton;
    private AdaptiveLabel label;

    private boolean animate;
    private Table root;

    public RaceRequestChatNotification() {
        // The banner starts collapsed to zero height and hidden; show grows it downward from the
        // top edge.
        this.setOrigin(Align.top);
        this.setScale(1f, 0f);
        this.setVisible(false);
        build();
        addListeners();
    }

    private void build() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        DistanceFieldFont baseFont = SRGame.getInstance().getFontTahoma();

        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up =
                new NinePatchDrawable(atlas.createPatch("quest_button_ready_active"));
        buttonStyle.down =
                new NinePatchDrawable(atlas.createPatch("quest_button_ready_down"));
        buttonStyle.disabled =
                new NinePatchDrawable(atlas.createPatch("quest_button_ready_active"));

        AdaptiveLabel blinkingLabel =
                AdaptiveLabel.newInstance(
                        SRGame.getInstance()
                                .getString("L_RACE_REQUEST_CHAT_NOTIFICATION_BUTTON_SHOW")
                                .toUpperCase(),
                        SRGame.getInstance().getFontCenturyGothicRegular(),
                        ColorSchema.QUEST_BUTTON_BLUE, 35f);

        blinkingLabel.setAlignment(Align.center);
        // The text sits over the button as a child filling it. Touch is disabled on the text so
        // taps reach the button.
        blinkingLabel.setFillParent(true);
        blinkingLabel.setTouchable(Touchable.disabled);

        showButton = SRButton.newInstance(buttonStyle);

        showButton.addActor(blinkingLabel);

        Button.ButtonStyle closeButtonStyle = new Button.ButtonStyle();
        closeButtonStyle.up = new TextureRegionDrawable(
                atlas.findRegion("window_close_button"));
        closeButtonStyle.down = new TextureRegionDrawable(
                atlas.findRegion("window_close_button_down"));
        closeButtonStyle.disabled = new TextureRegionDrawable(
                atlas.findRegion("window_close_button_inactive"));

        closeButton = SRButton.newInstance(closeButtonStyle);

        AdaptiveLabel.AdaptiveLabelStyle requestLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        requestLabelStyle.font = baseFont;
        requestLabelStyle.fontColor = ColorSchema.ONLINE_RACE_REQUEST_LIST_TEXT;
        requestLabelStyle.fontSize = 32;

        label = AdaptiveLabel.newInstance(requestLabelStyle);

        root = new Table();
        root.setFillParent(true);
        addActor(root);

        root.add(closeButton).padLeft(15f);
        root.add(label).padLeft(30.0f).growX();
        root.add(showButton);

        root.background(new RoundedColorDrawable(ColorSchema.ONLINE_RACE_CHAT_NOTIFICATION_BACKGROUND));
    }

    /**
     * Add listeners
     */
    private void addListeners() {
        showButton.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Only posts an OpenRaceRequestListEvent; opening the list is left to whoever
                // handles that event.
                post(new RaceRequestNotification.OpenRaceRequestListEvent());
            }
        });

        closeButton.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Closing only hides the banner. A later count change that finds it hidden with
                // requests waiting shows it again.
                hide();
            }
        });
    }

    @Override
    protected void onSubscribeReady() {
        // The banner subscribes itself, so the two handler methods below receive request events.
        subscribe(this);
    }

    @Override
    public void act(float delta) {
        // While a scale animation runs, the parent lays out on each frame so the parent can follow
        // the banner's changing height.
        if (animate && getParent() != null && getParent() instanceof WidgetGroup) {
            ((WidgetGroup) getParent()).layout();
        }

        super.act(delta);
    }

    @Override
    public float getPrefWidth() {
        // The size comes from the unscaled root table; the container multiplies the height by the
        // vertical scale.
        return root.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return root.getPrefHeight();
    }

    @Handler
    public void onRaceRequestAdded(RaceRequestList.RaceRequestAddedEvent event) {
        updateCount();
    }

    @Handler
    public void onRaceRequestRemoved(RaceRequestList.RaceRequestRemovedEvent event) {
        updateCount();
    }

    public void show() {
        animate = true;
        final RaceRequestChatNotification wgt = this;
        // Visibility comes first so the growth is seen; animate is cleared only after the scale
        // reaches 1.
        this.addAction(Actions.sequence(
                Actions.visible(true),
                Actions.scaleTo(1f, 1f, 0.5f),
                Actions.run(() -> wgt.animate = false)));
    }

    public void updateCount() {
        // This needs a parent that is a WidgetGroup. While the parent is hidden the call does
        // nothing, so the label catches up only on the next event after the parent is visible.
        if (!getParent().isVisible()) {
            return;
        }

        ((WidgetGroup) getParent()).invalidate();

        int count = RaceRequestList.getInstance().getRequests().size();
        // A hidden banner with requests opens, and a visible banner with none closes. In every
        // other case only the text changes. Example: count 2 while visible just updates the label.
        if (!isVisible() && count > 0) {
            show();
        } else if (isVisible() && count == 0) {
            hide();
        }

        label.setText(SRGame.getInstance()
                .getString("L_RACE_REQUEST_CHAT_NOTIFICATION_TEXT", count).toUpperCase());
    }

    public void hide() {
        animate = true;
        final RaceRequestChatNotification wgt = this;
        // The scale shrinks first and the banner becomes invisible only once it is flat.
        this.addAction(Actions.sequence(
                Actions.scaleTo(1f, 0f, 0.5f),
                Actions.visible(false),
                Actions.run(() -> wgt.animate = false)));
    }

}
