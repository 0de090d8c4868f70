package schedulers.hooks3;

import java.util.concurrent.Callable;

import scheduling3.BottomSheetStyle;

import exceptions3.ExceptionHelper;

import functions3.DropDownState;

/**
 * Optional hooks applied when schedulers are created and handed out.
 */
public final class SchedulerHooksV3 {

    /**
     * Volatile, so a hook stored by one thread is seen by readers on other threads.
     */
    private static volatile DropDownState<Callable<BottomSheetStyle>, BottomSheetStyle> initHook;
    private static volatile DropDownState<BottomSheetStyle, BottomSheetStyle> schedulerHook;

    /**
     * Every Throwable the hook throws, checked or not, comes out through ExceptionHelper.wrap.
     */
    static <T, R> R applyHook(DropDownState<T, R> c, T v) {
        try {
            return c.apply(v);
        } catch (Throwable ex) {
            throw ExceptionHelper.wrap(ex);
        }
    }

    /**
     * The null check sits outside any try, so a null result throws an unwrapped
     * NullPointerException.
     */
    static BottomSheetStyle applyInitHook(DropDownState<Callable<BottomSheetStyle>, BottomSheetStyle> f, Callable<BottomSheetStyle> c) {
        BottomSheetStyle d = applyHook(f, c);
        if (d == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return d;
    }

    static BottomSheetStyle callDefault(Callable<BottomSheetStyle> c) {
        try {
            // A null result throws inside the try, so that NullPointerException goes through
            // ExceptionHelper.wrap.
            BottomSheetStyle d = c.call();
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
    public static BottomSheetStyle createScheduler(Callable<BottomSheetStyle> defaultScheduler) {
        if (defaultScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // The volatile field is read once into a local. A concurrent change then cannot slip
        // between the null check and the call.
        DropDownState<Callable<BottomSheetStyle>, BottomSheetStyle> f = initHook;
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
    public static BottomSheetStyle decorateScheduler(BottomSheetStyle actual) {
        if (actual == null) {
            throw new NullPointerException("scheduler == null");
        }
        // Read once, so the null check and the apply see the same hook.
        DropDownState<BottomSheetStyle, BottomSheetStyle> f = schedulerHook;
        if (f == null) {
            return actual;
        }
        return applyHook(f, actual);
    }
}
