/*
 * Displays one social-platform friend as a row: an avatar, the name, and a stack that shows an
 * invite button, a loading circle or an invited label. setSocialUser fills the row and resets the
 * stack to the button, or hides the stack for a null user. Pressing the button starts an invite
 * through the platform social API. Its callbacks compare the widget's current user with the one
 * captured at click time, so a row reassigned to another user keeps its new state. A successful
 * invite is also reported to the game controller with the platform's result string, and failures
 * are passed to FriendWidgetListener.
 */
package mobi.sr.game.ui.garage.friend;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.IActionResultHandler;
import mobi.sr.game.platform.v2.GdxPlatformActionHandler;
import mobi.sr.game.platform.v2.PlatformApiException;
import mobi.sr.game.platform.v2.social.IPlatformSocialApi;
import mobi.sr.game.platform.v2.social.SocialUser;
import mobi.sr.game.ui.Avatar;
import mobi.sr.game.ui.LoadingCircleWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveScaleContainer;
import mobi.sr.game.ui.base.BackgroundTable;
import mobi.sr.game.ui.base.SRTextButton;

public class FriendWidget extends BackgroundTable implements Disposable {

    public interface FriendWidgetListener {
        void onFailureInvite(FriendWidget widget, PlatformApiException e);
    }

    private SocialUser socialUser;
    private FriendWidgetListener listener;

    private Avatar avatar;
    private Table userInfoTable;
    private AdaptiveLabel labelName;
    private AdaptiveScaleContainer containerLabelName;
    private Table table;
    private Stack stack;
    /**
     * These three stack children overlap in one cell, and the code keeps at most one of them
     * visible at a time.
     */
    private SRTextButton buttonInvite;
    private LoadingCircleWidget loadingCircleWidget;
    private AdaptiveLabel labelInvited;

    private FriendWidget() {
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        TextureAtlas atlasGarage = SRGame.getInstance().getAtlas("atlas/Garage.pack");
        DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();

        NinePatch regionBg = atlasGarage.createPatch("friend_widget_bg");
        setPatch(regionBg);

        avatar = Avatar.newInstance();
        avatar.setMask(atlasCommon.findRegion("avatar_mask"));

        AdaptiveLabel.AdaptiveLabelStyle labelStyleName = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyleName.font = fontTahoma;
        labelStyleName.fontColor = Color.WHITE;
        labelStyleName.fontSize = 48;

        labelName = AdaptiveLabel.newInstance(labelStyleName);

        containerLabelName = new AdaptiveScaleContainer(labelName);
        containerLabelName.setAlign(Align.left);

        userInfoTable = new Table();
        userInfoTable.add(containerLabelName).prefWidth(0).growX().row();
        userInfoTable.add().expand().row();

        stack = new Stack();

        buttonInvite = SRTextButton.newButton(
                SRTextButton.ButtonColor.YELLOW,
                SRGame.getInstance().getString("L_FRIEND_WIDGET_INVITE"),
                24);

        // Hidden until an invite is in flight.
        loadingCircleWidget = LoadingCircleWidget.newInstance(false);
        loadingCircleWidget.setCircleSize(48);
        loadingCircleWidget.pack();
        loadingCircleWidget.setVisible(false);

        //Label invited
        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = fontTahoma;
        labelStyle.fontColor = Color.WHITE;
        labelStyle.fontSize = 48;

        labelInvited = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_FRIEND_WIDGET_INVITED"), labelStyle);
        labelInvited.setVisible(false);
        labelInvited.setAlignment(Align.center);

        //stack
        stack.add(buttonInvite);
        stack.add(loadingCircleWidget);
        stack.add(labelInvited);

        //table
        table = new Table();
        // The stack is wrapped in its own table so that setSocialUser can hide the whole invite
        // area at once.
        table.add(stack).row();

        Table root = getRoot();
        root.padLeft(12);
        root.padRight(12);
        root.add(avatar).padLeft(10).padTop(8);
        root.add(userInfoTable).padLeft(12).padTop(12).padBottom(12).padRight(12).grow();
        root.add(table).padRight(10);

        addListeners();
    }

    private void addListeners() {
        buttonInvite.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... params) {
                // 1 is the button click event
                if (eventType == 1) {
                    inviteClicked();
                }
            }
        });
    }

    public static FriendWidget newInstance() {
        return new FriendWidget();
    }

    private void inviteClicked() {
        final SocialUser socialUser = getSocialUser();
        // A click does nothing and leaves the button in place when the user lacks an id or a
        // social type, when no platform social API exists, or when the API reports that invites
        // are unavailable.
        if (socialUser == null || socialUser.getId() == null || socialUser.getSocialType() == null) {
            return;
        }

        IPlatformSocialApi platformSocialApi = SRGame.getInstance().getPlatformSocialApi();
        if (platformSocialApi == null) {
            return;
        }

        if (!platformSocialApi.isAvailableInviteFriend()) {
            return;
        }

        // Switches the stack to the loading circle before the request; hiding the button also
        // stops it from being pressed again meanwhile.
        buttonInvite.setVisible(false);
        loadingCircleWidget.setVisible(true);
        labelInvited.setVisible(false);

        platformSocialApi.inviteFriend(this.socialUser, SRGame.getInstance().getString("L_SOCIAL_INVITE"), new GdxPlatformActionHandler<>(new IActionResultHandler<String, PlatformApiException>() {
            @Override
            public void onSuccess(String result) {
                // The invited label is shown only if the row still shows the same user, but the
                // controller is notified for the captured user either way.
                if (getSocialUser() == socialUser) {
                    buttonInvite.setVisible(false);
                    loadingCircleWidget.setVisible(false);
                    labelInvited.setVisible(true);
                }

                SRGame.getInstance().getController().socialUserInvited(
                        socialUser.getSocialType(),
                        socialUser.getId(),
                        result);
            }

            @Override
            public void onFailure(PlatformApiException e) {
                // A failure restores the button so the user can retry. It is reported to the
                // listener only while the row still shows the same user.
                if (getSocialUser() != socialUser) {
                    return;
                }

                buttonInvite.setVisible(true);
                loadingCircleWidget.setVisible(false);
                labelInvited.setVisible(false);
                if (listener != null) {
                    listener.onFailureInvite(FriendWidget.this, e);
                }
            }

            @Override
            public void onCancel() {
                // A cancel restores the button quietly, without notifying the listener.
                if (getSocialUser() != socialUser) {
                    return;
                }

                buttonInvite.setVisible(true);
                loadingCircleWidget.setVisible(false);
                labelInvited.setVisible(false);
            }
        }));
    }

    public SocialUser getSocialUser() {
        return socialUser;
    }

    /**
     * Every call resets the invite state, so a row reused for another user never shows the
     * previous user's loading or invited state.
     */
    public void setSocialUser(SocialUser socialUser) {
        this.socialUser = socialUser;
        if (socialUser != null) {
            SRGame.getInstance().getUser().getId();
            avatar.setAvatar(socialUser.getAvatarUrl());
            labelName.setText(socialUser.getName());
            table.setVisible(true);

            buttonInvite.setVisible(true);
            loadingCircleWidget.setVisible(false);
            labelInvited.setVisible(false);

        } else {
            avatar.setEmpty();
            table.setVisible(false);

            buttonInvite.setVisible(false);
            loadingCircleWidget.setVisible(false);
            labelInvited.setVisible(false);
        }
    }

    public void setListener(FriendWidgetListener listener) {
        this.listener = listener;
    }

    @Override
    public void dispose() {
        // Only the avatar is disposed here.
        avatar.dispose();
    }
}
