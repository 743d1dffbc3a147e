/*
 * Requester that sends text for translation and reports through TranslateListener.
 */
package com.jallanex.MengTai.store.request.listener;

public interface TranslateRequestListener {
    void requestTranslation(String translatorText,TranslateListener listener);
}
