/*
 * Shows a modal privacy consent dialog and records consent in the "LuckyPrivacy" preferences. Its
 * body text links four bracketed titles to PrivacyActivity. showIfFirst reads the "first" flag,
 * which is true when absent, and shows the dialog only while it is true. onCreate inflates the
 * layout, then runs initViews, refreshContent and bindClicks in that order, because each later
 * step uses views found earlier. Agreeing clears the flag before onAgree runs; disagreeing leaves
 * it set, so the dialog appears again on the next showIfFirst call.
 */
package app.privacy;

import app.util.AgreementText;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.zenreria.zdzq.activty.PrivacyActivity;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.tuqomlj.zwrskqfsvrb.xwfuz.R;

import config.PrivacyConfig;

public class PrivacyDialog extends Dialog {
    private QMUIAlphaImageButton positiveButton;
    private QMUIAlphaImageButton negativeButton;
    private TextView contentView;
    private TextView titleView;
    private TextView footerView;
    private String message;
    /**
     * Receives the button outcome; when it is null, the buttons only dismiss the dialog.
     */
    public Listener listener;
    private int pendingIndex = -1;
    /**
     * Read by refreshContent on each display: true hides the disagree button and false shows it.
     */
    private boolean hideNegative = false;

    public interface Listener {
        void onAgree();
        void onDisagree();
    }

    public PrivacyDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    private void bindClicks() {
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Storing false under "first" is what makes later showIfFirst calls return false
                // without showing anything; apply() writes it in the background, before onAgree
                // runs.
                getContext().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE).edit().putBoolean("first", false).apply();
                // Copies the field into a local so the null check and the call use the same
                // reference.
                Listener listener = PrivacyDialog.this.listener;
                if (listener != null) {
                    listener.onAgree();
                }
            }
     });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disagreeing leaves the "first" flag untouched, so consent is asked again next
                // time.
                dismiss();
                Listener listener = PrivacyDialog.this.listener;
                if (listener != null) {
                    listener.onDisagree();
                }
            }
        });
    }

    private void initViews() {
        negativeButton=findViewById(R.id.negtive);
        footerView=findViewById(R.id.tvbah);
        positiveButton=findViewById(R.id.positive);
        titleView=findViewById(R.id.title);
        contentView=findViewById(R.id.message);
        // This first version of the body is short-lived: onCreate calls refreshContent right
        // after, and that replaces it with a text split by line breaks.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("感谢您使用本APP。为保护您的个人信息安全，我们将依据《用户协议》和《隐私政策》来帮助您了解: 我们如何收集个人信息、如何使用及储存个人信息，以及您享有的相关权利。在您使用本APP的服务前，请务必仔细阅读《用户协议》和《隐私政策》以了解详细内容。如您同意，请点击“同意并继续”并开始使用我们的服务。");
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(),1);
            }
        };
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(),0);
            }
        };
        // The offsets come from the text: "感谢您使用本APP。" is 10 characters, the next clause 12, and
        // "我们将依据" 5, so the first 《用户协议》 (six characters with brackets) spans 27–33, and after the
        // one-character 和 the 《隐私政策》 spans 34–40.
        builder.setSpan(span,27,33,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(span1,34,40,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second pair of titles starts 75 chars after the first. It needs span objects of its
        // own, because setting a span object again moves it.
        builder.setSpan(link(1),27+75,33+75,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(link(0),34+75,40+75,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(builder);
        // The colour spans are separate objects that cover the same ranges as the click spans, so
        // the links appear blue as well as being tappable.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan( Color.parseColor("#0000FF"));
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan( Color.parseColor("#0000FF"));
        builder.setSpan(colorSpan,27,33,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(colorSpan1,34,40,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan( Color.parseColor("#0000FF")),27+75,33+75,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan( Color.parseColor("#0000FF")),34+75,40+75,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the text to its ClickableSpans; the builder is set
        // again so the shown text carries the colour spans added after the first setText.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setText(builder);
    }

    /** A link that opens the user agreement (type 1) or the privacy policy (type 0). */
    private ClickableSpan link(final int type) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(),type);
            }
        };
    }

    private void refreshContent() {
        // The message field is shown only until the builder below replaces it in the same call.
        contentView.setText(this.message);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // With its two '\n' characters this text's four titles start at 28, 35, 104 and 111. Each
        // link gets span objects of its own: setting a span object again moves it.
        builder.append("感谢您使用本APP。\n为保护您的个人信息安全，我们将依据《用户协议》和《隐私政策》来帮助您了解: 我们如何收集个人信息、如何使用及储存个人信息，以及您享有的相关权利。\n在您使用本APP的服务前，请务必仔细阅读《用户协议》和《隐私政策》以了解详细内容。如您同意，请点击“同意并继续”并开始使用我们的服务。");
        // The '\n' after the first sentence moves the first pair one place later than in
        // initViews, giving 28–34 and 35–41.
        builder.setSpan(link(1),28,34,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(link(0),35,41,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The sums give 104–110 and 111–117, six characters each.
        builder.setSpan(link(1),30+74,34+76,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(link(0),37+74,41+76,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(builder);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")),28,34,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")),35,41,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")),30+74,34+76,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")),37+74,41+76,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setText(builder);
        // Visibility is set both ways on every refresh, so a changed hideNegative takes effect on
        // the next show().
        if (hideNegative) {
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setVisibility(View.VISIBLE);
        }
        // The footer text and its visibility are read again from AgreementText and PrivacyConfig
        // on each refresh.
        footerView.setText(AgreementText.getFooterText());
        if (PrivacyConfig.isFooterHidden()) {
            footerView.setVisibility(View.GONE);
        } else {
            footerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns whether the dialog was shown: true while "first" is unset or true, false once the
     * user has agreed.
     */
    public static boolean showIfFirst(Context context,Listener listener) {
        // Check first
        boolean first = context.getSharedPreferences("LuckyPrivacy",Context.MODE_PRIVATE).getBoolean("first", true);
        if (first) {
            // show dialog
            new PrivacyDialog(context)
                .setListener(listener).show();
        }
        return first;
    }

    public PrivacyDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initViews, because its findViewById calls need this layout.
        setContentView(R.layout.privacy_dialog_layout);
        // With both cancel paths off, the dialog can only be closed through its two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initViews();
        refreshContent();
        bindClicks();
    }

    @Override
    public void show() {
        // On first use super.show() creates the dialog and runs onCreate; refreshContent then runs
        // again here, so each display reflects the current settings.
        super.show();
        refreshContent();
    }
}
