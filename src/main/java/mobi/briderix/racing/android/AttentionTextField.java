/*
 * A titled text area that can switch to a warning look. Title and subtitle share the first row,
 * and the text area fills the second. A warning icon sits outside the cells and layout() places it
 * by hand. setAttention swaps the area's background and shows or hides that icon.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class AttentionTextField extends Table {
    public AdaptiveLabel titleLabel;
    public AdaptiveLabel subtitleLabel;
    public StyledTextArea textField;
    public ImageWidget attentionIcon;

    public AttentionTextField(String title, String subtitle, StyledTextArea.StyledTextAreaStyle style) {
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        this.titleLabel = AdaptiveLabel.createColored(title, GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 24);
        this.subtitleLabel = AdaptiveLabel.createColored(subtitle, GameApp.getInstance().getUbuntuRegularFont(), Colors.color6C90C5, 22);
        this.textField = new StyledTextArea("", style);
        this.add(this.titleLabel);
        // row() ends the first row here. colspan(2) on the next cell lets the text area run under
        // both the title and the subtitle columns.
        this.add(this.subtitleLabel).left().padLeft(15).expandX().row();
        this.add(this.textField).padTop(15).grow().colspan(2);
        this.attentionIcon =  new ImageWidget(atlas.findRegion("header_attention"));
        this.attentionIcon.setVisible(false);
        // addActor rather than add keeps the icon out of the cell layout, so layout() must place
        // it.
        this.addActor(this.attentionIcon);
    }

    public void setAttention(boolean value) {
        StyledTextArea.StyledTextAreaStyle style = (StyledTextArea.StyledTextAreaStyle) this.textField.getStyle();
        // The style returned by getStyle is changed and then set again, so the area redraws with
        // the new background.
        style.background = value ? style.warnBackground : style.paddedBackground;
        this.textField.setStyle(style);
        this.attentionIcon.setVisible(value);
    }

    public String getText() {
        return this.textField.getText();
    }

    @Override
    public void layout() {
        super.layout();
        // Runs after super.layout() so the sizes are current. A 200-high text area and a 40-high
        // icon give y = 140, with the icon 24 units in from the right edge.
        float attentionIconY = this.textField.getHeight() - this.attentionIcon.getHeight() - 20;
        this.attentionIcon.setPosition(this.getWidth() - this.attentionIcon.getWidth() - 24, attentionIconY);
    }

    public void setText(String text) {
        this.textField.setText(text);
    }
}
