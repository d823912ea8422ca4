// Stand-in for Compose's target-based animation: from start to end over the spec's duration.
package unnamed;

public final class RangeJob {
    public final RangeScope spec;
    public final RangeFormatter formatter;
    public final Float start;
    public final Float end;
    public final Object initialVelocity;

    public RangeJob(RangeScope spec, RangeFormatter formatter, Float start, Float end, Object initialVelocity) {
        this.spec = spec;
        this.formatter = formatter;
        this.start = start;
        this.end = end;
        this.initialVelocity = initialVelocity;
    }
}
