/*
 * Builds a chat channel row that always reports a size of 600 by 120. The row holds a tinted icon,
 * the title above the formatted channel code, a more button and an unread badge drawn on top.
 * showMoreMenu places the row's popup beside the more button and shows it with a freshly built
 * copy of the row. The popup holds rename and remove entries, whose handlers call the row's
 * listener and close the popup. setTitle and setUnreadCount update the row after it is built.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class ChannelItem extends Table {

    /**
     * Pattern that joins the first three characters of the channel code and the rest of it with a
     * dot between them.
     */
    public final TextFormatter nameFormat = new TextFormatter("{0}.{1}");

    public AdaptiveLabel titleLabel;
    public MessageBadge messageBadge;

    /**
     * Extra height, 13, added to the button height when the popup is laid out against the more
     * button.
     */
    public final float offset = 13f;
    public String channelCode;
    public String title;
    public ChatChannelsScreen.RenameRemoveListener listener;
    public Popup popupMenu;

    public static class MessageBadge extends Table {

        public TextFormatter format = new TextFormatter("{0}");
        public AdaptiveLabel countLabel;

        public MessageBadge() {
            TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
            setBackground(new TextureRegionDrawable(commonAtlas.findRegion("new_channels_messages_bg")));

            add(countLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorFFFFFF, 20f))
                .padBottom(4f);
        }

        public void setCount(int count) {
            countLabel.setText(format.formatWithInt(count));
        }
    }

    public ChannelItem(String channelCode, String channelTitle) {
        this.channelCode = channelCode;
        this.title = channelTitle;
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        setBackground(new NinePatchDrawable(atlas.createPatch("channel_item_bg")));

        // One colour is shared by the title, the left icon and the more button's up tint.
        final Color titleColor = Colors.colorD7EFFC;

        titleLabel = AdaptiveLabel.createColored(
            channelTitle, GameApp.getInstance().getUbuntuRegularFont(), titleColor, 27f
        );
        titleLabel.setAlignment(Align.left);
        ScaleContainer titleContainer = new ScaleContainer(titleLabel);
        titleContainer.setAlign(Align.left);

        // channelCode must have at least three characters, or substring throws; the first three
        // characters and the remainder fill the two placeholders of nameFormat.
        AdaptiveLabel labelCode = AdaptiveLabel.createColored(nameFormat.formatWithObjectPair(channelCode.substring(0, 3), channelCode.substring(3)), GameApp.getInstance().getTickingTimeBombFont(), Colors.color5CABD7, 51f);
        labelCode.setAlignment(Align.left);
        Image leftIcon = new Image(atlas.findRegion("icon_walkie_talkie"));
        leftIcon.setColor(titleColor);

        // The menu table is built once here and reused each time the popup is shown.
        popupMenu = new Popup();
        popupMenu.setContent(createMenuTable());

        messageBadge = new MessageBadge();
        messageBadge.setSize(44f, 44f);
        // The badge is added with addActor rather than as a cell, so this position inside the row
        // is kept through table layout; it stays hidden until setUnreadCount gets a positive
        // count.
        messageBadge.setPosition(58f, 54f);
        messageBadge.setVisible(false);

        Table content = new Table();
        content.add(titleContainer).width(370f)  .left() .row();
        content.add(labelCode).expandX()          .left();

        Button.ButtonStyle moreStyle = new Button.ButtonStyle();
        moreStyle.down    = new NinePatchDrawable(atlas.createPatch("channel_more_down"));
        // Pressed and checked share the pressed patch, so the button keeps looking pressed while
        // showMoreMenu holds it checked.
        moreStyle.checked = new NinePatchDrawable(atlas.createPatch("channel_more_down"));
        SoundButtonContainer moreButton = SoundButtonContainer.create(moreStyle);
        Image iconMore = new Image(atlas.findRegion("icon_chat_more"));
        iconMore.setOrigin(Align.center);
        iconMore.setRotation(90f);
        // The icon takes no touches, so taps on it reach the button underneath.
        iconMore.setTouchable(Touchable.disabled);
        moreButton.setContent(iconMore);
        moreButton.setPayload(new TintableStyle().setUpColor(titleColor));

        moreButton.setClickListener(new BoundCallback(this, moreButton));

        // Icon, content and button sit in one row: the content takes the remaining width, and the
        // button is 90 wide at full height.
        add(leftIcon)      .padLeft( 29f).padRight(34f);
        add(content)       .grow();
        add(moreButton)    .growY().width(90f);
        addActor(messageBadge);
    }

    public ChannelItem() {
    }

    /**
     * Marks the button checked while the menu is open and lays the popup out from the button's
     * stage position, with its height raised by offset. It then attaches a newly built copy of the
     * row and shows the popup on the row's stage; the close callback clears the checked state.
     */
    public static void showMoreMenu(ChannelItem item, SoundButtonContainer actor, Object event) {
        actor.setChecked(true);
        Vector2 position = GameUtils.toStageOrigin(actor);
        item.popupMenu.layoutContent(position.x, position.y, actor.getWidth(), actor.getHeight() + item.offset, 33f, 40f, Align.right);

        // A copy is used because a scene2d actor can have only one parent, so the original row
        // stays in its own list.
        ChannelItem channelItem = item.cloneItem();
        item.popupMenu.attachTo(channelItem, item);
        item.popupMenu.showOn(item.getStage(), () -> {
            actor.setChecked(false);
        });
    }

    /**
     * Two equal buttons of 434 by 110, with a 6 gap between them, sit on a rounded background;
     * pack sizes the table to fit them before the popup uses it.
     */
    public final Table createMenuTable() {
        Table container = new Table();
        container.setBackground(RoundedColorDrawable.createUniform(Colors.color1E2D57, 8f));
        container.pad(6f);

        SoundButtonContainer renameButton = Popup.createButton(MenuType.CHANNEL_RENAME);
        SoundButtonContainer removeButton = Popup.createButton(MenuType.CHANNEL_REMOVE);

        container.add(renameButton).size(434f, 110f).row();
        container.add(removeButton).size(434f, 110f).padTop(6f).row();
        container.pack();

        renameButton.setClickListener(new DelegateEventRelay(this));
        removeButton.setClickListener(new ChannelRemoveListener(this));

        return container;
    }

    /**
     * With a listener set, this notifies it and sets the popup to suppress unfocus before hiding
     * it; without a listener it only hides the popup.
     */
    public static void onRenameAction(ChannelItem item, Object e) {
        ChatChannelsScreen.RenameRemoveListener listener = item.listener;
        if (listener != null)  {
            listener.onRenameRequested();
            item.popupMenu.setSuppressUnfocus(true);
        }
        item.popupMenu.hide();
    }

    /**
     * Follows the same steps as onRenameAction, but reports a removal request.
     */
    public static void onRemoveAction(ChannelItem item, Object e) {
        ChatChannelsScreen.RenameRemoveListener listener = item.listener;
        if (listener != null)  {
            listener.onRemoveRequested();
            item.popupMenu.setSuppressUnfocus(true);
        }
        item.popupMenu.hide();
    }

    /**
     * Builds a new row from the same code and title instead of sharing actors. The copy has no
     * badge, popup, listener or click handler. Its more button shows the pressed patch as its
     * normal state, and its icon is not tinted.
     */
    public final ChannelItem cloneItem() {
        ChannelItem item = new ChannelItem();

        {
            item.channelCode = channelCode;
            item.title       = title;

            TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
            item.setBackground(new NinePatchDrawable(atlas.createPatch("channel_item_bg")));

            Label titleLabel = AdaptiveLabel.createColored(
                    title, GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 27f
            );
            titleLabel.setAlignment(Align.left);
            ScaleContainer titleContainer = new ScaleContainer(titleLabel);
            titleContainer.setAlign(Align.left);

            AdaptiveLabel labelCode = AdaptiveLabel.createColored(nameFormat.formatWithObjectPair(channelCode.substring(0, 3), channelCode.substring(3)), GameApp.getInstance().getTickingTimeBombFont(), Colors.color5CABD7, 51f);
            labelCode.setAlignment(Align.left);
            Image leftIcon = new Image(atlas.findRegion("icon_walkie_talkie"));

            Table content = new Table();
            content.add(titleContainer).width(370f).left().row();
            content.add(labelCode).expandX().left();

            Button.ButtonStyle moreStyle = new Button.ButtonStyle();
            moreStyle.up = new NinePatchDrawable(atlas.createPatch("channel_more_down"));
            SoundButtonContainer moreButton = SoundButtonContainer.create(moreStyle);
            Image iconMore = new Image(atlas.findRegion("icon_chat_more"));
            iconMore.setOrigin(Align.center);
            iconMore.setRotation(90f);
            moreButton.setContent(iconMore);
            moreButton.setPayload(new TintableStyle().setUpColor(Colors.colorD7EFFC));

            item.add(leftIcon)   .padLeft( 29f).padRight(34f);
            item.add(content)    .grow();
            item.add(moreButton).growY().width(90f);
        }

        return item;
    }

    public void setListener(ChatChannelsScreen.RenameRemoveListener listener) {
        this.listener = listener;
    }

    /**
     * The title field is kept in step with the label, so copies made later by cloneItem show the
     * new title.
     */
    public void setTitle(String title) {
        this.title = title;

        titleLabel.setText(title);
    }

    /**
     * A count of 3 sets the text and shows the badge; 0 or a negative count still sets the text
     * but hides the badge.
     */
    public void setUnreadCount(int count) {
        messageBadge.setCount(count);
        messageBadge.setVisible(count > 0);
    }

    /**
     * The preferred size follows getWidth and getHeight, which return constants, so a parent table
     * lays the row out at 600 by 120.
     */
    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getWidth() {
        return 600f;
    }

    @Override
    public float getHeight() {
        return 120f;
    }
}
