/*
 * Builds the garage's social button stack: a chat button is always created, and invite and
 * community buttons are added only when the platform social API reports them as available. With
 * more than one button, a social button is the only visible control and toggles the rest, which
 * fan upward with an animation and slide back on the next press. With a single button, the chat
 * button is shown directly and the show and hide methods do nothing. Community buttons start
 * disabled, so they stay out of the fan until outside code enables them. Every click is passed to
 * one optional SocialButtonsListener.
 */
package mobi.sr.game.ui.garage;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;

import mobi.briderix.common.social.SocialType;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.platform.v2.social.IPlatformSocialApi;
import mobi.sr.game.ui.base.Container;

public class SocialButtons extends Container {

    /**
     * The one button added directly as the visible control; it is buttonSocial when several
     * buttons exist and the chat button otherwise, and it alone sets the preferred size.
     */
    private HighlightButton buttonParent;
    private HighlightButton buttonSocial;
    private HighlightButton buttonChat;
    private HighlightButton buttonInvite;
    private HighlightButton buttonJoinToGameCommunity;
    private HighlightButton buttonGoToGameCommunity;
    private HighlightButton buttonJoinToSocialCommunity;
    private HighlightButton buttonGoToSocialCommunity;

    /**
     * Toggle state written by showButtons and hideButtons; isShownButtons reads it only when
     * buttons holds more than one entry.
     */
    private boolean buttonsVisible;

    /**
     * Collapsible buttons in fan order, chat first; buttonSocial is never part of this list.
     */
    private Array<HighlightButton> buttons;

    private SocialButtonsListener listener;

    private SocialButtons() {
        super();

        final SRGame game = SRGame.getInstance();
        game.getPlatformApi();

        buttonSocial = HighlightButton.newInstance(HighlightButton.HighlightButtonColor.YELLOW, "icon_main_menu_conversation", game.getString("L_SOCIAL_BUTTONS_SOCIAL"));
        buttonChat = HighlightButton.newInstance(HighlightButton.HighlightButtonColor.YELLOW, "icon_main_menu_chat", game.getString("L_SOCIAL_BUTTONS_CHAT"));

        // Chat goes in first, so when no social API exists the list has exactly one entry and the
        // else branch below makes chat the parent.
        buttons = new Array<HighlightButton>();
        buttons.add(buttonChat);

        IPlatformSocialApi socialApi;

        // A null social API leaves the optional button fields null, which addListeners and the
        // setEnabled methods check for.
        if ((socialApi = game.getPlatformSocialApi()) != null) {
            SocialType socialType = socialApi.getSocialType();

            if (socialApi.isAvailableInviteFriend()) {
                buttonInvite = HighlightButton.newInstance(HighlightButton.HighlightButtonColor.YELLOW, "icon_main_menu_add_friend", game.getString("L_SOCIAL_BUTTONS_INVITE"));
                buttons.add(buttonInvite);
            }

            if (socialApi.isAvailableJoinToGameCommunity()) {
                buttonJoinToGameCommunity = HighlightButton.newInstance(HighlightButton.HighlightButtonColor.YELLOW, "icon_main_menu_group_of_game", game.getString("L_SOCIAL_BUTTONS_JOIN_TO_GAME_COMMUNITY"));
                // Disabled buttons are skipped by showButtons, so these stay hidden until
                // setEnabledJoinToGameCommunity or its siblings enable them.
                buttonJoinToGameCommunity.setDisabled(true);
                buttons.add(buttonJoinToGameCommunity);

                buttonGoToGameCommunity = HighlightButton.newInstance(HighlightButton.HighlightButtonColor.YELLOW, "icon_main_menu_group_of_game", game.getString("L_SOCIAL_BUTTONS_GO_TO_GAME_COMMUNITY"));
                buttonGoToGameCommunity.setDisabled(true);
                buttons.add(buttonGoToGameCommunity);
            }

            if (socialApi.isAvailableJoinToSocialCommunity()) {
                // The string key is built from the social type's enum name, so each social type
                // needs its own matching key.
                buttonJoinToSocialCommunity = HighlightButton.newInstance(HighlightButton.HighlightButtonColor.YELLOW, "icon_main_menu_group", game.getString("L_SOCIAL_BUTTONS_JOIN_TO_" + socialType.name() + "_SOCIAL_COMMUNITY"));
                buttonJoinToSocialCommunity.setDisabled(true);
                buttons.add(buttonJoinToSocialCommunity);

                buttonGoToSocialCommunity = HighlightButton.newInstance(HighlightButton.HighlightButtonColor.YELLOW, "icon_main_menu_group", game.getString("L_SOCIAL_BUTTONS_GO_TO_" + socialType.name() + "_SOCIAL_COMMUNITY"));
                buttonGoToSocialCommunity.setDisabled(true);
                buttons.add(buttonGoToSocialCommunity);
            }
        }

        // For example, when invite is available the list has two entries: both are added hidden
        // and buttonSocial becomes the toggle. With chat alone, chat is added visible and nothing
        // fans out.
        if (buttons.size > 1) {
            for (HighlightButton button : buttons) {
                button.setVisible(false);
                addActor(button);
            }

            buttonParent = buttonSocial;
            addActor(buttonParent);
        } else {
            buttonParent = buttons.get(0);
            addActor(buttonParent);
        }

        addListeners();
    }

