/*
 * Connects the myPlayable layer to the vivo union SDK and the vivo ad SDK. InitStatic initializes
 * the union SDK with the application object. The per-activity Init reports privacy consent,
 * registers account callbacks and initializes the ad manager; on success that manager shows a
 * splash ad and starts loading a rewarded video. Rewarded-video state is held in flags shared by
 * the load listener, ShowAdInterstitial and the availability queries. Each close reports the
 * reward result to the activity and starts the next load, while ExitApp runs the union SDK's exit
 * dialog.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class myPlayableVivo extends myPlayable {
    protected static String TAG = "viads";
    /**
     * InitStatic reads this before calling initSdk.
     */
    public static boolean m_bInited = false;
    @Override
    public void Init(Activity instance){
        // The base setup runs first because the splash and rewarded ads below are built with the
        // inherited m_activity.
        super.Init(instance);

        // Consent is reported to the union SDK before the account callbacks are registered and
        // before the ad manager is initialized.
        VivoUnionSDK.onPrivacyAgreed(instance);

        Log.i(TAG, "registerAccountCallback");

        // The three callbacks only log, so the login openId, userName and authToken are not kept
        // anywhere.
        VivoUnionSDK.registerAccountCallback(instance, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String openId, String userName, String authToken) {
               Log.i(TAG, "onVivoAccountLogin");
            }

            @Override
            public void onVivoAccountLogout(int vivoUid) {
                Log.i(TAG, "onVivoAccountLogout");
            }

            @Override
            public void onVivoAccountLoginCancel() {
                Log.i(TAG, "onVivoAccountLoginCancel");
            }
        });


        // The controller answers true to every permission query but returns null from getLocation
        // and getImei, so these two hooks give the ad SDK no location or IMEI value.
        VAdConfig adConfig = new VAdConfig.Builder().setMediaId(myConfig.VIVO_MEDIA_ID)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseApplist() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseImsi() {
                        return true;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }
                }).build();

        VivoAdManager vivoAdManager = VivoAdManager.getInstance();
        // The ad manager is initialized with the application object, not the activity. Only
        // success leads to the splash ad and the first rewarded load. On failure the code only
        // logs, so no rewarded load starts until ShowAdInterstitial or isInterstitialAvailable
        // asks for one.
        vivoAdManager.init(dGameApplication.Instance, adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d(TAG, "suceess");
                showSplash();
                requestRewardedVideo();
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                Log.e(TAG, "failed: " + vivoAdError.toString());
            }
        });
    }

    /**
     * The second false passed to initSdk and the privacy setting on configInfo are fixed values,
     * so every run initializes the same way.
     */
    static void InitStatic(){
        if( !m_bInited ){
            Log.i(TAG, "initSdk " + myConfig.VIVO_APP_ID);
            VivoConfigInfo configInfo = new VivoConfigInfo();
            configInfo.setPassPrivacy(false);//是否透传隐私协议信息
            VivoUnionSDK.initSdk(dGameApplication.Instance, myConfig.VIVO_APP_ID, false, configInfo);
        }
    }

    /**
     * On cancel nothing happens and the game keeps running. Only on confirm is the static activity
     * instance finished.
     */
    static void ExitApp(){
        VivoUnionSDK.exit(dGameAppAndroidActivity.Instance, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
                //游戏取消退出
            }
            @Override
            public void onExitConfirm() {
                dGameAppAndroidActivity.Instance.finish();
            }
        });
    }

    /**
     * Waits up to 5000 ms to fetch the ad and asks for orientation value 1. The ad object is not
     * kept, and every callback only logs, so a failed or skipped splash changes no state.
     */
    public void showSplash() {
        AdParams splashAdParams = new AdParams.Builder(myConfig.VIVO_SPLASH_ID)
                .setFetchTimeout(5000)
                .setSplashOrientation(1)
                .build();
        new UnifiedVivoSplashAd(m_activity, new UnifiedVivoSplashAdListener() {
            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
            }

            @Override
            public void onAdReady(View view) {
                Log.d(TAG, "onAdReady");
            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "onAdClick");
            }

            @Override
            public void onAdSkip() {
                Log.d(TAG, "onAdSkip");
            }

            @Override
            public void onAdTimeOver() {
                Log.d(TAG, "onAdTimeOver");
            }
        }, splashAdParams).loadAd();
    }

    /**
     * State for a single rewarded ad. Loading blocks duplicate requests. Ready is set only by
     * onAdReady and cleared when the ad is shown. Verified records whether the current showing
     * earned the reward.
     */
    protected boolean m_bRewardedLoading = false;
    protected boolean m_bRewardedReady = false;
    protected UnifiedVivoRewardVideoAd  m_vivoRewardVideoAd;
    protected boolean m_bShowing;
    protected boolean m_bRewardedVerified = false;

    /**
     * The loading flag makes repeated calls a no-op until onAdReady or onAdFailed clears it. For
     * example, if isInterstitialAvailable is polled three times during one load, only the first
     * call creates an ad. Clearing ready here keeps ShowAdInterstitial from showing while a new ad
     * object replaces the old one.
     */
    public void requestRewardedVideo() {
        if( m_bRewardedLoading ) return;
        m_bRewardedLoading = true;
        m_bRewardedReady = false;

        AdParams adParam = new AdParams.Builder(myConfig.VIVO_REWARDED_ID).build();
        m_vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(m_activity, adParam, new UnifiedVivoRewardVideoAdListener() {

            @Override
            public void onAdReady() {
                Log.d(TAG, "onAdReady");
                m_bRewardedLoading = false;
                m_bRewardedReady = true;
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
                // Only the loading flag is cleared, so ready stays false and the next request from
                // ShowAdInterstitial or isInterstitialAvailable starts a fresh load.
                m_bRewardedLoading = false;
            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "onAdClick");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdClose() {
                Log.d(TAG, "onAdClose");
                // Passes on whatever onRewardVerify set during this showing. ShowAdInterstitial
                // reset it to false just before showAd, so closing early reports false. Then the
                // next ad is requested at once, and only after that is the showing flag cleared.
                dGameAppAndroidActivity.Instance.OnRewardedVerify(m_bRewardedVerified);
                requestRewardedVideo();
                m_bShowing = false;
            }

            @Override
            public void onRewardVerify() {
                Log.d(TAG, "onRewardVerify");
                m_bRewardedVerified = true;
            }

        });
        m_vivoRewardVideoAd.loadAd();
    }

    @Override
      public void ShowAdInterstitial(int type) {
         Log.i(TAG, "ShowAdInterstitial " + type);
        if (type == 1) {
            if (m_bRewardedReady & m_vivoRewardVideoAd != null) {
                m_bShowing = true;
                m_bRewardedReady = false;
                m_bRewardedVerified = false;
                m_vivoRewardVideoAd.showAd(m_activity);
                return;
            }

            requestRewardedVideo();
        }
    }

    @Override
    public boolean isInterstitialAvailable(int type){
        if( type == 1 ) {
            if (m_bRewardedReady) {
                return m_bRewardedReady;
            }

            requestRewardedVideo();
        }
        return false;
    }

    @Override
    public boolean isInterstitialShowing(int type){
        return m_bShowing;
    }
}
