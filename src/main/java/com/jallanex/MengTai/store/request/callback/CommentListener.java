/*
 * Receives one parsed comment reply, or an error signal with no message.
 */
package com.jallanex.MengTai.store.request.callback;

import com.jallanex.MengTai.Model.Mine.CommentResponse;

public interface CommentListener {

    void onSuccess(CommentResponse response);

    void onError();

}
