package com.jallanex.SDK.Model.User;

import java.io.Serializable;

/**
 * Membership level of a customer (field level of the user info).
 */
public class UserLevelModel implements Serializable {

}
