// Stand-in for activity-compose's launcher holder: the launcher, once one is registered.
package unnamed;

public final class ResultHostHolder {
    public ResultHost host;
}
