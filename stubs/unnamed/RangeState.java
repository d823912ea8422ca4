// Stand-in for the state of one value in Compose's infinite transition: its bounds, its animation,
// and the transition that holds it (whose flow says a child needs a restart).
package unnamed;

public final class RangeState {
    public Float start;
    public Float end;
    public RangeJob job;
    public final Holder holder;
    public boolean idle = true;
    public boolean changed;

    public RangeState(Holder holder, Float start, Float end, RangeJob job) {
        this.holder = holder;
        this.start = start;
        this.end = end;
        this.job = job;
    }

    public static final class Holder {
        public final ClockView flow = new ClockView(Boolean.FALSE);
    }
}
