/*
 * Wraps one text field with a title label, a message label and a status icon, and forwards most
 * setters to those child views. The XML constructor reads the hint, title, colors, input type and
 * an optional mask from styled attributes. A mask installs a MaskTextWatcher on the field, and
 * getRawText then strips the formatting through that watcher, so mask and maskTextWatcher are
 * state shared by attribute parsing, setMask and getRawText. setError, setSuccess and clearWarns
 * switch the icon and message visibility to show validation state.
 */
package com.ma.textgraphy.view.customViews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.view.customViews.maskedittext.MaskTextWatcher;

/**
 * Compound input field inflated from widget_galnenor_edittext: an EditText, a title TextView, a
 * message TextView and a status ImageView.
 */
public class GalnenorEditText extends FrameLayout{
    EditText editText;
    ImageView imageView;
    private TextView text,title;
    private View.OnClickListener onClickListener;
    /**
     * When non-null, getRawText routes the field text through maskTextWatcher; both fields are set
     * together in the attribute path and in setMask.
     */
    String mask;
    MaskTextWatcher maskTextWatcher = null;

    /**
     * Code-only constructor: it binds the children but reads no attributes, so mask stays null and
     * no watcher is installed.
     */
    public GalnenorEditText(Context context) {
        super(context);
        initView(context);
    }

    public GalnenorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflating with attachToRoot true must come before the findViewById calls, since the
        // child ids exist only once the layout is attached here.
        LayoutInflater.from(context).inflate(R.layout.widget_galnenor_edittext, this, true);

        text = findViewById(R.id.textView);
        title = findViewById(R.id.textViewtitle);
        editText = findViewById(R.id.edittext);
        imageView = findViewById(R.id.imageview);

        TypedArray attributeArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.GalnenorEditText,
                0,
                0
        );
        try {
            String hint_text = attributeArray.getString(R.styleable.GalnenorEditText_et_b_hint);
            String title_text = attributeArray.getString(R.styleable.GalnenorEditText_et_g_title);
            ColorStateList hint_color = attributeArray.getColorStateList(R.styleable.GalnenorEditText_et_c_hintColor);
            ColorStateList text_color = attributeArray.getColorStateList(R.styleable.GalnenorEditText_et_f_textColor);
            // With no inputType attribute this is 0, and the layout's own input type is kept.
            int inputType = attributeArray.getInt(R.styleable.GalnenorEditText_et_a_inputType, 0);
            mask = attributeArray.getString(R.styleable.GalnenorEditText_et_e_mask);

            // A mask attribute installs the watcher at inflate time, so all text entered later
            // passes through it.
            if (mask!=null){
                maskTextWatcher = new MaskTextWatcher(editText,mask);
                editText.addTextChangedListener(maskTextWatcher);
            }
            else editText.removeTextChangedListener(null);

            if(title_text != null)
                setTitle(title_text);
            setHint(hint_text);
            // The hint color is the state list's default color with its alpha scaled to 70%; for
            // example, opaque 255 becomes round(178.5) = 179.
            if(hint_color != null)
                setHintColor(getColorWithAlpha(hint_color.getDefaultColor(), 0.7f));
            if(text_color != null)
                setTextColor(text_color.getDefaultColor());
            // hasValue decides rather than inputType != 0, so an explicit 0 written in XML is
            // still applied.
            if (attributeArray.hasValue(R.styleable.GalnenorEditText_et_a_inputType))
                setInputType(inputType);

        } finally {
            // Recycling in finally releases the TypedArray even if a setter throws; attributeArray
            // must not be read after this.
            attributeArray.recycle();
        }

    }

    public void setMagicButtonClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;

    }

    /**
     * Binds the same children as the attribute path without reading attributes.
     */
    private void initView(Context context) {
        LayoutInflater
                .from(context)
                .inflate(R.layout.widget_galnenor_edittext, this, true);

        title = findViewById(R.id.textViewtitle);
        text = findViewById(R.id.textView);
        editText = findViewById(R.id.edittext);
        imageView = findViewById(R.id.imageview);
    }

    @Override
    public void setEnabled(boolean enabled) {
       editText.setEnabled(enabled);
    }

    public void setText(String string) {
        editText.setText(string);
    }

    public EditText getEditText() {
        return editText;
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setHintColor(int c) {
        editText.setHintTextColor(c);
    }

    public void setTextColor(int c) {
        editText.setTextColor(c);
    }

    /**
     * Shows both the icon and the message; the message stays visible until setSuccess or
     * clearWarns hides it.
     */
    public void setError(String str) {
        imageView.setVisibility(View.VISIBLE);
        text.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.edittext_error);
        text.setText(str);
    }

    public void setReset() {
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.edittext_error);

    }

    public ImageView getIcon() {
        return imageView;
    }

    /**
     * The earlier error text is kept in the message view but hidden.
     */
    public void setSuccess() {
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.edittext_ok);
        text.setVisibility(View.GONE);
    }

    public void clearWarns() {
        imageView.setVisibility(View.GONE);
        text.setVisibility(View.GONE);
    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    /**
     * Passing null detaches the watcher currently held in maskTextWatcher and makes getRawText
     * return the plain field text.
     */
    public void setMask(String string){
        mask = string;
        if (string != null) {
            maskTextWatcher = new MaskTextWatcher(editText, string);
            editText.addTextChangedListener(maskTextWatcher);
        } else editText.removeTextChangedListener(maskTextWatcher);
    }

    /**
     * Only the alpha channel is scaled and RGB is kept; for example, 0xFF336699 with ratio 0.5
     * gives alpha round(127.5) = 128, which is 0x80336699.
     */
    public static int getColorWithAlpha(int color, float ratio) {
        int newColor;
        int alpha = Math.round(Color.alpha(color) * ratio);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        newColor = Color.argb(alpha, r, g, b);
        return newColor;
    }

    /**
     * With a mask, the watcher's unformat result is returned instead of the formatted text shown
     * on screen.
     */
    public String getRawText() {
        if (mask!=null)
            return maskTextWatcher.unformat(editText.getText());
        else
            return editText.getText().toString();
    }

    public void setTitle(String str) {
        // Makes the title visible each time it is set, so a title that is never set keeps the
        // layout's visibility.
        title.setVisibility(VISIBLE);
        title.setText(str);
    }

    public void setTitleColor(int c) {
        title.setTextColor(c);
    }

    public void setEditTextTypeface(Typeface typeface) {
        editText.setTypeface(typeface);
    }

    public void setTextsColor(int c){
        // Colors both labels together, unlike setTitleColor, which leaves the message label
        // unchanged.
        title.setTextColor(c);
        text.setTextColor(c);
    }

}
