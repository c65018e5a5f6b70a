/*
 * Receives the Mobile Ads SDK's initialization-complete callback and passes the
 * InitializationStatus unchanged to the static AppClass.onAdsInitialized handler.
 */
package themes.emui.darkemui91;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        AppClass.onAdsInitialized(initializationStatus);
    }
}
