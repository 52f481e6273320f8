/*
 * Full-screen car picker dialog with left and right arrow buttons, a select button, a panel
 * showing the car's required level and a shop panel at the top. Clicks on the three buttons go to
 * a ShopMenuListener set through setListener, which is also registered as the dialog's base
 * callback. showAnimated slides the arrows in from the screen edges and fades the select button
 * in; hideAnimated reverses this, all over 0.35 seconds with sine easing. setCarData pushes a
 * CarModel into both panels, and setSelectEnabled switches the select button between its enabled
 * and disabled text.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;

public class FirstShopMenu extends BaseDialog2 {

    public CarInfoPanel2 shopPanel;
    public CarInfoPanel carInfo;
    public SpriteImageButton prevButton, nextButton;
    public final Buttons selectButton;
    /**
     * Null until setListener is called. Every click handler checks for null, so clicks before then
     * are ignored.
     */
    public ShopMenuListener listener;


    public FirstShopMenu(BaseScreen2 screen) {
        super(screen, false);
        setTitle("FirstShopMenu");
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        shopPanel = new CarInfoPanel2();
        carInfo = new CarInfoPanel();
        prevButton = SpriteImageButton.createFromDrawables(
                new TextureRegionDrawable(atlas.findRegion("button_shop_prev")),
                new TextureRegionDrawable(atlas.findRegion("button_shop_prev_down")));
        // Sized to the preferred size of its drawables because the arrows are placed with
        // setPosition rather than by a table layout, and the show and hide animations read
        // getWidth and getHeight.
        prevButton.setSize(prevButton.getPrefWidth(), prevButton.getPrefHeight());
        nextButton = SpriteImageButton.createFromDrawables(
                new TextureRegionDrawable(atlas.findRegion("button_shop_next")),
                new TextureRegionDrawable(atlas.findRegion("button_shop_next_down")));
        nextButton.setSize(nextButton.getPrefWidth(), nextButton.getPrefHeight());
        selectButton = UiButtons.createFlatOrangeButton(GameApp.getInstance().getString("L_CHANGE_CAR_MENU_SELECT"));
        selectButton.setText(GameApp.getInstance().getString("L_CHANGE_CAR_MENU_SELECT"));
        // Starts fully transparent, so it only appears once showAnimated fades it in.
        selectButton.getColor().a = 0;
        Table bottomTable = new Table();
        bottomTable.setFillParent(true);
        bottomTable.pad(60);
        // childrenOnly stops this full-screen table from catching touches itself, so taps outside
        // the select button still reach the actors beneath it.
        bottomTable.setTouchable(Touchable.childrenOnly);
        // A fixed 450 by 90 cell anchored to the bottom, inside the 60-unit padding.
        bottomTable.add(selectButton).height(90).width(450).grow().bottom();

        // Children are drawn in the order they are added, so shopPanel, added last, is drawn over
        // the others.
        this.addActor(carInfo);
        this.addActor(prevButton);
        this.addActor(nextButton);
        this.addActor(bottomTable);
        this.addActor(shopPanel);

        bindButtons();
    }

    /**
     * Static helper that calls onPrev on the given menu's listener, the same as the prev button
     * does. data is not read.
     */
    public static void fireOnPrev(FirstShopMenu menu, Object data) {
        if (menu.listener != null) {
            menu.listener.onPrev();
        }
    }

    /**
     * Each handler ignores the click data and forwards to the matching listener method.
     */
    private void bindButtons() {
        nextButton.setClickListener(new ResultListener5() {
            @Override
            public void onResult(Object data) {
                if (listener != null) {
                    listener.onNext();
                }
            }
        });

        prevButton.setClickListener(new ResultListener5() {
            @Override
            public void onResult(Object data) {
                if (listener != null) {
                    listener.onPrev();
                }
            }
        });

        selectButton.setClickListener(new ResultListener5() {
            @Override
            public void onResult(Object data) {
                if (listener != null) {
                    listener.onSelect();
                }
            }
        });
    }

    /**
     * The same model goes to both panels. A null model makes CarInfoPanel.updateLevel hide that
     * panel.
     */
    public void setCarData(CarModel model) {
        shopPanel.setDriver(model);
        carInfo.updateLevel(model);
    }

    /**
     * The disabled state and the label change together, switching between the two localized
     * strings.
     */
    public void setSelectEnabled(boolean enabled) {
        selectButton.setDisabled(!enabled);
        if (enabled) {
            selectButton.setText(GameApp.getInstance().getString("L_CHANGE_CAR_MENU_SELECT"));
        } else {
            selectButton.setText(GameApp.getInstance().getString("L_CHANGE_CAR_MENU_SELECT_DISABLED"));
        }
    }

    @Override
    public void showAnimated(final Task callback) {
        // The base animation starts first. Each child is then reset to its start position before
        // its own action is added.
        super.showAnimated(callback);
        float width = getWidth();
        float height = getHeight();

        shopPanel.setPosition(0, height);
        shopPanel.moveOffscreen();
        shopPanel.show();

        // Places the info panel 20 units below the shop panel. For example, height 720, a shop
        // panel of 150 and an info panel of 94 give y = 720 - 94 - 150 - 20 = 456.
        carInfo.setPosition(0, height - carInfo.getHeight() - shopPanel.getHeight() - 20);
        carInfo.setWidth(width);
        // Clearing actions stops any fade still running from hideAnimated, so the two alpha
        // actions do not compete.
        selectButton.clearActions();
        selectButton.addAction(Actions.alpha(1f, 0.35f, Interpolation.sine));

        // Centres the arrow vertically. For example, height 720 and a button height of 100 give y
        // = 310.
        float y = (height - prevButton.getHeight()) * 0.5f;
        // Starts just past the left edge at x = -width, then slides to the horizontal inset plus a
        // 6-unit margin.
        prevButton.setPosition(-prevButton.getWidth(), y);
        prevButton.clearActions();
        prevButton.addAction(Actions.moveTo(GameApp.getInstance().getPlatformApi().getHorizontalInset() + 6, y, 0.35f, Interpolation.sine));
        y = (height - nextButton.getHeight()) * 0.5f;
        nextButton.setPosition(width, y);
        nextButton.clearActions();
        // Mirrors the prev button: starts at x = width and stops 6 units plus the inset from the
        // right edge. For example, width 1280, a button of 80 and an inset of 0 give x = 1194.
        nextButton.addAction(Actions.moveTo(width - nextButton.getWidth() - 6 - GameApp.getInstance().getPlatformApi().getHorizontalInset(), y, 0.35f, Interpolation.sine));
    }

    /**
     * Registers one object both as the dialog callback and for the button handlers. Passing null
     * stops the button forwarding.
     */
    public void setListener(ShopMenuListener listener) {
        super.setCallback(listener);
        this.listener = listener;
    }

    @Override
    public void hideAnimated(Task callback) {
        // Both arrows return to their offscreen start points along the y computed from the prev
        // button's height, and the select button fades back to alpha 0.
        super.hideAnimated(callback);
        float width = getWidth();
        float y = (getHeight() - prevButton.getHeight()) * 0.5f;
        prevButton.clearActions();
        prevButton.addAction(Actions.moveTo(-prevButton.getWidth(), y, 0.35f, Interpolation.sine));
        nextButton.clearActions();
        nextButton.addAction(Actions.moveTo(width, y, 0.35f, Interpolation.sine));
        selectButton.clearActions();
        selectButton.addAction(Actions.alpha(0f, 0.35f, Interpolation.sine));
    }

    /**
     * A row holding a single ShopButton whose label shows the level the car requires.
     */
    public static class CarInfoPanel extends Table {

        /**
         * Starts with level 1 formatted into the localized template until updateLevel supplies the
         * real level.
         */
        public AdaptiveLabel priceLabel = AdaptiveLabel.createColored(String.format(
                GameApp.getInstance().getString("L_EXTEND_CAR_INFO_REQ_LEVEL"), 1),
                GameApp.getInstance().getUbuntuRegularFont(), Color.valueOf("e29e91"), 32);

        public ShopButton shopButton;

        public CarInfoPanel() {
            add(shopButton = new ShopButton().setContent(priceLabel)).growX().padLeft(10).padRight(10);
            pack();
        }

        /**
         * A null model hides the whole panel; otherwise the label shows the car's level.
         */
        public void updateLevel(CarModel model) {
            if (model == null) {
                setVisible(false);
                return;
            }
            setVisible(true);
            priceLabel.setText(String.format(
                    GameApp.getInstance().getString("L_EXTEND_CAR_INFO_REQ_LEVEL"), model.getLevel()));
            // Shown only when the car's level is above the active user's level. For example, car
            // 12 and user 10 show it, while equal levels hide it.
            shopButton.setVisible(model.getLevel() > GameApp.getInstance().getActiveUser().getLevel());
            // This panel always sets the highlighted background, whatever the levels.
            shopButton.setHighlighted(true);
        }
    }

    /**
     * A box with rounded corners whose background image fills the table. The background switches
     * between a plain colour and the same colour with a tiled overlay, and the content actor sits
     * centred in a single cell.
     */
    public static class ShopButton extends Table {

        public ShaderDrawable normalBackground;
        public ShaderDrawable highlightBackground;
        public ImageWidget backgroundImage;

        public Actor content;

        /**
         * Supplies the rounding shader's uniforms at draw time. All four corner radii are 5, and
         * the size is read from backgroundImage on every call, so the rounding follows the current
         * layout.
         */
        public ShaderUniformSetter tileShader = new ShaderUniformSetter() {
            @Override
            public void setUniforms(ShaderProgram program, float x, float y, float z, float width, float height, float parentWidth) {
                program.setUniformf("isTextureFromAtlas", 0);
                program.setUniformf("radius1", 5);
                program.setUniformf("radius2", 5);
                program.setUniformf("radius3", 5);
                program.setUniformf("radius4", 5);
                program.setUniformf("width", backgroundImage.getWidth());
                program.setUniformf("height", backgroundImage.getHeight());
            }
        };

        /**
         * Both backgrounds share the same shader and uniform setter. The normal one is shown until
         * setHighlighted(true) is called.
         */
        public ShopButton() {
            Color.valueOf("2b2e37").a = 8;
            normalBackground = new ShaderDrawable(createNormalBackground());
            highlightBackground = new ShaderDrawable(createHighlightBackground());
            normalBackground.setShaderEffect(GameApp.getInstance().getRoundAnglesShader(), tileShader);
            highlightBackground.setShaderEffect(GameApp.getInstance().getRoundAnglesShader(), tileShader);
            backgroundImage = new ImageWidget(normalBackground);
            backgroundImage.setFillParent(true);
            addActor(backgroundImage);
        }

        public final Drawable createNormalBackground() {
            return new RoundedColorDrawable("2b2e37");
        }

        /**
         * Layers the tiled region over the same base colour that the normal background uses.
         */
        public final Drawable createHighlightBackground() {
            TextureAtlas.AtlasRegion region = GameApp.getInstance().getCommonAtlas().findRegion("price_no_money_tile");
            TiledDrawable tiledDrawable = new TiledDrawable(region);
            return new DrawableGroup(new RoundedColorDrawable("2b2e37"), tiledDrawable);
        }

        /**
         * The first call adds a new cell; later calls reuse the cell of the current content, so
         * only one content actor is held. Returns this for chaining.
         */
        public ShopButton setContent(Actor content) {
            Cell contentCell;
            if (this.content != null) {
                contentCell = getCell(this.content);
                if (contentCell != null) {
                    contentCell.clearActor();
                }
            } else {
                contentCell = add();
            }
            this.content = content;
            contentCell.setActor(content).expand().center();
            return this;
        }

        public void setHighlighted(boolean is) {
            if (is) {
                backgroundImage.setDrawable(highlightBackground);
            } else {
                backgroundImage.setDrawable(normalBackground);
            }
        }

        /**
         * Height is fixed at 94 whatever the layout sets. getPrefHeight returns the same value, so
         * tables size this row to 94.
         */
        @Override
        public float getHeight() {
            return 94;
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }
    }

    /**
     * Extends DialogCallback so that setListener can pass the same object to the base dialog.
     */
    public interface ShopMenuListener extends DialogCallback {

        public void onNext();

        public void onPrev();

        public void onSelect();

    }
}
