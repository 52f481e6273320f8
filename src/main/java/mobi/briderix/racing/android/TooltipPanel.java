/*
 * Tooltip panel with a title label, a body label and a content table stacked top to bottom on a
 * nine-patch background, at least 750 units wide. Callers change the content, then call
 * invalidateLayout. On the next act, layoutContent sizes or collapses the content cell and asks
 * for one reposition, and clampToStage then moves the panel back inside the stage. minWidth and
 * minHeight only raise the preferred size, never lower it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

public class TooltipPanel extends Table {

    public AdaptiveLabel titleLabel;
    public AdaptiveLabel bodyLabel;
    public Table content;
    public Cell<AdaptiveLabel> titleCell;
    public Cell<AdaptiveLabel> bodyCell;
    public Cell contentCell;
    /**
     * Set by invalidateLayout and cleared by layoutContent during act.
     */
    public boolean needsLayout;
    public float minWidth;
    public float minHeight;
    /**
     * Set by layoutContent, so clampToStage moves the panel once per layout pass rather than on
     * every frame.
     */
    public boolean needsPositioning = false;

    public TooltipPanel() {
        GameApp game = GameApp.getInstance();
        TextureAtlas atlas = game.getCommonAtlas();
        DistanceFieldFont font = game.getUbuntuRegularFont();

        top();
        setBackground(new NinePatchDrawable(atlas.createPatch("tooltip_background")));
        // Calls this class's own setMinWidth, which only stores the value that getPrefWidth uses.
        setMinWidth(750.0F);

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = font;
        labelStyle.fontColor = Colors.colorD7EFFC;
        labelStyle.fontSize = 30.0F;
        titleLabel = AdaptiveLabel.createWithStyle("", labelStyle);
        titleLabel.setAlignment(Align.left);

        labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = font;
        labelStyle.fontColor = Colors.colorA3E293;
        labelStyle.fontSize = 25.0F;
        bodyLabel = AdaptiveLabel.createWithStyle("", labelStyle);
        bodyLabel.setAlignment(Align.left);

        content = new Table() {
            @Override
            public void clearChildren() {
                super.clearChildren();
            }
        };

        Table textTable = new Table();
        textTable.pad(60.0F, 60.0F, 0.0F, 60.0F);
        titleCell = textTable.add(titleLabel).padBottom(40.0F).growX();
        textTable.row();
        bodyCell = textTable.add(bodyLabel).growX();
        textTable.row();
        add(textTable).growX();
        row();
        // This padding is applied again in layoutContent, because collapsing the cell replaces it.
        contentCell = add(content).grow().pad(40.0F, 60.0F, 60.0F, 60.0F);
        content.top();
    }

    public static TooltipPanel create() {
        return new TooltipPanel();
    }

    public Cell<AdaptiveLabel> getTitleCell() {
        return titleCell;
    }

    public AdaptiveLabel getBodyLabel() {
        return bodyLabel;
    }

    public Table getContent() {
        return content;
    }

    public AdaptiveLabel getTitleLabel() {
        return titleLabel;
    }

    public void invalidateLayout() {
        needsLayout = true;
    }

    public void setBodyText(String text) {
        bodyLabel.setText(text);
    }

    public void setMinHeight(float minHeight) {
        this.minHeight = minHeight;
    }

    public void setMinWidth(float minWidth) {
        this.minWidth = minWidth;
    }

    public void setTitleText(String text) {
        titleLabel.setText(text);
    }
    public void setBodyVisible(boolean visible) {
        // Clearing the cell's actor takes the body out of the layout but keeps the label, so it
        // can be put back.
        bodyCell.setActor(visible ? bodyLabel : null);
    }

    public void layoutContent() {
        needsLayout = false;
        needsPositioning = true;

        int count = content.getChildren().size;

        if (count > 0) {
            contentCell.height(content.getPrefHeight());
            content.setVisible(true);
            contentCell.pad(40.0F, 60.0F, 60.0F, 60.0F);
        } else {
            // With no children the cell collapses to zero height and keeps only the 60-unit bottom
            // pad under the text.
            contentCell.height(0);
            content.setVisible(false);
            contentCell.pad(0, 0, 60.0F, 0);
        }
    }

    /**
     * Needs the panel to be on a stage, since it reads the stage's width and height.
     */
    public void clampToStage() {
        if (needsPositioning) {
            needsPositioning = false;
        } else {
            return;
        }

        Stage stage = getStage();
        float scrW = stage.getWidth();
        float scrH = stage.getHeight();

        float ourW = getWidth();
        float ourH = getHeight();
        float ourX = getX();
        float ourY = getY();

        float rightX = ourX + ourW;
        if (rightX > scrW) {
            // Shifts left by the overflow plus a 20-unit margin. For example, stage width 1280, x
            // 700 and width 750 give a right edge of 1450, an overflow of 170 and a new x of 510.
            // Only the right and top edges are checked.
            ourX = ourX - (rightX - scrW) - 20.0F;
            setX(ourX);
        }

        float topY = ourY + ourH;
        if (topY > scrH) {
            ourY = ourY - (topY - scrH) - 20.0F;
            setY(ourY);
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (needsLayout) {
            layoutContent();
        }

        // Runs after layoutContent, so a reposition it asks for happens in the same frame.
        clampToStage();
    }

    @Override
    public float getPrefHeight() {
        return Math.max(minHeight, super.getPrefHeight());
    }

    @Override
    public float getPrefWidth() {
        return Math.max(minWidth, super.getPrefWidth());
    }

}
