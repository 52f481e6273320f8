/*
 * A map menu button built from a MapIconType. It stacks three children: a rounded title box, an
 * icon face that carries a hint label, and a state icon that switches to the locked image when the
 * button is disabled. Clicks are sent as event code 1 to observers registered through addObserver
 * on an internal EventDispatcher5, but only when neither the disabled flag nor
 * MapView.isSyncDisabled blocks them. A second touch listener shrinks the content to 95% and plays
 * the click sound on press, then restores the scale on release. Size is fixed at 150 high and at
 * the title width plus 75 wide, and layout places each child by hand.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import mobi.sr.game.ui.base.ScaleContainer;

public class MenuButton extends Table implements EventSource, Disposable, ActorTouchProvider {
    /**
     * Title box: a rounded background fills the table behind one centered label, padded 20 on each
     * side.
     */
    public static class ButtonTitle extends Table {
        public AdaptiveLabel label;

        public ButtonTitle() {
        	Widget bg = new ImageWidget(new RoundedColorDrawable(Colors.colorD7EFFC));
        	bg.setFillParent(true);
        	addActor(bg);

        	label = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.color151B31, 22);
        	this.pad(10);
            this.add(label).padLeft(20).padRight(20).minHeight(25).center();
        }

        public void setText(String text) {
        	label.setText(text);
            // Repacking is needed because MenuButton.getWidth reads this table's width, so the
            // button's width follows the new text.
            pack();
		}
    }

    /**
     * Icon face. It uses descriptor.background when enabled and descriptor.disabledBackground when
     * disabled, both taken from the Map atlas. A hint label sits in a 350 by 30 wrapper at (15,
     * 58). Its reported size is always the icon's preferred size, whatever bounds the parent sets.
     */
    public static class ButtonFace extends BaseGroup {

        public MapIconType descriptor;
        public boolean disabled = false;

        public ImageWidget iconImage;
        public Drawable upDrawable;
        public Drawable downDrawable;

        public AdaptiveLabel label;

        /**
         * Text that replaces the hint-key string while the face is disabled. When it is null or
         * empty, the label keeps its current text.
         */
        public String hint;

        public ButtonFace(MapIconType descriptor, String hint) {
            this.descriptor = descriptor;
            this.hint = hint;
            TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Map.pack");
            this.upDrawable = new TextureRegionDrawable(atlas.findRegion(this.descriptor.background));
            this.downDrawable = new TextureRegionDrawable(atlas.findRegion(this.descriptor.disabledBackground));
            this.iconImage = new ImageWidget(this.upDrawable) ;

            addActor(iconImage);

            label = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Colors.color6C90C5, 21);
            label.setText(GameApp.getInstance().getString(descriptor.hintKey));

            ScaleContainer scalingWrapper = new ScaleContainer(this.label);
            scalingWrapper.setSize(350, 30);
            scalingWrapper.setPosition(15, 58);
            scalingWrapper.setAlign(Align.left);

            addActor(scalingWrapper);
            pack();
        }

        /**
         * Width and height come from the icon's preferred size rather than from stored bounds, so
         * pack and the parent's layout always see the icon's size.
         */
        @Override
        public float getHeight() {
            return this.iconImage.getPrefHeight();
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getWidth() {
            return this.iconImage.getPrefWidth();
        }

        /**
         * Re-enabling always restores the hint-key string, even when no hint had replaced it.
         */
        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
            this.iconImage.setDrawable(disabled ? this.downDrawable : this.upDrawable);

            if (disabled){
            	if (hint != null && !hint.isEmpty()){
            		label.setText(hint);
            	}
            } else {
            	label.setText(GameApp.getInstance().getString(descriptor.hintKey));
            }

            invalidate();
        }
    }

    public MapIconType descriptor;
    public Drawable upDrawable;
    public Drawable downDrawable;
    public ButtonFace iconButton;
    public ButtonTitle titleLabel;
    public BaseGroup contentGroup;

    public ImageWidget stateImage;

    public boolean disabled;

    /**
     * Only stored here and handed back through getListener; nothing in this class acts on it.
     */
    public ZoneKind listener;
    /**
     * Collects the observers and relays click events to them; dispose clears it.
     */
    public EventDispatcher5 inputHandler;
    /**
     * When null, toTouchHandler returns null instead of building a tooltip.
     */
    public String tooltipKey;

    public Sound clickSound;

    public MenuButton(TextureAtlas atlas, MapIconType descriptor, String hint) {
        this.descriptor = descriptor;
        // The icon and lockedIcon regions come from the caller's atlas, while ButtonFace loads its
        // own backgrounds from the Map atlas.
        this.upDrawable = new TextureRegionDrawable(atlas.findRegion(this.descriptor.icon));
        this.downDrawable = new TextureRegionDrawable(atlas.findRegion(this.descriptor.lockedIcon));
        this.inputHandler = new EventDispatcher5();
        this.contentGroup = new BaseGroup();
        this.contentGroup.setFillParent(true);
        this.clickSound = GameApp.getInstance().getSound("sounds/gnrl_button_click_v3.mp3");
        this.stateImage = new ImageWidget(this.upDrawable);
        this.titleLabel = new ButtonTitle();
        this.titleLabel.setText(GameApp.getInstance().getString(descriptor.titleKey));
        this.iconButton = new ButtonFace(descriptor, hint);

        // Children are added face first, then title, then state image, so the state image is drawn
        // on top of the other two.
        this.contentGroup.addActor(this.iconButton);
        this.contentGroup.addActor(this.titleLabel);
        this.contentGroup.addActor(this.stateImage);

        addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Clicks are dropped while this button is disabled or while MapView reports sync
                // disabled. Otherwise observers receive this button with code 1.
                if (MenuButton.this.disabled || MapView.isSyncDisabled()) {
                    return;
                }
                MenuButton.this.dispatchEvent(MenuButton.this, 1);
            }
        });

        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // touchDown returns true even when the button is disabled, so this listener still
                // receives touchUp for the same touch.
                if (MenuButton.this.disabled) {
                    return true;
                }
                // Scaling about the center makes the content shrink toward its middle. At 0.95, a
                // 150-high group draws about 142.5 high.
                contentGroup.setOrigin(Align.center);
                contentGroup.setScale(0.95f);
                if (clickSound != null) {
                    clickSound.play();
                }
                return true;
            }

            @Override
            public void touchUp(final InputEvent event, float x, float y, int pointer, int button) {
                if (MenuButton.this.disabled) {
                    return;
                }
                contentGroup.setOrigin(Align.center);
                contentGroup.setScale(1f);
            }
        });

        addActor(this.contentGroup);

        // Packing runs inner to outer: the face first, then the group that holds it, then this
        // table.
        this.iconButton.pack();
        this.contentGroup.pack();
        pack();
    }

    public static MenuButton create(TextureAtlas atlas, MapIconType descriptor) {
    	// A null hint means the face keeps the hint-key text while disabled.
    	return createWithHint(atlas, descriptor, null);
	}

    public static MenuButton createWithHint(TextureAtlas atlas, MapIconType descriptor, String hint) {
        return new MenuButton(atlas, descriptor, hint);
    }

    @Override
    public void addObserver(Dispatcher5 observer) {
        this.inputHandler.addObserver(observer);
    }

    public ZoneKind getListener() {
        return listener;
    }

    /**
     * The same flag gates click dispatch and press feedback. The method returns this so calls can
     * be chained.
     */
    public MenuButton setDisabled(boolean disabled) {
        this.disabled = disabled;
        this.iconButton.setDisabled(disabled);
        this.stateImage.setDrawable(disabled ? downDrawable : upDrawable);
        // Repacking makes the state image's width match the new drawable, and layout reads that
        // width to center the image.
        this.stateImage.pack();
        invalidate();
        return this;
    }

    public void setListener(ZoneKind listener) {
        this.listener = listener;
    }

	@Override
    public Tooltip toTouchHandler(Actor actor) {
        return this.tooltipKey == null ? null : Tooltip.create(this, this.tooltipKey).setOffset(0f);
    }

	@Override
    public void dispatchEvent(Object event, int result) {
        this.inputHandler.dispatchEvent(event, result);
    }

    @Override
    public void dispose() {
        // After the listeners are cleared, observers added through addObserver no longer receive
        // clicks dispatched here.
        this.inputHandler.clearListeners();
    }

    @Override
    public float getHeight() {
        return 150;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        // The width always follows the title: a 200-wide title gives a 275-wide button.
        return this.titleLabel.getWidth() + 75.0f;
    }

    @Override
    public void layout() {
        // After the default layout, the children are placed by hand: the face at x 20 and the
        // title at (0, 100). When disabled, the state image is centered over the face at y 180; a
        // face 120 wide and an image 40 wide give x = 20 + (120 - 40) * 0.5 = 60. When enabled,
        // the image goes at the face's right edge minus 155, at y 90.
        super.layout();

        this.iconButton.setX(20);
        this.titleLabel.setPosition(0, 100);
        if (this.disabled){
        	stateImage.setPosition((this.iconButton.getX() + (this.iconButton.getWidth() - this.stateImage.getWidth())*0.5f), 180);
        } else {
	        this.stateImage.setPosition((this.iconButton.getX() + this.iconButton.getWidth()) - 155, 90 );
        }
    }
}
