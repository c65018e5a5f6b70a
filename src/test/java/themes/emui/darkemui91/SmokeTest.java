package themes.emui.darkemui91;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        ActivitySplash a = Robolectric.setupActivity(ActivitySplash.class);
        System.out.println("OK " + a.findViewById(R.id.fabNext));
    }
}
