/*
 * Runs server pings on one daemon worker thread so the caller can start a ping, poll for its
 * result and cancel it without waiting. startPing cancels any earlier task and submits a new one,
 * pollResult hands back the finished result once and then forgets it, and shutdown stops the pool.
 * The public methods are synchronized on the instance and share the single future field.
 */
package ru.syrevik.menu;

import com.google.common.base.Strings;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

import net.minecraft.client.network.OldServerPinger;

/**
 * Обёртка над OldServerPinger с собственным потоком,
 * позволяющая запускать пинг и получать результат без блокировки UI.
 */
public class ServerPingerService {

    private final OldServerPinger pinger;
    private final ExecutorService executor;
    private Future<PingTask.AdvServerData> future;

    public ServerPingerService(OldServerPinger pinger) {
        this.pinger = pinger;
        this.executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "server-pinger");
                // A daemon thread does not keep the JVM running after the other threads finish.
                t.setDaemon(true);
                return t;
            }
        });
    }

    /** Делает один тик основного пингера. */
    public synchronized void tick() {
        // Any Throwable is swallowed, so a failing tick never reaches the caller.
        try {
            this.pinger.func_147223_a();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Запускает пинг по IP/домену, отменяя предыдущий запрос.
     */
    public synchronized void startPing(String ip) {
        // Only one task is kept at a time, so the previous one is interrupted if it is still
        // running.
        cancel();
        future = executor.submit(new Callable<PingTask.AdvServerData>() {
            @Override
            public PingTask.AdvServerData call() {
                PingTask.AdvServerData data = new PingTask.AdvServerData(ip);
                try {
                    pinger.func_147224_a(data);
                    int wait = 0;
                    // Waits until field_78843_d is non-null, field_78844_e is nonzero and
                    // field_78846_c is non-empty, at most 100 rounds of 100 ms, which is about 10
                    // seconds.
                    while (wait < 100 && (data.field_78843_d == null || data.field_78844_e == 0L || Strings.isNullOrEmpty(data.field_78846_c))) {
                        try {
                            Thread.sleep(100L);
                            wait++;
                            try {
                                // The pinger is ticked each round, and its exceptions are ignored
                                // so the wait goes on.
                                pinger.func_147223_a();
                            } catch (Exception ignored) {
                            }
                        } catch (InterruptedException ie) {
                            // cancel(true) interrupts the sleep; the interrupt flag is restored
                            // and the loop ends, and the data is still judged below.
                            Thread.currentThread().interrupt();
                            break;
                        }
                    }
                    // The data counts as offline only when both fields are empty; for example, a
                    // null field_78843_d with field_78844_e = 42 is still online.
                    if (data.field_78843_d == null && data.field_78844_e <= 0L) {
                        data.isOnline = false;
                    } else {
                        data.isOnline = true;
                    }
                } catch (Exception e) {
                    // A failure still returns the data object, marked offline.
                    data.isOnline = false;
                }
                return data;
            }
        });
    }

    /**
     * Возвращает результат пинга, если задача завершена.
     * Возвращает null, если результат ещё не готов или задача отменена.
     */
    public synchronized PingTask.AdvServerData pollResult() {
        if (future == null) {
            return null;
        }
        if (!future.isDone()) {
            return null;
        }
        try {
            // Any exception from get yields null.
            return future.get();
        } catch (Exception e) {
            return null;
        } finally {
            // Clearing the future means a result is returned only once, and later polls give null
            // until the next startPing.
            future = null;
        }
    }

    /**
     * Отменяет текущую задачу (если есть).
     */
    public synchronized void cancel() {
        if (future != null && !future.isDone()) {
            future.cancel(true);
        }
        // The future is dropped even when it has already finished, so an unpolled result is lost.
        future = null;
    }

    /**
     * Завершает работу пула.
     */
    public synchronized void shutdown() {
        cancel();
        // After this, submit throws RejectedExecutionException, so startPing cannot be used again.
        executor.shutdownNow();
    }
}
