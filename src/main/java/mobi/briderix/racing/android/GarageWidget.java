/*
 * Lays out one row with a garage icon, a title over a count label, and a PencilButton. The count
 * label shows the text of the garage's current state. update rewrites that text, and
 * updateWhenReady opens GarageAccessSelectDialog with update as its callback so the label follows
 * the choice made there.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class GarageWidget extends Table {

    public final StateHolder5 garage;
    public final SkinAccess resources;
    public final AdaptiveLabel countLabel;
    public final PencilButton spinner;

    public GarageWidget(StateHolder5 garage, SkinAccess resources) {
        this.resources = resources;
        this.garage = garage;

        Image icon = new Image(this.resources.getDrawable("atlas/Garage.pack", "garage_icon"));
        GameApp app = GameApp.getInstance();
        AdaptiveLabel textLabel = AdaptiveLabel.createColored(
                app.getString("L_PROFILE_GARAGE_ACCESS_TITLE"),
                app.getUbuntuMediumFont(), Colors.color6C90C5, 24f);
        countLabel = AdaptiveLabel.createColored("", app.getUbuntuMediumFont(), Colors.colorD7EFFC, 26f);
        spinner = new PencilButton();

        Table textContainer = new Table();
        textContainer.add(textLabel).left().row();
        textContainer.add(countLabel).left();

        add(icon).size(70f, 65f);
        add(textContainer).spaceLeft(30f).expandX().left();
        add(spinner).size(74f);

        // update runs once here because countLabel is created with empty text.
        update();
        registerListener();
    }

    private void registerListener() {
        spinner.setClickListener(new CallbackAdapter4(this));
    }

    private void update() {
        countLabel.setText(garage.getState().getText(resources));
    }

    /**
     * context is never used. getStage returns null while the widget is not on a stage, so the
     * dialog receives whatever stage the widget has at call time.
     */
    public static void updateWhenReady(GarageWidget widget, Object context) {
        GarageAccessSelectDialog.show(widget.garage, widget.getStage(), widget::update);
    }
}
