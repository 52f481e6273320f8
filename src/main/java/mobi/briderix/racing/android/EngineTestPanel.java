/*
 * Lays out an engine test screen with a title and a centered description at the top and a 646×612
 * background panel at the bottom that holds an EcuTestDial. The text table and the dial are added
 * as free actors rather than cells, so layout positions them by hand after the table layout runs.
 * The remaining methods forward progress, state and the listener straight to the dial.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class EngineTestPanel extends Table {

    public final Table textTable = new Table();
    public final Table buttonPanel;
    public final EcuTestDial engineButton;

    public EngineTestPanel(TextureAtlas atlas) {
        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.fontColor = UiColors.PRIMARY;
        labelStyle.fontSize = 36.0f;
        labelStyle.font = GameApp.getInstance().getUbuntuMediumFont();

        AdaptiveLabel label = new AdaptiveLabel(GameApp.getInstance().getString("L_ECU_ENGINE_TEST"), labelStyle);
        textTable.add(label).row();

        // Copies the title style and then overrides its colour and size, so the description keeps
        // the same font.
        AdaptiveLabel.AdaptiveLabelStyle hintStyle = new AdaptiveLabel.AdaptiveLabelStyle(labelStyle);
        hintStyle.fontColor = UiColors.DESCRIPTION;
        hintStyle.fontSize = 26.0f;
        label = new AdaptiveLabel(GameApp.getInstance().getString("L_ECU_ENGINE_TEST_DESC"), hintStyle);
        label.setAlignment(Align.center);
        textTable.add(label).row();

        // Added without a cell, so its position comes only from layout.
        addActor(textTable);

        buttonPanel = new Table();
        engineButton = new EcuTestDial();

        Drawable engineButtonPanelBg = new TextureRegionDrawable(atlas.findRegion("engine_start_btn_bg"));
        buttonPanel.setBackground(engineButtonPanelBg);
        buttonPanel.addActor(engineButton);

        // expand together with bottom keeps the panel anchored to the bottom of the space the
        // table has.
        add(buttonPanel).expand().size(646, 612).bottom();
    }

    public void updateProgress(float value) {
        engineButton.setProgress(value);
    }

    public void setEngineState(EcuTestDial.DialState state) {
        engineButton.setState(state);
    }

    public void setListener(Callbacks callback) {
        engineButton.setListener(callback);
    }

    @Override
    public void layout() {
        super.layout();

        // Centers the dial inside the panel; e.g. a 646×612 panel with a 300×300 dial puts it at
        // (173, 156).
        engineButton.setPosition(
                (buttonPanel.getWidth() - engineButton.getWidth()) / 2,
                (buttonPanel.getHeight() - engineButton.getHeight()) / 2);

        // Puts the text table's origin at the horizontal center, 70 below the top edge.
        textTable.setPosition(getWidth() / 2, getHeight() - 70);
    }
}