    private void addListeners() {

        // buttonSocial's observer is registered even when only chat exists and buttonSocial was
        // never added to the container.
        buttonSocial.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {
                // Only event code 1 is acted on; every other event is ignored, as in the other
                // observers below.
                if (event == 1) {
                    // The state flips first, then the listener is told in both directions, so it
                    // can call isShownButtons to learn the new state.
                    if (isShownButtons()) {
                        hideButtons();
                    } else {
                        showButtons();
                    }

                    if (listener != null) {
                        listener.socialClicked();
                    }
                }
            }
        });

        buttonChat.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == 1) {
                    if (listener != null) {
                        listener.chatClicked();
                    }
                }
            }
        });

        // Optional buttons exist only when the social API reported them, hence the null checks
        // before attaching observers.
        if (buttonInvite != null) {

            buttonInvite.addObserver(new IObserver() {

                @Override
                public void onEvent(Object sender, int event, Object... args) {
                    if (event == 1) {
                        if (listener != null) {
                            listener.inviteClicked();
                        }
                    }
                }
            });
        }

        if (buttonJoinToGameCommunity != null) {
            buttonJoinToGameCommunity.addObserver(new IObserver() {

                @Override
                public void onEvent(Object sender, int event, Object... args) {
                    if (event == 1) {
                        if (listener != null) {
                            listener.joinToGameCommunityClicked();
                        }
                    }
                }
            });
        }

        if (buttonGoToGameCommunity != null) {
            buttonGoToGameCommunity.addObserver(new IObserver() {

                @Override
                public void onEvent(Object sender, int event, Object... args) {
                    if (event == 1) {
                        if (listener != null) {
                            listener.goToGameCommunityClicked();
                        }
                    }
                }
            });
        }

        if (buttonJoinToSocialCommunity != null) {
            buttonJoinToSocialCommunity.addObserver(new IObserver() {

                @Override
                public void onEvent(Object sender, int event, Object... args) {
                    if (event == 1) {
                        if (listener != null) {
                            listener.joinToSocialCommunityClicked();
                        }
                    }
                }
            });
        }

        if (buttonGoToSocialCommunity != null) {
            buttonGoToSocialCommunity.addObserver(new IObserver() {

                @Override
                public void onEvent(Object sender, int event, Object... args) {
                    if (event == 1) {
                        if (listener != null) {
                            listener.goToSocialCommunityClicked();
                        }
                    }
                }
            });
        }
    }

    public static SocialButtons newInstance() {
        return new SocialButtons();
    }

    /**
     * Each enabled button restarts at the origin and moves to its own slot above the parent. index
     * counts only enabled buttons, so disabled ones leave no gap. Example: a height of 80 places
     * the first enabled button at y 84, the second at 168 and the third at 252. Touch stays off
     * until the move ends, and clearActions cancels a running hide so its trailing visible(false)
     * cannot fire after the show.
     */
    public void showButtons() {
        if (buttons.size <= 1) {
            return;
        }

        buttonsVisible = true;
        // The step between slots is this container's current height plus a 4-unit gap.
        float dy = getHeight();
        int index = 0;

        for (HighlightButton button : buttons) {

            if (!button.isDisabled()) {

                button.setPosition(0.0f, 0.0f);
                button.setVisible(true);
                button.setTouchable(Touchable.disabled);
                button.clearActions();

                index++;
                button.addAction(Actions.sequence(
                        Actions.moveTo(0.0f, (dy + 4.0f) * index, 0.35f, Interpolation.exp10),
                        Actions.touchable(Touchable.enabled)));
            }
        }
    }

    /**
     * Every button slides back, disabled ones included, and becomes invisible only after reaching
     * the origin; touch is cut at once so nothing can be pressed while collapsing.
     */
    public void hideButtons() {
        if (buttons.size <= 1) {
            return;
        }

        buttonsVisible = false;

        for (HighlightButton button : buttons) {
            button.setTouchable(Touchable.disabled);
            button.clearActions();
            button.addAction(Actions.sequence(
                    Actions.moveTo(0.0f, 0.0f, 0.35f, Interpolation.exp10),
                    Actions.visible(false)));
        }
    }

    /**
     * With a single button, nothing can be collapsed, so the buttons always count as shown.
     */
    public boolean isShownButtons() {
        if (buttons.size <= 1) {
            return true;
        } else {
            return buttonsVisible;
        }
    }

    /**
     * Hides only when there is a fan to collapse and it is currently open.
     */
    private void hideButtonsIfNeeds() {
        if (buttons.size > 1 && buttonsVisible) {
            hideButtons();
        }
    }

    /**
     * The size follows the parent button alone, so the fanned buttons, which draw above it, add
     * nothing to the layout size.
     */
    @Override
    public float getPrefWidth() {
        return buttonParent != null ? buttonParent.getPrefWidth() : 0.0f;
    }

    @Override
    public float getPrefHeight() {
        return buttonParent != null ? buttonParent.getPrefHeight() : 0.0f;
    }

    public void setListener(SocialButtonsListener listener) {
        this.listener = listener;
    }

    /**
     * When the parent is the social toggle, it mirrors the chat highlight so unread messages show
     * while the fan is closed. Example: a count of 3 lights both buttons; 0 clears both.
     */
    public void setUnreadPrivateCount(int count) {
        if (buttonParent != buttonChat) {
            buttonParent.setHighlighted(count > 0);
            buttonChat.setHighlighted(count > 0);
        } else {
            buttonChat.setHighlighted(count > 0);
        }
    }

    /**
     * Returns true when the button was never created, so callers need no availability check.
     */
    public boolean isEnabledJoinToGameCommunity() {
        return buttonJoinToGameCommunity == null || !buttonJoinToGameCommunity.isDisabled();
    }

    /**
     * Does nothing when the button is absent. Enabling it does not move an open fan; the button
     * appears on the next showButtons.
     */
    public void setEnabledJoinToGameCommunity(boolean enabled) {
        if (buttonJoinToGameCommunity != null) {
            buttonJoinToGameCommunity.setDisabled(!enabled);
        }
    }

    public boolean isEnabledGoToGameCommunity() {
        return buttonGoToGameCommunity == null || !buttonGoToGameCommunity.isDisabled();
    }

    public void setEnabledGoToGameCommunity(boolean enabled) {
        if (buttonGoToGameCommunity != null) {
            buttonGoToGameCommunity.setDisabled(!enabled);
        }
    }

    public boolean isEnabledJoinToSocialCommunity() {
        return buttonJoinToSocialCommunity == null || !buttonJoinToSocialCommunity.isDisabled();
    }

    public void setEnabledJoinToSocialCommunity(boolean enabled) {
        if (buttonJoinToSocialCommunity != null) {
            buttonJoinToSocialCommunity.setDisabled(!enabled);
        }
    }

    public boolean isEnabledGoToSocialCommunity() {
        return buttonGoToSocialCommunity == null || !buttonGoToSocialCommunity.isDisabled();
    }

    public void setEnabledGoToSocialCommunity(boolean enabled) {
        if (buttonGoToSocialCommunity != null) {
            buttonGoToSocialCommunity.setDisabled(!enabled);
        }
    }

    /**
     * One callback per button. socialClicked fires after the toggle has already run.
     */
    public interface SocialButtonsListener {

        void socialClicked();

        void chatClicked();

        void inviteClicked();

        void joinToGameCommunityClicked();

        void goToGameCommunityClicked();

        void joinToSocialCommunityClicked();

        void goToSocialCommunityClicked();
    }
}
