// Stand-in for Kotlin's SuspendLambda under its short name: a coroutine body whose n copies it for a
// run and whose p runs it. None of DashboardWidgetUpdate's variants suspends, so p runs at once.
package unnamed;

public abstract class s22 extends ut {
    public final int arity;
    public final ut completion;

    public s22(int arity, ut completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract ut n(ut continuation, Object value);

    public abstract Object p(Object result);
}
