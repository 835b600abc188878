/*
 * Shows a count as text inside a RelativeLayout: each of the three constructors inflates
 * R.layout.action_count into this view and keeps the TextView found in it, and setText writes the
 * number as a decimal string.
 */
package kr.seldano.sherlock.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kr.seldano.sherlock.drawable.IdResources;
import kr.seldano.sherlock.R;

/**
 * Counter view whose layout comes from R.layout.action_count; every constructor inflates it.
 */
public final class ActionCountView extends RelativeLayout {

    private TextView textView;

    public ActionCountView(Context context) {
        super(context);
        initViews();
    }

    public ActionCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ActionCountView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        View root = View.inflate(getContext(), R.layout.action_count, this);
        textView = (TextView) root.findViewById(IdResources.t);
    }

    public void setText(int count) {
        // findViewById returns null when the layout has no matching view, so setText then does
        // nothing instead of throwing.
        if (textView != null) {
            textView.setText(String.valueOf(count));
        }
    }
}
