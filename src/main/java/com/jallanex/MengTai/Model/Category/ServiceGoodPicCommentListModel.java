/*
 * Serializable type with no fields or methods, so it carries no data.
 */
package com.jallanex.MengTai.Model.Category;

import java.io.Serializable;

public class ServiceGoodPicCommentListModel implements Serializable {
}
