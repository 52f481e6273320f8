/*
 * Lays out one row holding a warning strip, a car stats panel and a wide assemble button, and ties
 * the warning to the button: showing the warning disables the button and hiding it enables it
 * again. The constructor builds the three widgets before adding them, then applies the initial
 * warningShown value, so the strip starts hidden and the button enabled. A registered
 * CreateListener is reached through the static fireCreate helper, which does nothing when no
 * listener is set.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ClanAssemblePanel extends Table
{
    public SoundButtonContainer assembleButton;
    public CarStatsPanel2 infoButton;

    public Table warningPanel;

    /**
     * Mirrors the warning strip's visibility; change it through setWarningShown so the button
     * state follows.
     */
    public boolean warningShown = false;
    public CreateListener createListener;

    public interface CreateListener
    {
        void onCreate();
    }

    /**
     * Calls onCreate only when a listener has been set; with a null listener the call has no
     * effect.
     */
    public static void fireCreate(ClanAssemblePanel panel, Object obj)
    {
        if (panel.createListener != null)
            panel.createListener.onCreate();
    }

    public ClanAssemblePanel()
    {
        TextureAtlas mainAtlas = GameApp.getInstance().getCommonAtlas();

        // These builders must run before the add calls and before setWarningShown, which use
        // warningPanel and assembleButton.
        buildWarningPanel(mainAtlas);
        buildInfoButton();
        buildAssembleButton();

        add(warningPanel).padRight(55);
        add(infoButton).padRight(3);
        add(assembleButton).size(410, 90);

        setWarningShown(warningShown);
    }

    private void buildAssembleButton() {
        ButtonFactory.Builder builder = new ButtonFactory.Builder(1, true, false);
        builder.font = GameApp.getInstance().getUbuntuRegularFont();
        builder.fontSize = 28f;

        assembleButton = ButtonFactory.create(builder, GameApp.getInstance().getString("L_BUTTON_ASSEMBLE_TITLE"), "uni_arrow");
        assembleButton.setClickListener(new MessageEventForwarder(this));
    }

    private void buildInfoButton()
    {
        final float size = 38;
        CarStatsPanel2.ComparisonStyle style = CarStatsPanel2.ComparisonStyle.createSizedFont(size, size - 10);

        infoButton = CarStatsPanel2.create(style);
        infoButton.setGridSize(1, 3, false);
        infoButton.setShowNeutral(false);
        infoButton.replaceCar(GameConfig.jackpotReward);

        infoButton.setBackground(RoundedColorDrawable.createUniform(Colors.color1E2D57Alt, 4));

        infoButton.padLeft(20).padRight(20);
    }

    private void buildWarningPanel(TextureAtlas mainAtlas)
    {
        warningPanel = new Table();
        warningPanel.setBackground(RoundedColorDrawable.createUniform(Color.valueOf("FF5D39B2"), 32));

        Actor warningIcon = new Image(mainAtlas.findRegion("attention_icon"));
        warningIcon.setColor(Colors.colorE8999A);

        AdaptiveLabel textLabel = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_CLAN_CHANGE_NAME_WARN"),
                GameApp.getInstance().getUbuntuMediumFont(), Colors.colorFFDFC1, 26);

        float pad = 13f;
        // Cell.pad takes top, left, bottom, right, so the icon gets 13 above and below, 24 on its
        // left and 18 before the text.
        warningPanel.add(warningIcon).size(39).pad(pad, 24, pad, 18);
        warningPanel.add(textLabel).growX().padRight(35);
    }

    public boolean isWarningShown()
    {
        return warningShown;
    }

    public void setCreateListener(CreateListener createListener)
    {
        this.createListener = createListener;
    }

    public void setWarningShown(boolean warningShown)
    {
        this.warningShown = warningShown;
        warningPanel.setVisible(warningShown);
        assembleButton.setDisabled(warningShown);
    }

    /**
     * Changes only the button; warningShown and the strip stay as they are, and a later
     * setWarningShown call overrides this setting.
     */
    public void setDisabled(boolean disabled){
        assembleButton.setDisabled(disabled);
    }
}
