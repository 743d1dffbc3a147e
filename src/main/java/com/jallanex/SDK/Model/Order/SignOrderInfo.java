package com.jallanex.SDK.Model.Order;

import java.io.Serializable;

/**
 * Signed order data of a WeChat order reply.
 */
public class SignOrderInfo implements Serializable {

}
