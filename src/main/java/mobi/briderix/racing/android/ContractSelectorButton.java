/*
 * Shows a fixed-size header button that opens a popup listing contract cards. Clicking toggles the
 * popup according to the button's checked state. showContractList adds one card per call, and an
 * attention icon pinned to the top-right corner can flag pending items. Any visibility change
 * disposes the popup and unchecks the button.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Disposable;

public class ContractSelectorButton extends AttentionHeaderRow implements Disposable {
    public final TextureAtlas atlas;
    public final ImageWidget attentionIcon2;
    public final ImageWidget moreArrows;
    public ActorTooltip popup;

    public ContractSelectorButton(TextureAtlas atlas, ClickableButton.ClickableButtonStyle buttonStyle) {
        super(buttonStyle);
        this.atlas = atlas;
        setLeadingSpace(6.0f);
        this.moreArrows = new ImageWidget();
        add(this.moreArrows)
            .expand()
            .center();
        // The attention icon is added with addActor rather than as a table cell, so layout() can
        // pin it to the corner. It starts hidden.
        this.attentionIcon2 = new ImageWidget(atlas.findRegion("header_attention"));
        addActor(this.attentionIcon2);
        this.attentionIcon2.setVisible(false);
        this.popup = new ActorTooltip();
        addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                ContractSelectorButton.this.togglePopup();
            }
        });
    }

    /**
     * Both down and checked use Colors.color425785 and up uses the darker Colors.color323655, so a
     * checked button looks the same as a pressed one. Each drawable comes from
     * RoundedColorDrawable.createUniform with 5.
     */
    public static ContractSelectorButton create(TextureAtlas atlas) {
        ClickableButton.ClickableButtonStyle buttonStyle = new ClickableButton.ClickableButtonStyle();
        buttonStyle.up = RoundedColorDrawable.createUniform(Colors.color323655, 5);
        Color highlighted = Colors.color425785;
        buttonStyle.down = RoundedColorDrawable.createUniform(highlighted, 5);
        buttonStyle.checked = RoundedColorDrawable.createUniform(highlighted, 5);
        return new ContractSelectorButton(atlas, buttonStyle);
    }

    /**
     * When the button is checked, the popup is shown anchored to this button on its stage; when it
     * is unchecked, the popup is hidden. With no stage, the call does nothing.
     */
    private void togglePopup() {
        if (isChecked()) {
            Stage stage = getStage();
            if (stage == null) {
                return;
            }
            this.popup.show(stage, this);
            return;
        }
        this.popup.hide();
    }

    @Override
    public float getWidth() {
        // Reports zero width while hidden or while width is disabled, so the layout reserves no
        // space for the button; otherwise the width is a fixed 107.
        if (!isVisible() || !isWidthEnabled()) {
            return 0.0f;
        }
        return 107.0f;
    }

    @Override
    public float getHeight() {
        return 82.0f;
    }

    public void clear() {
        this.popup.clear();
    }

    public void dispose() {
        this.attentionIcon2.setVisible(false);
        this.popup.dispose();
    }

    public float getPrefWidth() {
        return getWidth();
    }

    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public void setAttentionVisible(boolean attentionVisible) {
        this.attentionIcon2.setVisible(attentionVisible);
    }

    /**
     * inAccordion can only turn the attention icon on; passing false leaves the icon as it was.
     */
    public ContractCardWidget showContractList(Contract contract, boolean inAccordion) {
        if (inAccordion) {
            setAttentionVisible(true);
        }
        // The arrows image is loaded from the Contract atlas the first time a card is added, so it
        // stays empty until then.
        if (this.moreArrows.getDrawable() == null) {
            TextureAtlas contractAtlas = GameApp.getInstance()
                                                 .getAtlas("atlas/Contract.pack");
            this.moreArrows.setTextureRegion(contractAtlas.findRegion("more_contracts_arrows"));
        }
        ContractCardWidget cardWidget = ContractCardWidget.create(this.atlas);
        cardWidget.showContract(contract.getId(), contract.getType(), contract.getEndDate(), inAccordion);
        this.popup.addItem(cardWidget);
        return cardWidget;
    }

    @Override
    public void layout() {
        super.layout();
        // Pins the icon to the top-right corner, because scene2d y grows upward: in the 82-high
        // button, a 20-high icon sits at y 62.
        this.attentionIcon2.setPosition(getWidth() - this.attentionIcon2.getWidth(),
                                        getHeight() - this.attentionIcon2.getHeight());
    }

    @Override
    public void setVisible(boolean visible) {
        // Any visibility change disposes the popup and leaves the button unchecked.
        super.setVisible(visible);
        this.popup.dispose();
        setChecked(false);
    }
}
