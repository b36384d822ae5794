/*
 * Implementations choose where posted work runs by handing out this executor.
 */
package work.taskexecutor;

import java.util.concurrent.Executor;

/**
 * Gives the executor that constraint changes are delivered on.
 */
public interface TaskExecutor {
    Executor getMainThreadExecutor();
}
