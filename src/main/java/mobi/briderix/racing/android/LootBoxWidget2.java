/*
 * Shows a loot box as a box icon with an item icon over it and a countdown, and offers a tooltip
 * and an optional drop panel on click. createContent builds the widgets and must run before
 * setItem, which fills them from a Lootbox. setLootBox and setBoxRequest both resolve a
 * LootboxItem to its Lootbox first; setBoxRequest also makes that item the source of the count.
 * Drawing swaps in a gray shader while the widget is disabled, and the blocked and clickable flags
 * gate the tooltip and the click panel.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.Disableable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

public class LootBoxWidget2 extends BaseItemWidget<LootboxItem, Lootbox> implements ActorTouchProvider, Disableable {
    public CountdownPanel countLabel2;
    public TextureAtlas atlas;
    public ImageWidget iconImage;
    public ImageWidget itemImage;

    public Lootbox item;
    public LootboxItem lootBox;
    public Table root;
    public LootboxDialog itemView;

    /**
     * Hides the countdown when it finishes, so an expired timer disappears without another setItem
     * call.
     */
    public CountdownPanel.FinishListener onAnimationEnd = new CountdownPanel.FinishListener() {
        @Override
        public void onFinished() {
            countLabel2.setVisible(false);
        }
    };

    /**
     * Off by default: clicks do nothing until setClickable(true) is called.
     */
    public boolean clickable = false;
    public boolean blocked = false;
    /**
     * When set, readCount reports this request's count instead of 1.
     */
    public LootboxItem boxRequest;

    public boolean disabled = false;

    @Override
    public Actor createContent() {
        root = new Table();
        itemView = new LootboxDialog();
        atlas = GameApp.getInstance().getAtlas("atlas/LootBox.pack");
        root.pad(30);
        iconImage = new ImageWidget();
        iconImage.setFillParent(true);
        // Both images fill the root; itemImage is added after iconImage, so the item is drawn over
        // the box.
        root.addActor(iconImage);
        itemImage = new ImageWidget();
        itemImage.setFillParent(true);
        root.addActor(itemImage);
        countLabel2 = new CountdownPanel().setFinishListener(onAnimationEnd);
        // The countdown is the root's only cell, centered and stretched horizontally.
        root.add(countLabel2).growX().expand().center();

        // An empty group that fills the root, added last so it sits above both images.
        WidgetGroup overlay = new BaseGroup();
        overlay.setFillParent(true);
        root.addActor(overlay);

        addClickListener();

        root.setFillParent(true);
        return root;
    }

    @Override
    public int readCount() {
        return boxRequest!=null ? boxRequest.getCount() : 1;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    private void addClickListener() {
        addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The panel opens only when the widget is clickable and its stage is a
                // BaseScreen2; in every other case the click is ignored.
                if (clickable) {
                    Stage stage = getStage();
                    if (stage instanceof BaseScreen2) {
                        BaseScreen2 gameScreen = (BaseScreen2) stage;
                        LootboxDropPanel selectByKey = new LootboxDropPanel(getItem());
                        gameScreen.showPanel(selectByKey);
                    }
                }
            }
        });
    }

    public Lootbox getItem() {
        return item;
    }

    public LootBoxWidget2 setItem(Lootbox boxItem) {
        this.item = boxItem;
        itemView.setLootbox(boxItem);
        // The sprite name is "box_" plus the level plus "_icon", passed through
        // StringUtils.toLowerCaseLocale. itemView, iconImage and atlas come from createContent, so
        // that method must have run first.
        String spriteName = StringUtils.toLowerCaseLocale("box_" + boxItem.getLevel3().toString() + "_icon");
        iconImage.setSprite(atlas.createSprite(spriteName));
        iconImage.pack();

        long remainingTime = boxItem.getRemainingTime();
        countLabel2.setRemainingMillis(remainingTime);
        // The countdown shows only while time remains; zero or negative remaining time hides it.
        if (remainingTime > 0) {
            countLabel2.setVisible(true);
        } else {
            countLabel2.setVisible(false);
        }
        String itemIcon = boxItem.getIcon3();
        Sprite sprite = atlas.createSprite(itemIcon);
        // createSprite returns null for a name missing from the atlas; the item image is then
        // cleared, so it does not keep the previous icon.
        if (sprite!=null){
            itemImage.setDrawable(new SpriteDrawable(sprite));
        } else {
            itemImage.setDrawable(null);
        }
        return this;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (disabled) {
            // The previous shader is put back after drawing, so the gray shader does not carry
            // over into later draws on the same batch.
            ShaderProgram prevShader = batch.getShader();
            GameApp apations = GameApp.getInstance();
            ShaderProgram shader = apations.getGrayShader();
            batch.setShader(shader);
            super.draw(batch, parentAlpha);
            batch.setShader(prevShader);
        } else {
            super.draw(batch, parentAlpha);
        }
    }

    public LootBoxWidget2 setLootBox(LootboxItem item) {
        this.lootBox = item;
        setItem(item.resolveDefinition());
        return this;
    }

    public LootBoxWidget2 setBoxRequest(LootboxItem request) {
        this.boxRequest = request;
        // Requests also turn on setHideWhenOne, which setLootBox leaves unchanged.
        setHideWhenOne(true);
        setItem(request.resolveDefinition());
        return this;
    }

    @Override
    public boolean isDisabled() {
        return disabled;
    }

    @Override
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    @Override
    public Tooltip toTouchHandler(Actor touchedActor) {
        // A blocked widget returns no tooltip.
        if (blocked) return null;
        // The tooltip shows the shared LootboxDialog that setItem keeps updated, anchored to the
        // touched actor.
        Tooltip tooltip = Tooltip.create(this, itemView, "", ItemCategory.LOOTBOX);
        tooltip.setAnchor(touchedActor);
        return tooltip;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
