/*
 * Builds the profile About panel: three blue text buttons for rules, license and policy stacked on
 * a rounded dark background, followed by a group of social network image buttons. The constructor
 * creates every button first, lays them out in rows, and only then calls bindButtons, which
 * attaches a click listener to each of the five button fields. The static open methods pass a URL
 * to the platform API, or, for openSettings, switch to a new MainScreen; none of them reads its
 * payload.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import mobi.sr.game.SRConfig;

/**
 * UI table for the profile about section: rules, license, policy and social links
 */
public class AboutPanel extends Table {

    public Buttons rulesItem;
    public Buttons licenseItem;
    public Buttons policyItem;
    public SoundButtonContainer vkButton;
    public SoundButtonContainer facebookButton;

    public AboutPanel() {
        super();

        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        setBackground(new RoundedColorDrawable(Colors.color1E2D57Alt));
        // ==========================================================================
        // create about items list
        rulesItem = Buttons.createDefaultBlue(GameApp.getInstance().getString("L_PROFILE_MENU_RULES"), 22);
        licenseItem = Buttons.createDefaultBlue(GameApp.getInstance().getString("L_PROFILE_MENU_LICENSE"), 22);
        policyItem = Buttons.createDefaultBlue(GameApp.getInstance().getString("L_PROFILE_MENU_POLICY"), 22);
        // ==========================================================================
        // create buttons to social networks
        Button.ButtonStyle vkButtonStyle = new Button.ButtonStyle();
        // Up and down use the same region, so the button looks the same when pressed.
        vkButtonStyle.up = new TextureRegionDrawable(atlas.findRegion("profile_about_vk"));
        vkButtonStyle.down = new TextureRegionDrawable(atlas.findRegion("profile_about_vk"));
        vkButton = SoundButtonContainer.create(vkButtonStyle);

        Button.ButtonStyle facebookButtonStyle = new Button.ButtonStyle();
        facebookButtonStyle.up = new TextureRegionDrawable(atlas.findRegion("profile_about_facebook"));
        facebookButtonStyle.down = new TextureRegionDrawable(atlas.findRegion("profile_about_facebook"));
        facebookButton = SoundButtonContainer.create(facebookButtonStyle);
        // ==========================================================================
        // assemble social network buttons
        Table socialButtonGroup = new Table();
        // The cell is fixed at 130 by 130 pixels.
        socialButtonGroup.add(vkButton).size(130, 130);
        // ==========================================================================
        // assemble layout
        add(rulesItem).padBottom(20).padTop(120).row();
        add(licenseItem).padBottom(20).row();
        add(policyItem).padBottom(35).row();

        // expand().top() gives the social group all remaining height but pins it to the top of
        // that space, so it sits just under the list.
        add(socialButtonGroup).expand().top();
        // all buttons must be defined at this point
        bindButtons();
    }

    public static void openRulesPage(Object payload) {
        // The rules URL comes from the shared game config, not a literal.
        String url = SRConfig.RULES_URL;
        GameApp.getInstance().getPlatformApi().openUrl(url);
    }

    public static void openLicense(Object payload) {
        GameApp.getInstance().getPlatformApi().openUrl("https://developer.example/legal/license.html");
    }

    public static void doNothing(Object payload) {

    }

    public static void openVkPage(Object payload) {
        GameApp.getInstance().getPlatformApi().openUrl("https://social.example/community");
    }

    public static void openSettings(Object payload) {
        // Builds a fresh MainScreen, with null as its second argument, on every call.
        GameApp.getInstance().showScreen(new MainScreen(GameApp.getInstance(), null));
    }

    /**
     * Must run after all five button fields are assigned, since each setClickListener call
     * dereferences its field and an earlier call would throw NullPointerException.
     */
    private void bindButtons() {
        rulesItem.setClickListener(new ObjectSink());
        licenseItem.setClickListener(new EventForwarder3());
        policyItem.setClickListener(new ListenerAdapter6());

        vkButton.setClickListener(new ObjectListener());
        facebookButton.setClickListener(new ForwardingObserver4());
    }

}
