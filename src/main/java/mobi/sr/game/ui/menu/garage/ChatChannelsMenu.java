/*
 * Lets the player pick, create, open, rename and remove numbered chat channels. A list of saved
 * channel rooms sits on the left and a keypad with a five-slot display sits on the right. Each
 * keypad edit changes currentChannel and goes through updateChannelOnDisplay, which redraws the
 * digits, syncs the list selection and calls updateControlButton. The control button either posts
 * OnChangeChannel and leaves the menu, for a listed or common channel, or asks the controller to
 * create the channel under a generated name. channelMap links ids to list items and is shared by
 * list building, the server callbacks, renaming and the unread-counter handlers, while
 * serverProcessing keeps create and remove requests from overlapping.
 */
package mobi.sr.game.ui.menu.garage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Sort;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.common.proto.compiled.Chat$ChatRoomProto;
import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.PromptWidget;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.garage.chat.ChatUnreadWidget;
import mobi.sr.game.ui.garage.chat.events.ChatEvents;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.utils.defaultlist.DefaultList;
import mobi.sr.game.ui.utils.defaultlist.DefaultListItem;
import mobi.sr.game.ui.windows.YesNoWindow;
import mobi.sr.game.ui.windows.YesNoWindowBase;
import mobi.sr.logic.chat.ChatRoom;
import mobi.sr.logic.chat.ChatRoomType;

import net.engio.mbassy.listener.Handler;

public class ChatChannelsMenu extends MenuBase {

    /**
     * Id of the public channel. Its row hides the remove, rename and id controls, unread events
     * for PUBLIC rooms are routed to it, and the control button treats it as existing even when it
     * is not in channelMap.
     */
    public static final String COMMON_CHANNEL = "00000";

    /**
     * Cap on channelMap entries. At or above it the information label shows the warning style, and
     * creating a channel that is not yet listed is disabled.
     */
    private static final int LIMIT = 7;

    /**
     * Keypad button with a nine-patch background and either a centered text label or, for the "<-"
     * name, a cancel icon; in the icon case label stays null.
     */
    private static class LabeledButton extends SRButton {
        private AdaptiveLabel label;

        public AdaptiveLabel getLabel() {
            return label;
        }

        protected LabeledButton(Button.ButtonStyle style) {
            super(style);
        }

        /**
         * Wraps a Runnable as an observer that runs it only for event code 1; a null Runnable
         * turns every event into a no-op.
         */
        public static LabeledButton newInstance(String name, int fontSize, final Runnable listener) {
            // event code 1 is a tap
            return LabeledButton.newInstance(name, fontSize, (actor, eventCode, eventData) -> {
                if (eventCode == 1 && listener != null) {
                    listener.run();
                }
            });
        }

        /**
         * All button states come from nine-patches in the common atlas. Any name other than "<-"
         * gets a white label that fills the button, centered, at the given font size, so only
         * those buttons have a non-null getLabel.
         */
        public static LabeledButton newInstance(String name, int fontSize, IObserver listener) {
            AdaptiveLabel.AdaptiveLabelStyle labelStyle;
            Table table;
            final Button.ButtonStyle style = new Button.ButtonStyle();
            style.disabled = style.over = style.up = createPatchDrawable("chat_channels_wt_button");
            style.down = createPatchDrawable("chat_channels_wt_button_pressed");
            style.disabled = createPatchDrawable("chat_channels_wt_button_disabled");
            LabeledButton btn = new LabeledButton(style);
            if ("<-".equals(name)) {
                TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
                table = new Table();
                Image image = new Image();
                image.setDrawable(new TextureRegionDrawable(atlas.findRegion("chat_channels_cancel")));
                table.add(image);
                table.setFillParent(true);
                btn.addActor(table);
            } else {
                labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
                labelStyle.font = SRGame.getInstance().getFontCenturyGothicRegular();
                labelStyle.fontSize = fontSize;
                labelStyle.fontColor = Color.WHITE;
                AdaptiveLabel label = AdaptiveLabel.newInstance(labelStyle);
                label.setText(name);
                label.setFillParent(true);
                label.setAlignment(Align.center);
                btn.addActor(label);
                btn.label = label;
            }
            // The observer sees every button event unfiltered; filtering by event code is done
            // only by the Runnable overload.
            btn.addObserver(listener);
            return btn;
        }
    }

    /**
     * One row in the channel list. The remove and rename buttons call back into the outer menu
     * with this row's id, so the row holds no channel state of its own beyond its labels.
     */
    private class ChannelWidget extends Table {
        private AdaptiveLabel labelName;
        private AdaptiveLabel labelId;
        private ChatUnreadWidget unreadWidget;

