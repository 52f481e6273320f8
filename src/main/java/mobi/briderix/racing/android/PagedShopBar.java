/*
 * Dialog base that adds previous-page and next-page buttons from the common atlas and sends their
 * clicks to the abstract onPrevClicked and onNextClicked. Showing first places both buttons just
 * outside the left and right edges at the vertical centre. It then slides them in until each sits
 * 6 units plus the platform's horizontal inset from its edge. Hiding moves them back out.
 * Subclasses decide the paging and switch each button on or off with setNextVisible and
 * setPrevVisible.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * UI widget with paging usage
 */
public abstract class PagedShopBar extends BaseDialog2 {

    public final SpriteImageButton prevButton;
    public final SpriteImageButton nextButton;

    public PagedShopBar(final BaseScreen2 screen) {
        super(screen);
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        this.prevButton = SpriteImageButton.createFromDrawables(
                new TextureRegionDrawable(atlas.findRegion("button_shop_prev")),
                new TextureRegionDrawable(atlas.findRegion("button_shop_prev_down")));
        // Sizing each button to its preferred size makes the getWidth values used by the show and
        // hide moves match the drawable.
        this.prevButton.setSize(this.prevButton.getPrefWidth(), this.prevButton.getPrefHeight());

        this.nextButton = SpriteImageButton.createFromDrawables(
                new TextureRegionDrawable(atlas.findRegion("button_shop_next")),
                new TextureRegionDrawable(atlas.findRegion("button_shop_next_down")));
        this.nextButton.setSize(this.nextButton.getPrefWidth(), this.nextButton.getPrefHeight());

        this.prevButton.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                PagedShopBar.this.onPrevClicked();
            }
        });

        this.nextButton.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                PagedShopBar.this.onNextClicked();
            }
        });

        this.addActor(this.nextButton);
        this.addActor(this.prevButton);
    }

    public abstract void onNextClicked();

    public abstract void onPrevClicked();

    public void setNextVisible(final boolean v) {
        this.nextButton.setVisible(v);
    }

    public void setPrevVisible(final boolean v) {
        this.prevButton.setVisible(v);
    }

    @Override
    public void hideAnimated(Task task) {
        super.hideAnimated(task);

        final float startY = this.getWidth();
        // Both buttons are centred vertically by nextButton's preferred height. Example: a bar
        // height of 200 with a preferred height of 80 gives 60.
        final float startX = (this.getHeight() - this.nextButton.getPrefHeight()) * 0.5f;

        // Actions.moveTo without a duration runs in zero time, so on hide the buttons jump off
        // screen rather than slide.
        this.prevButton.addAction(Actions.moveTo(-this.prevButton.getWidth(), startX));
        this.nextButton.addAction(Actions.moveTo(startY, startX));
    }

    @Override
    public void showAnimated(Task task) {
        super.showAnimated(task);
        final float startY = this.getWidth();
        final float y = (this.getHeight() - this.nextButton.getPrefHeight()) * 0.5f;

        // Start positions are set before the actions, so the slide always begins off screen
        // wherever a previous hide left the buttons.
        this.prevButton.setPosition(-this.prevButton.getWidth(), y);
        this.nextButton.setPosition(startY, y);

        this.prevButton.addAction(BaseDialog2.moveToAction(GameApp.getInstance().getPlatformApi().getHorizontalInset() + 6, y));
        // Example: a width of 1280, a button width of 100 and an inset of 0 put nextButton at 1280
        // - 100 - 6 - 0 = 1174.
        this.nextButton.addAction(BaseDialog2.moveToAction(startY - this.nextButton.getWidth() -
                6 - GameApp.getInstance().getPlatformApi().getHorizontalInset(), y));
    }
}
