/*
 * Player profile card: a fixed-size titled window with a PlayerProfileCard on the left, a divider,
 * and the player's car on the right, plus an optional chat button over the top-right corner.
 * openWindow builds it and disposes the car view when it closes. The chat button's clicks go to a
 * BoundEventForwarder built with the window and panel, and openChat asks the stage to open a chat
 * for the player's id and hides the window.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class ProfileCardWindow extends TitledWindow {
    /**
     * Colour of the 3-wide vertical divider between the info panel and the car panel.
     */
    public static Color DIVIDER_COLOR = Color.valueOf("374E7C");

    public PlayerProfileCard infoPanel;
    public Table carPanel;
    public CarView carImage;
    public ProfileCardWindow.ChatProfileButton chatButton;

    public ProfileCardWindow(String title, ClanPanelView clanPanel) {
        this(title, clanPanel, null, true);
    }

    /**
     * Does nothing unless the window's stage implements ShopResultCallback; then it passes
     * priority 5 and the player's id under "user_id" and hides the window.
     */
    public static void openChat(final ProfileCardWindow window, final ClanPanelView clanPanel, Object chatItem) {
        OverlayStage stage = window.getStage();
        if (stage instanceof ShopResultCallback) {
            ParamsBuilder paramsBuilder = new ParamsBuilder()
                    .setPriority(5)
                    .put("user_id", clanPanel.getValue().getId());
            ((ShopResultCallback) stage).onSelected(paramsBuilder);
            window.hide();
        }
    }


    public static ProfileCardWindow createWindow(ClanPanelView clanPanel) {
        return openWindow(clanPanel, null, true);
    }

    public static ProfileCardWindow createWindowWithCallback(ClanPanelView clanPanel, ValueSupplier2 valueSupplier) {
        return openWindow(clanPanel, valueSupplier, true);
    }

    /**
     * carImage is null when the panel had no car source, hence the check before disposing it on
     * close.
     */
    public static ProfileCardWindow openWindow(ClanPanelView clanPanel, ValueSupplier2 valueSupplier, boolean showChatButton) {
        final ProfileCardWindow window = new ProfileCardWindow("L_FLAT_WINDOW_SUBCLASS_TITLE", clanPanel, valueSupplier, showChatButton);
        window.setCloseListener(new FlatWindow.CloseListener() {
            @Override
            public void onClose() {
                if (window.carImage != null) {
                    window.carImage.dispose();
                }
            }
        });
        return window;
    }

    @Override
    public void layout() {
        super.layout();

        // Placed by hand because the button is added as a plain child rather than a table cell; it
        // sits 40 from the right and 26 from the top, so a 1560 by 870 window with the 210 by 50
        // button gives x 1310 and y 794.
        if (chatButton != null) {
            final float y = getHeight() - chatButton.getHeight() - 26f;
            final float x = getWidth() - chatButton.getWidth() - 40f;

            chatButton.setPosition(x, y);
        }
    }

    /**
     * The two-argument constructor passes a null callback and shows the chat button.
     */
    public ProfileCardWindow(String title, ClanPanelView clanPanel, ValueSupplier2 callback, boolean showChatButton) {
        super(title);

        setWindowSize(1560, 870);

        getTitleCell().height(96f);

        hideDivider();

        TextureAtlas commonAtlas = GameApp.getInstance().getAtlas("atlas/Common.pack");
        ImageWidget titleBg = new ImageWidget(commonAtlas.createPatch("level_info_window_header_bg"));
        titleBg.setFillParent(true);
        titleBg.setColor(Colors.colorRefD7EFFCAlt2);

        Label titleLabel = AdaptiveLabel.createColored(GameApp.getInstance().
                getString("L_PROFILE_CARD_INFO_TITLE"), GameApp.getInstance().getUbuntuMediumFont(),
                Color.valueOf("1A2957"), 36f);

        titleLabel.setAlignment(Align.left);

        infoPanel = new PlayerProfileCard(this, clanPanel, callback);

        carPanel = new Table();

        // Without a car source the car panel shows only its background and carImage stays null.
        if (clanPanel.getSource() != null) {
            carImage = new CarView(clanPanel.getSource());
            carPanel.add(carImage).grow();
        }

        carPanel.setBackground(new TextureRegionDrawable(commonAtlas.findRegion("car_panel_bg")));

        Table titlePanel = new Table();
        titlePanel.addActor(titleBg);
        titlePanel.add(titleLabel).padLeft(45f).grow();

        Table bodyPanel = new Table();
        bodyPanel.setFillParent(true);
        bodyPanel.add(infoPanel).grow();
        // Row layout: the info panel grows, the divider is 3 wide and the car panel is fixed at
        // 843 wide, all filling the height.
        bodyPanel.add(new ImageWidget(new RoundedColorDrawable(DIVIDER_COLOR))).width(3f).growY();
        bodyPanel.add(carPanel).width(843f).growY();

        setTitleActor(titlePanel);
        setBodyActor(bodyPanel);

        if (showChatButton) {
            chatButton = new ProfileCardWindow.ChatProfileButton();
            chatButton.setSize(210f, 50f);
            addActor(chatButton);

            chatButton.setClickListener(new BoundEventForwarder(this, clanPanel));
        }
    }

    /**
     * Chat button holding a scaled label and a right-arrow icon, tinted with one colour when up
     * and another when hovered.
     */
    public static class ChatProfileButton extends SoundButtonContainer {

        public ChatProfileButton() {
            super(new Button.ButtonStyle());

            GameApp instance = GameApp.getInstance();

            getContent().add(new ScaleContainer(AdaptiveLabel.createColored(instance.getString("L_CHAT_PROFILE"),
                    instance.getUbuntuMediumFont(), Color.WHITE, 32f))).grow();
            getContent().add(new ImageWidget(new TextureRegionDrawable(instance.getAtlas("atlas/Common.pack").findRegion("icon_arrow_right"))))
                    .size(19f, 38f)
                    .spaceLeft(20f);

            setPayload(new TintableStyle()
                    .setUpColor(Colors.color1A2957)
                    .setOverColor(Colors.color6C90C5));
        }
    }
}
