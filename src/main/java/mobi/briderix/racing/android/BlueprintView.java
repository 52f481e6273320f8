/*
 * Shows a blueprint icon in an item badge. The blueprint comes either directly from a
 * BaseBlueprint or from an ItemSerializer, which also supplies the count. Each setter replaces
 * both fields and then calls resetPending. resetPending swaps in the sprite named after the
 * blueprint from the upgrade icons atlas, or clears the image.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

@Deprecated
public class BlueprintView extends BaseItemWidget implements ActorTouchProvider {

    public ImageWidget view;
    public BaseBlueprint blueprint;
    public ItemSerializer source;

    public static BlueprintView ofBlueprint(final BaseBlueprint blueprint) {
        BlueprintView badge = new BlueprintView();
        badge.setBlueprint(blueprint);
        return badge;
    }

    public static BlueprintView ofSource(final ItemSerializer modifiableBlueprint) {
        BlueprintView badge = new BlueprintView();
        badge.setSource(modifiableBlueprint);
        return badge;
    }

    @Override
    public Tooltip toTouchHandler(final Actor content) {
        // The tooltip is attached to badgeScale rather than to the content actor passed in.
        return Tooltip.create(this, "blueprint", ItemCategory.BLUEPRINT).attach(badgeScale);
    }

    @Override
    public void resetPending() {
        super.resetPending();

        if (blueprint != null) {
            final TextureAtlas atlas = GameApp.getInstance().getUpgradeIconsAtlas();
            // Needs view to exist, which createContent provides. The sprite is looked up by the
            // blueprint's name.
            view.setSprite(atlas.createSprite(blueprint.getName()));
        } else {
            view.clearDrawable();
        }
    }

    @Override
    public Actor createContent() {
        view = new ImageWidget();
        view.setFillParent(true);
        return view;
    }

    @Override
    public int readCount() {
        // Only a source carries a count, so a blueprint set directly reports zero.
        return source != null ? source.getCount() : 0;
    }

    public void setBlueprint(final BaseBlueprint blueprint) {
        // Dropping the source makes readCount return 0 while this blueprint is shown.
        this.source = null;
        this.blueprint = blueprint;
        resetPending();
    }

    public void setSource(final ItemSerializer source) {
        this.source = source;
        this.blueprint = source != null ? source.getStats() : null;
        resetPending();
    }
}
