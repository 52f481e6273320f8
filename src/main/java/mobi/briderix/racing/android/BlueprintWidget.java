/*
 * Shows one blueprint as a scaled icon with a count and a tooltip chosen by grade. The widget
 * holds either an inventory item or a bare blueprint type. Both setters store the source and then
 * call resetPending, which reloads the icon by the blueprint's name from the upgrade-icons atlas,
 * or clears it. createContent must have built iconWidget before resetPending runs, since
 * resetPending writes to it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Scaling;

/**
 * Класс-виджет для отображения чертежа.
 *
 */
public class BlueprintWidget extends BaseItemWidget implements ActorTouchProvider {
    
    /** Иконка чертежа */
    public ImageWidget iconWidget;
    
    /**
     * Предмет инвентаря с чертежом
     */
    public BlueprintHelper sourceItem;
    
    /**
     * Отображаемый чертеж
     */
    public BlueprintType sourceBlueprint;
    
    /**
     * Создает новый экземпляр класса {@link BlueprintWidget}
     */
    public BlueprintWidget() {
        super();
    }
    
    /**
     * Создает новый экземпляр класса {@link BlueprintWidget}
     *
     * @return BlueprintWidget
     */
    public static BlueprintWidget newInstance() {
        return new BlueprintWidget();
    }
    
    /**
     * Конструктор чертежа
     *
     * @param blueprint чертеж
     * @return виджет чертежа
     */
    public static BlueprintWidget ofBlueprint(BlueprintType blueprint) {
        BlueprintWidget instance = new BlueprintWidget();
        // Goes through setBlueprint so the icon is loaded at once rather than on a later reset.
        instance.setBlueprint(blueprint);
        return instance;
    }
    
    /**
     * Конструктор по предмету внутри инвентаря.
     *
     * @param item BlueprintHelper
     * @return BlueprintWidget
     */
    public static BlueprintWidget ofItem(final BlueprintHelper item) {
        BlueprintWidget instance = new BlueprintWidget();
        instance.setItem(item);
        return instance;
    }
    
    @Override
    public Tooltip toTouchHandler(Actor touchTarget) {
        // The grade is appended as a suffix, with the item's stats checked first; for grade 3 the
        // id becomes "blueprint_generic_3", and with neither source set the bare id is used.
        String descriptionId = "blueprint_generic";
        
        if (sourceItem != null) {
            descriptionId += "_" + sourceItem.getStats().getGrade();
        } else if (sourceBlueprint != null) {
            descriptionId += "_" + sourceBlueprint.getGrade();
        }
        
        return Tooltip.create(this, descriptionId, ItemCategory.BLUEPRINT_GENERIC)
                .setScale(this.badgeScale);
    }
    
    @Override
    public void resetPending() {
        super.resetPending();
        
        // sourceBlueprint is also set when the widget is built from an item, so both kinds of
        // source reach this branch.
        if (sourceBlueprint != null) {
            GameApp game = GameApp.getInstance();
            BlueprintType carBlueprint = sourceBlueprint;
            TextureAtlas atlas = game.getUpgradeIconsAtlas();
            this.iconWidget.setSprite(atlas.createSprite(carBlueprint.getName()));
        
        } else {
            // Clearing keeps an old icon from showing after the source is set to null.
            this.iconWidget.clearDrawable();
        }
    }
    
    @Override
    public Actor createContent() {
        iconWidget = new ImageWidget();
        iconWidget.setFillParent(true);
        iconWidget.setScaling(Scaling.fit);
        return iconWidget;
    }
    
    @Override
    public int readCount() {
        // A bare blueprint has no stack size, so it reports 0.
        return (sourceItem != null) ? sourceItem.getCount() : 0;
    }
    
    /**
     * Сеттер для чертежа
     *
     * @param blueprint чертеж
     */
    public void setBlueprint(final BlueprintType blueprint) {
        // Dropping the item keeps readCount and the tooltip from reading an item that no longer
        // applies.
        this.sourceItem = null;
        this.sourceBlueprint = blueprint;
        resetPending();
    }
    
    /**
     * Сеттер для предмета
     *
     * @param item BlueprintHelper
     */
    public void setItem(final BlueprintHelper item) {
        this.sourceItem = item;
        // The item's stats become the displayed blueprint, so the icon and the tooltip grade come
        // from the same object.
        this.sourceBlueprint = (item != null) ? item.getStats() : null;
        resetPending();
    }
}
