package unnamed;


// SKELETON: issue 9 fills this class.
public final class WidgetRunner {
    public Object execute(UpdateTask task, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
