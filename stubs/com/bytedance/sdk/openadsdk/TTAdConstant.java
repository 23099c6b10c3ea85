// Stand-in for the ad SDK (an ad service, not rebuilt here): no network, no real ads.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    enum RitScenes { CUSTOMIZE_SCENES }
}
