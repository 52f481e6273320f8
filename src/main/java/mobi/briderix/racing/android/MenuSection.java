/*
 * Lists menu sections, each with a label and a predicate that isEnabled evaluates on every call,
 * so the result follows the active user's current policy.
 */
package mobi.briderix.racing.android;

public enum MenuSection {
    START("start", () -> true ),
    UPGRADE("upgrade", () -> true),
    /**
     * Enabled only when the policy's isAllowed returns false for the gated action, and DYNO and
     * COLLECTION follow the same pattern.
     */
    BLUEPRINTS("blueprints", () -> !GameApp.getInstance().getActiveUser().getPolicy().isAllowed(ActionGate.GatedAction.BLUEPRINTS)),
    INVENTORY("inventory", () -> true),
    DYNO("dyno", () -> !GameApp.getInstance().getActiveUser().getPolicy().isAllowed(ActionGate.GatedAction.TUNING)),
    COLLECTION("collection", () -> !GameApp.getInstance().getActiveUser().getPolicy().isAllowed(ActionGate.GatedAction.COLLECTION));

    public final String label;
    public FunctionHolder.BooleanInvoker enabledCheck;

    MenuSection(final String label, FunctionHolder.BooleanInvoker enabledCheck) {
        this.label = label;
        this.enabledCheck = enabledCheck;
    }

    public String getLabel() {
        return label;
    }
    public boolean isEnabled() {
        return enabledCheck.invoke();
    }
}
