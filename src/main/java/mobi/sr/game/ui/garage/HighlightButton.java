/*
 * Builds a garage menu button whose background, pressed and disabled images come from the chosen
 * colour constant. It stacks an optional icon, a light overlay and a bottom label on top of that
 * background. layout() places these children at fixed fractions of the button's current size.
 * act() shrinks the icon slightly while the button is pressed and enabled. setDisabled and
 * setHighlighted keep the light, label style and icon drawable in step with the disabled and
 * highlighted flags. The preferred size is a stored pair of numbers, not measured from the
 * children.
 */
package mobi.sr.game.ui.garage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.AdaptiveScaleContainer;
import mobi.sr.game.ui.base.Button;

public class HighlightButton extends SRButton implements Disposable{
	
	public static final float DEFAULT_FONT_SIZE = 16f;
	
	/**
	 * Each constant names three atlas regions, for the up, down and disabled backgrounds, which
	 * the constructor looks up in the garage atlas.
	 */
	public enum HighlightButtonColor{
		YELLOW("image_button_yellow_up",
				"image_button_yellow_down",
				"image_button_yellow_disabled"),
		GREEN("image_button_green_up",
				"image_button_green_down",
				"image_button_green_disabled");
		
		public final String imageUp;
		public final String imageDown;
		public final String imageDisabled;
		
		private HighlightButtonColor(String imageUp, String imageDown, String imageDisabled) {
			this.imageUp = imageUp;
			this.imageDown = imageDown;
			this.imageDisabled = imageDisabled;
		}
	}
	
	private Image icon;
	private Image light;
	private AdaptiveLabel label;
	
	/**
	 * Both label styles are copies of one base style with the same font and size and differ only
	 * in font colour; setDisabled swaps between them.
	 */
	private AdaptiveLabelStyle styleLabel;
	private AdaptiveLabelStyle styleLabelDisabled;
	
	/**
	 * drawableIconDisabled is null when the atlas has no "<image>_disabled" region, and then a
	 * disabled button keeps showing drawableIcon.
	 */
	private Drawable drawableIcon;
	private Drawable drawableIconDisabled;
	
	private AdaptiveScaleContainer containerLabel;
	
	/**
	 * The flag is kept apart from the light's visibility so that re-enabling the button can bring
	 * the light back.
	 */
	private boolean highlighted;
	
	private float prefWidth;
	private float prefHeight;
	
	protected HighlightButton(HighlightButtonColor color, String image, String text){
		this(color, image, text, DEFAULT_FONT_SIZE);
	}
	
	protected HighlightButton(HighlightButtonColor color, String image, String text, float fontSize) {
		super();
		
		TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Garage.pack");
		DistanceFieldFont font = SRGame.getInstance().getFontNeuropol();
		
		Button.ButtonStyle style = new Button.ButtonStyle();
		style.up = new TextureRegionDrawable(atlas.findRegion(color.imageUp));
		style.down = new TextureRegionDrawable(atlas.findRegion(color.imageDown));
		style.disabled = new TextureRegionDrawable(atlas.findRegion(color.imageDisabled));
		setStyle(style);
		
		// A null image leaves both icon drawables null, so the icon Image is still added but draws
		// nothing.
		TextureAtlas.AtlasRegion region = image != null ? atlas.findRegion(image) : null;
		TextureAtlas.AtlasRegion regionDisabled = image != null?  atlas.findRegion(image + "_disabled") : null;
		drawableIcon = region != null ? new TextureRegionDrawable(region) : null;
		drawableIconDisabled = regionDisabled != null ? new TextureRegionDrawable(regionDisabled) : null;
		
		icon = new Image();
		icon.setScaling(Scaling.fit);
		icon.setAlign(Align.center);
		
		icon.setDrawable(drawableIcon);
		addActor(icon);
		
		// The light starts hidden because highlighted starts false.
		light = new Image(atlas.findRegion("image_button_light"));
		light.setVisible(false);
		
		addActor(light);
		
		AdaptiveLabelStyle baseStyle = new AdaptiveLabelStyle();
		baseStyle.font = font;
		baseStyle.fontSize = fontSize;
		
		this.styleLabel = new AdaptiveLabelStyle(baseStyle);
		styleLabel.fontColor = new Color(0xF7EB7BFF);
		
		this.styleLabelDisabled = new AdaptiveLabelStyle(baseStyle);
		styleLabelDisabled.fontColor = Color.GRAY;
		
		label = AdaptiveLabel.newInstance(text, styleLabel);
		label.setAlignment(Align.center);
		
		containerLabel = new AdaptiveScaleContainer(label);
		addActor(containerLabel);
		
		highlighted = false;
		// These must be set before pack(), which sizes the button from getPrefWidth/getPrefHeight;
		// otherwise pack() would read the default 0.
		prefWidth = 163f;
		prefHeight = 187f;
		
		pack();
	}
	
