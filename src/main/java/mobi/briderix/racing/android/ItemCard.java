/*
 * Card widget that stacks a highlight patch, an optional translucent rounded background, a
 * swappable content actor and a top table holding a wrapping label and a progress field. It adds
 * children through super.addActor because its public addActor does nothing, so outside callers
 * cannot insert actors. showInfo and showSmall read and cast the content, so setContent must run
 * before them. layout keeps the content sized to the card, and dispose frees the content when it
 * is Disposable.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

public class ItemCard extends Table implements Disposable {
    public AdaptiveLabel label;
    public Table container;
    public Actor content;
    public boolean hasBackground = false;
    public ImageWidget highlight;
    public PercentField progressBar;

    public ItemCard() {
        // Only children receive touches, so the card itself is never a hit target.
        setTouchable(Touchable.childrenOnly);
        this.container = new Table();
        this.container.setFillParent(true);
        this.highlight = new ImageWidget(GameApp.getInstance().getCommonAtlas().createPatch("bg_item_white"));
        this.highlight.setVisible(false);
        this.highlight.setFillParent(true);
        // Added first, so the highlight draws beneath every later child.
        super.addActor(this.highlight);
        this.progressBar = new PercentField(2, 0.01f, 100.0f);
        this.progressBar.setVisible(true);
        this.label = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Color.WHITE, 26.0f);
        this.label.setWrapping(true);
        this.label.setVisible(false);
        this.container.add(this.label).expand().top().left().padLeft(30.0f).padTop(15.0f).prefWidth(340.0f).row();
        this.container.add(this.progressBar).expand().right().bottom().padBottom(5.0f).padRight(5.0f);
        super.addActor(this.container);
    }

    public ItemCard(boolean background) {
        this();
        this.hasBackground = background;
        if (background) {
            ImageWidget bg = new ImageWidget(new RoundedColorDrawable(Colors.color545B99));
            bg.getColor().a = 0.2f;
            bg.setFillParent(true);
            // Inserted just below the container, so it draws above the highlight and below the
            // label layer; content set later also lands above it.
            super.addActorBefore(this.container, bg);
        }
    }

    public ItemCard setContent(Actor content) {
        if (this.content != null) {
            // The old content is detached, so only one content actor is a child at a time.
            this.content.remove();
        }
        this.content = content;
        this.content.setSize(getWidth(), getHeight());
        super.addActor(this.content);
        // Brings the label and progress layer back above the content that was just added.
        this.container.toFront();
        return this;
    }

    public void showInfo() {
        setLabelVisible(true);
        this.content.setScale(0.75f);
        this.content.setPosition(50.0f, 20.0f);
        // Throws ClassCastException unless the content is a CarWidget; the label shows that car's
        // name in upper case.
        this.label.setText(StringUtils.toUpperCaseLocale(GameApp.getInstance().getCarName(((CarWidget) this.content).getCarData().getId())));
    }

    public void setProgress(float percent) {
        this.progressBar.setPercent(percent);
    }

    public void showSmall() {
        setLabelVisible(true);
        this.content.setScale(0.6f);
        this.content.setPosition(80.0f, 80.0f);
        // Requires the content to be a LootBoxWidget2; the label shows its item's description in
        // upper case.
        this.label.setText(StringUtils.toUpperCaseLocale(((LootBoxWidget2) this.content).getItem().describe(GameApp.getInstance())));
    }

    public void setProgressVisible(boolean visible) {
        this.progressBar.setVisible(visible);
    }

    public void setLabelVisible(boolean visible) {
        this.label.setVisible(visible);
    }

    public void setHighlightVisible(boolean visible) {
        this.highlight.setVisible(visible);
    }

    @Override // com.badlogic.gdx.scenes.scene2d.Group
    public void addActor(Actor actor) {
    }

    @Override // com.badlogic.gdx.utils.Disposable
    public void dispose() {
        // Non-disposable content is left alone; the highlight, label and progress field are not
        // disposed here.
        if (this.content instanceof Disposable) {
            ((Disposable) this.content).dispose();
        }
    }

    public Actor getActor() {
        return this.content;
    }

    @Override // com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup, com.badlogic.gdx.scenes.scene2d.ui.Table
    public void layout() {
        super.layout();
        // The content sits outside any table cell, so its size is reapplied to match the card
        // after every layout.
        if (this.content != null) {
            this.content.setSize(getWidth(), getHeight());
        }
    }
}
