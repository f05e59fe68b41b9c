/*
 * Inflates widget_toast_layout into itself and fills its message view, showing the button view
 * only when a label is given. updateToast stores new strings and runs the same lookup and fill
 * again.
 */
package com.ma.textgraphy.view.customViews;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ma.textgraphy.R;

public class GalnenorToastLayout extends FrameLayout {

    private TextView title;
    private TextView button;
    String message, btn = null;

    public GalnenorToastLayout(Context context, String msg, String btnmsg) {
        super(context);
        message = msg;
        btn = btnmsg;
        initView(context);
    }


    private void initView(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_toast_layout, this, true);
        initToast(context);
    }


    private void initToast(Context context) {
        title = findViewById(R.id.message);
        button = findViewById(R.id.button);
        title.setText(message);
        // When btn is null the button keeps whatever visibility the layout or an earlier call gave
        // it, so an update without a label does not hide a shown button.
        if (btn != null) {
            button.setText(btn);
            button.setVisibility(VISIBLE);
        }
    }

    public TextView getButton() {
        return button;
    }

    /**
     * After this getButton returns null until updateToast looks the views up again.
     */
    public void releaseMemory(){
        title = null;
        button = null;
    }



    public void updateToast(Context context, String message, String btn) {
        this.message = message;
        this.btn = btn;
        initToast(context);
    }


    public void adShown() {
    }

    public interface GalnenorAdListener {
        void onSuccess();

        void onError();
    }
}
