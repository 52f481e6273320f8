/*
 * Builds a modal chat-channel dialog with the channel list on the left and a walkie-talkie style
 * keypad on the right for entering a five-digit channel code. Keypad presses change enteredCode
 * through appendDigit, deleteLastDigit and generateRandomCode. Each change refreshes the five slot
 * labels and then updateButtonStates, which sets the info text and enables the create button only
 * for a full, unlisted code while fewer than seven channels are listed. submitCode either asks the
 * server to create a channel or posts the code on the event bus and goes back, and tapping a
 * listed channel does the same post. channelWidgets maps codes to list rows and is the shared
 * state read by button state, creation, renaming and removal, while busy keeps server requests
 * from overlapping.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Sort;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import mobi.sr.common.proto.compiled.Chat$ChatRoomProto;

import net.engio.mbassy.listener.Handler;
import mobi.briderix.common.exception.GameException;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

/**
 * The stage passed in is forwarded to BaseDialog2, and the stage and stageRef used below come from
 * there.
 */
public class ChatChannelsScreen extends BaseDialog2 {

    public final float listWidth = 700.0f;
    public final float dividerWidth = 4.0f;
    public final float panelPadding = 40.0f;
    public final float animDuration = 0.3f;

    public final TextureAtlas atlas;
    public final DistanceFieldFont font;

    public ImageWidget background;
    public String enteredCode = "";
    public AdaptiveLabel[] codeLabels;
    public ImageWidget[] slotImages;
    public List<SoundButtonContainer> keyButtons;
    /**
     * Keyed by channel code, so a code can appear only once in the list and in the channel count.
     */
    public HashMap<String, ChannelItem> channelWidgets = new HashMap<>();
    /**
     * Set while a create or remove request is outstanding, so a second request is refused until
     * the response clears it.
     */
    public boolean busy = false;

    public Table leftPanel;
    public Table rightPanel;
    public ImageWidget divider;
    public Table keypadTable;
    public VerticalGroup channelList;
    public Table emptyView;
    /**
     * The left panel's list cell, which holds either channelList or emptyView depending on whether
     * any channel is listed.
     */
    public Cell listCell;

    public AdaptiveLabel infoLabel;
    public AdaptiveLabel.AdaptiveLabelStyle normalStyle;
    public AdaptiveLabel.AdaptiveLabelStyle warnStyle;
    public NameGenerator nameGenerator;
    public SoundButtonContainer createButton;

    public String infoText;
    public String helpText;
    public String warnText;

    public ChatChannelsScreen(BaseScreen2 stage) {
        super(stage, false);
        atlas = GameApp.getInstance().getCommonAtlas();
        font = GameApp.getInstance().getUbuntuMediumFont();

        background = new ImageWidget(GameApp.getInstance().getUiElementsAtlas().findRegion("bg"));
        background.setFillParent(true);
        addActor(background);

        keyButtons = new ArrayList<>();

        infoText = GameApp.getInstance().getString("L_CHAT_MENU_CHAT_CHANNELS_INFO");
        helpText = GameApp.getInstance().getString("L_CHAT_MENU_CHAT_CHANNELS_HELP");
        warnText = GameApp.getInstance().getString("L_CHAT_MENU_CHAT_CHANNELS_WARN");

        nameGenerator = new NameGenerator();
        nameGenerator.loadWords();

        normalStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        normalStyle.font = GameApp.getInstance().getUbuntuRegularFont();
        normalStyle.fontSize = 29f;
        normalStyle.fontColor = Colors.colorD7EFFC;

        warnStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        warnStyle.font = GameApp.getInstance().getUbuntuRegularFont();
        warnStyle.fontSize = 29f;
        warnStyle.fontColor = Colors.colorFF7259;

        infoLabel = AdaptiveLabel.createEmptyWithStyle(normalStyle);
        infoLabel.setAlignment(Align.left);

        Table infoTable = new Table();
        ImageWidget infoIcon = new ImageWidget(GameApp.getInstance().getUiElementsAtlas().findRegion("icon_info"));
        infoTable.add(infoIcon).size(40).left().padRight(22);
        infoTable.add(infoLabel).growX();

        keypadTable = new Table();
        // The keypad is built before the list is loaded because it creates createButton and the
        // code label arrays.
        buildKeypad();

        channelList = new VerticalGroup();
        channelList.padBottom(8).top();

        AdaptiveLabel channelTitle = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_CHAT_MENU_CHAT_CHANNELS_COUNT"),
                GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 32.0f);

