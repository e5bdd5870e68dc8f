/*
 * Robolectric tests that launch MainActivity and drive the consent dialog returned by
 * ShadowDialog.getLatestDialog. They check that each key phrase in the tips text carries a
 * clickable, blue, 18dip span. They check that back and outside taps leave the dialog showing, and
 * that each phrase opens a WebView page for its asset URL that back closes. They also check
 * whether exit or enter makes a later start ask again.
 */
package zalvaza;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.cszs.fktppd.mi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The order matches the urls array in keyPhrasesShowAgreementAndPrivacyPagesThatBackCloses, so
     * index i pairs a phrase with its page.
     */
    private static final int[] KEYS = {R.string.zs_privacy_tips_key1, R.string.zs_privacy_tips_key2};

    /**
     * setup runs create, start and resume, so onCreate has already shown or skipped the dialog.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The one span of type that covers exactly the first occurrence of key in tips. */
    private static <T> T span(TextView tipsView, int key, Class<T> type) {
        Spanned tips = (Spanned) tipsView.getText();
        String keyText = tipsView.getContext().getString(key);
        int start = tips.toString().indexOf(keyText);
        T[] spans = tips.getSpans(start, start + keyText.length(), type);
        // getSpans returns every span overlapping the range, so requiring exactly one with exact
        // bounds rejects stacked or merely overlapping spans.
        assertEquals(1, spans.length);
        assertEquals(start, tips.getSpanStart(spans[0]));
        assertEquals(start + keyText.length(), tips.getSpanEnd(spans[0]));
        return spans[0];
    }

    @Test
    public void startShowsConsentWithBlueTappableKeysThatBackAndOutsideTapsKeep() {
        MainActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView tipsView = dialog.findViewById(R.id.tv_privacy_tips);
        assertEquals(activity.getString(R.string.zs_privacy_tips), tipsView.getText().toString());
        for (int key : KEYS) {
            span(tipsView, key, ClickableSpan.class);
            assertEquals(activity.getColor(R.color.colorBlue), span(tipsView, key, ForegroundColorSpan.class).getForegroundColor());
            AbsoluteSizeSpan size = span(tipsView, key, AbsoluteSizeSpan.class);
            assertEquals(18, size.getSize());
            assertTrue(size.getDip());
        }
        dialog.onBackPressed();
        // ACTION_OUTSIDE stands for a tap beyond the dialog window; after this and the back press,
        // the dialog must still be up.
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void keyPhrasesShowAgreementAndPrivacyPagesThatBackCloses() {
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView tipsView = dialog.findViewById(R.id.tv_privacy_tips);
        String[] urls = {MainActivity.AGREE_URL, MainActivity.PRIVACY_URL};
        for (int i = 0; i < KEYS.length; i++) {
            span(tipsView, KEYS[i], ClickableSpan.class).onClick(tipsView);
            Dialog page = ShadowDialog.getLatestDialog();
            // setContentView places the view under android.R.id.content, so the WebView is that
            // container's first child.
            WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(urls[i], shadowOf(webView).getLastLoadedUrl());
            page.onBackPressed();
            assertFalse(page.isShowing());
            assertTrue(dialog.isShowing());
        }
    }

    @Test
    public void exitClosesDialogAndFinishesAndNextStartAsksAgain() {
        MainActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        // Preferences persist across activity instances within a test, so this start sees what the
        // first one stored.
        start();
        // A different dialog instance shows that refusing left the flag unset.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void enterClosesDialogAndNextStartDoesNotAsk() {
        MainActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_enter).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        start();
        // The latest dialog is unchanged, so this start created none.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
