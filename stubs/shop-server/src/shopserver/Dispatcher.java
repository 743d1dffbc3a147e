package shopserver;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.Set;

/**
 * Maps request names to their handlers: the action names and ApiConstants field names under /app/,
 * and the red-packet host's paths under /redpacket/.
 */
final class Dispatcher {

    private final Map<String, Handler> app = new HashMap<>();
    private final Map<String, Handler> red = new HashMap<>();

    Dispatcher() {
        AccountHandlers.register(this);
        CatalogueHandlers.register(this);
        CartHandlers.register(this);
        AddressHandlers.register(this);
        OrderHandlers.register(this);
        PaymentHandlers.register(this);
        FavouriteHandlers.register(this);
        AppraisalHandlers.register(this);
        AfterSaleHandlers.register(this);
        CouponHandlers.register(this);
        WalletHandlers.register(this);
        PointsHandlers.register(this);
        O2oHandlers.register(this);
        MessageHandlers.register(this);
        MiscHandlers.register(this);
    }

    /** Registers a handler under one or more /app/ names. */
    void on(Handler h, String... names) {
        for (String n : names) {
            if (app.put(n, h) != null) {
                throw new IllegalStateException("two handlers for " + n);
            }
        }
    }

    /** Registers a handler of the red-packet host under its path below /redpacket/. */
    void red(String path, Handler h) {
        red.put(path, h);
    }

    Handler app(String name) {
        return app.get(name);
    }

    Handler red(String path) {
        return red.get(path);
    }

    Set<String> names() {
        return new TreeSet<>(app.keySet());
    }
}
