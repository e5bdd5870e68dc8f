/*
 * Shows a consent dialog whose tip text turns two key phrases into blue, 18dp links without
 * underlines. The first link opens the agreement URL and the second the privacy URL, both through
 * MainActivity.showUrlView. The dialog can't be cancelled, so the exit and enter buttons are the
 * only ways to close it. Each button dismisses the dialog and then reports the choice through
 * PrivacyListener. All setup happens in the constructor, and nothing here calls show().
 */
package zalvaza.privacy;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.cszs.fktppd.mi.R;

import zalvaza.MainActivity;

public class ZSPrivacyDialog extends Dialog {


    public ZSPrivacyDialog(final MainActivity context, final String agreeUrl, final String privacyUrl, final PrivacyListener listener) {
        super(context, R.style.PrivacyThemeDialog);
        setContentView(R.layout.zs_dialog_privacy);
        // With back-press and outside-touch cancelling turned off, the dialog only closes through
        // the two buttons, so every close is followed by a listener callback.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView tipsView = findViewById(R.id.tv_privacy_tips);
        String tips = getContext().getResources().getString(R.string.zs_privacy_tips);
        String key1 = getContext().getResources().getString(R.string.zs_privacy_tips_key1);
        String key2 = getContext().getResources().getString(R.string.zs_privacy_tips_key2);
        // Both phrases must occur in the tips string, because indexOf returns -1 otherwise and
        // setSpan below throws for a negative start. Only the first occurrence of each phrase is
        // styled.
        int key1Index = tips.indexOf(key1);
        int key2Index = tips.indexOf(key2);
        SpannableString spannable = new SpannableString(tips);
        // Each span covers [index, index + length), so a phrase at index 10 with length 4 styles
        // characters 10 to 13. SPAN_EXCLUSIVE_INCLUSIVE widens a span only for text inserted at
        // its end.
        spannable.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorBlue)), key1Index, key1Index + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorBlue)), key2Index, key2Index + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Passing true makes 18 a dip size, so the link text scales with screen density.
        spannable.setSpan(new AbsoluteSizeSpan(18, true), key1Index, key1Index + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(18, true), key2Index, key2Index + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                context.showUrlView(agreeUrl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super drops the default link underline and link
                // colour, which leaves the blue from the ForegroundColorSpan in place.
                ds.setUnderlineText(false);
            }
        }, key1Index, key1Index + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                context.showUrlView(privacyUrl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, key2Index, key2Index + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod routes taps to the ClickableSpans and paints a highlight behind a
        // tapped link, and the transparent highlight colour hides that background.
        tipsView.setHighlightColor(Color.TRANSPARENT);
        tipsView.setMovementMethod(LinkMovementMethod.getInstance());
        tipsView.setText(spannable);
        findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the listener runs, so the callback sees it already
                // dismissed.
                ZSPrivacyDialog.this.dismiss();
                listener.onNotAgree();
            }
        });
        findViewById(R.id.btn_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZSPrivacyDialog.this.dismiss();
                listener.onAgree();
            }
        });
        // Window attributes are set after setContentView so the dialog is centred, fills the
        // screen width and is only as tall as its content.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Supplied by the caller, and exactly one method is called for each button tap, always after
     * the dialog has been dismissed.
     */
    public interface PrivacyListener {
        void onNotAgree();

        void onAgree();
    }
}
