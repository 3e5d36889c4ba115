/*
 * Delivers each posted event synchronously, on the posting thread, to every subscriber in the
 * list's order.
 */
package com.adyen.threeds2.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the challenge screen's results to whoever runs the transaction.
 */
public final class EventBus {

    public interface Subscriber {
        void onEvent(Object event);
    }

    public static final EventBus INSTANCE = new EventBus();

    /**
     * Copy-on-write lets subscribers be added or removed while post iterates, without changing
     * that round.
     */
    public final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void post(final Object event) {
        for (final Subscriber subscriber : subscribers) {
            subscriber.onEvent(event);
        }
    }
}
