/*
 * Writes its stored float into the ModifierHolder it is given and returns Unit. Both kind branches
 * perform the same setValue call, so kind does not change the result.
 */
package unnamed;

import kotlin.Unit;

public final class FloatUpdateAction implements OneArgFunction {
    public final int kind;
    public final float value;

    public FloatUpdateAction(float value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // unnamed.OneArgFunction
    public final Object invoke(Object holder) {
        switch (this.kind) {
            case 0:
                ((ModifierHolder) holder).setValue(this.value);
                return Unit.INSTANCE;
            default:
                ((ModifierHolder) holder).setValue(this.value);
                return Unit.INSTANCE;
        }
    }
}
