package app.ui.handlers;

// No-op action
public final class UnitAction extends sc.k_2 implements rc.a_2 {
    /**
     * Shared instance. The action has no state, so one object serves every caller.
     */
    public static final UnitAction instance = new UnitAction();

    public UnitAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return fc.u_2.a;
    }
}
