/*
 * Adds timing, priority, a name and an execute action to SqlStatement.
 */
package unnamed;

public interface SqliteStatementWriter extends SqlStatement {
    long getIntervalMillis();

    long getDelayMillis();

    void execute();

    int getPriority();

    String getName();
}
