package com.jallanex.MengTai.Contract.Feedback;

import com.jallanex.MengTai.Model.StorePage.ServicePlatformResponse;

/**
 * Does not extend BaseView; a sent arbitration request is signalled separately from the result or
 * error.
 */
public interface ServicePlatformView {
    void showServicePlatform(ServicePlatformResponse servicePlatformResponse);
    void showPlatformLoadError(String message);
    void showServiceError(String message);
    void onArbitrationSent();
}
