/*
 * Holds a map button plus city and regions buttons, which toggleExpanded raises above the map
 * button or lowers and fades out. Choices are reported to a MenuListener. Both buttons start
 * transparent and untouchable at y = 20. During each toggle the group blocks its own touch input
 * for one animation, so a tap cannot start a second toggle mid-flight. The group's size is taken
 * from the map button, so the raised buttons sit outside its bounds. show and hide fade the whole
 * menu.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class MapSelectionMenu extends WidgetGroup {

    public static interface MenuListener {

        public void onRegionsSelected();
        public void onCitySelected();
    }

    public AttentionButton regionsButton;
    public AttentionButton cityButton;
    public GarageButtonFactory mapView;

    public boolean expanded;
    /**
     * Seconds for each expand or collapse animation, and for the touch block that goes with it.
     */
    public float animDuration;

    public MenuListener listener;

    public MapSelectionMenu() {
        this.expanded = false;
        this.animDuration = 0.1f;

        this.regionsButton = AttentionButton.create("regions")
            .setMessage(GameApp
            .getInstance().getString("L_MAIN_MENU_BUTTON_REGIONS"));
        this.regionsButton.getColor().a = 0f;
        this.regionsButton.setTouchable(Touchable.disabled);

        this.cityButton = AttentionButton.create("city")
            .setMessage(GameApp
            .getInstance().getString("L_MAIN_MENU_BUTTON_CITY"));
        this.cityButton.getColor().a = 0f;
        this.cityButton.setTouchable(Touchable.disabled);

        this.mapView = GarageButtonFactory.createGarageButton("map");

        addActor(regionsButton);
        addActor(cityButton);
        addActor(mapView);
        bindClickListeners();
    }

    public void hide() {
        clearActions();
        // Fades out over 0.25 s with sine easing before hiding, so the menu stays visible during
        // the fade.
        addAction(Actions.sequence(
            Actions.alpha(0.0f, 0.25f, Interpolation.sine),
            Actions.hide()
        ));
    }

    public void show() {
        clearActions();
        addAction(Actions.sequence(
            Actions.show(),
            Actions.alpha(1.0f, 0.25f, Interpolation.sine)
        ));

        // The regions icon is refreshed on every show, from whether the user has a new clan
        // tournament.
        regionsButton.setIconVisible(GameApp
            .getInstance().getActiveUser().hasNewClanTournament());
    }

    @Override
    public void layout() {
        super.layout();
        float disabledY = 20.0f;
        // Both buttons are centered horizontally on the map button and placed at the collapsed
        // height of 20.
        regionsButton.setPosition((getWidth() - regionsButton.getWidth()) / 2, disabledY);
        cityButton.setPosition((getWidth() - cityButton.getWidth()) / 2, disabledY);
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    /**
     * Width and height come from mapView, so the preferred size reported to a parent layout is the
     * map button's size alone.
     */
    @Override
    public float getWidth() {
        return mapView.getWidth();
    }

    @Override
    public float getHeight() {
        return mapView.getHeight();
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setListener(MenuListener listener) {
        this.listener = listener;
    }

    public void bindClickListeners() {
        cityButton.setClickListener(new ForwardingCallback7(this));
        regionsButton.setClickListener(new ListenerAdapter11(this));
        mapView.setClickListener(new ForwardingConsumer(this));
    }

    public final void toggleExpanded() {
        disableTouchTemporarily();

        final Interpolation animIn = Interpolation.exp5In;
        final Interpolation animOut = Interpolation.exp5Out;
        float exp = 60f;
        // Targets stack the buttons above the map button. With a map button 100 high and a city
        // button 80 high, city rises to y = 160 and regions to y = 300, which is 60 above the city
        // button's top.
        float expCity = mapView.getHeight() + exp;
        float expRegions = cityButton.getHeight() + mapView.getHeight() + 120f;

        expanded = !expanded;

        cityButton.clearActions();
        regionsButton.clearActions();

        // When the TERRITORIES action is not allowed, the regions button is still shown and moved,
        // only disabled.
        boolean locked = !GameApp
            .getInstance().getActiveUser().getPolicy().isAllowed(ActionGate.GatedAction.TERRITORIES);
        regionsButton.setDisabled(locked);

        if (expanded) {
            // On expand, touch is enabled only after the fade and the move finish.
            regionsButton.addAction(Actions.sequence(
                Actions.parallel(
                    Actions.fadeIn(animDuration, animIn),
                    Actions.moveTo(
                        (getWidth() - regionsButton.getWidth()) / 2,
                        expRegions,
                        animDuration,
                        animOut
                    )
                ),
                Actions.touchable(Touchable.enabled)
            ));

            cityButton.addAction(Actions.sequence(
                Actions.parallel(
                    Actions.fadeIn(animDuration, animIn),
                    Actions.moveTo(
                        (getWidth() - cityButton.getWidth()) / 2,
                        expCity,
                        animDuration,
                        animOut
                    )
                ),
                Actions.touchable(Touchable.enabled)
            ));
        } else {
            float disabledY = 20f;
            // On collapse, touch is turned off at the start, in parallel with the move and the
            // fade.
            regionsButton.addAction(Actions.parallel(
                Actions.touchable(Touchable.disabled),
                Actions.moveTo(
                    (getWidth() - regionsButton.getWidth()) / 2,
                    disabledY,
                    animDuration,
                    animIn
                ),
                Actions.fadeOut(animDuration, animOut)
            ));

            cityButton.addAction(Actions.parallel(
                Actions.touchable(Touchable.disabled),
                Actions.moveTo(
                    (getWidth() - cityButton.getWidth()) / 2,
                    disabledY,
                    animDuration,
                    animIn
                ),
                Actions.fadeOut(animDuration, animOut)
            ));
        }
    }

    /**
     * Clears the group's own actions, which also cancels a show or hide fade still running. It
     * then blocks touches for animDuration and ends with childrenOnly, so only the buttons, not
     * the group, take input.
     */
    private void disableTouchTemporarily() {
        clearActions();
        addAction(Actions.sequence(
            Actions.touchable(Touchable.disabled),
            Actions.delay(animDuration),
            Actions.touchable(Touchable.childrenOnly)
        ));
    }

    /**
     * listener must be set through setListener before a button reaches this; data is ignored.
     */
    public static void fireRegionsSelected(MapSelectionMenu self, Object data) {
        self.listener.onRegionsSelected();
    }

    public static void toggleMenu(MapSelectionMenu self, Object data) {
        self.toggleExpanded();
    }

    public static void fireCitySelected(MapSelectionMenu self, Object data) {
        self.listener.onCitySelected();
    }
}
