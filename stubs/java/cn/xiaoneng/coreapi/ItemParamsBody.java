/*
 * Stand-in for cn.xiaoneng.coreapi.ItemParamsBody (Xiaoneng customer-service chat SDK), an outside
 * service: the goods a chat is about.
 */
package cn.xiaoneng.coreapi;

public class ItemParamsBody {
    public int appgoodsinfo_type;
    public int clientgoodsinfo_type;
    public String goods_id;
    public String goods_name;
    public String goods_price;
    public String goods_image;
    public String goods_url;
}
