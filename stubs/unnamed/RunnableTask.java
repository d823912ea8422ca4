// Stand-in for a Kotlin lambda compiled to a Runnable.
package unnamed;

public interface RunnableTask extends Runnable {
}
