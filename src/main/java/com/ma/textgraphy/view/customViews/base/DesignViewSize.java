package com.ma.textgraphy.view.customViews.base;

import java.util.List;

/** A layer's size in the design and its gradient colours, which a gradient is laid over. */
public interface DesignViewSize {
    List<Integer> getGradient();

    int getMNWidth();

    int getMNHeight();
}
