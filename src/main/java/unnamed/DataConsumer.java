package unnamed;

/**
 * One app's data use: its package (null for removed apps and tethering), label and bytes.
 */
public final class DataConsumer {
    public final String packageName;
    public final String label;
    public final long bytes;

    public DataConsumer(String packageName, String label, long bytes) {
        this.packageName = packageName;
        this.label = label;
        this.bytes = bytes;
    }
}
