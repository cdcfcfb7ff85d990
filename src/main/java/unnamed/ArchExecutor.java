package unnamed;

import android.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class ArchExecutor
implements Executor
{

   @Override
   public void execute(Runnable command)
   {
      // Holds no state of its own; every command goes to ArchTaskExecutor.getInstance().postToMainThread().
      ArchTaskExecutor.getInstance().postToMainThread(command);
   }
}
