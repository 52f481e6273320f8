/*
 * Builds a clickable menu button showing a qualification's icon and name under a fixed title, plus
 * an optional attention badge. Two state holders drive it: qualification changes swap the icon and
 * value text, and boolean changes add or remove the badge. Clicks go through an EventSubscriber
 * wrapping the given Callbacks. Layout pins the badge to the top-right corner.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class QualificationPanel extends SkinnedButton {
    public final AdaptiveLabel titleLabel;

    public final AdaptiveLabel valueLabel;

    public final ImageWidget iconImage = new ImageWidget();

    public final SkinAccess resources;

    public ImageWidget attentionIcon;

    public QualificationPanel(StateHolder4<Qualification> model, StateHolder4<Boolean> attentionShouldBeVisibleModel,
                              SkinAccess resources, Callbacks listener) {
        super(resources);

        this.resources = resources;

        Color MENU_TITLE_COLOR = Colors.colorD7EFFC;
        iconImage.setColor(MENU_TITLE_COLOR);

        GameApp serviceLocator = GameApp.getInstance();

        // The title text comes from the string key L_QUALIFICATION and is set once; only the value
        // label changes afterward.
        titleLabel = AdaptiveLabel.createColored(serviceLocator.getString("L_QUALIFICATION"), serviceLocator.getUbuntuMediumFont(), Color.valueOf("6C90C5"), 24f);

        valueLabel = AdaptiveLabel.createColored("", serviceLocator.getUbuntuMediumFont(), MENU_TITLE_COLOR, 28f);

        Table textTable = new Table();
        textTable.add(titleLabel).left().row();
        textTable.add(valueLabel).left();

        Table mainTable = new Table();
        mainTable.add(iconImage).size(86f, 60f).spaceRight(32f);
        mainTable.add(textTable).left().expandX();

        addContent(mainTable).pad(0f, 26f, 0f, 26f).expandX().left();

        // A null qualification leaves the current icon and text in place. Otherwise, the icon is
        // looked up in the Common atlas by getIconName, and the label is looked up by name().
        model.replaceListener(qualificationModel -> {
            if (qualificationModel == null) {
                return;
            }
            iconImage.setDrawable(resources.getDrawable("atlas/Common.pack", qualificationModel.getIconName()));
            valueLabel.setText(resources.getString(qualificationModel.name()));
        });

        attentionShouldBeVisibleModel.replaceListener(visible -> {
            // A null visibility value is treated as hidden.
            if (visible == null) {
                visible = false;
            }
            setAttentionVisible(visible);
        });

        addClickHandler(new EventSubscriber(listener));
    }

    /**
     * The sender is ignored; only the listener is invoked.
     */
    public static void invokeCallback(final Callbacks listener, Object actionSender) {
        listener.invoke();
    }

    private void setAttentionVisible(boolean visible) {
        if (visible) {
            // The badge is created on first use and then reused, so hiding it only detaches it
            // from the panel.
            ensureAttentionIcon();
            addActor(attentionIcon);
            // Invalidating forces a new layout pass so layout() can position the newly added
            // badge.
            invalidate();
        } else {
            if (attentionIcon != null) {
                attentionIcon.remove();
            }
        }
    }

    public final void ensureAttentionIcon() {
        // The badge's drawable and 42 by 42 size are fixed at creation.
        if (attentionIcon == null) {
            attentionIcon = new ImageWidget(resources.getDrawable("atlas/Common.pack", "attention"));
            attentionIcon.setSize(42f, 42f);
        }
    }

    @Override
    public void layout() {
        super.layout();
        if (attentionIcon != null) {
            final float w = getWidth();
            final float h = getHeight();
            // Sits 6 units in from the top-right corner; for a 400 by 100 panel, a 42 by 42 badge
            // lands at (352, 52).
            attentionIcon.setPosition(w - attentionIcon.getWidth() - 6f, h - attentionIcon.getHeight() - 6f);
        }
    }
}
