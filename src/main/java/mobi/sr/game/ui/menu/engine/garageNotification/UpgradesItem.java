/*
 * Builds a garage notification button that shows a number of available upgrades in a square on the
 * left, with an upgrades caption beside it. show(int) displays the item and writes the count, and
 * hide resets the stored count to 0.
 */
package mobi.sr.game.ui.menu.engine.garageNotification;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;

public class UpgradesItem extends GarageNotificationItem {

    /**
     * Кол-во улучшений
     */
    private int upgradesCount = 0;

    protected AdaptiveLabel promptLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontSairaExtraCondencedRegular(),
                                                                    ColorSchema.GARAGE_NOTIFICATION_WHITE, 90f);

    protected AdaptiveLabel textBodyLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(),
                                                                      ColorSchema.GARAGE_NOTIFICATION_WHITE, 25f);

    /**
     * Конструктор
     */
    protected UpgradesItem(Button.ButtonStyle style) {
        super(style);
        promptLabel.setAlignment(Align.center);
        textBodyLabel.setAlignment(Align.left);
        // The count cell asks for 75 by 75 and is also told to grow, and the caption cell takes
        // what is left of the row.
        add(promptLabel).width(75f).height(75f).padLeft(15).padBottom(5).grow().left();
        add(textBodyLabel).grow();
        this.setTextBodyLabel(SRGame.getInstance().getString("L_MAIN_MENU_UPGRADES"));
        // Enabled from the start, so the up and down drawables are used rather than the disabled
        // one.
        setDisabled(false);
    }

    public static UpgradesItem newInstance() {
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(atlasCommon.findRegion("notification_button_up"));
        style.down = new TextureRegionDrawable(atlasCommon.findRegion("notification_button_down"));
        // The disabled state reuses the pressed image.
        style.disabled = new TextureRegionDrawable(atlasCommon.findRegion("notification_button_down"));
        return new UpgradesItem(style);
    }

    /**
     * Показывает уведомление с указанным кол-вом улучшений
     * <p/>
     * @param upgradesCount кол-во улучшений
     */
    public void show(int upgradesCount) {
        super.show();
        this.upgradesCount = upgradesCount;
        // The count is written as a decimal number, so 3 becomes "3"; setPrompt upper-cases it,
        // which leaves digits unchanged.
        this.setPrompt(String.format("%d", this.upgradesCount));
    }

    @Override
    public void hide() {
        super.hide();
        // Only the stored number resets; the label keeps its last text until the next show(int).
        this.upgradesCount = 0;
    }

    /**
     * Устанавливает подсказку с указанным текстом
     * <p/>
     * @param text текст подсказки
     */
    protected void setPrompt(String text) {
        this.promptLabel.setText(text.toUpperCase());
    }

    /**
     * Устанавливает текст в textBody слева
     * <p/>
     * @param text текст
     */
    protected void setTextBodyLabel(String text) {
        this.textBodyLabel.setText(text.toUpperCase());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

}
