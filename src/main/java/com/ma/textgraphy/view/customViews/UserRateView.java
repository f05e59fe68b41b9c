/*
 * Shows a rating as five star icons, drawing the first rate stars in gold and the rest as gold
 * borders. A rate of 0 or below shows all borders, and a rate of 5 or more shows all gold.
 */
package com.ma.textgraphy.view.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ma.textgraphy.R;

public class UserRateView extends FrameLayout {

  int rate = 5;
  private ImageView one, two, three, four, five;

  public UserRateView(Context context, int rate) {
    super(context);
    this.rate = rate;
    initView(context);
  }

  public UserRateView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }
    public void setRate(int rate) {
        this.rate = rate;
        // Only the icons are refreshed; the layout inflated during construction is reused.
        initView();
    }  private void initView(Context context) {
    // Attaches the inflated layout to this view, so the star lookups below search within it.
    LayoutInflater.from(context).inflate(R.layout.widget_user_rate, this, true);

    one = findViewById(R.id.one);
    two = findViewById(R.id.two);
    three = findViewById(R.id.three);
    four = findViewById(R.id.four);
    five = findViewById(R.id.five);

    initView();
  }

  private void initView() {
    // Each star compares rate against its position, so rate 3 makes stars one to three gold and
    // stars four and five borders.
    if (rate >= 1) {
      goldenStar(one);
    } else {
      simpleStar(one);
    }
    if (rate >= 2) {
      goldenStar(two);
    } else {
      simpleStar(two);
    }
    if (rate >= 3) {
      goldenStar(three);
    } else {
      simpleStar(three);
    }
    if (rate >= 4) {
      goldenStar(four);
    } else {
      simpleStar(four);
    }

    if (rate >= 5) {
      goldenStar(five);
    } else {
      simpleStar(five);
    }
  }

  private void goldenStar(ImageView v) {
    v.setImageResource(R.drawable.ic_star_gold);
  }

  private void simpleStar(ImageView v) {
    v.setImageResource(R.drawable.ic_star_gold_border);
  }
}
