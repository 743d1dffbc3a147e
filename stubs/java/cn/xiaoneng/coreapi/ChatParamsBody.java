/*
 * Stand-in for cn.xiaoneng.coreapi.ChatParamsBody (Xiaoneng customer-service chat SDK), an outside
 * service: the page a chat starts from and the goods it is about.
 */
package cn.xiaoneng.coreapi;

public class ChatParamsBody {
    public String startPageTitle;
    public String startPageUrl;
    public ItemParamsBody itemparams = new ItemParamsBody();
}
