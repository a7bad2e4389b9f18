/* Stand-in for the RxCache library (io.rx_cache2, not served by any registry): only the members this
 * app calls. Nothing is stored: a provider passes its data through, wrapped in a Reply. */
package io.rx_cache2.internal;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.rx_cache2.Reply;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class RxCache {
    private RxCache() {
    }

    /**
     * Implements a providers interface: each method takes the loader (a Flowable or Observable)
     * among its arguments and returns its items, each wrapped in a Reply.
     */
    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(this, args);
                        }
                        for (Object arg : args == null ? new Object[0] : args) {
                            if (arg instanceof Flowable) {
                                return ((Flowable<Object>) arg).map(data -> new Reply<>(data));
                            }
                            if (arg instanceof Observable) {
                                return ((Observable<Object>) arg).map(data -> new Reply<>(data));
                            }
                        }
                        throw new IllegalArgumentException(method.getName() + " has no Flowable or Observable loader");
                    }
                });
    }

    public static final class Builder {
        public RxCache persistence(File cacheDirectory) {
            return new RxCache();
        }
    }
}
