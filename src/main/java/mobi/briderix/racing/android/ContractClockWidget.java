/*
 * Lays out one row on a rounded filled background: a tinted 34-pixel clock icon from the contract
 * atlas, then a 30-point label in the same tint. setLabelText replaces the text and returns the
 * widget so calls can chain.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ContractClockWidget extends Table {

    public final Label label;
    public final ImageWidget clockIcon;

    public ContractClockWidget(SkinAccess skin) {
        setBackground(new RoundedColorDrawable(Colors.color233162));

        clockIcon = new ImageWidget(skin.getDrawable("atlas/Contract.pack", "contract_clock_icon"));
        clockIcon.setColor(Colors.colorD7EFFC);

        // The label starts empty until setLabelText supplies the text.
        label = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 30f);

        add(clockIcon).size(34f);
        add(label).spaceLeft(19f);
    }

    public ContractClockWidget setLabelText(CharSequence text) {
        label.setText(text);
        return this;
    }
}