        public ChannelWidget(final String id, String name) {
            boolean isPublicChannel = COMMON_CHANNEL.equals(id);
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
            setBackground(new NinePatchDrawable(atlas.createPatch("chat_channels_list_item")));

            Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
            TextureRegionDrawable trd = new TextureRegionDrawable(
                    atlas.findRegion("chat_channels_cross"));
            buttonStyle.disabled = trd;
            buttonStyle.over = trd;
            buttonStyle.up = trd;
            buttonStyle.down = trd;
            Button removeButton = Button.newInstance(buttonStyle, 30);
            removeButton.addObserver((actor, eventCode, eventData) -> ChatChannelsMenu.this.removeChannel(id));

            AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            labelStyle.font = SRGame.getInstance().getFontTickingTimeBombbb();
            labelStyle.fontSize = 55f;
            labelStyle.fontColor = Color.WHITE;
            labelId = AdaptiveLabel.newInstance(labelStyle);
            // Shows the id with a dot after its third character, so "12345" becomes "123.45"; an
            // empty id shows no text.
            labelId.setText(id.length() > 0 ? (id.substring(0, 3) + "." + id.substring(3)) : "");
            labelId.setAlignment(Align.right);

            labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            labelStyle.font = SRGame.getInstance().getFontCenturyGothicRegular();
            labelStyle.fontSize = 30f;
            labelStyle.fontColor = Color.WHITE;
            labelName = AdaptiveLabel.newInstance(labelStyle);
            labelName.setText(name);
            labelName.setEllipsis(true);

            buttonStyle = new Button.ButtonStyle();
            trd = new TextureRegionDrawable(
                    atlas.findRegion("chat_channels_pencil_light"));
            buttonStyle.disabled = trd;
            buttonStyle.over = trd;
            buttonStyle.up = trd;
            buttonStyle.down = trd;
            Button changeNameButton = Button.newInstance(buttonStyle, 30);
            changeNameButton.addObserver((actor, eventCode, eventData) -> ChatChannelsMenu.this.editChannel(id));

            // One table row of four cells: remove, id (160 wide), name (525 wide, ellipsized when
            // longer), then rename on the right.
            add(removeButton).left().padLeft(5);
            add(labelId).left().padLeft(10).width(160);
            add(labelName).left().padLeft(20).width(525);
            add(changeNameButton).right().padRight(5);

            this.unreadWidget = new ChatUnreadWidget();
            // The unread badge is a free actor, not a table cell, so it is drawn at fixed
            // coordinates over the row instead of taking part in the layout.
            addActor(unreadWidget);
            unreadWidget.setPosition(690, 30);

            setSize(836, 123);

            // The public row keeps only its name and unread badge visible.
            if (isPublicChannel) {
                removeButton.setVisible(false);
                changeNameButton.setVisible(false);
                labelId.setVisible(false);
            }
        }

        public void setLabelName(String name) {
            labelName.setText(name);
        }

        public void setUnreadCount(int count) {
            unreadWidget.setUnreadCount(count);
        }
    }

    /**
     * Builds random two-word channel names, an adjective plus a noun, from two space-separated
     * localized strings.
     */
    private class ChannelNameGenerator {
        private List<String> adjs, nouns;
        private boolean init;

        private ChannelNameGenerator() {
            this.adjs = new ArrayList<String>();
            this.nouns = new ArrayList<String>();
            this.init = false;
        }

        /**
         * The strings are read on every call, but the lists are filled only the first time,
         * guarded by init, so repeated calls never duplicate words. Splitting on a single space
         * means two adjacent spaces produce an empty word.
         */
        private void init() {
            String adjectives = SRGame.getInstance().getString("L_CHAT_MENU_CHAT_CHANNELS_ADJECTIVES");
            String nouns = SRGame.getInstance().getString("L_CHAT_MENU_CHAT_CHANNELS_NOUNS");
            if (init == false) {
                for (String line : adjectives.split(" ")) {
                    this.adjs.add(line);
                }
                for (String name : nouns.split(" ")) {
                    this.nouns.add(name);
                }
                init = true;
            }
        }

        /**
         * Maps Math.random to an index from 0 to n-1; for example, with n = 4 and a random value
         * of 0.99, floor(3.96) gives 3.
         */
        private int randomInt(int n) {
            return (int) Math.floor(Math.random() * n);
        }

