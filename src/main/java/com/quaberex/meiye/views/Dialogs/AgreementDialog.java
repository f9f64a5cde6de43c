package com.quaberex.meiye.views.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quaberex.meiye.R;

/**
 * Agreement shown on the first start: a title, the agreement text with its clickable links, and
 * two buttons. No layout file exists for it, so its views are built here; the buttons carry the
 * ids R.id.tv_dialog_ok and R.id.tv_dialog_no, which the caller's listener tells apart.
 * Setters must be called before show(), because onCreate reads the fields once.
 */
public class AgreementDialog extends Dialog {
    private final Context context;
    private final SpannableString content;
    /**
     * Extra line under the content. Null shows nothing.
     */
    private final CharSequence note;
    private final String title;
    private String okText = "";
    private String cancelText = "";
    private View.OnClickListener mClickListener;

    public AgreementDialog(Context context, SpannableString content, CharSequence note, String title) {
        super(context, R.style.NormalDialog);
        this.context = context;
        this.content = content;
        this.note = note;
        this.title = title;
    }

    public AgreementDialog setBtName(String okText, String cancelText) {
        this.okText = okText;
        this.cancelText = cancelText;
        return this;
    }

    public AgreementDialog setOnClickListener(View.OnClickListener onClick) {
        mClickListener = onClick;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside touches are ignored: the user has to agree or decline.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(dp(20), dp(16), dp(20), dp(8));

        TextView txtTitle = new TextView(context);
        txtTitle.setText(title);
        txtTitle.setTextColor(Color.BLACK);
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        txtTitle.setTypeface(Typeface.DEFAULT_BOLD);
        txtTitle.setGravity(Gravity.CENTER);
        root.addView(txtTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView txtContent = new TextView(context);
        txtContent.setText(content);
        txtContent.setTextColor(Color.DKGRAY);
        txtContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtContent.setLineSpacing(dp(3), 1f);
        // The links in the content are ClickableSpans; they only receive taps through a movement
        // method. The highlight is cleared so a tapped link does not stay coloured.
        txtContent.setMovementMethod(LinkMovementMethod.getInstance());
        txtContent.setHighlightColor(Color.TRANSPARENT);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(txtContent);
        LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        scrollParams.topMargin = dp(12);
        root.addView(scroll, scrollParams);

        if (note != null) {
            TextView txtNote = new TextView(context);
            txtNote.setText(note);
            txtNote.setTextColor(Color.GRAY);
            txtNote.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            LinearLayout.LayoutParams noteParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            noteParams.topMargin = dp(8);
            root.addView(txtNote, noteParams);
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsParams.topMargin = dp(12);
        root.addView(buttons, buttonsParams);

        TextView tvNo = makeButton(R.id.tv_dialog_no, cancelText, Color.GRAY);
        TextView tvOk = makeButton(R.id.tv_dialog_ok, okText, Color.parseColor("#F11313"));
        buttons.addView(tvNo, new LinearLayout.LayoutParams(0, dp(44), 1f));
        buttons.addView(tvOk, new LinearLayout.LayoutParams(0, dp(44), 1f));

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // 85% of the screen width, height following the content.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Each button dismisses first and then passes its own view, so one listener can tell agree
     * from decline by the view's id.
     */
    private TextView makeButton(int id, String text, int color) {
        TextView button = new TextView(context);
        button.setId(id);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(view -> {
            dismiss();
            if (mClickListener != null) {
                mClickListener.onClick(view);
            }
        });
        return button;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
