/*
 * Builds a horizontal scene2d row for a clan's info view. From left to right it holds a
 * complaint/back notice panel, a growing spacer, the optional bank and bosses buttons, a parking
 * button, and a final cell that shows either the join-request button or the invite-accept button.
 * Most clicks are passed to the ClanInfoListener set through setListener; the parking click
 * instead posts an event carrying the current clanId to the game event bus. onClanUpdated records
 * the clan and enables or disables the request button. setMode decides which button sits in the
 * final cell and switches the request button between its "send" and "sent" looks.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import mobi.sr.game.ui.base.ScaleContainer;

public class ClanInfoPanel extends Table {

    /**
     * Receives the panel's button actions; every call site first checks that a listener is set, so
     * clicks do nothing while none is registered.
     */
    public static interface ClanInfoListener {
        void onClanChosen(long clanId);
        void onRequestSent();
        void onInviteAccepted();
        void onBack();
        void onBankView();
    }

    public ClanInfoListener listener;

    /**
     * Stays 0 until the first onClanUpdated call; the parking and bosses click handlers read it
     * when they are clicked, not when they are bound.
     */
    public long clanId;

    public SoundButtonContainer requestButton;

    public AdaptiveLabel label;

    public ImageWidget iconWidget;

    public SoundButtonContainer parkingButton;

    /**
     * Cell that holds the request button at first; setMode swaps its actor between the request and
     * invite buttons.
     */
    public Cell cell;

    /**
     * Both icons are created in createRequestButton; setMode shows one or the other in iconWidget
     * depending on whether the request was sent.
     */
    public Drawable sendIcon;

    public Drawable checkIcon;

    public SoundButtonContainer inviteButton;

    /**
     * Final because it is added to the row once; show and hide only change its visibility.
     */
    public final ComplaintButtonPanel notice;

    /**
     * Stays null unless the constructor is given true; bindButtons checks for null before
     * attaching listeners.
     */
    public SoundButtonContainer viewBossesButton;

    public SoundButtonContainer viewBankButton;

    public ClanInfoPanel(boolean bossButtonsVisible) {
        parkingButton = createInfoButton(GameApp.getInstance().getString("L_CLAN_INFO_COMMAND_PARKING"));
        requestButton = createRequestButton();
        inviteButton = createInviteButton();
        notice = ComplaintButtonPanel.create(new Runnable() {

            @Override
            public void run() {
                if (listener != null) {
                    listener.onBack();
                }
            }
        });
        add(notice);
        // An empty cell that grows horizontally, pushing every button after it to the right edge.
        add().growX();
        if (bossButtonsVisible) {
            viewBankButton = createInfoButton("Посмотреть\nбанк команды");
            add(viewBankButton).size(300, 90).spaceRight(40);
            viewBossesButton = createInfoButton("Посмотреть\nбоссов команды");
            add(viewBossesButton).size(300, 90).spaceRight(40);
        }
        add(parkingButton).size(410, 90).spaceRight(40);
        // The cell is kept so setMode can later replace the request button with the invite button
        // without rebuilding the row.
        cell = add(requestButton).size(410, 90);
        // Must run after every button above has been created, because the listeners are attached
        // to these fields.
        bindButtons();
    }

    private void bindButtons() {
        parkingButton.setClickListener(new ResultListener5() {

            @Override
            public void onResult(Object data) {
                GameApp.getInstance().getEventBus().post(new TimestampHolder(clanId)).now();
            }
        });
        requestButton.setClickListener(new ResultListener5() {

            @Override
            public void onResult(Object data) {
                // Clicks on a disabled request button are ignored, so a closed, locked or
                // already-joined case never reaches the listener.
                if (requestButton.isDisabled()) {
                    return;
                }
                if (listener != null) {
                    listener.onRequestSent();
                    // Cleared after sending so the checked background does not remain from the
                    // click itself; setMode later sets the checked state from the server's sent
                    // flag.
                    requestButton.setChecked(false);
                }
            }
        });

        inviteButton.setClickListener(new ResultListener5() {

            @Override
            public void onResult(Object data) {
                if (listener != null) {
                    listener.onInviteAccepted();
                    // Disabled only when a listener handled the click, which stops a second accept
                    // from the same panel.
                    inviteButton.setDisabled(true);
                }
            }
        });

        if (viewBankButton != null) {
            viewBankButton.setClickListener(new ResultListener5() {
                @Override
                public void onResult(Object data) {
                    if (listener != null) {
                        listener.onBankView();
                    }
                }
            });
        }

        if (viewBossesButton != null) {
            viewBossesButton.setClickListener(new ResultListener5() {
                @Override
                public void onResult(Object data) {
                    if (listener != null) {
                        listener.onClanChosen(clanId);
                    }
                }
            });
        }
    }

    private SoundButtonContainer createRequestButton() {
        // Besides returning the button, this sets the sendIcon, checkIcon, iconWidget and label
        // fields that setMode later changes.
        TextureAtlas imagesAtlas = GameApp.getInstance().getAtlas("atlas/Clan.pack");
        TextureAtlas buttonsAtlas = GameApp.getInstance().getCommonAtlas();

        Table content = new Table();
        sendIcon = new TextureRegionDrawable(imagesAtlas.findRegion("send_request_icon"));
        checkIcon = new TextureRegionDrawable(imagesAtlas.findRegion("check_icon_round"));
        content.add(iconWidget = new ImageWidget(sendIcon)).spaceRight(29);
        label = AdaptiveLabel.createWithFont(GameApp.getInstance().getString("L_CLAN_SEND_REQUEST"), GameApp.getInstance().getUbuntuRegularFont(),
                28);

        content.add(new ScaleContainer(label)).size(270, 90);
        SoundButtonContainer result = UiButtons.createIconButton(content);
        TintableStyle tintableStyle = result.findContent(TintableStyle.class);
        // Gives the button its tint while disabled, for example after onClanUpdated disables it.
        tintableStyle.setDisabledColor(Colors.colorA9CC45Alt);

        ButtonStyle style = result.getStyle();
        // The nine-patch drawn while the button is checked, which setMode uses to mark a request
        // as sent.
        style.checked = new NinePatchDrawable(buttonsAtlas.createPatch("button_checked"));
        return result;
    }

    /**
     * Built like the request button, except that its icon and label are not kept in fields, so
     * setMode can only swap or disable it.
     */
    public final SoundButtonContainer createInviteButton() {
        TextureAtlas imagesAtlas = GameApp.getInstance().getAtlas("atlas/Clan.pack");
        Table result = new Table();
        result.add(new ImageWidget(imagesAtlas.findRegion("send_request_icon"))).spaceRight(29);
        AdaptiveLabel label = AdaptiveLabel.createWithFont(GameApp.getInstance().getString("L_CLAN_ACCEPT_INVITE"), GameApp.getInstance().getUbuntuRegularFont(),
                28);

        result.add(new ScaleContainer(label)).size(270, 90);
        SoundButtonContainer button = UiButtons.createIconButton(result);
        TintableStyle tintableStyle = button.findContent(TintableStyle.class);
        tintableStyle.setDisabledColor(Colors.colorA9CC45Alt);
        return button;
    }

    public final SoundButtonContainer createInfoButton(String text) {
        ScaleContainer labelWrapper = new ScaleContainer(AdaptiveLabel.createColored(text, GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC, 28));

        SoundButtonContainer buttonContainer = UiButtons.createTransparentActorButton(labelWrapper);
        Cell cell = buttonContainer.setContent(labelWrapper);
        cell.padLeft(5).padRight(5);
        return buttonContainer;
    }

    public void hide() {
        notice.setVisible(false);
    }

    public void onClanUpdated(Clan clan) {
        // The check runs before clanId is overwritten. For example, with the notice hidden, clanId
        // 0 and an incoming clan id 42, the notice is shown again; if the same clan is updated
        // again it stays hidden.
        if (!notice.isVisible() && clan.getId() != clanId) {
            show();
        }
        clanId = clan.getId();
        // Requests are blocked when the user already has a team, the clan is closed, or the clan
        // is locked; any one of these is enough.
        boolean isDisabled = GameApp.getInstance().hasCurrentTeam();
        isDisabled = isDisabled || clan.getInfo().getOpenState() == OpenState.CLOSE;
        isDisabled = isDisabled || clan.isLocked();
        requestButton.setDisabled(isDisabled);
    }

    public void setListener(ClanInfoPanel.ClanInfoListener listener) {
        this.listener = listener;
    }

    /**
     * CLAN_INVITE shows the invite button with the given disabled state. USER_REQUEST shows the
     * request button and, unless it is disabled, sets its checked state, touchability, icon and
     * label from isSended. Any other type leaves the cell unchanged.
     */
    public void setMode(ClanRequestType requestType, boolean isSended, boolean disabled) {
        switch (requestType) {
        case CLAN_INVITE: {
            cell.setActor(inviteButton);
            inviteButton.setDisabled(disabled);
            break;
        }
        case USER_REQUEST: {
            cell.setActor(requestButton);
            // The disabled path resets only the label text, leaving the icon and checked state as
            // they were.
            if (disabled) {
                requestButton.setDisabled(true);
                label.setText(GameApp.getInstance().getString("L_CLAN_SEND_REQUEST"));
            } else {
                requestButton.setChecked(isSended);
                // A sent request becomes untouchable, so it cannot be clicked again until setMode
                // is called with isSended false.
                requestButton.setTouchable(isSended ? Touchable.disabled : Touchable.enabled);
                iconWidget.setDrawable(isSended ? checkIcon : sendIcon);
                label.setText(GameApp.getInstance().getString(isSended ? "L_CLAN_SENDED_REQUEST" : "L_CLAN_SEND_REQUEST"));
            }
            break;
        }
        default:
            break;
        }
    }

    public void show() {
        notice.setVisible(true);
    }

    /**
     * Static form of the request click handler for a given panel: it does nothing while the button
     * is disabled, and unchecks the button after notifying the listener.
     */
    public static void onSendRequestClick(ClanInfoPanel panel, Object data) {
        if (panel.requestButton.isDisabled()) {
            return;
        }
        if (panel.listener != null) {
            panel.listener.onRequestSent();
            panel.requestButton.setChecked(false);
        }
    }

    /**
     * Static form of the bank click handler; it does nothing while no listener is set.
     */
    public static void openClanBank(ClanInfoPanel panel, Object data) {
        if (panel.listener != null) {
            panel.listener.onBankView();
        }
    }

}
