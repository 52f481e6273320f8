package mobi.briderix.racing.android;

//панель, показывающая апгрейд или авто из привязанного виджета
public class SettingsPanel extends CarInventoryPanel {
    public final UpgradeSlotWidget3 parent;

    //фабрика для создания инстанса панельки
    public static SettingsPanel create(UpgradeSlotWidget3 parent) {
        return new SettingsPanel(parent);
    }

    //конструктор;параметры: parent - виджет, к которому мы привязываемся
    public SettingsPanel(UpgradeSlotWidget3 parent) {
        super();
        // parent must be assigned before layoutContent runs, since layoutContent reads it.
        if (parent == null) throw new IllegalArgumentException("parent cannot be null");
        this.parent = parent;
        setMinWidth(750);
        setMinHeight(245);
        layoutContent();
    }

    @Override
    public void layoutContent() {
        super.layoutContent();
        //задаем данные и вид панели
        CarUpgrade2 upgr = parent.getUpgrade();
        CarUpgrade unit = parent.getUnit();
        // An upgrade takes precedence over a unit; with neither, the car is cleared.
        if (upgr != null) setInventory(upgr);
        else if (unit != null) setCar(unit.cloneWhite());
        else setCar(null);
        setShowExtras(false);
        setCompact(false);
        //перестраиваем контент
        super.layoutContent();

        // With no selected car the body is left as it was, not hidden.
        if (getSelectedCar() != null) {
            setBodyVisible(true);
            setBodyText(GameApp.getInstance().getDescription(getSelectedCar()));
        }
    }
}
