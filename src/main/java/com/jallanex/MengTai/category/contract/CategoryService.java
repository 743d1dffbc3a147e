/*
 * Starts an asynchronous category load whose result arrives through the given callback.
 */
package com.jallanex.MengTai.category.contract;

public interface CategoryService {
   void loadCategories(CategoryCallback callback);
}
