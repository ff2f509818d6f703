/*
 * Stand-in for the proxy host's pay request (not the real host): the order the game hands the
 * plug-in. order_amount is in yuan.
 */
package com.norriria.proxy;

public class ProxyPay {
    private double order_amount;
    private String goods_id;
    private String goods_name;
    private String goods_desc;
    private String fx_order_id;

    public ProxyPay(double order_amount, String goods_id, String goods_name, String goods_desc, String fx_order_id) {
        this.order_amount = order_amount;
        this.goods_id = goods_id;
        this.goods_name = goods_name;
        this.goods_desc = goods_desc;
        this.fx_order_id = fx_order_id;
    }

    public double getOrder_amount() {
        return order_amount;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public String getFx_order_id() {
        return fx_order_id;
    }

    @Override
    public String toString() {
        return "ProxyPay{order_amount=" + order_amount + ", goods_id=" + goods_id + ", goods_name=" + goods_name
                + ", fx_order_id=" + fx_order_id + "}";
    }
}