        emptyView = new Table();
        ImageWidget emptyIcon = new ImageWidget(atlas.findRegion("icon_chat_walkie_talkie"));
        emptyIcon.setColor(Colors.colorD7EFFC);
        emptyIcon.getColor().a = 0.12f;

        AdaptiveLabel emptyLabel = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_CHAT_MENU_CHAT_NO_CHANNELS"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.color82BBDA, 29.0f);

        emptyView.add(emptyIcon).size(285, 235).row();
        emptyView.add(emptyLabel).padTop(54).row();
        emptyView.add().height(200.0f);

        leftPanel = new Table();
        leftPanel.add(channelTitle).padTop(panelPadding).top().row();
        // listCell is captured here because loadChannels and addChannel swap its actor, so
        // loadChannels must not run before this line.
        listCell = leftPanel.add(channelList).padTop(panelPadding - 3).growY();
        leftPanel.add().growY().padTop(panelPadding).padBottom(panelPadding).width(dividerWidth);

        divider = new ImageWidget(new RoundedColorDrawable(Colors.color545B9928));

        rightPanel = new Table();
        rightPanel.add(infoTable).padTop(panelPadding).top().row();
        rightPanel.add(keypadTable).expand();

        loadChannels();
        addActor(leftPanel);
        addActor(divider);
        addActor(rightPanel);

        // Sets the opening info text by the same thresholds as updateButtonStates, without
        // touching the create button, which buildKeypad already left disabled.
        if (channelWidgets.size() == 0) {
            infoLabel.setText(infoText);
        } else if (channelWidgets.size() >= 7) {
            infoLabel.setStyle(warnStyle);
            infoLabel.setText(warnText);
        } else {
            infoLabel.setText(helpText);
        }

