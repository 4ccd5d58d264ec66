/*
 * Each method builds a one-element array around a newly constructed coroutine service and returns
 * an iterator over it, the same shape a ServiceLoader iteration yields; any throwable during
 * construction becomes a ServiceConfigurationError.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

// Fixed-list stand-ins for ServiceLoader lookups of coroutine services.
public final class ServiceLoaders {
    public static Iterator loadExceptionHandlers() {
        try {
            // Each call constructs a fresh handler, so callers never share an instance across
            // calls.
            CoroutineExceptionHandler[] array = {new AndroidExceptionPreHandler()};
            return Arrays.asList(array).iterator();
        } catch (final Throwable e) {
            // The cause is kept, and its message may be null.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static Iterator loadMainDispatcherFactories() {
        try {
            // Like the handler lookup, this yields exactly one factory per call.
            MainDispatcherFactory[] array = {new AndroidDispatcherFactory()};
            return Arrays.asList(array).iterator();
        } catch (final Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
