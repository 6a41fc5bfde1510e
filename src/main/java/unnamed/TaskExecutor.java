/*
 * Shared thread pool for background upload work such as PageDataUploader, created lazily as a
 * singleton with pool sizes derived from the CPU count.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    public final Executor executor;
    private final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * Example: with 8 CPUs the core size is min(7, 4) = 4; with 1 CPU, min(0, 4) = 0 is raised to
     * 2.
     */
    private final int corePoolSize = Math.max(2, Math.min(cpuCount - 1, 4));
    /**
     * Example: 8 CPUs give 17 threads and 1 CPU gives 3, so this never falls below the core size.
     */
    private final int maxPoolSize = cpuCount * 2 + 1;
    private final int keepAliveSeconds = 30;
    private final ThreadFactory threadFactory = new TaskThreadFactory(this);
    /**
     * ThreadPoolExecutor adds threads beyond the core size only when all 128 slots are full; once
     * the queue and all threads are full, execute throws RejectedExecutionException under the
     * default policy.
     */
    private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);
    private static TaskExecutor instance;

    private TaskExecutor() {
        // The field initializers run before this body, so the sizes, queue and factory are ready
        // here.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                corePoolSize, // core pool size
                maxPoolSize, // maximum pool size
                keepAliveSeconds,
                TimeUnit.SECONDS,
                workQueue,
                threadFactory);
        // Lets even core threads exit after 30 idle seconds, so an idle pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
        this.executor = executor;
    }

    /**
     * Synchronized so that concurrent first calls create only one pool.
     */
    public static synchronized TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
