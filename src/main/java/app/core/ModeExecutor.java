package app.core;

import java.util.concurrent.Executor;

/** Executor that runs tasks either on the shared background executor or directly in the calling thread. */
public final class ModeExecutor implements Executor {

  private static final int COMPUTATION = 0;
  private static final int IMMEDIATE = 1;
  public static final ModeExecutor IMMEDIATE_INSTANCE = new ModeExecutor(IMMEDIATE);
  public final int mode;

  public ModeExecutor(int mode) {
    this.mode = mode;
  }

  @Override
  public final void execute(Runnable task) {

    // Mode 0 hands the task to the shared background executor; mode 1 and any other value run it
    // inline on the caller's thread.
    switch (mode) {

      case COMPUTATION: {
        TaskExecutor.getInstance().delegate.ioExecutor.execute(task);
        break;
      }

      case IMMEDIATE: {
        task.run();
        break;
      }

      default: {
        task.run();
        break;
      }

    }//switch
  }
}
