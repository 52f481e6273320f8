/*
 * Shows a blueprint in a framed panel with a caption and a count/total line, and reports clicks on
 * the blueprint to a listener. setBlueprint rebuilds the panel's root table on each call. With a
 * blueprint, it stacks the blueprint widget, the caption and the count row; with null, it leaves
 * the root empty. A click on the blueprint widget plays the shared click sound, if that sound
 * loaded, and then calls blueprintsClicked on the listener given to setListener.
 */
package mobi.sr.game.ui.garage.improve;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import mobi.sr.game.SRGame;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.BlueprintWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.BackgroundTable;
import mobi.sr.logic.items.wrappers.Blueprint;

public class BlueprintFrameWidget extends BackgroundTable {
    /**
     * Callback for the owner of the panel, called once for each click on the blueprint widget.
     */
    public static interface BlueprintFrameWidgetListener {
        public abstract void blueprintsClicked();
    };

    private BlueprintFrameWidgetListener listener;

    private BlueprintWidget blueprintWidget;
    private AdaptiveLabel labelBlueprints;
    private AdaptiveLabelStyle styleCount, styleCountRed;
    private AdaptiveLabel labelCount;
    private AdaptiveLabel labelSlash;
    private AdaptiveLabel labelTotalCount;
    private Table table;
    private Sound soundClick;

    private BlueprintFrameWidget() {
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();

        setPatch(atlasCommon.createPatch("frame_blue_bg"));

        blueprintWidget = BlueprintWidget.newInstance();
        
        AdaptiveLabelStyle styleBlueprints = new AdaptiveLabelStyle();
        styleBlueprints.font = fontTahoma;
        styleBlueprints.fontColor = Color.WHITE;
        styleBlueprints.fontSize = 32f;
        labelBlueprints = AdaptiveLabel.newInstance(SRGame.getInstance().
                getString("L_BLUEPRINT_FRAME_WIDGET_BLUEPRINTS"),
                styleBlueprints);

        styleCount = new AdaptiveLabelStyle();
        styleCount.font = fontTahoma;
        styleCount.fontColor = new Color(0xfed677ff);
        styleCount.fontSize = 64f;

        // Copies the count style so that the red variant keeps the same font and size and differs
        // only in colour.
        styleCountRed = new AdaptiveLabelStyle(styleCount);
        styleCountRed.fontColor = new Color(0xfe0000ff);

        labelCount = AdaptiveLabel.newInstance("0", styleCount);
        labelSlash = AdaptiveLabel.newInstance("/", styleCount);
        labelTotalCount = AdaptiveLabel.newInstance("0", styleCount);

        // Holds count, slash and total side by side in one row, so setBlueprint can add the whole
        // line as a single cell.
        table = new Table();
        table.add(labelCount);
        table.add(labelSlash);
        table.add(labelTotalCount);

        setPrefWidth(288);
        setPrefHeight(426);
        pack();
        
        // Starts in the empty state, so nothing is laid out in the frame until setBlueprint is
        // called with a blueprint.
        setBlueprint(null);
        soundClick = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);

        addListeners();
    }
    
    private void addListeners() {
        blueprintWidget.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (soundClick != null) {
                    soundClick.play();
                }
                // The listener is optional; with none set, a click only plays the sound. The
                // blueprint widget is on the root only while a blueprint is shown, so clicks can
                // arrive only in that state.
                if (listener != null) {
                    listener.blueprintsClicked();
                }
            }
        });
    }

    public static BlueprintFrameWidget newInstance() {
        return new BlueprintFrameWidget();
    }

    /**
     * Clears and refills the root on every call, so a second call with another blueprint replaces
     * the old layout rather than adding to it.
     */
    public void setBlueprint(Blueprint blueprint) {
        Table root = getRoot();
        root.clear();

        if (blueprint != null) {
            blueprintWidget.setBlueprint(blueprint);

            int count = blueprint.getCount();
            int totalCount = blueprint.getTotalCount();

            labelCount.setValue(count);
            labelTotalCount.setValue(totalCount);

            // A shortfall turns the count red. For 3 of 5, the line reads 3/5 with styleCountRed,
            // while 5/5 or 6/5 use the normal style.
            if (count < totalCount) {
                labelCount.setStyle(styleCountRed);
            } else {
                labelCount.setStyle(styleCount);
            }

            root.add(blueprintWidget).padBottom(8f).row();
            root.add(labelBlueprints).padBottom(4f).row();
            root.add(table).row();
        } else {
            // The count labels keep their last values, but they are no longer on the root, so only
            // the blueprint widget's own state is reset.
            blueprintWidget.setBlueprint(null);
        }
    }
    
    public Blueprint getBlueprint() {
        return blueprintWidget.getBlueprint();
    }
    
    public void setListener(BlueprintFrameWidgetListener listener) {
        this.listener = listener;
    }
}
