/*
 * Names each pool thread "ThreadExecutor #n", numbering from 1 with an AtomicInteger so that
 * threads created at the same time never share a number.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class TaskThreadFactory implements ThreadFactory {
    final TaskExecutor owner;
    private final AtomicInteger threadCounter;

    TaskThreadFactory(TaskExecutor taskExecutor) {
        owner = taskExecutor;
        threadCounter = new AtomicInteger(1);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "ThreadExecutor #" + threadCounter.getAndIncrement());
    }
}
