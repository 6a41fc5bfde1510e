/*
 * Calls methods of an arbitrary object when lifecycle events arrive, finding those methods by
 * reflection on their OnLifecycleEvent annotation. The constructor resolves the wrapped object's
 * class through getInfo. getInfo either reads the static CALLBACKS cache or builds an entry with
 * createInfo, which first recurses into the superclass and interfaces and then checks each
 * annotated method's parameters. On each onStateChanged, handlers for the exact event run first
 * and then those for ON_ANY. Each runs through invokeCallback, which picks the argument list from
 * the handler's call type.
 */
package android.arch.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.GenericLifecycleObserver;
import unnamed.LifecycleOwner;
import unnamed.OnLifecycleEvent;
import unnamed.ClassesInfo;
import unnamed.MethodReference;

public class ReflectiveGenericLifecycleObserver implements GenericLifecycleObserver {
     /**
      * Maps each class to its handler info and is shared by all observers. createInfo adds an
      * entry only after the class, its superclass and its interfaces have been scanned.
      */
     static final Map<Class, unnamed.ClassesInfo> CALLBACKS = new HashMap<>();
     private final Object mWrapped;
     private final unnamed.ClassesInfo mInfo;

    ReflectiveGenericLifecycleObserver(Object wrapped) {
        mWrapped = wrapped;
        // Resolved once here, so later events do only map lookups and no reflection.
        mInfo = getInfo(mWrapped.getClass());
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle$Event event) {
        invokeMethodsForEvent(mInfo, source, event);
    }

    /**
     * Walks the list from last to first. A null list, meaning no handlers for that event, does
     * nothing.
     */
    private void invokeCallbacks(List<unnamed.MethodReference> handlers, LifecycleOwner source, Lifecycle$Event event) {
        if (handlers != null) {
            for (int i = handlers.size() - 1; i >= 0; i--) {
                unnamed.MethodReference reference = handlers.get(i);
                invokeCallback(reference, source, event);
            }
        }
    }

    private void invokeMethodsForEvent(unnamed.ClassesInfo info, LifecycleOwner source, Lifecycle$Event event) {
        // Exact-event handlers run before ON_ANY handlers, so for ON_START a method on ON_START is
        // called ahead of one on ON_ANY.
        invokeCallbacks(info.eventToHandlers.get(event), source, event);
        invokeCallbacks(info.eventToHandlers.get(Lifecycle$Event.ON_ANY), source, event);
    }

    private void invokeCallback(unnamed.MethodReference reference,
            LifecycleOwner provider, Lifecycle$Event event) {
        try {
            // createInfo sets callType to 0, 1 or 2 from the parameter count. Any other value
            // falls to default and calls nothing.
            switch (reference.callType) {
                // no arguments
                case 0:
                    reference.method.invoke(mWrapped);
                    break;
                // lifecycle owner only
                case 1:
                    reference.method.invoke(mWrapped, provider);
                    break;
                // lifecycle owner and event
                case 2:
                    reference.method.invoke(mWrapped, provider, event);
                    break;
                default:
                    break;
            }
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so that the RuntimeException's cause is the exception
            // the observer method itself threw.
            throw new RuntimeException("Failed to call observer method", e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the cached info or builds it. createInfo also stores what it builds, so the next
     * call for the same class takes the cached path.
     */
    private static unnamed.ClassesInfo getInfo(Class klass) {
        unnamed.ClassesInfo info = CALLBACKS.get(klass);
        if (info != null) {
            return info;
        }
        return createInfo(klass);
    }

    /**
     * Records newHandler under newEvent unless it is already present, as judged by MethodReference
     * equality in the map. An existing entry with the same event is left unchanged. One with a
     * different event throws IllegalArgumentException naming the method, the class and both
     * events.
     */
    private static void verifyAndPutHandler(Map<unnamed.MethodReference, Lifecycle$Event> handlers,
            unnamed.MethodReference newHandler, Lifecycle$Event newEvent, Class klass) {
        Lifecycle$Event event = handlers.get(newHandler);
        if (event != null && newEvent != event) {
            Method method = newHandler.method;
            throw new IllegalArgumentException("Method " + method.getName() + " in "
                    + klass.getName()
                    + " already declared with different @OnLifecycleEvent value: previous"
                    + " value " + event + ", new value " + newEvent);
        }
        if (event == null) {
            handlers.put(newHandler, newEvent);
        }
    }

    /**
     * Builds the map in a fixed order: superclass entries are copied without checks, then each
     * interface's entries are checked, then this class's own annotated methods are checked.
     * Recursion stops where getSuperclass returns null.
     */
    private static unnamed.ClassesInfo createInfo(Class klass) {
        Class superclass = klass.getSuperclass();
        Map<unnamed.MethodReference, Lifecycle$Event> handlerToEvent = new HashMap<>();
        if (superclass != null) {
            unnamed.ClassesInfo superInfo = getInfo(superclass);
            if (superInfo != null) {
                handlerToEvent.putAll(superInfo.handlerToEvent);
            }
        }

        // getDeclaredMethods returns only methods declared on this class; inherited handlers
        // arrive through the superclass and interface info above.
        Method[] methods = klass.getDeclaredMethods();
        Class[] interfaces = klass.getInterfaces();
        for (Class intrfc : interfaces) {
            for (Map.Entry<unnamed.MethodReference, Lifecycle$Event> entry :
                    getInfo(intrfc).handlerToEvent.entrySet()) {
                verifyAndPutHandler(handlerToEvent, entry.getKey(), entry.getValue(), klass);
            }
        }
        for (Method method : methods) {
            OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
            if (annotation == null) {
                continue;
            }
            Class[] params = method.getParameterTypes();
            // call type: 0 = no args, 1 = owner, 2 = owner and event
            int callType = 0;
            if (params.length > 0) {
                callType = 1;
                // The first parameter's type must accept a LifecycleOwner. LifecycleOwner itself
                // or a supertype such as Object passes, and an unrelated type throws.
                if (!params[0].isAssignableFrom(LifecycleOwner.class)) {
                    throw new IllegalArgumentException(
                            "invalid parameter type. Must be one and instanceof LifecycleOwner");
                }
            }
            Lifecycle$Event event = annotation.value();

            // Two parameters are allowed only with ON_ANY. For example, f(LifecycleOwner,
            // Lifecycle$Event) annotated ON_ANY gets callType 2, while the same method annotated
            // ON_STOP throws.
            if (params.length > 1) {
                callType = 2;
                if (!params[1].isAssignableFrom(Lifecycle$Event.class)) {
                    throw new IllegalArgumentException(
                            "invalid parameter type. second arg must be an event");
                }
                if (event != Lifecycle$Event.ON_ANY) {
                    throw new IllegalArgumentException(
                            "Second arg is supported only for ON_ANY value");
                }
            }
            if (params.length > 2) {
                throw new IllegalArgumentException("cannot have more than 2 params");
            }
            unnamed.MethodReference methodReference = new unnamed.MethodReference(callType, method);
            verifyAndPutHandler(handlerToEvent, methodReference, event, klass);
        }
        // Stored before returning, so a later getInfo for this class skips the scan.
        unnamed.ClassesInfo info = new unnamed.ClassesInfo(handlerToEvent);
        CALLBACKS.put(klass, info);
        return info;
    }
}
