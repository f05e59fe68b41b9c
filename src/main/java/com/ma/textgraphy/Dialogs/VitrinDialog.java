/*
 * Builds a cancelable Material dialog that previews a store product: the title with a per-type
 * icon and the photo appear at once, then a server lookup fills in the owner, download count,
 * rating and HTML description. The constructor reads the theme, user id and language from the
 * helper objects. productPreview must run before show, because show uses the dialog it creates.
 * The dialog's button either pushes a fragment through the given navigation or starts
 * VitrinActivity; the class is also its own Html.ImageGetter.
 */
package com.ma.textgraphy.Dialogs;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ma.textgraphy.ui.vitrine.VitrinActivity;
import com.ma.textgraphy.Fragger.Base.BaseFragment;
import com.ma.textgraphy.FragmentsController.fragments.Home.ProductChild;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.data.models.ProductModel;
import com.ma.textgraphy.Models.ProductType;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.squareup.picasso.Picasso;

public class VitrinDialog implements Html.ImageGetter {
    Context context;
    AlertDialog alertDialog;
    RestApi restApi;
    int userid,lang;
    boolean isDark = false;

    public VitrinDialog(Context context, ThemeOptions themeOptions, LanguageManage languageManage, UserInfo userInfo) {
        this.context = context;
        // isDark is true only when the current theme equals 1.
        isDark = themeOptions.getCurrentTheme() == 1;
        restApi = new RestApi(context);
        userid = userInfo.getuserIntegerId();
        lang = languageManage.getLanguage();
    }
    /**
     * Returns this so show() can be chained. Each call replaces alertDialog, so show() displays
     * the most recently built preview.
     */
    public VitrinDialog productPreview(ProductsActor pr, BaseFragment.FraggerNavigation mFragmentNavigation) {
        View view = LayoutInflater.from(context).inflate(R.layout.vitrin_product_dialog,null);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setView(view);
        ImageView imageView = view.findViewById(R.id.imageview);
        TextView productName = view.findViewById(R.id.productname),name = view.findViewById(R.id.ownername),download = view.findViewById(R.id.downloadcount),rate = view.findViewById(R.id.productrate),desc = view.findViewById(R.id.descs),descsTitle = view.findViewById(R.id.descstitle);
        LinearLayout dls = view.findViewById(R.id.dls),dess = view.findViewById(R.id.dess);
        Button btn = view.findViewById(R.id.btn);
        // The dialog is created before the request starts, so the callbacks can dismiss or cancel
        // it whether or not it is showing yet.
        alertDialog = builder.create();
        alertDialog.setCancelable(true);
        productName.setText(pr.getTitle());
        // Only these five types get an icon at the title's end; any other type leaves the title
        // without one.
        if (pr.getProductType() == ProductType.STICKER) {
            productName.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.vti_sticker,0);
        } else if (pr.getProductType() == ProductType.FONT) {
            productName.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.vti_font,0);
        } else if (pr.getProductType() == ProductType.PROJECT) {
            productName.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.vti_proj,0);
        } else if (pr.getProductType() == ProductType.PHOTO) {
            productName.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.vti_photo,0);
        } else if (pr.getProductType() == ProductType.HANDWRITTEN) {
            productName.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.vti_hand,0);
        }
        // Picasso loads the photo asynchronously and shows the placeholder until the image
        // arrives.
        Picasso.get().load(pr.getPhoto()).placeholder(R.drawable.lodsq).into(imageView);
        restApi.getProductInfo(new RestApi.OnProductReceived() {
            @Override
            public void onProductReceived(ProductModel productModel) {
                // A null model closes the dialog instead of leaving the detail fields empty.
                if (productModel == null) {
                    alertDialog.dismiss();
                    return;
                }
                // The owner's name is shown only when an owner exists with a positive user id;
                // otherwise the name view keeps its layout visibility.
                if (productModel.getOwner() != null && productModel.getOwner().getUserid() > 0) {
                    name.setText(productModel.getOwner().getFirstname() + " " + productModel.getOwner().getLastname());
                    if (!productModel.getOwner().isVerified())
                        name.setCompoundDrawables(null,null,null,null);
                    name.setVisibility(View.VISIBLE);
                }
                download.setText(ProductChild.format(productModel.getDownloads()));
                rate.setText(productModel.getRate().getRate());
                // Passing this as the ImageGetter means getDrawable supplies no drawable for any
                // image source in the description.
                Spanned spanned = Html.fromHtml(productModel.getDescription(),VitrinDialog.this,null);
                desc.setText(spanned);
                // The downloads/rating row and the description section are revealed only once data
                // has arrived.
                dls.setVisibility(View.VISIBLE);
                dess.setVisibility(View.VISIBLE);
                // The button gets its handler only on a successful lookup; before that, this code
                // gives it no click action.
                btn.setOnClickListener((l)->{
                    alertDialog.dismiss();
                    // Inside a fragment host the product page is pushed in place; otherwise
                    // VitrinActivity is started with the id under "product_id".
                    if (mFragmentNavigation != null){
                        mFragmentNavigation.pushFragment(ProductChild.newInstance(productModel.getId()));
                    } else {
                        Intent intent = new Intent(context,VitrinActivity.class);
                        intent.putExtra("product_id",productModel.getId());
                        context.startActivity(intent);
                    }
                });
            }

            @Override
            public void onNotFound() {
                // Not-found and error both use cancel(), which also runs any cancel listener,
                // unlike the dismiss() used for a null model.
                alertDialog.cancel();
            }

            @Override
            public void onError() {
                alertDialog.cancel();
            }
        },pr.getId(),"preview");
        return this;
    }

    /**
     * alertDialog is assigned only in productPreview, so calling this first would hit a null
     * field.
     */
    public VitrinDialog show() {
        alertDialog.show();
        return this;
    }

    @Override
    public Drawable getDrawable(String source) {
        return null;
    }
}
