/*
 * A banner that shows how many race requests are pending and has a button that opens their list.
 * It starts hidden with its vertical scale at zero. The two invite event handlers call refresh,
 * which reads InviteManager's pending count, rewrites the label, and shows or hides the banner
 * with a half-second vertical scale animation. While animating is true, act lays out the parent
 * every frame. A click posts OpenRaceRequestListEvent.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import net.engio.mbassy.listener.Handler;

public class RaceRequestNotification extends BaseGroup {

    public SoundButtonContainer actionButton;
    public AdaptiveLabel label;
    public boolean animating;

    public Table root;

    public RaceRequestNotification() {
        // With the origin at the top, scaling changes height from the top edge downward.
        setOrigin(Align.top);
        // Zero vertical scale together with invisibility is the hidden state that show animates
        // out of.
        setScale(1, 0);
        setVisible(false);

        TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
        TextureAtlas onlineAtlas = GameApp.getInstance().getAtlas("atlas/Online.pack");

        String text = StringUtils.getUpperCaseString(GameApp.getInstance(),
                "L_ONLINE_REQUEST_CHAT_NOTIFICATION_BUTTON");
        DistanceFieldFont labelFont = GameApp.getInstance().getUbuntuMediumFont();
        Widget buttonLabel = AdaptiveLabel.createColored(text, labelFont, Color.WHITE, 25f);
        buttonLabel.pack();

        Image buttonArrow = new Image(commonAtlas.findRegion("icon_back_right"));

        Table contentTable = new Table();
        contentTable.add(buttonLabel).padRight(36f);
        contentTable.add(buttonArrow).size(23f, 44f);

        ClickableButton.ClickableButtonStyle buttonStyle = new ClickableButton.ClickableButtonStyle();
        buttonStyle.down = RoundedColorDrawable.createUniform(Colors.color283A63, 4f);
        actionButton = SoundButtonContainer.create(buttonStyle);
        actionButton.setContent(contentTable);
        actionButton.setPayload(new TintableStyle()
                .setUpColor(Colors.colorD7EFFC)
                .setOverColor(Colors.colorD7EFFC));

        Image mark = new Image(new NinePatchDrawable(
                onlineAtlas.createPatch("race_request_notification_mark")));
        Image icon = new Image(onlineAtlas.findRegion("race_request_notification_icon"));
        icon.setColor(Colors.colorA9CC45);
        Image flag = new Image(onlineAtlas.findRegion("race_request_notification_flag"));
        flag.setColor(Color.valueOf("415782"));
        // The label starts with a count of 0 until the first refresh writes the real count.
        label = AdaptiveLabel.createColored(
                GameApp.getInstance().formatString("L_ONLINE_REQUEST_CHAT_NOTIFICATION_TEXT", 0),
                GameApp.getInstance().getUbuntuMediumFont(), Color.WHITE, 28f);

        Table labelWrap = new Table();
        // labelWrap is added as a plain child of root rather than as a cell, and it fills root, so
        // the label and icon are drawn over the row of mark, flag, spacer and button.
        labelWrap.setFillParent(true);
        labelWrap.add(label).padLeft(54f).padRight(15f);
        labelWrap.add(icon).size(30f, 37f).expandX().left();

        root = new Table();
        root.setBackground(new NinePatchDrawable(
                onlineAtlas.createPatch("race_request_notification_bg")));
        root.pad(0f);
        root.setFillParent(true);
        root.add(mark).width(10f).padRight(5f).growY();
        root.add(flag).size(114f, 86f);
        root.add().expandX();
        root.add(actionButton).size(292f, 90f).padRight(15f);
        root.addActor(labelWrap);
        addActor(root);

        bindClick();
    }

    private void bindClick() {
        actionButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                post(new mobi.sr.game.ui.menu.lobby.RaceRequestNotification.OpenRaceRequestListEvent());
            }
        });
    }

    @Override
    public void onAttached() {
        sendEvent(this);
    }

    public void refresh() {
        // The banner must have a parent here. While that parent is hidden, refresh returns without
        // touching the count or the visibility.
        if (!getParent().isVisible()) {
            return;
        }

        ((WidgetGroup) getParent()).invalidate();
        int amount = InviteManager.getInstance().getPending().size();
        // The banner shows only when it is hidden and requests exist, and hides only when it is
        // visible and none remain; otherwise only the text changes. For example, a visible banner
        // going from 3 pending to 2 keeps its state and only rewrites the label.
        if (!isVisible() && amount > 0) {
            show();
        } else if (isVisible() && amount == 0) {
            hide();
        }
        label.setText(GameApp.getInstance().formatString("L_ONLINE_REQUEST_CHAT_NOTIFICATION_TEXT", amount));
    }

    @Override
    public void act(float delta) {
        // The relayout runs only during a show or hide animation, so the parent updates its layout
        // every frame while the scale changes.
        if (animating && getParent() != null && getParent() instanceof WidgetGroup) {
            ((WidgetGroup) getParent()).layout();
        }
        super.act(delta);
    }

    @Override
    public float getPrefHeight() {
        return root.getPrefHeight();
    }

    @Override
    public float getPrefWidth() {
        return root.getPrefWidth();
    }

    public void hide() {
        animating = true;
        // The order matters: the banner collapses over 0.5 seconds, then turns invisible, and only
        // then is animating cleared, which stops act from relaying out the parent.
        addAction(Actions.sequence(
                Actions.scaleTo(1.0f, 0.0f, 0.5f),
                Actions.visible(false),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        animating = false;
                    }
                })
        ));
    }

    @Handler
    public void onRaceRequestAdded(InviteManager.InviteAddedEvent event) {
        refresh();
    }

    @Handler
    public void onRaceRequestRemoved(InviteManager.InviteRemovedEvent event) {
        refresh();
    }

    public void show() {
        animating = true;
        // The banner becomes visible first so that its growth is drawn. animating is cleared only
        // after the 0.5 second scale finishes.
        addAction(Actions.sequence(
                Actions.visible(true),
                Actions.scaleTo(1.0f, 1.0f, 0.5f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        animating = false;
                    }
                })
        ));
    }

}
