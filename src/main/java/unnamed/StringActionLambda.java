/*
 * Composer callback carrying an int code and a string tag. Kind 0 calls Actions.showAction and any
 * other kind calls Actions.hideAction, with the same code, tag and constant flag. The changed
 * argument is not read and flags is not stored.
 */
package unnamed;

import kotlin.Unit;

public final class StringActionLambda implements TwoArgFunction {
    public final int code;
    public final int kind;
    public final String tag;

    public StringActionLambda(int code, String tag, int flags, int kind) {
        this.kind = kind;
        this.code = code;
        this.tag = tag;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        // Every nonzero kind is treated as hide.
        if (kind != 0) {
            Actions.hideAction(this.code, this.tag, composer, KeyUtils.updateChangedFlags(1));
            return unit;
        }
        Actions.showAction(this.code, this.tag, composer, KeyUtils.updateChangedFlags(1));
        return unit;
    }
}
