package zalvaza;

import android.app.Dialog;
import android.widget.TextView;

import com.cszs.fktppd.mi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as the launcher does and prints what the screen shows. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.tv_privacy_tips, R.id.btn_exit, R.id.btn_enter}) {
            System.out.println(((TextView) dialog.findViewById(id)).getText());
        }
    }
}
