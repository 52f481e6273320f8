/*
 * Overlay table with a centred info button and a caption beneath it that together show and hide a
 * full-size AdvancedControlPanel. The button and the panel's own callback both call toggleInfo,
 * which picks open or close from the panel's current visibility, notifies the InfoToggleListener,
 * swaps the caption between the show and hide strings and resizes the caption's background.
 * Nothing toggles until a listener has been set. The button and caption are added as plain child
 * actors rather than table cells, so layout positions them by hand.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

public class AdvancedControlInfoPanel extends Table {
    public InfoButton toggleButton;
    public AdvancedControlPanel infoPanel;
    public Table infoContainer;
    public AdaptiveLabel toggleLabel;
    public InfoToggleListener listener;

    public AdvancedControlInfoPanel(TextureAtlas atlas) {
        TextureAtlas raceAtlas = GameApp.getInstance().getAtlas("atlas/Race.pack");

        toggleButton = InfoButton.createInfoButton();
        // Clicks on the button and on the panel both go through toggleInfo, so the panel state and
        // the caption text stay in step.
        toggleButton.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                toggleInfo();
            }
        });

        infoPanel = new AdvancedControlPanel(raceAtlas);
        infoPanel.setCallback(new AdvancedControlPanel.ActionCallback() {
            @Override
            public void onClick() {
                toggleInfo();
            }
        });
        // The panel fills this table and starts hidden until the first toggle.
        infoPanel.setFillParent(true);
        infoPanel.setVisible(false);

        infoContainer = new Table();
        NinePatchDrawable buttonBackground = new NinePatchDrawable(raceAtlas.createPatch("gear_select_button_title"));
        infoContainer.setBackground(buttonBackground);

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.fontSize = 28.0f;
        labelStyle.font = GameApp.getInstance().getUbuntuMediumFont();
        labelStyle.fontColor = Colors.colorFFFFFF;
        toggleLabel = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_ADVANCED_CONTROL_INFO_BUTTON_SHOW"), labelStyle);
        toggleLabel.setAlignment(Align.center);

        infoContainer.add(toggleLabel).growX().center();
        infoContainer.pack();

        // Added first, so the button and caption added after it draw on top of the panel.
        addActor(infoPanel);

        addActor(toggleButton);
        addActor(infoContainer);
    }

    public final void toggleInfo() {
        // Without a listener neither the panel nor the caption changes.
        if (listener != null) {
            if (infoPanel.isVisible()) {
                listener.close();
                toggleLabel.setText(GameApp.getInstance().getString("L_ADVANCED_CONTROL_INFO_BUTTON_SHOW"));
                infoPanel.hide();
            } else {
                listener.onOpen();
                toggleLabel.setText(GameApp.getInstance().getString("L_ADVANCED_CONTROL_INFO_BUTTON_HIDE"));
                infoPanel.show();
            }
            toggleLabel.pack();
            // The background is 80 wider than the caption: a 200-wide label gives a 280-wide
            // container, while its height stays as packed in the constructor.
            infoContainer.setWidth(toggleLabel.getWidth() + 80);
        }
    }

    public InfoButton getToggleButton() {
        return toggleButton;
    }

    public Table getInfoContainer() {
        return infoContainer;
    }

    /**
     * Shows the panel without notifying the listener; the label then offers to hide it.
     */
    public void showInfo() {
        // Like toggleInfo it needs a listener; calling it while already shown only sets the
        // caption again.
        if (listener != null) {
            infoPanel.show();
            toggleLabel.setText(GameApp.getInstance().getString("L_ADVANCED_CONTROL_INFO_BUTTON_HIDE"));
            toggleLabel.pack();
            infoContainer.setWidth(toggleLabel.getWidth() + 80);
        }
    }

    @Override
    public void layout() {
        super.layout();
        float w = getWidth();
        float h = getHeight();
        // Lays out the caption's contents before its size is used below.
        infoContainer.layout();
        // Centred horizontally, 50 below the top edge: with w = 1000, h = 800 and a 100×100
        // button, the button lands at (450, 650).
        toggleButton.setPosition(w * 0.5f - toggleButton.getWidth() * 0.5f, h - toggleButton.getHeight() - 50);
        // The caption sits 30 below the button's bottom: a 280×60 caption in the same case lands
        // at (360, 560).
        infoContainer.setPosition(w * 0.5f - infoContainer.getWidth() * 0.5f, toggleButton.getY() - infoContainer.getHeight() - 30);
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        toggleButton.setVisible(visible);
        infoContainer.setVisible(visible);
        // Hides the info panel on every call, even when becoming visible, without notifying the
        // listener or resetting the caption text.
        infoPanel.hide();
    }

    public void setListener(InfoToggleListener listener) {
        this.listener = listener;
    }

    public interface InfoToggleListener {
        void onOpen();

        void close();
    }
}
