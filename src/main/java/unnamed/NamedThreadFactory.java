/*
 * Thread factory that names its threads "ThreadPoolManager #1", "#2" and so on, in creation order.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.meltelix.agent.common.utils.ThreadPoolManager;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    private final AtomicInteger threadCounter;

    final ThreadPoolManager manager;

    public NamedThreadFactory(ThreadPoolManager pool){
        this.manager=pool;
        // The counter starts at 1. getAndIncrement is atomic, so numbers stay unique even when
        // threads are created at the same time.
        this.threadCounter = new AtomicInteger(1);
    }

    @Override
    public Thread newThread(@NonNull Runnable runnable) {
        return new Thread(runnable,"ThreadPoolManager #" + this.threadCounter.getAndIncrement());
    }
}
