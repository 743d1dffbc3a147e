package shopserver;

import com.google.gson.JsonObject;

/**
 * Computes the reply of one request.
 */
interface Handler {
    JsonObject handle(Req r);
}
