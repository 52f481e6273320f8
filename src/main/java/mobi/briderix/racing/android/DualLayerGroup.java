/*
 * Stacks two AvatarWidgets: a clickable primary layer that fills the group, and a non-touchable
 * overlay drawn above it. Setters and animations go to one layer each. Setting the overlay also
 * toggles the primary layer's overlay flag, and layout stretches the overlay past the group's
 * edges in proportion to its width.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

public class DualLayerGroup extends WidgetGroup {

    public final AvatarWidget<NoOpSerializer> primaryLayer;
    public final AvatarWidget<NullBytesSerializer> overlayLayer;

    public DualLayerGroup(SkinAccess skin) {
        AvatarWidget.Style style0 = new AvatarWidget.Style(skin);
        // The up state reuses the down drawable, so the primary layer looks the same pressed or
        // not.
        style0.touchUpDrawable = style0.touchDownDrawable;
        primaryLayer = new AvatarWidget<>(style0);
        primaryLayer.setFillParent(true);

        AvatarWidget.Style style1 = new AvatarWidget.Style(skin);
        // The overlay has no touch drawables and ignores touches, so clicks reach the primary
        // layer underneath.
        style1.touchDownDrawable = null;
        style1.touchUpDrawable = null;
        overlayLayer = new AvatarWidget<>(style1);
        overlayLayer.setTouchable(Touchable.disabled);
        overlayLayer.setOverlayVisible(false);

        // Added second, so the overlay is drawn on top of the primary layer.
        addActor(primaryLayer);
        addActor(overlayLayer);
    }

    public TextureRegion getRegion() {
        return primaryLayer.getTextureRegion();
    }

    public void setPrimaryEnabled(boolean enabled) {
        primaryLayer.setAttentionVisible(enabled);
    }

    public void setPrimaryValue(ModelHolder<NoOpSerializer> value) {
        primaryLayer.setAvatar(value);
    }

    public void animatePrimary(ModelHolder<NoOpSerializer> value, float duration) {
        primaryLayer.animateToAvatar(value, duration);
    }

    public void setOverlayValue(ModelHolder<NullBytesSerializer> value) {
        overlayLayer.setAvatar(value);
        // The primary layer's overlay shows only for levels other than the default tier from
        // GameConfig.
        primaryLayer.setOverlayVisible(value.getLevel() != GameConfig.getDefaultTier());
    }

    public void animateOverlay(ModelHolder<NullBytesSerializer> value, float duration) {
        overlayLayer.animateToAvatar(value, duration);
    }

    public void setClickAction(Callbacks callback) {
        primaryLayer.setClickListener(b -> callback.invoke());
    }

    @Override
    public void layout() {
        super.layout();
        // Margin grows with width and is not clamped: width 100 gives 0.4 × 25 = 10, width 250
        // gives 25 and width 500 gives 50. The overlay is then shifted by that margin and widened
        // by twice it on each axis.
        float diff = MathUtils.norm(0.0f, 250.0f, getWidth()) * 25.0f;
        overlayLayer.setPosition(-diff, -diff);
        overlayLayer.setSize(getWidth() + diff * 2.0f, getHeight() + diff * 2.0f);
    }
}
