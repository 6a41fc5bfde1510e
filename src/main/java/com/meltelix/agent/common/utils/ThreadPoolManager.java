package com.meltelix.agent.common.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.NamedThreadFactory;

public class ThreadPoolManager {

    private final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * The core size is kept between 2 and 4: 8 CPUs give min(7, 4) = 4, and 2 CPUs give max(2, 1)
     * = 2.
     */
    private final int corePoolSize = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    /**
     * With 8 CPUs this allows up to 17 threads.
     */
    private final int maximumPoolSize = CPU_COUNT * 2 + 1;
    private final long keepAliveTime = 300;
    private final TimeUnit unit = TimeUnit.SECONDS;
    /**
     * The queue holds at most 128 tasks. Threads beyond the core count start only once it is full,
     * and a task arriving when both the queue and maximumPoolSize threads are full goes to the
     * rejection handler.
     */
    private final BlockingQueue<Runnable> sPoolWorkQueue = new LinkedBlockingQueue<>(128);
    final Handler handler = new Handler(Looper.getMainLooper());
    private final ThreadFactory sThreadFactory;
    private final ThreadPoolExecutor executor;
    private final ScheduledExecutorService scheduleExec;

    /**
     * 采用单例模式创建 ThreadPoolManager
     */
    private ThreadPoolManager() {
        sThreadFactory = new NamedThreadFactory(this);
        // The AbortPolicy given here is replaced right away by the handler set below.
        executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit,
                sPoolWorkQueue, sThreadFactory, new ThreadPoolExecutor.AbortPolicy());
        // 任务被拒绝时，延迟 100ms 后在主线程重新提交
        executor.setRejectedExecutionHandler((r, executor1) -> {
            // A rejected task is reposted to the main looper and executed again after 100 ms, so
            // execute() then runs on the main thread and can be rejected and reposted again. A
            // task rejected after shutDown is dropped.
            if (executor1.isShutdown()) {
                return;
            }
            handler.postDelayed(() -> executor1.execute(r),100);
        });
        // Idle core threads also exit after 300 seconds, so the pool can shrink to zero threads.
        executor.allowCoreThreadTimeOut(true);
        // Scheduled tasks run on this separate pool, which shutDown() does not stop.
        scheduleExec = Executors.newScheduledThreadPool(corePoolSize);
    }

    private static volatile ThreadPoolManager mInstance;

    /**
     * 获取ThreadPoolManager 的唯一实例
     *
     */
    public static ThreadPoolManager getInstance() {
        // Double-checked locking needs mInstance to be volatile so that no thread sees a partly
        // built instance.
        if (mInstance == null) {
            synchronized (ThreadPoolManager.class) {
                if (mInstance == null) {
                    mInstance = new ThreadPoolManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 执行runnable
     *
     * @param runnable
     */
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * 删除当前任务
     *
     * @param runnable
     */
    public void remove(Runnable runnable) {
        // Only tasks still waiting in the queue can be removed. Tasks passed to submit are wrapped
        // in a FutureTask, so passing the original Runnable here does not find them.
        executor.remove(runnable);
    }

    /**
     * 关闭任务
     */
    public void shutDown() {
        executor.shutdown();
    }



    /**
     * 返回任务是否已经关闭
     * @return
     */
    public boolean isShutDown(){
        return executor.isShutdown();
    }
    /**
     * 返回关闭是否完成
     * @return
     */
    public boolean isTerminated(){
        return executor.isTerminated();
    }
    /**
     * 提交任务
     *
     * @param task
     * @param <T>
     * @return
     */
    public <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }

    /**
     * 提交任务
     *
     * @param task
     * @param result
     * @param <T>
     * @return
     */
    public <T> Future<T> submit(Runnable task, T result) {
        return executor.submit(task, result);
    }

    /**
     * 提交任务
     *
     * @param task
     * @return
     */
    public Future<?> submit(Runnable task) {
        return executor.submit(task);
    }

    /**
     * 创建延迟任务
     * @param command
     * @param delay
     * @param unit
     * @return
     */
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return scheduleExec.schedule(command, delay, unit);
    }

    /**
     * 创建延迟任务
     * @param callable
     * @param delay
     * @param unit
     * @param <T>
     * @return
     */
    public <T> ScheduledFuture<T> schedule(Callable<T> callable, long delay, TimeUnit unit) {
        return scheduleExec.schedule(callable, delay, unit);
    }

    /**
     * 创建固定等待时间的周期性任务
     * @param command
     * @param initialDelay
     * @param period
     * @param unit
     * @return
     */
    public ScheduledFuture<?> scheduleWithFixedRate(Runnable command, long initialDelay,
                                                    long period, TimeUnit unit) {
        // Runs are spaced from each start time; a run that overruns delays the next one, and runs
        // never overlap.
        return scheduleExec.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    /**
     * 创建固定的延迟时间的周期性任务
     * @param command
     * @param initialDelay
     * @param delay
     * @param unit
     * @return
     */
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay,
                                                     long delay, TimeUnit unit) {
        // The delay is counted from the end of each run.
        return scheduleExec.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }
}