        /**
         * Picks the two words independently, so with 10 adjectives and 20 nouns there are 200
         * possible names.
         */
        String generate() {
            this.init();
            int a = randomInt(this.adjs.size());
            int b = randomInt(this.nouns.size());
            return this.adjs.get(a) + " " + this.nouns.get(b);
        }
    }

    /**
     * Shared by every create request; its lists are filled by the constructor's init call.
     */
    private ChannelNameGenerator generator = new ChannelNameGenerator();

    /**
     * One dialog is reused for every row; removeChannel replaces its listener each time it opens.
     */
    private YesNoWindow removeChannelDialog;
    private PromptWidget renameWidget;
    /**
     * Dim overlay behind the rename prompt; a click on it closes the prompt.
     */
    private Image blockingBackground;
    private Image background;
    /**
     * Placeholder images, one per display slot, shown while that slot has no digit.
     */
    private Image[] emptyPlaces;

    private Table root;
    private Table left;
    private Table right;
    /**
     * Holds the display, the control button and the keypad, all filled by fillKeyBoard.
     */
    private Table tableWalkieTalkie;
    private AdaptiveLabel informationLabel;

    private AdaptiveLabel.AdaptiveLabelStyle informationStyle;
    private AdaptiveLabel.AdaptiveLabelStyle warningStyle;

    private String labelGoTo = SRGame.getInstance().getString("L_CHAT_MENU_CHAT_CHANNELS_GOTO");
    private String labelCreate = SRGame.getInstance().getString("L_CHAT_MENU_CHAT_CHANNELS_CREATE");
    private String labelInfo = SRGame.getInstance().getString("L_CHAT_MENU_CHAT_CHANNELS_INFO");
    private String labelHelp = SRGame.getInstance().getString("L_CHAT_MENU_CHAT_CHANNELS_HELP");
    private String labelWarning = SRGame.getInstance().getString("L_CHAT_MENU_CHAT_CHANNELS_WARN");

    /**
     * Maps a channel id to its list item. Entries are added only by addChannel and removed only in
     * the remove reply, and its size drives every LIMIT check.
     */
    private HashMap<String, DefaultListItem> channelMap = new HashMap<>();
    /**
     * Only the digit and RND keys registered through addButton end up here; the control button and
     * "<-" are not added.
     */
    private List<LabeledButton> buttons;
    private LabeledButton controlButton;
    /**
     * Five digit labels; index i shows character i of currentChannel.
     */
    private AdaptiveLabel[] currentChannelLabels;

    private DefaultList channelList;

    /**
     * True while a create or remove request is outstanding; new requests are ignored until a reply
     * clears it.
     */
    private boolean serverProcessing = false;
    /**
     * Digits typed so far, 0 to 5 characters; only a length of exactly 5 can enable the control
     * button.
     */
    private String currentChannel = "";

