package androidx.core.app;

/**
 * Subclass this instead of JobIntentService so that a SecurityException while dequeuing work ends
 * processing instead of crashing.
 */
public abstract class CustomJobIntentService extends JobIntentService {
    @Override
    GenericWorkItem dequeueWork() {
        try {
            return super.dequeueWork();
        } catch(SecurityException e) {
            // Treat a SecurityException as "no pending work".
            return null;
        }
    }
}
