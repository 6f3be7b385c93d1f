/*
 * Holds the shared pieces for posting work: a lock, a four-thread pool and a main-handler slot,
 * plus createHandler, which makes a handler for any looper passed in.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** What TaskExecutor posts through: a lazily made main-thread handler and a background executor. */
public final class HandlerHolder {

  /** Guards the lazy creation of mainHandler. */
  public final Object lock = new Object();

  /** Runs background tasks (ModeExecutor's mode 0). */
  public final ExecutorService ioExecutor = Executors.newFixedThreadPool(4);

  /** Made on first post, under lock. */
  public volatile Handler mainHandler;

  public static Handler createHandler(Looper looper) {

    return new Handler(looper);
  }
}
