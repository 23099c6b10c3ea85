/*
 * Loads and plays rewarded videos through the openadsdk library and forwards close, error and
 * verified-reward events to an OnRewardListener. showRewardAd creates the native ad client on the
 * shared singleton the first time. loadAd then checks a stored status flag, requests an ad for a
 * fixed slot code, and attaches interaction listeners when the ad arrives. Once the video material
 * is cached, it plays at once in the calling activity. The loaded ad is held in a field shared
 * across calls, so each new load overwrites the earlier one.
 */
package cn.belvenix.flxq.adutil;

import android.app.Activity;
import android.util.Log;

import cn.belvenix.flxq.application.XiangxueApplication;
import cn.belvenix.flxq.config.TTAdManagerHolder;
import cn.belvenix.flxq.view.BasicDataPreferenceUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class AdRewardManager {
    /**
     * This field is created lazily by getInstance and is never reset afterwards.
     */
    private static AdRewardManager instance;
    private static String TAG = "AdRewardManager";

    //穿山甲广告
    private TTAdNative mTTAdNative;
    /**
     * Set when a load succeeds and read by the cached callback to show the ad; each load that
     * succeeds overwrites it.
     */
    private TTRewardVideoAd mttRewardVideoAd;

    private AdRewardManager() {}

    /**
     * Double-checked creation: the second null test inside the lock stops two threads that both
     * saw null from each building a manager.
     */
    public static AdRewardManager getInstance() {
        if (instance == null) {
            synchronized (AdRewardManager.class) {
                if (instance == null) {
                    instance = new AdRewardManager();
                }
            }
        }
        return instance;
    }

    /**
     * The ad client is created only on the first call and reused afterwards. Nothing reaches the
     * listener if ads are disabled; a failed load reaches it as onVideoError.
     */
    public void showRewardAd(Activity context, OnRewardListener listener){
        // Setup runs only here, so the permission request in setupSDK is made only on the first
        // showRewardAd call, using that call's activity.
        if (mTTAdNative == null) {
            setupSDK(context);
        }
        loadAd(context,listener);
    }


    /**
     * 初始化穿山甲广告
     * @param context
     */
    private void setupSDK(Activity context) {
        // The client is created from the application object; the passed activity is used only for
        // the permission request.
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(context);
        mTTAdNative = ttAdManager.createAdNative(XiangxueApplication.mApplication);
    }


    /**
     * When called directly, this method needs showRewardAd to have already created mTTAdNative.
     */
    public void loadAd(  final Activity context,final OnRewardListener listener) {
        // The status flag counts as false when absent, so ads stay off until something stores
        // true.
        boolean isTrue = BasicDataPreferenceUtil.getInstance().getBoolean("status", false);
        if (!isTrue) {
            return;
        }
        //step4:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("947347935")
                .build();
        //step5:请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load failures are logged and reported to the listener as a video error.
                Log.e(TAG, "Callback --> onError: " + code + ", " + String.valueOf(message));
                // The listener may be null, and every callback below checks it before forwarding.
                if(listener!=null){
                    listener.onVideoError();
                }

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                //step6:设置广告交互监听,获取广告状态反馈
                Log.e(TAG, "Callback --> onRewardVideoAdLoad");
                // The ad is stored before its listeners are attached, so the cached callback can
                // find it in the field.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> rewardVideoAd show");

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> rewardVideoAd bar click");

                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> rewardVideoAd close");
                        if(listener!=null){
                            listener.onAdClose();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        // Completion is only logged; the reward arrives through onRewardVerify
                        // instead.
                        Log.d(TAG, "Callback --> rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "Callback --> rewardVideoAd error");
                        if(listener!=null){
                            listener.onVideoError();
                        }
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // Only a verified reward is forwarded, with the amount the library
                        // reports; rewardName and the error fields are ignored.
                        if(rewardVerify && listener!=null){
                            listener.onRewardNum(rewardAmount);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo");

                    }
                });
                // The play-again listener forwards close, error and verified reward the same way
                // the first play does, so a verified replay also reaches onRewardNum.
                mttRewardVideoAd.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> rewardPlayAgain show");

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> rewardPlayAgain bar click");

                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> rewardPlayAgain close");

                        if(listener!=null){
                            listener.onAdClose();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> rewardPlayAgain complete");

                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "Callback --> rewardPlayAgain error");

                        if(listener!=null){
                            listener.onVideoError();
                        }
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                        if(rewardVerify && listener!=null){
                            listener.onRewardNum(rewardAmount);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e(TAG, "Callback --> rewardPlayAgain has onSkippedVideo");

                    }
                });
            }

            // This no-argument cache callback only logs; playback starts from the overload below,
            // which receives the ad.
            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "Callback --> onRewardVideoCached");

            }

            //视频广告的素材加载完毕后直接播放
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.e(TAG, "Callback --> onRewardVideoCached");
                // The ad held in the field is shown in the activity passed to loadAd, under a
                // custom scene with the fixed name scenes_test.
                mttRewardVideoAd.showRewardVideoAd(context, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            }
        });
    }
}
