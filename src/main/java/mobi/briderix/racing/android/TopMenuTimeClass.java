package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;

/**
 * One top-time card per car class, A to N; the colours are the class's colours from
 * {@link CarClass}. getName returns the class letter, which the top list compares with a
 * request's car class.
 */
public enum TopMenuTimeClass implements MenuItemData {

    A(CarClass.A), B(CarClass.B), C(CarClass.C), D(CarClass.D), E(CarClass.E), F(CarClass.F), G(CarClass.G),
    H(CarClass.H), I(CarClass.I), J(CarClass.J), K(CarClass.K), L(CarClass.L), M(CarClass.M), N(CarClass.N);

    public final Color activeColor;

    public final Color inactiveColor;

    private TopMenuTimeClass(CarClass carClass) {
        this.activeColor = carClass.primaryColor;
        this.inactiveColor = carClass.secondaryColor;
    }

    /**
     * Every card in declaration order.
     */
    public static TopMenuTimeClass[] all() {
        return values();
    }

    @Override
    public Color getUncheckedColor() {
        return inactiveColor;
    }

    @Override
    public Color getCheckedColor() {
        return activeColor;
    }

    @Override
    public String getKey() {
        return "L_TOP_MENU_TOP_TIME_" + name();
    }

    @Override
    public String getName() {
        return name();
    }
}