	public static HighlightButton newInstance(String img, String text){
		return newInstance(HighlightButtonColor.YELLOW, img, text);
	}
	
	public static HighlightButton newInstance(String img, String text, float fontSize){
		return newInstance(HighlightButtonColor.YELLOW, img, text, fontSize);
	}
	
	public static HighlightButton newInstance(HighlightButtonColor color, String img, String text){
		return new HighlightButton(color, img, text);
	}
	
	public static HighlightButton newInstance(HighlightButtonColor color, String img, String text, float fontSize){
		return new HighlightButton(color, img, text, fontSize);
	}
	
	@Override
	public void act(float delta) {
		// When the button is hidden and has no pending actions, super.act is skipped, but the icon
		// scale below is still reset every frame.
		if(isVisible() || getActions().size > 0){
			super.act(delta);
		}
		if(isPressed()){
			if(!isDisabled()){
				// The icon shrinks about its centre because layout() sets its origin to
				// Align.center.
				icon.setScale(0.96f);
			}else{
				icon.setScale(1f);
			}
		}else{
			icon.setScale(1f);
		}
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		if(!isVisible()){
			return;
		}
		
		super.draw(batch, parentAlpha);
	}
	
	@Override
	public void layout() {
		super.layout();
		
		final float width = getWidth();
		final float height = getHeight();	
		
		// The light spans 27.7% to 74.9% of the width and starts at 81.25% of the height. At the
		// default 163x187 it sits at about (45.2, 151.9) with size 76.9x42.6, so its top edge at
		// about 194.6 reaches past the button's height.
		light.setBounds(width * 0.27705628f, height * 0.8125f,
				width * 0.47186148f, height * 0.22794117f);
		
		// At 163x187 the icon sits at about (10.9, 26.9) with size 140.0x140.1.
		icon.setBounds(width * 0.067f, height * 0.144f,
				width * 0.859f, height * 0.749f);
		// The origin is set after setBounds because centring depends on the new size.
		icon.setOrigin(Align.center);
		
		// The label box takes 95% of the width with a 2.5% margin on each side, so it is centred,
		// and the bottom 15% of the height just above a 1.5% gap.
		containerLabel.setSize(width * 0.95f, height * 0.15f);
		containerLabel.setPosition(width * 0.025f, height * 0.015f);	
	}
	
	public boolean isHighlighted() {
		return highlighted;
	}
	
	public void setHighlighted(boolean highlighted){
		this.highlighted = highlighted;
		// The light shows only when the button is both highlighted and enabled.
		this.light.setVisible(!isDisabled() && this.highlighted);
	}

	@Override
	public void setDisabled(boolean isDisabled) {
		// The previous state is saved so the swaps below run only on a real change; repeating the
		// same value does nothing more.
		final boolean before = isDisabled();
		super.setDisabled(isDisabled);
		
		if(before != isDisabled){
			light.setVisible(!isDisabled && highlighted);
			label.setStyle(isDisabled ? styleLabelDisabled : styleLabel);
			
			if(isDisabled){
				icon.setDrawable(drawableIconDisabled != null ? 
						drawableIconDisabled : drawableIcon);
			}else{
				icon.setDrawable(drawableIcon);
			}
		}
	}
	
	public void setPrefWidth(float prefWidth) {
		this.prefWidth = prefWidth;
	}
	
	public void setPrefHeight(float prefHeight) {
		this.prefHeight = prefHeight;
	}
	
	@Override
	public float getPrefWidth() {
		return prefWidth;
	}
	
	@Override
	public float getPrefHeight() {
		return prefHeight;
	}
	
	public CharSequence getText(){
		return label.getText();
	}
	
	public void setText(CharSequence text){
		label.setText(text);
	}

	@Override
	public void dispose() {
	}
}
