package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

/**
 * Browses the cars of a garage one at a time: the car at the carousel's head stands in the garage
 * view, its name and class are shown at the top, and the side buttons step to the previous or next
 * car. The buttons show only while the carousel holds more than one car.
 */
public class CollectionCarsView extends WidgetGroup {
    public final CarouselController carousel;
    public final CarFollowView session;
    public final SkinAccess skin;
    public final SpriteImageButton prevButton;
    public final SpriteImageButton nextButton;
    public final AdaptiveLabel nameLabel;
    public final CarClassBadge classBadge;
    public ScalableTarget shownCar;

    public CollectionCarsView(CarouselController carousel, CarFollowView session, SkinAccess skin) {
        this.carousel = carousel;
        this.session = session;
        this.skin = skin;

        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        prevButton = SpriteImageButton.createFromDrawables(
                new TextureRegionDrawable(atlas.findRegion("button_shop_prev")),
                new TextureRegionDrawable(atlas.findRegion("button_shop_prev_down")));
        prevButton.setSize(prevButton.getPrefWidth(), prevButton.getPrefHeight());
        nextButton = SpriteImageButton.createFromDrawables(
                new TextureRegionDrawable(atlas.findRegion("button_shop_next")),
                new TextureRegionDrawable(atlas.findRegion("button_shop_next_down")));
        nextButton.setSize(nextButton.getPrefWidth(), nextButton.getPrefHeight());
        prevButton.setVisible(false);
        nextButton.setVisible(false);

        prevButton.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                CollectionCarsView.this.carousel.showPrevious();
            }
        });
        nextButton.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                CollectionCarsView.this.carousel.showNext();
            }
        });

        nameLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorD7EFFC, 40f);
        nameLabel.setAlignment(Align.center);
        classBadge = new CarClassBadge(new FontConfig(PaperSize.WIDE).setSmoothing(false));
        classBadge.setVisible(false);

        addActor(nameLabel);
        addActor(classBadge);
        addActor(prevButton);
        addActor(nextButton);

        // Both flags say the carousel holds more than one car.
        ObservableFlags flags = carousel.getFlags();
        flags.getLoadingFlag().replaceListener(enabled -> prevButton.setVisible(Boolean.TRUE.equals(enabled)));
        flags.getVisibleFlag().replaceListener(enabled -> nextButton.setVisible(Boolean.TRUE.equals(enabled)));
        flags.getErrorState().replaceListener(this::showCar);
    }

    /**
     * Puts the car into the garage view; the same car again is left standing. Null (an empty
     * garage) clears the name.
     */
    public void showCar(ScalableTarget car) {
        if (car == shownCar) {
            return;
        }
        shownCar = car;
        if (car == null) {
            nameLabel.setText("");
            classBadge.setVisible(false);
            return;
        }
        UserCar userCar = car.getDescriptor();
        nameLabel.setText(GameApp.getInstance().getCarName(userCar.getBaseId()));
        classBadge.setCarClass(userCar.getTypeName());
        classBadge.setVisible(true);
        session.resetCarAt(userCar, Direction.STAY);
    }

    @Override
    public void layout() {
        super.layout();
        float w = getWidth();
        float h = getHeight();
        prevButton.setPosition(30, (h - prevButton.getHeight()) * 0.5f);
        nextButton.setPosition(w - nextButton.getWidth() - 30, (h - nextButton.getHeight()) * 0.5f);
        nameLabel.setSize(w, nameLabel.getPrefHeight());
        nameLabel.setPosition(0, h - nameLabel.getHeight() - 30);
        classBadge.setPosition((w - classBadge.getWidth()) * 0.5f, nameLabel.getY() - classBadge.getHeight() - 10);
    }
}
