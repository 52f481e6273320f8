/*
 * Shows the tools chosen for an improvement, or, when none are chosen, an add button with an
 * explanatory text. setTools stores the tools and calls updateWidget, which clears the root table
 * and re-adds the children for the current state. Presses on the add button arrive through an
 * observer and are forwarded as addClicked. Clicks on the tools widget play the shared click sound
 * and are forwarded as toolsClicked. Both are forwarded only when a listener is set.
 */
package mobi.sr.game.ui.garage.improve;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.ToolsWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.BackgroundTable;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.logic.items.wrappers.Tools;

public class ToolsFrameWidget extends BackgroundTable {
    public static interface ToolsFrameWidgetListener {
        public abstract void toolsClicked();
        public abstract void addClicked();
    }
    
    private ToolsFrameWidgetListener listener;
    
    /**
     * Null means no tools are chosen; updateWidget uses this to choose between the add layout and
     * the tools layout.
     */
    private Tools tools;
    private SRTextButton buttonAdd;
    private AdaptiveLabel labelAddInfo;
    private ToolsWidget toolsWidget;
    private Table tableChance;
    private AdaptiveLabel labelChance;
    private AdaptiveLabel labelChanceValue;
    private Sound soundClick;

    private ToolsFrameWidget() {
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();

        setPatch(atlasCommon.createPatch("frame_blue_bg"));
        setPrefWidth(288);
        setPrefHeight(426);

        buttonAdd = SRTextButton.newAddButton(
                SRGame.getInstance().getString("L_TOOLS_FRAME_WIDGET_TOOLS"));

        AdaptiveLabelStyle styleAddInfo = new AdaptiveLabelStyle();
        styleAddInfo.font = fontTahoma;
        styleAddInfo.fontColor = Color.WHITE;
        styleAddInfo.fontSize = 32f;
        labelAddInfo = AdaptiveLabel.newInstance(SRGame.getInstance().
                getString("L_TOOLS_FRAME_WIDGET_INFO"), styleAddInfo);
        // Wrapping needs a width, which the growX cell in updateWidget provides.
        labelAddInfo.setAlignment(Align.center);
        labelAddInfo.setWrap(true);

        toolsWidget = ToolsWidget.newInstance();

        tableChance = new Table();

        AdaptiveLabelStyle styleChance = new AdaptiveLabelStyle();
        styleChance.font = fontTahoma;
        styleChance.fontColor = Color.WHITE;
        styleChance.fontSize = 32;
        labelChance = AdaptiveLabel.newInstance(SRGame.getInstance().
                getString("L_TOOLS_FRAME_WIDGET_SUCCESS"), styleChance);

        AdaptiveLabelStyle styleChanceValue = new AdaptiveLabelStyle();
        styleChanceValue.font = fontTahoma;
        styleChanceValue.fontColor = new Color(0xfed677ff);
        styleChanceValue.fontSize = 64f;
        labelChanceValue = AdaptiveLabel.newInstance(styleChanceValue);

        // The value sits above its caption here, the reverse of the chance table in
        // ImprovedUpgradeFrameWidget.
        tableChance.add(labelChanceValue).row();
        tableChance.add(labelChance).padBottom(12f).row();

        soundClick = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);
        pack();
        
        addListeners();
    }
    
    private void addListeners() {
        buttonAdd.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                switch (eventType) {
                // Only event type 1 from the button is forwarded; the switch ignores every other
                // event type.
                case 1:
                    if (listener != null) {
                        listener.addClicked();
                    }
                    break;
                }
            }
        });
        
        // The tools widget is on the root only while tools are set, so toolsClicked can fire only
        // in that state.
        toolsWidget.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (soundClick != null) {
                    soundClick.play();
                }
                
                if (listener != null) {
                    listener.toolsClicked();
                }
            }
        });
    }

    public static ToolsFrameWidget newInstance() {
        return new ToolsFrameWidget();
    }
    
    @Override
    public void updateWidget() {
        // Reads the field into a local once, so the null check and the efficiency lookup below use
        // the same value.
        Tools tools = this.tools;
        
        Table root = getRoot();
        root.clear();

        if (tools == null) {
            root.add(buttonAdd).padBottom(24f).row();
            root.add(labelAddInfo).growX();
        } else {
            toolsWidget.setTools(tools);
            // Efficiency is a fraction shown as a whole percentage with a plus sign: 0.25 gives
            // +25%, and 0.125 gives +13% because %.0f rounds 12.5 up.
            labelChanceValue.setFormatText("+%.0f%%",
                    tools.getBaseItem().getEfficiency() * 100f);
            root.add(toolsWidget).padBottom(24f).row();
            root.add(tableChance);
        }
    }
    
    public Tools getTools() {
        return tools;
    }
    
    /**
     * Passing null returns the panel to the add-button layout.
     */
    public void setTools(Tools tools) {
        this.tools = tools;
        updateWidget();
    }
    
    public void setListener(ToolsFrameWidgetListener listener) {
        this.listener = listener;
    }
}
