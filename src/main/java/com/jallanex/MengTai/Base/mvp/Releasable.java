/*
 * Single-method contract for objects that give up what they hold on release.
 */
package com.jallanex.MengTai.Base.mvp;

public interface Releasable {
    void release();
}