        // Subscribing registers the @Handler methods, so unread-count events update the rows while
        // the dialog exists.
        GameApp.getInstance().getEventBus().subscribe(this);
        layout();
    }

    @Override
    public boolean isModal() {
        return true;
    }

    @Override
    public void layout() {
        super.layout();
        // Panels fill the full height side by side: with a 1920-wide dialog the left panel is 700,
        // the divider 4 and the right panel 1920 - 700 - 4 = 1216. The divider is shortened by the
        // padding at the top and at the bottom.
        float panelHeight = getHeight();
        leftPanel.setSize(listWidth, panelHeight);
        rightPanel.setSize(getWidth() - listWidth - dividerWidth, panelHeight);
        divider.setSize(dividerWidth, panelHeight - panelPadding * 2.0f);
    }

    @Handler
    public void onChatRoomResetUnreadCounter(ProfileHolder holder) {
        // the public room is listed under the code "00000"
        String channelId = holder.getProfile().getType() == ChatChannelType.PUBLIC ? "00000" : holder.getProfile().getId();
        // Profiles for channels that have no row are ignored.
        ChannelItem widget = channelWidgets.get(channelId);
        if (widget != null) {
            widget.setUnreadCount(holder.getProfile().getUnseenCount());
        }
    }

    @Override
    public void setCallback(BaseDialog2.DialogCallback callback) {
        super.setCallback(callback);
    }

    /**
     * Records the digit and RND keys in keyButtons and returns the same button, so it can be
     * wrapped inline inside keypadTable.add.
     */
    public final SoundButtonContainer registerButton(SoundButtonContainer button) {
        keyButtons.add(button);
        return button;
    }

    /**
     * Duplicate codes are ignored, so loading and server responses can both call this for the same
     * channel.
     */
    public final void addChannel(final String channelId, final String channelName) {
        if (channelWidgets.containsKey(channelId)) {
            return;
        }

        ChannelItem item = new ChannelItem(channelId, channelName);
        channelList.addActor(item);
        channelWidgets.put(channelId, item);
        // Puts the list back in the cell in case the empty view was showing before the first
        // channel arrived.
        listCell.setActor(channelList);

        item.setListener(new RenameRemoveListener() {
            @Override
            public void onRenameRequested() {
                showRenameDialog(channelId);
            }

            @Override
            public void onRemoveRequested() {
                confirmRemoveChannel(channelId);
            }
        });

        item.setTouchable(Touchable.enabled);
        item.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Clicks that land on a StatefulGroup inside the row are left to that child's own
                // handling. Any other click selects the channel, shows its code, posts it
                // synchronously with now() and closes the dialog.
                if (!(event.getTarget() instanceof StatefulGroup)) {
                    super.clicked(event, x, y);
                    enteredCode = channelId;
                    refreshCodeLabels();
                    GameApp.getInstance().getEventBus().post(new CodeHolder(enteredCode)).now();
                    stageRef.goBack();
                }
            }
        });
    }

    /**
     * The slot image is added as a free actor filling the slot, with the digit label in a growing
     * cell on top of it. This needs codeLabels and slotImages to be filled first, as buildKeypad
     * does.
     */
    public final Cell<Table> addSlot(Table parent, int index) {
        Table slot = new Table();
        slot.addActor(slotImages[index]);
        slot.add(codeLabels[index]).grow();
        return parent.add(slot);
    }

    public final void appendDigit(String digit) {
        // A press on a full code clears it instead of appending: "12345" plus "6" gives "". The
        // code therefore never goes past five characters, which refreshCodeLabels relies on when
        // indexing the labels.
        if (enteredCode.length() < 5) {
            enteredCode += digit;
        } else {
            enteredCode = "";
        }
        refreshCodeLabels();
    }

    public final void deleteLastDigit() {
        // An empty code is left as is and the labels are not refreshed.
        if (enteredCode.length() > 0) {
            enteredCode = enteredCode.substring(0, enteredCode.length() - 1);
            refreshCodeLabels();
        }
    }

    /**
     * Label i shows character i of the code, and the labels past its length are cleared. For
     * "427", slots 0 to 2 show 4, 2 and 7, and slots 3 and 4 are blank. Button state is recomputed
     * after each refresh.
     */
    public final void refreshCodeLabels() {
        for (int i = 0; i < enteredCode.length(); i++) {
            codeLabels[i].setText(enteredCode.substring(i, i + 1));
        }
        for (int i = enteredCode.length(); i < 5; i++) {
            codeLabels[i].clearText();
        }
        updateButtonStates();
    }

    /**
     * With 3 channels listed and code "12", the help text shows and create stays disabled. Code
     * "12345", if unlisted, enables create. Seven or more channels show the warning and disable
     * create whatever the code.
     */
    public final void updateButtonStates() {
        boolean hasFullCode = enteredCode.length() == 5;
        boolean channelExists = channelWidgets.containsKey(enteredCode);
        boolean tooManyChannels = channelWidgets.size() >= 7;

        // The warning branch returns early, so the code-length checks below run only under the
        // limit.
        if (channelWidgets.size() > 0) {
            if (tooManyChannels) {
                infoLabel.setStyle(warnStyle);
                infoLabel.setText(warnText);
                createButton.setDisabled(true);
                return;
            }

            infoLabel.setStyle(normalStyle);
            infoLabel.setText(helpText);
        } else {
            infoLabel.setStyle(normalStyle);
            infoLabel.setText(infoText);
        }

        if (!hasFullCode) {
            createButton.setDisabled(true);
        } else if (channelExists) {
            createButton.setDisabled(true);
        } else {
            createButton.setDisabled(false);
        }
    }

    public final void submitCode() {
        // unknown codes other than the public room's create a new channel, known ones are joined
        if (!channelWidgets.containsKey(enteredCode) && !"00000".equals(enteredCode)) {
            // Errors raised while starting creation go to the stage's error handler instead of
            // propagating to the button listener.
            try {
                createChannel();
            } catch (GameException e) {
                stageRef.handleError(e);
            }
        } else {
            GameApp.getInstance().getEventBus().post(new CodeHolder(enteredCode)).now();
            stageRef.goBack();
        }
    }

    public final void generateRandomCode() {
        // floor(random * 99999) lies in 0..99998, and adding 1 gives 1..99999, which is
        // zero-padded to five digits. For example 42 becomes "00042", so the result is never
        // "00000".
        enteredCode = String.format("%05d", (int)(Math.floor(Math.random() * 99999) + 1));
        refreshCodeLabels();
    }

    public final void createChannel() throws GameException {
        if (busy) {
            return;
        }

        // The loading overlay is shown and busy set before the checks below. The response handler
        // hides the overlay and clears busy once the server answers.
        getStage().showLoading(null);
        busy = true;
        // The code is copied into a final local so the callback uses the code that was submitted,
        // even if the keypad changes before the response.
        final String channelId = enteredCode;

        if (channelWidgets.containsKey(channelId) || channelWidgets.size() >= 7) {
            return;
        }

        // Proposes a random "adjective noun" name. The list then shows the name read back from the
        // server's room data, not this one.
        String channelName = nameGenerator.generateName();

        GameApp.getInstance().getGameSession().createChatRoom(channelId, channelName, -1L, new RequestCallback(getStage()) {
            @Override
            public void onResponse(Packet packet) {
                // The response body is parsed into the user's ChatRoom for this code, and the row
                // takes its name from that room.
                byte[] payload = packet.readBytes();
                try {
                    ChatRoom room = GameApp.getInstance().getActiveUser().getChat().getRoom(channelId);
                    room.fromProto(Chat$ChatRoomProto.parseFrom(payload));
                    String newChannelName = room.getName();

                    addChannel(channelId, newChannelName);
                    updateButtonStates();
                } catch (GameException e) {
                    stage.handleError(e);
                } catch (InvalidProtocolBufferException e) {
                    stage.handleError(e);
                }

                // Reached after both success and a handled failure, so the overlay is hidden and
                // busy cleared either way.
                stage.hideOverlay();
                busy = false;
            }
        });
    }

    public final void confirmRemoveChannel(final String channelId) {
        final ConfirmDialog3 dialog = ((ConfirmDialog3)ConfirmDialog3.createYesNo(
                "L_CHAT_MENU_CHAT_CHANNELS_REMOVE_TITLE").setMessage("L_CHAT_MENU_CHAT_CHANNELS_REMOVE_MESSAGE")
                .setSizeSmall());

        // Cancel only closes the dialog. Confirm closes it and sends the removal unless another
        // request is in progress.
        dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onCancel() {
                dialog.hide();
            }

            @Override
            public void onConfirm() {
                dialog.hide();
                if (!busy) {
                    busy = true;

                    getStage().showLoading(null);
                    try {
                        GameApp.getInstance().getGameSession().removeChatRoom(channelId, -1L, new RequestCallback(getStage()) {
                            @Override
                            public void onResponse(Packet packet) {
                                if (!packet.isOk()) {
                                    onError(packet);
                                }
                                // On a response the row leaves both the list and channelWidgets,
                                // and button state is recomputed, which can re-enable create once
                                // the count drops below seven.
                                channelList.removeActor(channelWidgets.get(channelId));
                                // When the last row goes, the empty view takes the list's place in
                                // the cell.
                                if (channelList.getChildren().size == 0) {
                                    listCell.setActor(emptyView);
                                }
                                channelWidgets.remove(channelId);
                                updateButtonStates();
                                busy = false;

                                // A StringHolder is posted only when the removed channel is the
                                // user's last room.
                                if (channelId.equals(GameApp.getInstance().getActiveUser().getLastRoomId())) {
                                    GameApp.getInstance().getEventBus().post(new StringHolder(channelId)).now();
                                }

                                stage.hideOverlay();
                            }
                        });
                    } catch (GameException e) {
                        // If sending fails, busy and the overlay are reset here, because no
                        // response will arrive to do it.
                        busy = false;
                        dialog.hide();
                        getStage().hideOverlay();
                        stageRef.handleError(e);
                    }
                }
            }
        });

        dialog.onStageReady(getStage());
    }

    @Override
    public void showAnimated(Task task) {
        // Running actions are cleared first, so a repeated show does not stack new moves on ones
        // still in progress.
        clearActions();
        super.showAnimated(task);

        getColor().a = 0.0f;

        // Panels start off-screen, the left one at -704 and the right one past the right edge, and
        // slide to x 0 and x 704 over 0.3 seconds. The divider moves from -4 to 700 at the same
        // time, while the dialog fades in from alpha 0.
        leftPanel.setPosition(-(listWidth + dividerWidth), 0.0f);
        rightPanel.setPosition(getWidth() + rightPanel.getWidth(), 0.0f);
        divider.setPosition(-dividerWidth, panelPadding);

        leftPanel.addAction(Actions.moveTo(0.0f, 0.0f, animDuration));
        rightPanel.addAction(Actions.moveTo(listWidth + dividerWidth, 0.0f, animDuration, Interpolation.sine));
        divider.addAction(Actions.moveTo(listWidth, panelPadding, animDuration, Interpolation.sine));
        addAction(Actions.fadeIn(animDuration, Interpolation.sine));
    }

    public final void loadChannels() {
        try {
            List<ChatRoom> channels = GameApp.getInstance().getActiveUser().getChat().getRooms(ChatChannelType.CHANNELS);
            Sort sortUtil = new Sort();
            // Channels are sorted by id as strings. For zero-padded five-digit codes this matches
            // numeric order, so "00042" comes before "12345".
            ChatRoom[] sorted = channels.toArray(new ChatRoom[0]);
            sortUtil.sort(sorted, new Comparator<ChatRoom>() {
                @Override
                public int compare(ChatRoom a, ChatRoom b) {
                    return a.getId().compareTo(b.getId());
                }
            });

            for (ChatRoom channel : sorted) {
                addChannel(channel.getId(), channel.getName());
            }

            // With no channels, the empty view fills the list cell instead of the list.
            if (sorted.length == 0) {
                listCell.setActor(emptyView).expand();
            }
        } catch (GameException e) {
            stageRef.handleError(e);
        }
    }

    public final void buildKeypad() {
        // Both this local atlas and the field come from getCommonAtlas.
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        AdaptiveLabel.AdaptiveLabelStyle digitStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        digitStyle.font = GameApp.getInstance().getTickingTimeBombFont();
        digitStyle.fontSize = 90f;
        digitStyle.fontColor = Colors.color538297Alt;

        // There is one label and one slot image per digit of the five-digit code.
        // refreshCodeLabels indexes these arrays by character position.
        codeLabels = new AdaptiveLabel[5];
        slotImages = new ImageWidget[5];

        for (int i = 0; i < 5; i++) {
            codeLabels[i] = AdaptiveLabel.createEmptyWithStyle(digitStyle);
            codeLabels[i].setAlignment(Align.center);

            slotImages[i] = new ImageWidget(atlas.findRegion("chat_channels_empty_place"));
            slotImages[i].setFillParent(true);
        }

        Table codeDisplay = new Table();
        codeDisplay.setBackground(new NinePatchDrawable(atlas.createPatch("chat_channels_display")));

        Table slotsContainer = new Table();

        // The display groups slots 0 to 2 in one frame and slots 3 and 4 in a second, with a small
        // square between the frames.
        Table leftSlotsFrame = new Table();
        leftSlotsFrame.defaults().size(48.0f, 80.0f).padLeft(11.0f);
        leftSlotsFrame.setBackground(new NinePatchDrawable(this.atlas.createPatch("chat_channels_black_frame")));
        addSlot(leftSlotsFrame, 0);
        addSlot(leftSlotsFrame, 1);
        addSlot(leftSlotsFrame, 2).padRight(11.0f);

        Table rightSlotsFrame = new Table();
        rightSlotsFrame.defaults().size(48.0f, 80.0f).padLeft(11.0f);
        rightSlotsFrame.setBackground(new NinePatchDrawable(this.atlas.createPatch("chat_channels_black_frame")));
        addSlot(rightSlotsFrame, 3);
        addSlot(rightSlotsFrame, 4).padRight(11.0f);

        slotsContainer.add(leftSlotsFrame).padRight(11.0f).padLeft(27.0f);
        slotsContainer.add(new ImageWidget(RoundedColorDrawable.createUniform(Colors.color538297, 4.0f))).size(10.0f).bottom().padBottom(2.0f);
        slotsContainer.add(rightSlotsFrame).padRight(26.0f).padLeft(9.0f);

        codeDisplay.add(slotsContainer).grow();

        // The keypad is a three-column grid. Its first row is the display, spanning two columns,
        // and the backspace key; then come digits 1 to 9 in three rows, and a last row of RND, 0
        // and create.
        keypadTable.defaults().width(184.0f).height(110.0f).padBottom(22.0f);
        keypadTable.padTop(75.0f).padBottom(75.0f);
        keypadTable.setBackground(new NinePatchDrawable(this.atlas.createPatch("walkie_talkie_bg")));

        String createLabelText = GameApp.getInstance().getString("L_CHAT_MENU_CHAT_CHANNELS_CREATE");
        AdaptiveLabel createLabel = AdaptiveLabel.createColored(createLabelText, font, Colors.colorFFFFFF, 25f);

        Button.ButtonStyle actionStyle = new Button.ButtonStyle();
        actionStyle.up = new NinePatchDrawable(this.atlas.createPatch("chat_create_channel_wt_button_up"));
        actionStyle.down = new NinePatchDrawable(this.atlas.createPatch("chat_create_channel_wt_button_down"));
        actionStyle.disabled = new NinePatchDrawable(this.atlas.createPatch("chat_create_channel_wt_button_disabled"));

        keypadTable.add(codeDisplay).center().width(400.0f).colspan(2).padBottom(28.0f);

        createButton = SoundButtonContainer.create(actionStyle);
        createButton.setContent(createLabel);
        createButton.setPayload(new TintableStyle()
                .setUpColor(Colors.colorFFFFFF)
                .setOverColor(Colors.colorFFFFFF)
                .setCheckedColor(Colors.colorA5ABB9));
        createButton.setClickListener(event -> submitCode());
        // Create starts disabled because the entered code is empty.
        createButton.setDisabled(true);

        SoundButtonContainer backDeleteButton = SoundButtonContainer.create(buildKeyStyle());
        backDeleteButton.setContent(new ImageWidget(this.atlas.findRegion("icon_backspace")));
        backDeleteButton.setPayload(new TintableStyle().setUpColor(Colors.colorD7EFFC));
        // A tap deletes one digit, while a long press clears the whole code. Returning true from
        // longPress reports the gesture as handled.
        backDeleteButton.addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                deleteLastDigit();
            }

            @Override
            public boolean longPress(Actor source, float x, float y) {
                enteredCode = "";
                refreshCodeLabels();
                return true;
            }
        });

        keypadTable.add(backDeleteButton).padBottom(28.0f).padLeft(10.0f).row();
        keypadTable.add(registerButton(createKeyButton("1", () -> appendDigit("1")))).padRight(12.0f);
        keypadTable.add(registerButton(createKeyButton("2", () -> appendDigit("2")))).padLeft(12.0f).padRight(12.0f);
        keypadTable.add(registerButton(createKeyButton("3", () -> appendDigit("3")))).padLeft(12.0f).row();
        keypadTable.add(registerButton(createKeyButton("4", () -> appendDigit("4")))).padRight(12.0f);
        keypadTable.add(registerButton(createKeyButton("5", () -> appendDigit("5")))).padLeft(12.0f).padRight(12.0f);
        keypadTable.add(registerButton(createKeyButton("6", () -> appendDigit("6")))).padLeft(12.0f).row();
        keypadTable.add(registerButton(createKeyButton("7", () -> appendDigit("7")))).padRight(12.0f);
        keypadTable.add(registerButton(createKeyButton("8", () -> appendDigit("8")))).padLeft(12.0f).padRight(12.0f);
        keypadTable.add(registerButton(createKeyButton("9", () -> appendDigit("9")))).padLeft(12.0f).row();
        keypadTable.add(registerButton(createKeyButton("RND", this::generateRandomCode))).padRight(12.0f);
        keypadTable.add(registerButton(createKeyButton("0", () -> appendDigit("0")))).padLeft(12.0f).padRight(12.0f);
        keypadTable.add(createButton).padLeft(12.0f);
        keypadTable.pack();
    }

    /**
     * Builds a keypad key with its own style and a text label. A null action leaves the key
     * without any effect when clicked.
     */
    public final SoundButtonContainer createKeyButton(String text, Runnable action) {
        SoundButtonContainer button = SoundButtonContainer.create(buildKeyStyle());

        AdaptiveLabel label = AdaptiveLabel.createColored(text, font, Colors.colorD7EFFC, 45.0f);
        button.setContent(label);
        button.setClickListener(event -> {
            if (action != null) {
                action.run();
            }
        });

        return button;
    }

    /**
     * A new style and new drawables are built on every call, so no two keys share a style object.
     */
    public final Button.ButtonStyle buildKeyStyle() {
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new NinePatchDrawable(atlas.createPatch("chat_channels_wt_button_up"));
        style.down = RoundedColorDrawable.createUniform(UiColors.colorKeyDown, 12.0f);
        return style;
    }

    /**
     * Opens a rename dialog seeded with the room's current name. A failure to look up the room is
     * reported to the stage.
     */
    public final void showRenameDialog(final String channelId) {
        try {
            ChatRoom room = GameApp.getInstance().getActiveUser().getChat().getRoom(channelId);
            RenameDialog dialog = RenameDialog.createRenameDialog(room.getName());
            dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
                @Override
                public void onCancel() {
                    dialog.hide();
                }

                @Override
                public void onConfirm() {
                    dialog.hide();
                    // Characters outside the allowed set are stripped and the rest trimmed. For
                    // example "  #Alpha " becomes "#Alpha", which is then rejected because it does
                    // not start with a letter or digit.
                    String name = dialog.getNewName().replaceAll("[^A-Za-z0-9\u0410-\u042f\u0430-\u044f\u0451\u0401\\s()|#*-:.]", "");
                    name = name.trim();

                    boolean emptyName = name.isEmpty();
                    boolean shortName = name.length() < 2;
                    boolean longName = name.length() > 17;
                    boolean invalidStart = !name.matches("^[A-Za-z0-9\u0410-\u042f\u0430-\u044f\u0451\u0401].*$");

                    // Names under two characters or with an invalid first character are dropped
                    // silently, while names over 17 characters are cut to 17.
                    if (!emptyName && !shortName && !invalidStart) {
                        if (longName) {
                            name = name.substring(0, 17);
                        }

                        // The rename is sent only when the name differs from the row's current
                        // name. The row title is then updated at once and a TextValue2 event is
                        // posted with the channel code.
                        if (!name.equals(channelWidgets.get(channelId).getName())) {
                            try {
                                GameApp.getInstance().getGameSession().renameChatRoom(channelId, name);
                                channelWidgets.get(channelId).setTitle(name);
                                GameApp.getInstance().getEventBus().post(new TextValue2(channelId)).now();
                            } catch (GameException e) {
                                getStage().handleError(e);
                            }
                        }
                    }
                }
            });
            dialog.onStageReady(getStage());
        } catch (GameException e) {
            getStage().handleError(e);
        }
    }

    /**
     * A confirm dialog whose body is a single text field holding the current name. The field is
     * capped at 17 characters, matching the truncation in showRenameDialog.
     */
    public static class RenameDialog extends ConfirmDialog3 {
        public HintedTextField nameField;

        public RenameDialog(String currentName, String title, String confirmText, String cancelText) {
            super(title, confirmText, cancelText);
            setSizeMedium();

            Table container = new Table();
            container.padTop(40.0f);
            container.padLeft(70.0f);
            container.padRight(70.0f);

            nameField = HintedTextField.createPrimary();
            nameField.setText(currentName);
            nameField.setMaxTextLength(17);
            container.add(nameField).growX().row();

            setBodyActor(container);
            setClosable(false);
        }

        public static RenameDialog createRenameDialog(String currentName) {
            return new RenameDialog(currentName, "L_CHAT_MENU_CHAT_RENAME_CHANNELS", "L_RENAME", "L_RENAME_NO");
        }

        public String getNewName() {
            return nameField.getText();
        }

        @Override
        public void hide() {
            super.hide();
            // While still attached to a stage, closing also drops keyboard focus and hides the
            // on-screen keyboard.
            if (getStage() != null) {
                getStage().unfocusAll();
                Gdx.input.setOnscreenKeyboardVisible(false);
            }
        }
    }

    /**
     * Callbacks a channel row uses to ask for renaming or removal. addChannel binds one per
     * channel code.
     */
    public interface RenameRemoveListener {
        void onRenameRequested();
        void onRemoveRequested();
    }

    /**
     * Builds random channel names from two word lists taken from localized strings.
     */
    public class NameGenerator {
        public List<String> adjectives = new ArrayList<>();
        public List<String> nouns = new ArrayList<>();
        public boolean loaded = false;

        public NameGenerator() {
        }

        public final void loadWords() {
            String adjList = GameApp.getInstance().getString("L_CHAT_MENU_CHAT_CHANNELS_ADJECTIVES");
            String nounList = GameApp.getInstance().getString("L_CHAT_MENU_CHAT_CHANNELS_NOUNS");
            // Each string is split on single spaces, and its words are appended to the lists only
            // when loaded is false.
            if (!loaded) {
                for (String adj : adjList.split(" ")) {
                    adjectives.add(adj);
                }
                for (String noun : nounList.split(" ")) {
                    nouns.add(noun);
                }
            }
        }

        /**
         * Returns an index from 0 to range - 1 for a positive range; a range of 4 gives 0, 1, 2 or
         * 3.
         */
        public final int randomIndex(int range) {
            return (int)Math.floor(Math.random() * range);
        }

        /**
         * Loads the words, then joins one random adjective and one random noun with a space.
         */
        public String generateName() {
            loadWords();
            int adjIndex = randomIndex(adjectives.size());
            int nounIndex = randomIndex(nouns.size());
            return adjectives.get(adjIndex) + " " + nouns.get(nounIndex);
        }
    }
}
