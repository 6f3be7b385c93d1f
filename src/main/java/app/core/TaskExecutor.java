package app.core;

import android.os.Looper;

/** Singleton that posts work to the main thread through a replaceable {@link HandlerHolder}. */
public final class TaskExecutor extends androidx.arch.core.executor.TaskExecutor {


  /**
   * Volatile so that the double-checked creation in getInstance gives other threads a fully built
   * instance.
   */
  public static volatile TaskExecutor taskExecutor;


  public final HandlerHolder defaultTaskExecutor;


  public HandlerHolder delegate;

  public TaskExecutor() {

    defaultTaskExecutor = new HandlerHolder();
    delegate = defaultTaskExecutor;
  }


  public final static TaskExecutor getInstance() {

    if (taskExecutor != null) {

      return taskExecutor;
    }//if (taskExecutor!=null)

    synchronized (TaskExecutor.class) {

      if (taskExecutor == null) {

        taskExecutor = new TaskExecutor();
      }//if (taskExecutor==null) {
    }//synchronized (TaskExecutor.class) {


    return taskExecutor;

  }


  @Override
  public final void executeOnDiskIO(Runnable task) {

    delegate.ioExecutor.execute(task);
  }


  @Override
  public final boolean isMainThread() {

    // True only when called on the main looper's thread.
    return Looper.getMainLooper().getThread() == Thread.currentThread();

  }

  @Override
  public final void postToMainThread(
          Runnable task
  ) {

    // Read once, so that creating the handler and posting use the same holder even if delegate is
    // replaced meanwhile.
    HandlerHolder holder = this.delegate;

    // The main thread handler is created lazily, once.
    if (holder.mainHandler == null) {
      synchronized (holder.lock) {
        if (holder.mainHandler == null) {
          holder.mainHandler = HandlerHolder.createHandler(Looper.getMainLooper());
        }
      }
    }
    holder.mainHandler.post(task);
  }//postToMainThread(Runnable task) {

}
