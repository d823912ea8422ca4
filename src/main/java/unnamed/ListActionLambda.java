/*
 * Captures the arguments of one group list entry and replays them into GroupLists when the
 * composer invokes it. Kind 0 calls groupItem with a constant flag of 7. Every other kind calls
 * groupRow with a flag of 1, using the same fields in the same order. The changed argument is
 * never read, and the constructor's flags parameter is not stored.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ListActionLambda implements TwoArgFunction {
    public final boolean enabled;
    public final GroupSpec group;
    public final int index;
    public final List items;
    public final int kind;
    public final String key;
    public final String label;
    public final float size;

    public ListActionLambda(GroupSpec groupSpec, boolean enabled, int index, List items, String key, String label, float size, int flags, int kind) {
        this.kind = kind;
        this.group = groupSpec;
        this.enabled = enabled;
        this.index = index;
        this.items = items;
        this.key = key;
        this.label = label;
        this.size = size;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        // Any nonzero kind, not just 1, takes the groupRow path.
        if (kind != 0) {
            GroupLists.groupRow(this.group, this.enabled, this.index, this.items, this.key, this.label, this.size, composer, KeyUtils.updateChangedFlags(1));
            return unit;
        }
        GroupLists.groupItem(this.group, this.enabled, this.index, this.items, this.key, this.label, this.size, composer, KeyUtils.updateChangedFlags(7));
        return unit;
    }
}
