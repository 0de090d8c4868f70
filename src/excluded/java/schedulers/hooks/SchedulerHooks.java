package schedulers.hooks;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

import exceptions.ExceptionHelper;

import functions.Composer;

/**
 * Optional hooks applied when schedulers are created and handed out.
 */
public final class SchedulerHooks {

    /**
     * Volatile, so a hook stored by one thread is seen by readers on other threads.
     */
    private static volatile Composer<Callable<Scheduler>, Scheduler> initHook;
    private static volatile Composer<Scheduler, Scheduler> schedulerHook;

    /**
     * Every Throwable the hook throws, checked or not, comes out through ExceptionHelper.wrap.
     */
    static <T, R> R applyHook(Composer<T, R> c, T v) {
        try {
            return c.apply(v);
        } catch (Throwable ex) {
            throw ExceptionHelper.wrap(ex);
        }
    }

    /**
     * The null check is outside any try, so a null from the hook throws the NullPointerException
     * itself, not a wrapped one.
     */
    static Scheduler applyInitHook(Composer<Callable<Scheduler>, Scheduler> f, Callable<Scheduler> c) {
        Scheduler d = applyHook(f, c);
        if (d == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return d;
    }

    static Scheduler callDefault(Callable<Scheduler> c) {
        try {
            // The NullPointerException below is thrown inside the try, so it also goes through
            // ExceptionHelper.wrap.
            Scheduler d = c.call();
            if (d == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return d;
        } catch (Throwable ex) {
            throw ExceptionHelper.wrap(ex);
        }
    }

    /**
     * Creates the scheduler from the given Callable, passing the Callable through
     * the init hook when one is set.
     * @param defaultScheduler the Callable that supplies the default scheduler.
     * @return the Scheduler instance
     * @throws NullPointerException
     *             if {@code defaultScheduler} is null or yields null
     */
    public static Scheduler createScheduler(Callable<Scheduler> defaultScheduler) {
        if (defaultScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // The volatile field is read once into a local. A hook changed by another thread between
        // the check and the call cannot cause a null call.
        Composer<Callable<Scheduler>, Scheduler> f = initHook;
        if (f == null) {
            return callDefault(defaultScheduler);
        }
        return applyInitHook(f, defaultScheduler);
    }

    /**
     * Passes the given Scheduler through the scheduler hook when one is set.
     * @param actual        the Scheduler to decorate
     * @return              the decorated Scheduler
     * @throws NullPointerException if actual is null
     */
    public static Scheduler decorateScheduler(Scheduler actual) {
        if (actual == null) {
            throw new NullPointerException("scheduler == null");
        }
        // Read once, so the null check and the apply use the same hook.
        Composer<Scheduler, Scheduler> f = schedulerHook;
        if (f == null) {
            return actual;
        }
        return applyHook(f, actual);
    }
}
