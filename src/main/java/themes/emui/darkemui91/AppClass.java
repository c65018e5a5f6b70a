/*
 * Application subclass that keeps a static reference to itself for getContext, forces dark mode
 * app-wide and starts OneSignal at launch; the Mobile Ads SDK is initialised separately, through
 * initAds on a new thread or initMobileAds on the caller's thread.
 */
package themes.emui.darkemui91;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.onesignal.OneSignal;

public class AppClass extends Application {
    /**
     * Null until onCreate runs, so getContext and ad initialisation rely on the application having
     * been created.
     */
    private static AppClass mInstance;
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"; // Change this to your own id

    public static void onAdsInitialized(InitializationStatus initializationStatus) {
    }

    /**
     * Gets the current Application class instance.
     *
     * @return Instance of the current Application class.
     */
    public static Context getContext(){
        return mInstance;
    }

    /**
     * Runs the initialisation on a new background thread, so the caller does not wait for it.
     */
    public static void initAds() {
        Thread thread = new Thread(() -> {
            initializeMobileAds();
        });
        thread.start();
    }

    private static void initializeMobileAds() {
        Context context = getContext();
        OnInitializationCompleteListener listener = new AdInitListener();
        MobileAds.initialize(context, listener);
    }

    public static void initMobileAds() {
        initializeMobileAds();
    }


    @Override
    public void onCreate() {
        super.onCreate();

        mInstance = this;
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

        // OneSignal Initialization
        OneSignal.initWithContext(this, ONESIGNAL_APP_ID);
    }
}
