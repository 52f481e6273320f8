/*
 * Shows an informational panel that compares four car classes side by side: STOCK, STREET, MODIFY
 * and an extra "O" class. Each column has a large name row and a wrapped description row, and the
 * columns matching the given car are drawn in green. The first three are matched against the car's
 * subclass and the fourth against its safety cage name. The layout is built once in the
 * constructor, and the only interaction is the OK button, which hides the window. The preferred
 * size is fixed at 1700 by 580.
 */
package mobi.sr.game.ui.windows;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.logic.car.SubClass;
import mobi.sr.logic.car.UserCar;

public class SubClassWindow extends WindowBase {

    /**
     * A separate fill-parent table added directly as an actor, holding the class grid above the OK
     * button.
     */
    private Table root;

    private SRTextButton okButton;

    public SubClassWindow(UserCar uCar) {
        super();

        TextureAtlas atlasBase = SRGame.getInstance().getAtlasBase();

        setPatch(atlasBase.createPatch("window_error_bg"));

        // Four styles in total: names at 52 and descriptions at 28, each in a white and a green
        // variant. The green variant marks the car's current class.
        AdaptiveLabelStyle labelStyle = new AdaptiveLabelStyle();
        labelStyle.font = SRGame.getInstance().getFontTahoma();
        labelStyle.fontColor = Color.WHITE;
        labelStyle.fontSize = 52f;

        AdaptiveLabelStyle labelStyleChecked = new AdaptiveLabelStyle();
        labelStyleChecked.font = SRGame.getInstance().getFontTahoma();
        labelStyleChecked.fontColor = ColorSchema.CHAT_GREEN_COLOR;
        labelStyleChecked.fontSize = 52f;

        AdaptiveLabelStyle descLabelStyle = new AdaptiveLabelStyle();
        descLabelStyle.font = SRGame.getInstance().getFontTahoma();
        descLabelStyle.fontColor = Color.WHITE;
        descLabelStyle.fontSize = 28f;

        AdaptiveLabelStyle descLabelStyleChecked = new AdaptiveLabelStyle();
        descLabelStyleChecked.font = SRGame.getInstance().getFontTahoma();
        descLabelStyleChecked.fontColor = ColorSchema.CHAT_GREEN_COLOR;
        descLabelStyleChecked.fontSize = 28f;

        root = new Table();
        Table table = new Table();

        // The localized name key is the enum constant's toString. uniform() gives all four name
        // cells the same size, so the columns line up.
        table.add(AdaptiveLabel.newInstance(SRGame.getInstance().getString(SubClass.STOCK.toString()),
                uCar.getSubClass() == SubClass.STOCK ? labelStyleChecked : labelStyle))
                .growX().uniform().padTop(25f).padBottom(35f);
        table.add(AdaptiveLabel.newInstance(SRGame.getInstance().getString(SubClass.STREET.toString()),
                uCar.getSubClass() == SubClass.STREET ? labelStyleChecked : labelStyle))
                .growX().uniform().padTop(25f).padBottom(35f);
        table.add(AdaptiveLabel.newInstance(SRGame.getInstance().getString(SubClass.MODIFY.toString()),
                uCar.getSubClass() == SubClass.MODIFY ? labelStyleChecked : labelStyle))
                .growX().uniform().padTop(25f).padBottom(35f);
        // The fourth column is highlighted when the safety cage name equals "O", ignoring case.
        // This check is independent of the subclass, so it can be green together with one of the
        // first three columns. The name must not be null, because equalsIgnoreCase is called on
        // it.
        table.add(AdaptiveLabel.newInstance(SRGame.getInstance().getString("O_CLASS_NAME"),
                uCar.getSafetyCageName().equalsIgnoreCase("O") ? labelStyleChecked : labelStyle))
                .growX().uniform().padTop(25f).padBottom(35f);
        
        table.row();
        // The description key is the name key with "_DESC" appended. Descriptions wrap and are
        // top-aligned, so texts of different lengths all start on the same line.
        table.add(AdaptiveLabel.newInstance(SRGame.getInstance().getString(SubClass.STOCK.toString() + "_DESC"),
                uCar.getSubClass() == SubClass.STOCK ?  descLabelStyleChecked : descLabelStyle).wrap(true))
                .growX().top();
        table.add(AdaptiveLabel.newInstance(SRGame.getInstance().getString(SubClass.STREET.toString() + "_DESC"),
                uCar.getSubClass() == SubClass.STREET ?  descLabelStyleChecked : descLabelStyle).wrap(true))
                .growX().top();
        table.add(AdaptiveLabel.newInstance(SRGame.getInstance().getString(SubClass.MODIFY.toString() + "_DESC"),
                uCar.getSubClass() == SubClass.MODIFY ?  descLabelStyleChecked : descLabelStyle).wrap(true))
                .growX().top();
        table.add(AdaptiveLabel.newInstance(SRGame.getInstance().getString("O_CLASS_DESC"),
                uCar.getSafetyCageName().equalsIgnoreCase("O") ?  descLabelStyleChecked : descLabelStyle).wrap(true))
                .growX().top();

        table.row();

        okButton = OkWindow.createTextButton("OK");
        okButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object source, int event, Object... args) {
                if (event == 1) {
                    // OK only hides the window; nothing is reported to a listener.
                    hide();
                }

            }
        });

        root.setFillParent(true);
        // The grid sits at the top and spans the width. The OK cell expands into the leftover
        // space, so the button rests at the bottom centre with 25 units below it.
        root.add(table).top().pad(25f).growX().row();
        root.add(okButton).center().bottom().padBottom(25f).expand();

        addActor(root);
    }

    /**
     * The fixed preferred size means the window does not size itself to its text.
     */
    @Override
    public float getPrefHeight() {
        return 580.0f;
    }

    @Override
    public float getPrefWidth() {
        return 1700.0f;
    }

}
