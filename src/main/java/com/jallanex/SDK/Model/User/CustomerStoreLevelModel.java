package com.jallanex.SDK.Model.User;

import java.io.Serializable;

/**
 * Store level of a customer (field of UserModel).
 */
public class CustomerStoreLevelModel implements Serializable {

}
