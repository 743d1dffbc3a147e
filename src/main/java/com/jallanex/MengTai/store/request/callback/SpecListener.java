/*
 * Delivers the parsed SpceResponse for a spec request, or a bare error.
 */
package com.jallanex.MengTai.store.request.callback;

import com.jallanex.MengTai.Model.ShopPage.SpceResponse;

public interface SpecListener {
    void onSuccess(SpceResponse spceResponse);
    void onError();
}
