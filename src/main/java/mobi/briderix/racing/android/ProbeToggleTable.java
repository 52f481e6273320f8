/*
 * Panel of four buttons that show and switch the server's root, integrity and injection check
 * settings and its package hash check. On the first act it disables the buttons, binds their click
 * listeners and asks ServerApi for the current settings. The response sets the four flags,
 * re-enables the buttons and relabels them. A toggle click flips a flag, sends it to the server
 * and relabels. The package button's listener gets a paste window whose callback stores the
 * entered text as the package hash and sets the package flag.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ProbeToggleTable extends Table {
    public final Buttons routeLabel;
    public final Buttons integrateLabel;
    public final Buttons functionsLabel;
    public final Buttons packageLabel;
    /**
     * Current check states; they are null until the settings response arrives.
     */
    public Boolean routeEnabled;
    public Boolean integrateEnabled;
    public Boolean functionsEnabled;
    public Boolean packageEnabled;
    /**
     * Set on the first act and never cleared, so the setup there runs only once.
     */
    public ProbeRequest pendingRequest;

    public ProbeToggleTable() {
        setBackground(new RoundedColorDrawable(Colors.color1E1E1E80));
        routeLabel = Buttons.create("РУТ ПРОВЕРКА", 28f);
        integrateLabel = Buttons.create("ПРОВЕРКА ИНТЕГРИТИ", 28f);
        functionsLabel = Buttons.create("ПРОВЕРКА ИНФЕКЦИЙ", 28f);
        packageLabel = Buttons.create("ПАКЕТНАЯ ПРОВЕРКА", 28f);
        add(routeLabel).size(600f, 200f).padRight(100f);
        add(integrateLabel).size(600f, 200f).row();
        add(functionsLabel).size(600f, 200f).padRight(100f);
        add(packageLabel).size(600f, 200f).row();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (pendingRequest == null) {
            // The buttons stay disabled until the response arrives, since the toggles and
            // updateLabels unbox flags that are null before then.
            routeLabel.setDisabled(true);
            integrateLabel.setDisabled(true);
            functionsLabel.setDisabled(true);
            packageLabel.setDisabled(true);
            final ProbeToggleTable table = this;
            final ServerApi server = GameApp.getInstance().getGameSession();
            Callbacks.ValueCallback<String> callback = (Callbacks.ValueCallback<String>) text -> {
                server.setPackageHash(text);
                // The package check counts as on only for text with a non-whitespace character:
                // null, empty or "  \n" all give false.
                table.packageEnabled = text != null && !text.replaceAll("\\s+", "").isEmpty();
                table.updateLabels();
            };
            final PasteHashWindow pasteWindow = new PasteHashWindow(callback);
            // Текущие состояния проверок приходят в ответе сервера
            pendingRequest = new RequestCallback((BaseScreen2) getStage()) {
                @Override
                public void onResponse(Packet packet) {
                    // All four flags take the same value, ProtoUtils.isPresent(packet), before the
                    // buttons are re-enabled and relabeled.
                    setRouteEnabled(ProbeToggleTable.this, ProtoUtils.isPresent(packet));
                    setIntegrateEnabled(ProbeToggleTable.this, ProtoUtils.isPresent(packet));
                    setFunctionsEnabled(ProbeToggleTable.this, ProtoUtils.isPresent(packet));
                    setPackageEnabled(ProbeToggleTable.this, ProtoUtils.isPresent(packet));
                    getRouteLabel(table).setDisabled(false);
                    getIntegrateLabel(table).setDisabled(false);
                    getFunctionsLabel(table).setDisabled(false);
                    getPackageLabel(table).setDisabled(false);
                    refreshAfterChange(table);
                }
            };
            routeLabel.setClickListener(new ActionBinding4(table, server));
            integrateLabel.setClickListener(new ForwardingConsumer5(table, server));
            functionsLabel.setClickListener(new BoundObserver2(table, server));
            packageLabel.setClickListener(new PairedConsumer(table, pasteWindow));
            server.requestCheckSettings(pendingRequest);
        }
    }

    /**
     * Flips the root flag, sends the new value to the server and relabels; the flag must already
     * be non-null.
     */
    public static void toggleRoute(ProbeToggleTable table, ServerApi server, Object value) {
        table.routeEnabled = !table.routeEnabled;
        server.setRootCheckEnabled(table.routeEnabled);
        table.updateLabels();
    }

    /**
     * Flips functionsEnabled and sends it as the injection-check setting.
     */
    public static void toggleIntegrate(ProbeToggleTable table, ServerApi server, Object value) {
        table.functionsEnabled = !table.functionsEnabled;
        server.setInjectionCheckEnabled(table.functionsEnabled);
        table.updateLabels();
    }

    /**
     * Flips integrateEnabled and sends it as the integrity-check setting.
     */
    public static void toggleFunctions(ProbeToggleTable table, ServerApi server, Object value) {
        table.integrateEnabled = !table.integrateEnabled;
        server.setIntegrityCheckEnabled(table.integrateEnabled);
        table.updateLabels();
    }

    /**
     * Hands the paste window this table's stage and the package flag, which may still be null.
     */
    public static void refreshStage(ProbeToggleTable table, PasteHashWindow pasteWindow, Object value) {
        pasteWindow.updateButtonLabel(table.getStage(), table.packageEnabled);
    }

    /**
     * These setters return the value they store. Together with the label getters, they let the
     * anonymous callback in act reach the table's members through an explicit table argument.
     */
    public static Boolean setRouteEnabled(ProbeToggleTable table, Boolean enabled) {
        table.routeEnabled = enabled;
        return enabled;
    }

    public static Boolean setIntegrateEnabled(ProbeToggleTable table, Boolean enabled) {
        table.integrateEnabled = enabled;
        return enabled;
    }

    public static Boolean setFunctionsEnabled(ProbeToggleTable table, Boolean enabled) {
        table.functionsEnabled = enabled;
        return enabled;
    }

    public static Boolean setPackageEnabled(ProbeToggleTable table, Boolean enabled) {
        table.packageEnabled = enabled;
        return enabled;
    }

    public static Buttons getRouteLabel(ProbeToggleTable table) {
        return table.routeLabel;
    }

    public static Buttons getIntegrateLabel(ProbeToggleTable table) {
        return table.integrateLabel;
    }

    public static Buttons getFunctionsLabel(ProbeToggleTable table) {
        return table.functionsLabel;
    }

    public static Buttons getPackageLabel(ProbeToggleTable table) {
        return table.packageLabel;
    }

    public static void refreshAfterChange(ProbeToggleTable table) {
        table.updateLabels();
    }

    /**
     * Each label reads its flag: a true flag shows the disable wording ("IS ON" for the package
     * button), and a false flag shows the enable wording.
     */
    public final void updateLabels() {
        String routeText = routeEnabled ? "Выключить РУТ ПРОВЕРКУ" : "Включить РУТ ПРОВЕРКУ";
        routeLabel.setText(routeText);

        String integrateText = integrateEnabled ? "Выключить ИНТЕГРИТИ" : "Включить ИНТЕГРИТИ";
        integrateLabel.setText(integrateText);

        String functionText = functionsEnabled ? "Выключить ИНФЕКЦИИ" : "Включить ИНФЕКЦИИ";
        functionsLabel.setText(functionText);

        String packageText = packageEnabled ? "ПАКЕТНАЯ ПРОВЕРКА IS ON" : "ПАКЕТНАЯ ПРОВЕРКА IS OFF";
        packageLabel.setText(packageText);
    }
}
