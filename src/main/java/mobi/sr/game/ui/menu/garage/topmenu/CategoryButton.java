/*
 * Builds a fixed 206 by 94 toggle tile with an icon above a text label, on a rounded coloured
 * background, and switches it between a checked look and an unchecked look. A click on an
 * unchecked tile goes to the registered observers as event code 1, with the tile as the source. A
 * click on a checked tile is ignored. Clicking does not change the state itself; the owner must
 * call setChecked to move the tile between states.
 */
package mobi.sr.game.ui.menu.garage.topmenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class CategoryButton extends Container implements IObservable {
    /**
     * Holds the four values that applyStyle pushes onto the background, the label and the icon for
     * one state.
     */
    private static class CategoryButtonStyle {
        public Color bgColor;
        public Color fontColor;
        public Color iconColor;
        public String iconRegion;
    }

    private CategoryButtonStyle checkedStyle, uncheckedStyle;

    private Observable observable;

    private RoundedColorDrawable bg;
    private AdaptiveLabel categoryLabel;
    private Image icon;
    private Table root;
    private TextureAtlas atlas;
    private boolean isChecked = false;

    /**
     * The two colours swap roles between states: bg is the checked background and fc the unchecked
     * one, and fc also tints the checked icon. The label is first given the checked font colour,
     * but the tile starts unchecked because applyStyle runs at the end of the constructor.
     */
    public CategoryButton(Color bg, Color fc, String categoryText) {
        this.atlas = SRGame.getInstance().getAtlasCommon();
        this.checkedStyle = new CategoryButtonStyle();
        this.checkedStyle.bgColor = bg;
        this.checkedStyle.fontColor = Color.valueOf("343436");
        this.checkedStyle.iconColor = fc;
        this.checkedStyle.iconRegion = "icon_class_button_checked";

        this.uncheckedStyle = new CategoryButtonStyle();
        this.uncheckedStyle.bgColor = fc;
        this.uncheckedStyle.fontColor = Color.WHITE;
        this.uncheckedStyle.iconColor = Color.WHITE;
        this.uncheckedStyle.iconRegion = "icon_class_button_unchecked";

        this.observable = new Observable();

        this.bg = new RoundedColorDrawable(bg);
        this.categoryLabel = AdaptiveLabel.newInstance(categoryText, SRGame.getInstance().getFontCenturyGothicRegular(), this.checkedStyle.fontColor, 26.0F);
        this.categoryLabel.setAlignment(Align.top);
        Image bgImage = new Image(this.bg);
        bgImage.setFillParent(true);
        this.icon = new Image();

        this.root = new Table();
        this.root.setFillParent(true);
        this.root.addActor(bgImage);
        // The icon row is a 32-unit cell centred across the width; the label row below it takes
        // the remaining space and keeps the text at the top.
        this.root.add(this.icon).size(32.0F).expandX().padBottom(3.0F).padTop(10.0F).row();
        this.root.add(this.categoryLabel).expand().fillY().padTop(3.0F).top();
        addActor(this.root);

        addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                if (CategoryButton.this.isChecked) {
                    return;
                }
                notifyEvent(CategoryButton.this, 1, new Object[0]);
            }
        });
        applyStyle(this.uncheckedStyle);
    }

    /**
     * Changes the label's current style object in place, and looks the icon region up by name in
     * the common atlas each time a state is applied.
     */
    private void applyStyle(CategoryButtonStyle s) {
        this.bg.setTint(s.bgColor);
        this.categoryLabel.getStyle().fontColor = s.fontColor;
        this.icon.setRegion(this.atlas.findRegion(s.iconRegion));
        this.icon.setColor(s.iconColor);
    }

    /**
     * Stores the flag that the click listener tests, then writes the background tint's alpha (0
     * when checked, 1 otherwise) before applyStyle sets the tint from the chosen style.
     */
    public void setChecked(boolean isChecked) {
        this.bg.tint.a = (isChecked ? 0.0F : 1.0F);
        this.bg.applyAlpha(1f);
        this.isChecked = isChecked;
        applyStyle(isChecked ? this.checkedStyle : this.uncheckedStyle);
    }

    public void addObserver(IObserver obs) {
        this.observable.addObserver(obs);
    }

    public void removeObserver(IObserver obs) {
        this.observable.removeObserver(obs);
    }

    public void notifyEvent(Object source, int eventCode, Object... args) {
        this.observable.notifyEvent(source, eventCode, args);
    }

    /**
     * Width and height always report the fixed preferred size, whatever size a parent layout sets.
     */
    @Override
    public float getWidth() {
        return getPrefWidth();
    }

    @Override
    public float getHeight() {
        return getPrefHeight();
    }

    @Override
    public float getPrefWidth() {
        return 206.0F;
    }

    @Override
    public float getPrefHeight() {
        return 94.0F;
    }
}
