/*
 * A toast-style frame that inflates widget_toast_layout into itself, sets the message text and,
 * when a button label is given, sets that label and makes the button visible. updateToast() stores
 * new strings and repeats the same lookup and fill. The nested listener interface and adShown()
 * hold no logic.
 */
package com.ma.textgraphy.CustomViews;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ma.textgraphy.R;

public class GalnenorToastLayout extends FrameLayout {
    String btn = null;
    String message;
    private TextView title, button;

    public GalnenorToastLayout(Context context, String message, String btn) {
        super(context);
        this.message = message;
        this.btn = btn;
        initView(context);
    }


    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_toast_layout, this, true);
        this.initToast(context);
    }

    private void initToast(Context context) {
        title = (TextView) findViewById(R.id.message);
        button = (TextView) findViewById(R.id.button);
        title.setText(this.message);
        // A null label leaves the button as it was, so after an update with null, a button shown
        // earlier keeps its old text and stays visible.
        if(btn!=null){
            button.setText(btn);
            button.setVisibility(VISIBLE);
        }
    }

    /**
     * Returns the inflated button view; it is null after releaseMemory() until the next
     * updateToast().
     */
    public TextView getButton() {
        return button;
    }

    /**
     * Only drops the references; updateToast() looks both views up again with findViewById.
     */
    public void releaseMemory(){
        title = null;
        button = null;
    }

    public void updateToast(Context context,String message, String btn){
        this.message = message;
        this.btn = btn;
        this.initToast(context);
    }

    public interface GalnenorAdListener {
        void onSuccess();

        void onError();
    }

    public void adShown() {
    }
}
