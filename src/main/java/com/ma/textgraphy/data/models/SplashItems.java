package com.ma.textgraphy.data.models;

import java.util.List;

/**
 * One section of the splash list: its type, title, banner and the items it shows (of the type's own model).
 */
public class SplashItems {
    private String type;
    private String title;
    private String banner;
    private String extraValue;
    private String moreText;
    private List<?> listItems;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }

    public String getMoreText() {
        return moreText;
    }

    public void setMoreText(String moreText) {
        this.moreText = moreText;
    }

    public List<?> getListItems() {
        return listItems;
    }

    public void setListItems(List<?> listItems) {
        this.listItems = listItems;
    }
}
