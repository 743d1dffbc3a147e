/*
 * Callbacks for the message screen, which receives the messages and, in a separate call, the
 * message count.
 */
package com.jallanex.MengTai.Contract;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.MessageNumResponse;
import com.jallanex.MengTai.Model.Mine.MessageResponse;

public interface MessageView extends BaseView {
    void showMessages(MessageResponse response);
    void showMessageNum(MessageNumResponse response);
}
