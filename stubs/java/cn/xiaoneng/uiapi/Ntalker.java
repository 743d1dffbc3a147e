/*
 * Stand-in for cn.xiaoneng.uiapi.Ntalker (Xiaoneng customer-service chat SDK), an outside service:
 * this build connects to no chat server, so signing in does nothing and starting a chat tells the
 * user that chat is not available.
 */
package cn.xiaoneng.uiapi;

import android.content.Context;
import android.widget.Toast;

import cn.xiaoneng.coreapi.ChatParamsBody;

public class Ntalker {

    /** The result code of every call: the chat service is not available. */
    private static final int NOT_AVAILABLE = -1;

    private static Ntalker sInstance;

    private Ntalker() {
    }

    public static synchronized Ntalker getInstance() {
        if (sInstance == null) {
            sInstance = new Ntalker();
        }
        return sInstance;
    }

    /** Would sign the user in to the chat service; there is none. */
    public int login(String userId, String userName, int userLevel) {
        return NOT_AVAILABLE;
    }

    /** Tells the user that chat is not available. */
    public int startChat(Context context, String settingId, String groupName, String kfuid, String extras,
                         ChatParamsBody chatParams) {
        if (context != null) {
            Toast.makeText(context, "在线客服暂不可用", Toast.LENGTH_SHORT).show();
        }
        return NOT_AVAILABLE;
    }
}
