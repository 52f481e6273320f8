/*
 * Builds a news header: a tinted icon and a title on a coloured strip across the top, with a
 * description at left and a link at right beneath it. createStyle fills a style from skin names
 * and the app fonts. The constructor lays out the widgets once, and setTexts only swaps their
 * text, so it can be called repeatedly.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;

public class NewsHeaderPanel extends Table {

    public static class NewsHeaderStyle {
        public Drawable background;
        public Drawable iconDrawable;
        public Color iconColor;
        public AdaptiveLabel.AdaptiveLabelStyle titleStyle;
        public AdaptiveLabel.AdaptiveLabelStyle descriptionStyle;
        public AdaptiveLabel.AdaptiveLabelStyle linkStyle;
    }


    public final Image icon;
    public final AdaptiveLabel titleLabel;
    public final AdaptiveLabel descriptionLabel;
    public final AdaptiveLabel linkLabel;

    /**
     * The title uses the medium font at size 38. Description and link share the regular font,
     * colour and size 26 but get separate style objects.
     */
    public static NewsHeaderStyle createStyle(SkinAccess skin) {
        NewsHeaderStyle style = new NewsHeaderStyle();
        style.background = skin.getTextStyle("D7EFFC");
        style.iconDrawable = skin.getDrawable("atlas/Common.pack", "news_icon");
        style.iconColor = skin.getColor("151B31");
        style.titleStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuMediumFont(), skin.getColor("151B31"), 38);
        style.descriptionStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(), skin.getColor("5CABD7"), 26);
        style.linkStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(), skin.getColor("5CABD7"), 26);
        return style;
    }

    public NewsHeaderPanel(NewsHeaderStyle style) {
        icon = createIcon(style);
        titleLabel = AdaptiveLabel.createEmptyWithStyle(style.titleStyle);
        descriptionLabel = AdaptiveLabel.createEmptyWithStyle(style.descriptionStyle);
        linkLabel = AdaptiveLabel.createEmptyWithStyle(style.linkStyle);

        // The top strip spans both columns of the row below it and is 104 high. The link cell
        // takes the spare width and aligns right, which pushes the link to the far edge.
        Table top = new Table();
        top.add(icon).padLeft(40);
        top.add(titleLabel).spaceLeft(30).align(Align.left).expandX().row();
        top.setBackground(style.background);
        add(top).growX().height(52 * 2).colspan(2).row();
        add(descriptionLabel).height(31 * 2).padLeft(31).align(Align.left);
        add(linkLabel).height(31 * 2).padRight(31).expandX().align(Align.right);
    }

    /**
     * Tinting applies only when the style sets a colour; otherwise the image keeps its default
     * colour.
     */
    public Image createIcon(NewsHeaderStyle style) {
        Image icon = new Image(style.iconDrawable);
        if (style.iconColor != null) {
            icon.setColor(style.iconColor);
        }
        return icon;
    }

    public void setTexts(CharSequence title, CharSequence description, CharSequence link) {
        titleLabel.setText(title);
        descriptionLabel.setText(description);
        linkLabel.setText(link);
    }
}
