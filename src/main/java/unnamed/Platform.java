/*
 * Picks a runtime profile once at class load and exposes it through get(): Android when the VM
 * name is Dalvik, a plain Java one otherwise. One flag chosen at construction decides which call
 * adapter and converter factories are offered and whether interface default methods are
 * recognised. The same flag decides whether a private Lookup constructor is fetched by reflection
 * to invoke those methods. Android adds a main-thread callback executor and refuses default-method
 * calls below API 26.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Converter;

public class Platform {
  public static final Platform PLATFORM = findPlatform();

  public static Platform get() {
    return PLATFORM;
  }

  public static Platform findPlatform() {
    // Android runtimes, ART included, report 'Dalvik' as java.vm.name.
    return "Dalvik".equals(System.getProperty("java.vm.name"))
        ? new Android()
        : new Platform(true);
  }

  public final boolean lookupConstructorFlag;
  public final Constructor<MethodHandles.Lookup> lookupConstructor;

  public Platform(boolean lookupConstructorFlag) {
    this.lookupConstructorFlag = lookupConstructorFlag;

    Constructor<MethodHandles.Lookup> lookupConstructor = null;
    // Lookup's (Class, int) constructor is private, so it is fetched by reflection and made
    // accessible. If it is absent, the field stays null and invokeDefaultMethod falls back to
    // MethodHandles.lookup().
    if (lookupConstructorFlag) {
      try {
        Constructor c = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, int.class);
        c.setAccessible(true);
        lookupConstructor = (Constructor<MethodHandles.Lookup>) c;
      } catch (NoClassDefFoundError | NoSuchMethodException ignored) {
      }
    }
    this.lookupConstructor = lookupConstructor;
  }

  public List<? extends CallAdapter.Factory> createCallAdapterFactories(Executor callbackExecutor) {
    ExecutorCallAdapterFactory executorFactory = new ExecutorCallAdapterFactory(callbackExecutor);
    return lookupConstructorFlag
        ? Arrays.asList(new CallAdapter.Factory[]{BuiltInCallAdapters.INSTANCE, executorFactory})
        : Collections.singletonList(executorFactory);
  }

  public List<? extends Converter.Factory> createConverterFactories() {
    return lookupConstructorFlag
        ? Collections.singletonList(OptionalConverterFactory.INSTANCE)
        : Collections.emptyList();
  }

  public int getSdkFlag() {
    return lookupConstructorFlag ? 1 : 0;
  }

  public boolean isDefaultMethod(Method method) {
    return lookupConstructorFlag && method.isDefault();
  }

  public Object invokeDefaultMethod(
      Method method, Class<?> declaringClass, Object instance, Object... args) throws Throwable {
    final MethodHandles.Lookup lookup = lookupConstructor != null
        ? lookupConstructor.newInstance(declaringClass, -1)
        : MethodHandles.lookup();
    // unreflectSpecial with declaringClass runs the interface's own default body rather than
    // dispatching to an override, and bindTo fixes instance as the receiver.
    return lookup.unreflectSpecial(method, declaringClass)
        .bindTo(instance)
        .invokeWithArguments(args);
  }

  public Executor defaultExecutor() {
    return null;
  }

  static final class Android extends Platform {
    public Android() {
      super(Build.VERSION.SDK_INT >= 24);
    }

    @Override
    public Executor defaultExecutor() {
      return new MainThreadExecutor();
    }

    @Override
    public Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object object, Object... args)
        throws Throwable {
      // isDefaultMethod already returns true from API 24, so calls on API 24 and 25 reach this
      // check and fail here.
      if (Build.VERSION.SDK_INT < 26) {
        throw new UnsupportedOperationException(
            "Calling default methods on API 24 and 25 is not supported");
      }
      return super.invokeDefaultMethod(method, declaringClass, object, args);
    }

    static final class MainThreadExecutor implements Executor {
      public final Handler handler = new Handler(Looper.getMainLooper());

      public MainThreadExecutor() {
      }

      @Override
      public void execute(Runnable r) {
        // Runnables are posted to the main looper's queue and run later on the UI thread, never
        // inline on the caller's thread.
        handler.post(r);
      }
    }
  }
}
