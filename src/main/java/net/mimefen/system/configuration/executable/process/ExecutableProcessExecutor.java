package net.mimefen.system.configuration.executable.process;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

import net.mimefen.result.Result;

import org.glassfish.jersey.internal.guava.ThreadFactoryBuilder;

/**
 * This class executes the given {@link ExecutableProcess}.
 *
 */
public final class ExecutableProcessExecutor {
  private ExecutableProcessExecutor() {
  }

  /**
   * Executes the given executable process.
   *
   * @param executableProcess The executable process to interpret.
   * @return The results of the execution.
   * @throws InterruptedException The execution failed or was interrupted.
   */
  public static Result execute(ExecutableProcess executableProcess) throws InterruptedException {
    // The worker thread's name is the caller's thread name plus "-External", which ties its log
    // lines to the calling thread.
    ThreadFactory threadFactory =
            new ThreadFactoryBuilder().setNameFormat(Thread.currentThread().getName() + "-External").build();
    ExecutorService exService = Executors.newSingleThreadExecutor(threadFactory);
    Future<Result> future = exService.submit(executableProcess);
    try {
      // Wait for the result of the process
      return future.get();
    } catch (Exception ex) {
      // Every failure, including ExecutionException, is rethrown as InterruptedException with only
      // the message kept. The cause and stack trace are lost.
      throw new InterruptedException(ex.getMessage());
    } finally {
      // This cancel is reached when get() did not complete, for example when the waiting thread
      // was interrupted.
      if (!future.isDone() && !future.isCancelled()) {
        // Interrupt the task if it is still running
        future.cancel(true);
      }
      // destroy() runs even after a normal finish, so every implementation must tolerate being
      // called after call() has returned.
      executableProcess.destroy();
      exService.shutdownNow();
    }
  }
}
