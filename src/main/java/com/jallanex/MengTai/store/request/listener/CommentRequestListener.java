/*
 * Requester for a product's comments by markType, page number and page size, answered through
 * CommentListener.
 */
package com.jallanex.MengTai.store.request.listener;

import com.jallanex.MengTai.store.request.callback.CommentListener;

public interface CommentRequestListener {
    void requestComments(String productUuid, String markType, int currentPages, int pageSize, CommentListener listener);
}
