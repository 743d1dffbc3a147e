/*
 * Contract to bind a value of type T using a Context, or reset.
 */
package com.jallanex.MengTai.Base.mvp;

import android.content.Context;

public interface Binder<T> {
    void reset();
    void bind(T t, Context context);
}
