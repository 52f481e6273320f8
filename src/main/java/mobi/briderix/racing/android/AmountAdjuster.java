/*
 * Builds a vertical control from the Dyno atlas with a plus button on top, a handle in the middle
 * and a minus button below. Each repeat of the plus or minus button is reported to an optional
 * AdjustListener as a signed step of 0.01. hitsHandle lets a caller test a point against the
 * handle's bounds. The origin overrides keep rotation and scaling centred on the table.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class AmountAdjuster extends Table
{
    public SoundButtonContainer handle;
    public SoundButtonContainer increaseButton;
    public SoundButtonContainer decreaseButton;
    public AdjustListener listener;
    /**
     * Size of every reported change: the plus button sends +0.01 and the minus button sends -0.01,
     * once per onRepeat call.
     */
    public final float adjustStep = 0.01f;
    
    public AmountAdjuster() {
        final TextureAtlas textures = GameApp.getInstance().getAtlas("atlas/Dyno.pack");
        final Button.ButtonStyle handleStyle = new Button.ButtonStyle();
        handleStyle.up = new TextureRegionDrawable(textures.findRegion("air_handle_up"));
        handleStyle.down = new TextureRegionDrawable(textures.findRegion("air_handle_down"));
        handleStyle.disabled = new TextureRegionDrawable(textures.findRegion("air_handle_disabled"));
        final Button.ButtonStyle increaseStyle = new Button.ButtonStyle();
        increaseStyle.up = new TextureRegionDrawable(textures.findRegion(""));
        increaseStyle.down = new TextureRegionDrawable(textures.findRegion(""));
        increaseStyle.disabled = new TextureRegionDrawable(textures.findRegion("air_adj_plus_disabled"));
        final Button.ButtonStyle decreaseStyle = new Button.ButtonStyle();
        decreaseStyle.up = new TextureRegionDrawable(textures.findRegion(""));
        decreaseStyle.down = new TextureRegionDrawable(textures.findRegion("air_adj_minus_down"));
        decreaseStyle.disabled = new TextureRegionDrawable(textures.findRegion("air_adj_minus_disabled"));
        this.handle = SoundButtonContainer.create(handleStyle);
        this.increaseButton = SoundButtonContainer.create(increaseStyle);
        this.decreaseButton = SoundButtonContainer.create(decreaseStyle);
        // The listener field is read at each repeat rather than captured here, so setListener may
        // be called after construction; while it is null, repeats are ignored.
        this.increaseButton.addListener(new ClickHandler(this.increaseButton) {
            @Override
            public void onRepeat(final float v) {
                if (AmountAdjuster.this.listener != null) {
                    AmountAdjuster.this.listener.onAdjust(AmountAdjuster.this.adjustStep);
                }
            }
        });
        this.decreaseButton.addListener(new ClickHandler(this.decreaseButton) {
            @Override
            public void onRepeat(final float v) {
                if (AmountAdjuster.this.listener != null) {
                    AmountAdjuster.this.listener.onAdjust(-AmountAdjuster.this.adjustStep);
                }
            }
        });
        // Row order fixes the layout. bottom() pins the plus button to the foot of its cell and
        // top() pins the minus button to the head of its cell, so both hug the handle, which keeps
        // a 34-unit space around it.
        this.add(this.increaseButton).bottom().row();
        this.add(this.handle).space(34.0f).row();
        this.add(this.decreaseButton).top().row();
    }
    
    /**
     * The test includes all four edges. For a handle at x=10 with width 20, x=10 and x=30 hit and
     * x=30.5 misses. Handle positions are relative to this table, so x and y must be in the
     * table's local space.
     */
    public boolean hitsHandle(final float x, final float y) {
        return !(x < this.handle.getX()) && !(y < this.handle.getY()) && !(x > this.handle.getX() + this.handle.getWidth()) && !(y > this.handle.getY() + this.handle.getHeight());
    }
    
    public void setListener(final AdjustListener listener) {
        this.listener = listener;
    }
    
    /**
     * Half the current width and height put the origin at the centre, so any scale or rotation
     * pivots there.
     */
    @Override
    public float getOriginX() {
        return this.getWidth() * 0.5f;
    }
    
    @Override
    public float getOriginY() {
        return this.getHeight() * 0.5f;
    }
    
    public interface AdjustListener
    {
        void onAdjust(final float p0);
    }
}