    /**
     * Order matters here: buttons must exist before fillKeyBoard registers keys, fillKeyBoard must
     * run before anything calls updateControlButton because it creates controlButton, and
     * channelList must exist before initChannels adds rows.
     */
    public ChatChannelsMenu(GameStage parent) {
        super(parent, false);
        this.buttons = new ArrayList<>();
        // Loads the word lists now, so the first create request does not have to.
        this.generator.init();

        this.informationStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        this.informationStyle.font = SRGame.getInstance().getFontTahoma();
        this.informationStyle.fontSize = 40f;
        this.informationStyle.fontColor = ColorSchema.CHAT_BLUE_COLOR;

        this.warningStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        this.warningStyle.font = SRGame.getInstance().getFontTahoma();
        this.warningStyle.fontSize = 40f;
        this.warningStyle.fontColor = ColorSchema.UPGRADE_RED_COLOR;

        this.informationLabel = AdaptiveLabel.newInstance(this.informationStyle);
        this.informationLabel.setWrap(true);
        this.informationLabel.setAlignment(Align.left);


        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        this.background = new Image(atlas.createPatch("chat_channels_bg"));
        this.background.setFillParent(true);
        addActor(this.background);

        this.root = new Table();
        this.root.setFillParent(true);

        this.left = new Table();
        this.left.setBackground(new NinePatchDrawable(atlas.createPatch("chat_channels_list_bg")));

        this.right = new Table();
        this.tableWalkieTalkie = new Table();

        // Fills tableWalkieTalkie and creates the digit labels, placeholders and control button
        // that the display update methods index into.
        fillKeyBoard();

        this.channelList = new DefaultList(true);
        this.channelList.setVisibleFrame(true);
        this.left.add(this.channelList).center().grow().padTop(20).padBottom(20);

        this.root.add(this.left).width(880f).growY().padRight(50f);

        this.right.add(this.informationLabel).height(100f).top().growX().row();
        this.right.add(this.tableWalkieTalkie).width(880f).height(763).pad(50f).padTop(10);

        this.root.add(this.right).grow();

        // Builds the rows from the user's stored rooms; this must come after channelList is
        // created and channelMap is ready.
        initChannels();

        addActor(this.root);

        this.removeChannelDialog = new YesNoWindow(
                SRGame.getInstance().getString("L_CHAT_MENU_CHAT_CHANNELS_REMOVE_TITLE"),
                SRGame.getInstance().getString("L_CHAT_MENU_CHAT_CHANNELS_REMOVE_MESSAGE"));
        // The dialog is added to the stage rather than to this menu, so it is not laid out inside
        // root.
        this.stage.addActor(this.removeChannelDialog);

        // A half-transparent black layer over the whole menu; it starts hidden and is faded in
        // only by editChannel.
        this.blockingBackground = new Image(new RoundedColorDrawable(Color.BLACK));
        this.blockingBackground.setAlpha(0.5f);
        this.blockingBackground.setFillParent(true);
        this.blockingBackground.setVisible(false);
        this.blockingBackground.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                hideRenameDialog();
            }
        });

        // Added after root so it draws above the list and keypad; renameWidget is added next so it
        // draws above the overlay.
        addActor(this.blockingBackground);

        this.renameWidget = new PromptWidget();
        this.renameWidget.setPromptText(SRGame.getInstance().getString("L_CHAT_MENU_CHAT_CHANNELS_RENAME"));
        addActor(this.renameWidget);
        this.renameWidget.setSize(getWidth(), this.renameWidget.getPrefHeight());
        // Placed with its bottom at the stage's top edge, so it sits outside the visible area
        // until shown.
        this.renameWidget.setPosition(0, getStage().getHeight());

        // Picks the same label text as updateControlButton, which has not run yet at this point.
        // Only the warning case changes the style, since the label was created with the
        // information style; for example, 7 saved channels gives the red warning.
        if (this.channelMap.size() == 0) {
            this.informationLabel.setText(this.labelInfo);
        } else {
            if (this.channelMap.size() >= LIMIT) {
                this.informationLabel.setStyle(this.warningStyle);
                this.informationLabel.setText(this.labelWarning);
            } else {
                this.informationLabel.setText(this.labelHelp);
            }
        }

        // Registers the @Handler methods below for chat events on the global bus.
        SRGame.getInstance().getGlobalBus().subscribe(this);
    }

    @Handler
    private void onMessageRecieve(ChatEvents.OnNewMessageEvent event) {
        String channel = event.getRoom().getType() == ChatRoomType.PUBLIC ? COMMON_CHANNEL : event.getRoom().getId();
        DefaultListItem item = this.channelMap.get(channel);
        if (item != null) {
            ChannelWidget wgt = ((ChannelWidget) item.getWidget());
            wgt.setUnreadCount(event.getRoom().getUnreadCount());
        }
    }

    @Handler
    public void onChatRoomResetUnreadCounter(ChatEvents.OnUnreadCounterReset event) {
        String channel = event.getRoom().getType() == ChatRoomType.PUBLIC ? COMMON_CHANNEL : event.getRoom().getId();
        DefaultListItem item = this.channelMap.get(channel);
        if (item != null) {
            ChannelWidget wgt = ((ChannelWidget) item.getWidget());
            wgt.setUnreadCount(event.getRoom().getUnreadCount());
        }
    }

    /**
     * Adds a row for every CHANNELS-type room of the user, ordered by id. A GameException from
     * reading the rooms goes to the stage handler and leaves the list as built so far.
     */
    private void initChannels() {
        try {
            List<ChatRoom> channelList = SRGame.getInstance().getUser().getChat().getRoomsByType(ChatRoomType.CHANNELS);

            Sort sort = new Sort();
            ChatRoom[] channelArray = channelList.toArray(new ChatRoom[0]);
            // Plain string order; with fixed five-digit ids it matches numeric order, so "00012"
            // comes before "00100".
            sort.sort(channelArray, new Comparator<ChatRoom>() {
                @Override
                public int compare(ChatRoom o1, ChatRoom o2) {
                    return o1.getId().compareTo(o2.getId());
                }
            });

            for (ChatRoom room : channelArray) {
                addChannel(room.getId(), room.getTitle());
            }
        } catch (GameException e) {
            this.stage.handleGameException(e);
        }
    }

    /**
     * Refreshes the information label, then decides the button. It stays disabled until five
     * characters are entered, and stays disabled for a new id once the limit is reached. A listed
     * or common id shows the go-to text and is enabled. For example, with 7 channels saved,
     * "55555" unlisted stays disabled while a listed id is enabled as go-to.
     */
    private void updateControlButton() {
        // Length is the only format check; the keypad can only add digits.
        boolean isChannelFormatOK = this.currentChannel.length() == 5;
        boolean channelExists = this.channelMap.containsKey(this.currentChannel);
        boolean isCommonChannel = COMMON_CHANNEL.equals(this.currentChannel);

        boolean isItemLimitReached = this.channelMap.size() >= LIMIT;
        boolean isChannelsExists = this.channelMap.size() > 0;

        if (!isChannelsExists) {
            this.informationLabel.setStyle(this.informationStyle);
            this.informationLabel.setText(this.labelInfo);
        } else {
            if (isItemLimitReached) {
                this.informationLabel.setStyle(this.warningStyle);
                this.informationLabel.setText(this.labelWarning);
            } else {
                this.informationLabel.setStyle(this.informationStyle);
                this.informationLabel.setText(this.labelHelp);
            }
        }

        // Reset to the create text first, so a go-to label left from an earlier id does not stick.
        this.controlButton.getLabel().setText(this.labelCreate);

        if (!isChannelFormatOK) {
            this.controlButton.setDisabled(true);
            return;
        }
        // The limit blocks only creating; an existing or common channel can still be opened at the
        // limit.
        if (!channelExists && !isCommonChannel) {
            if (isItemLimitReached) {
                this.controlButton.setDisabled(true);
                return;
            }
        }

        if (channelExists || isCommonChannel) {
            this.controlButton.getLabel().setText(this.labelGoTo);
        }

        this.controlButton.setDisabled(false);
    }

    /**
     * Slots 0 to length-1 show digits and the rest show placeholders; for "123", slots 0 to 2 show
     * 1, 2, 3 and slots 3 and 4 are empty. A typed id that matches a row selects and scrolls to
     * that row, otherwise the selection is cleared. Every keypad edit ends in updateControlButton
     * through this method.
     */
    private void updateChannelOnDisplay() {
        for (int i = 0; i < this.currentChannel.length(); ++i) {
            this.currentChannelLabels[i].setText(this.currentChannel.substring(i, i + 1));
            this.currentChannelLabels[i].setVisible(true);

            this.emptyPlaces[i].setVisible(false);
        }
        for (int i = this.currentChannel.length(); i < 5; ++i) {
            this.currentChannelLabels[i].setEmptyText();
            this.currentChannelLabels[i].setVisible(false);

            this.emptyPlaces[i].setVisible(true);
        }

        if (this.channelMap.containsKey(this.currentChannel)) {
            this.channelList.selectAndScrollToItem(this.channelMap.get(this.currentChannel));
        } else {
            this.channelList.selectItem(null);
        }

        updateControlButton();
    }

    /**
     * Appends while there are fewer than five digits; a key pressed with five already entered
     * clears the whole entry instead, so "12345" followed by 6 gives "", not "6".
     */
    private void appendChannel(String number) {
        if (currentChannel.length() < 5) {
            this.currentChannel += number;
        } else {
            this.currentChannel = "";
        }

        updateChannelOnDisplay();
    }

    /**
     * Does nothing on empty input, so the display is not refreshed then.
     */
    private void removeLastSymbolChannel() {
        if (this.currentChannel.length() > 0) {
            this.currentChannel = this.currentChannel.substring(0, this.currentChannel.length() - 1);
            updateChannelOnDisplay();
        }
    }

    /**
     * An id already in channelMap is skipped, so a channel never gets a second row even when
     * initChannels and a create reply both add it.
     */
    private void addChannel(final String id, String name) {
        if (this.channelMap.containsKey(id)) {
            return;
        }

        ChannelWidget wgt = new ChannelWidget(id, name);
        DefaultListItem listItem = this.channelList.addItem(wgt);
        this.channelMap.put(id, listItem);

        // A single tap loads the row's id into the display. A double tap does the same and also
        // posts OnChangeChannel and returns to the previous menu.
        listItem.addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                if (count == 1 || count == 2) {
                    currentChannel = id;
                    updateChannelOnDisplay();
                }
                if (count == 2) {
                    SRGame.getInstance().getGlobalBus().post(new ChatEvents.OnChangeChannel(currentChannel)).now();
                    stage.switchLastMenu();
                }
            }
        });
    }

    /**
     * Skips if a request is running, then shows loading and sets the flag before checking for a
     * duplicate id and the limit. It then sends the id with a generated name. On an error reply
     * the flag is cleared and the stage reports it. On success the reply bytes are parsed into the
     * user's room for that id, a row is added with the room's title, and that row is selected.
     */
    private void createNewChannel() throws GameException {
        if (this.serverProcessing) {
            return;
        }

        getStage().showLoading(null);
        this.serverProcessing = true;

        // Captured so the reply refers to the id sent, even if the player types more digits while
        // waiting.
        final String channel = this.currentChannel;

        if (this.channelMap.containsKey(channel)) {
            // already have. skip.
            return;
        }

        if (this.channelMap.size() >= LIMIT) {
            return;
        }

        final String name = this.generator.generate();

        SRGame.getInstance().getController().createChannel(channel, name, new GdxPackListener() {
            @Override
            public void onReceive(Pack pack) {
                if (pack.getError() > 0) {
                    serverProcessing = false;
                    stage.handleError(pack);
                } else {
                    byte[] data = pack.readBytes();
                    try {
                        // The row title comes from the parsed room, not from the generated name
                        // sent with the request.
                        ChatRoom room = SRGame.getInstance().getUser().getChat().getRoom(channel);
                        room.fromProto(Chat$ChatRoomProto.parseFrom(data));
                        String label = room.getTitle();
                        addChannel(channel, label);
                        channelList.selectAndScrollToItem(channelMap.get(channel));
                        updateControlButton();
                    } catch (GameException e) {
                        stage.handleGameException(e);
                    } catch (InvalidProtocolBufferException e) {
                        stage.handleException(e);
                    }
                    // Runs after either catch as well, so a parse failure still hides loading and
                    // clears the flag.
                    getStage().hideLoading();
                    serverProcessing = false;
                }
            }
        });
    }

    /**
     * A listed or common id switches chat to it and leaves the menu; any other id goes to
     * createNewChannel.
     */
    private void handleControlButton() {
        boolean channelExists = this.channelMap.containsKey(this.currentChannel)
                || COMMON_CHANNEL.equals(this.currentChannel);
        if (channelExists) {
            SRGame.getInstance().getGlobalBus().post(new ChatEvents.OnChangeChannel(this.currentChannel)).now();
            stage.switchLastMenu();
        } else {
            try {
                createNewChannel();
            } catch (GameException e) {
                stage.handleGameException(e);
            }
        }
    }

    private void generateRandomChannel() {
        // floor(random * 99999) gives 0 to 99998 and adding 1 gives 1 to 99999, so for example 42
        // becomes "00042"; "00000" is never produced. The result replaces the whole current input.
        int number = (int) (Math.floor(Math.random() * 99999) + 1);
        String fmt = String.format("%05d", number);
        this.currentChannel = fmt;
        updateChannelOnDisplay();
    }

    /**
     * A slot is a small table with the digit label in a growing cell and the placeholder as a
     * fill-parent overlay, so either one can be shown in the same spot; returns the parent cell so
     * callers can add padding.
     */
    private Cell<Table> addDisplayLabel(Table parent, int index) {
        Table cell = new Table();
        cell.add(this.currentChannelLabels[index]).grow();
        cell.addActor(this.emptyPlaces[index]);
        return parent.add(cell);
    }

    /**
     * Builds the five digit labels and placeholders, then the display: a hint line over two framed
     * groups of three and two slots. The keypad below has three columns: the display spans two
     * with the control button beside it, then rows 1-3, 4-6 and 7-9, then RND, 0 and backspace.
     */
    private void fillKeyBoard() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

        AdaptiveLabel.AdaptiveLabelStyle digitStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        digitStyle.font = SRGame.getInstance().getFontTickingTimeBombbb();
        digitStyle.fontSize = 90f;
        digitStyle.fontColor = Color.BLACK;

        this.currentChannelLabels = new AdaptiveLabel[5];
        this.emptyPlaces = new Image[5];
        // All five digit labels start hidden and all placeholders start visible, matching an empty
        // currentChannel.
        for (int i = 0; i < 5; ++i) {
            this.currentChannelLabels[i] = AdaptiveLabel.newInstance(digitStyle);
            this.currentChannelLabels[i].setVisible(false);
            this.currentChannelLabels[i].setAlignment(Align.right);

            this.emptyPlaces[i] = new Image(atlas.findRegion("chat_channels_empty_place"));
            this.emptyPlaces[i].setVisible(true);
            this.emptyPlaces[i].setFillParent(true);
        }

        AdaptiveLabel.AdaptiveLabelStyle hintStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        hintStyle.font = SRGame.getInstance().getFontTahoma();
        hintStyle.fontSize = 22f;
        hintStyle.fontColor = new Color(0.667f, 0.722f, 0.867f, 1f);
        AdaptiveLabel hint = AdaptiveLabel.newInstance(hintStyle);
        hint.setText(SRGame.getInstance().getString("L_CHAT_MENU_CHAT_CHANNELS_CHT"));

        Table display = new Table();
        TextureRegionDrawable displayDrawable = new TextureRegionDrawable(
                atlas.findRegion("chat_channels_display"));
        Image displayImage = new Image();
        displayImage.setDrawable(displayDrawable);
        displayImage.setFillParent(true);
        display.addActor(displayImage);
        display.defaults().top().left();
        display.add(hint).height(33f).padLeft(20f).growX().row();
        Table rootDisplay = new Table();
        Table leftDisplay = new Table();
        // Each slot is 40 by 70 in both frames.
        leftDisplay.defaults().center().left().width(40f).height(70f).expandX();
        leftDisplay.setBackground(createPatchDrawable("chat_channels_black_frame"));
        addDisplayLabel(leftDisplay, 0).padLeft(7f);
        addDisplayLabel(leftDisplay, 1);
        addDisplayLabel(leftDisplay, 2);
        Table rightDisplay = new Table();
        rightDisplay.defaults().center().left().width(40f).height(70f).expandX();
        rightDisplay.setBackground(createPatchDrawable("chat_channels_black_frame"));
        addDisplayLabel(rightDisplay, 3).padLeft(7f);
        addDisplayLabel(rightDisplay, 4);
        rootDisplay.defaults().left().bottom().height(76f);
        rootDisplay.add(leftDisplay).width(152f).padLeft(130f).padBottom(10f);
        rootDisplay.add(rightDisplay).width(104f).padLeft(29f).padBottom(10f);
        display.add(rootDisplay).growY();
        // Each key defaults to 283 by 135; the display overrides the width to 576 and spans two
        // columns.
        this.tableWalkieTalkie.defaults().width(283f).height(135f).padBottom(15f);
        this.tableWalkieTalkie.add(display).center().width(576f).colspan(2);
        // The control button reacts to taps only and starts disabled because no digits have been
        // entered.
        this.controlButton = LabeledButton.newInstance(this.labelCreate, 30, () -> handleControlButton());
        this.controlButton.setDisabled(true);
        this.tableWalkieTalkie.add(this.controlButton).row();
        this.tableWalkieTalkie.add(addButton(LabeledButton.newInstance("1", 70, () -> appendChannel("1"))));
        this.tableWalkieTalkie.add(addButton(LabeledButton.newInstance("2", 70, () -> appendChannel("2"))));
        this.tableWalkieTalkie.add(addButton(LabeledButton.newInstance("3", 70, () -> appendChannel("3")))).row();
        this.tableWalkieTalkie.add(addButton(LabeledButton.newInstance("4", 70, () -> appendChannel("4"))));
        this.tableWalkieTalkie.add(addButton(LabeledButton.newInstance("5", 70, () -> appendChannel("5"))));
        this.tableWalkieTalkie.add(addButton(LabeledButton.newInstance("6", 70, () -> appendChannel("6")))).row();
        this.tableWalkieTalkie.add(addButton(LabeledButton.newInstance("7", 70, () -> appendChannel("7"))));
        this.tableWalkieTalkie.add(addButton(LabeledButton.newInstance("8", 70, () -> appendChannel("8"))));
        this.tableWalkieTalkie.add(addButton(LabeledButton.newInstance("9", 70, () -> appendChannel("9")))).row();
        this.tableWalkieTalkie.add(addButton(LabeledButton.newInstance("RND", 70, () -> generateRandomChannel()))).growX();
        this.tableWalkieTalkie.add(addButton(LabeledButton.newInstance("0", 70, () -> appendChannel("0")))).growX();

        // The Runnable is empty; this key works only through the gesture listener below, where a
        // tap removes one digit and a long press clears the entry.
        Button btn = LabeledButton.newInstance("<-", 0, () -> {
        });
        btn.addListener(new ActorGestureListener() {
            @Override
            public boolean longPress(Actor actor, float x, float y) {
                currentChannel = "";
                updateChannelOnDisplay();
                // Returning true marks the long press as handled.
                return true;
            }

            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                removeLastSymbolChannel();
            }
        });
        this.tableWalkieTalkie.add(btn).growX().row();
    }

    /**
     * Registers a key in buttons and returns it so it can be added to the table in the same
     * expression.
     */
    private LabeledButton addButton(LabeledButton button) {
        this.buttons.add(button);
        return button;
    }

    /**
     * The listener is replaced each time, so Yes acts on the id of the row that was clicked. Yes
     * is ignored while another request runs. On the reply, the row and its map entry are removed,
     * the button and label are refreshed, and OnRemoveChannel is posted if the id is the user's
     * last room.
     */
    private void removeChannel(final String id) {
        this.removeChannelDialog.setListener(new YesNoWindowBase.YesNoWindowListener() {
            @Override
            public void yesClicked() {
                if (serverProcessing) {
                    return;
                }
                serverProcessing = true;
                getStage().showLoading(null);
                try {
                    SRGame.getInstance().getController().removeChannel(id, new GdxPackListener() {
                        @Override
                        public void onReceive(Pack pack) {
                            if (pack.getError() > 0) {
                                stage.handleError(pack);
                            }
                            // The item is looked up in channelMap, so it has to be removed from
                            // the list before the map entry goes.
                            channelList.removeItem(channelMap.get(id));
                            channelMap.remove(id);

                            updateControlButton();

                            serverProcessing = false;
                            removeChannelDialog.hide();

                            if (id.equals(SRGame.getInstance().getUser().getLastRoomId())) {
                                SRGame.getInstance().getGlobalBus().post(new ChatEvents.OnRemoveChannel(id)).now();
                            }

                            getStage().hideLoading();
                        }
                    });
                } catch (GameException e) {
                    // Undoes the flag, dialog and loading state when the request cannot be sent at
                    // all.
                    serverProcessing = false;
                    removeChannelDialog.hide();
                    getStage().hideLoading();
                    stage.handleGameException(e);
                }
            }

            @Override
            public void noClicked() {
                removeChannelDialog.hide();
            }

            @Override
            public void closeClicked() {
                removeChannelDialog.hide();
            }
        });
        this.removeChannelDialog.show();
    }

    public boolean isRenameDialogShown() {
        return this.renameWidget.isShown();
    }

    /**
     * Undoes what editChannel set up: shows the walkie-talkie header button again, hides the
     * prompt, and fades the overlay to 0 over 0.2 seconds before hiding it. The overlay's click
     * listener also calls this method.
     */
    public void hideRenameDialog() {
        getStage().getHeader().getButtonByType(HeaderButtonType.WALKIE_TALKIE_BUTTON).setVisible(true);
        this.renameWidget.hide();
        this.blockingBackground.addAction(Actions.sequence(Actions.alpha(0f, 0.2f, VISIBLE_INTERPOLATION), Actions.hide()));
    }

    /**
     * Hides the header button, pre-fills the prompt with the room's current title and fades the
     * overlay from 0 to 0.5. On submit, the row label is updated right after renameChannel
     * returns, without waiting for a server reply. The finally block always closes the prompt,
     * even when the rename throws.
     */
    private void editChannel(final String id) {
        try {
            getStage().getHeader().getButtonByType(HeaderButtonType.WALKIE_TALKIE_BUTTON).setVisible(false);
            this.renameWidget.setText(SRGame.getInstance().getUser().getChat().getRoom(id).getTitle());
            this.blockingBackground.addAction(Actions.sequence(Actions.alpha(0f), Actions.show(),
                    Actions.alpha(0.5f, 0.2f, VISIBLE_INTERPOLATION)));

            final ChatChannelsMenu that = this;
            this.renameWidget.show(eventData -> {
                try {
                    String text = eventData;
                    // channel names are cut to 17 characters
                    if (text.length() > 17) {
                        // For example, a 20-character name keeps only its first 17 characters.
                        text = text.substring(0, 17);
                    }
                    SRGame.getInstance().getController().renameChannel(id, text);
                    ChannelWidget wgt = (ChannelWidget) that.channelMap.get(id).getWidget();
                    wgt.setLabelName(text);
                } catch (GameException e) {
                    that.getStage().handleGameException(e);
                } finally {
                    hideRenameDialog();
                }
            });
        } catch (GameException e) {
            getStage().handleGameException(e);
        }
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void setListener(MenuBase.MenuBaseListener listener) {
        super.setListener(listener);
    }

    /**
     * Builds a nine-patch drawable from the common atlas; used for keypad button states and the
     * display frames.
     */
    private static Drawable createPatchDrawable(String patchName) {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        return new NinePatchDrawable(atlas.createPatch(patchName));
    }
}
