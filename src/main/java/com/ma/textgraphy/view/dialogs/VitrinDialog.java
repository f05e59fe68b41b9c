/*
 * Builds a product preview dialog in two stages. The constructor reads the theme flag, the user id
 * and the language, and creates a RestApi. productPreview inflates the layout and fills the title,
 * the type icon and the photo at once. It then requests the full product and fills in the owner,
 * downloads, rating, description and button action in the callback. show must come after
 * productPreview, because productPreview is what creates alertDialog. The class also serves as the
 * Html.ImageGetter for the description HTML.
 */
package com.ma.textgraphy.view.dialogs;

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
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.data.models.ProductModel;
import com.ma.textgraphy.data.models.ProductType;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.ui.vitrine.VitrinActivity;
import com.ma.textgraphy.Fragger.Base.BaseFragment;
import com.ma.textgraphy.ui.vitrine.fragments.home.ProductChild;
import com.squareup.picasso.Picasso;

public class VitrinDialog implements Html.ImageGetter{

    AlertDialog alertDialog;
    Context context;
    boolean isDark =false;
    int userid,lang;
    RestApi restApi;

    public VitrinDialog(Context context, ThemeOptions themeOptions, LanguageManage lang,UserInfo userInfo) {
        this.context=context;
        // The flag is true only when the current theme equals 1; every other value leaves it
        // false.
        isDark = themeOptions.getCurrentTheme()==1;
        restApi = new RestApi(context);
        userid = userInfo.getuserIntegerId();
        this.lang=lang.getLanguage();


    }

    /**
     * Returns this so that show() can be chained. Each call replaces alertDialog with a new
     * dialog. mFragmentNavigation may be null, in which case the button opens VitrinActivity
     * instead of pushing a fragment.
     */
    public VitrinDialog productPreview(ProductsActor product, BaseFragment.FraggerNavigation mFragmentNavigation) {

        // The root is null because the inflated view is handed to the dialog builder rather than
        // to a parent.
        View dialog = LayoutInflater.from(context).inflate(R.layout.vitrin_product_dialog,null);
        MaterialAlertDialogBuilder _dialog = new MaterialAlertDialogBuilder(context);
        _dialog.setView(dialog);
        ImageView image = dialog.findViewById(R.id.imageview);
        TextView productname = dialog.findViewById(R.id.productname),ownername = dialog.findViewById(R.id.ownername),
                downloadcount =dialog.findViewById(R.id.downloadcount),productrate = dialog.findViewById(R.id.productrate),
        descs =dialog.findViewById(R.id.descs),descstitle = dialog.findViewById(R.id.descstitle);
        LinearLayout dls = dialog.findViewById(R.id.dls),dess = dialog.findViewById(R.id.dess);
        Button btn = dialog.findViewById(R.id.btn);

        alertDialog = _dialog.create();
        alertDialog.setCancelable(true);
        productname.setText(product.getTitle());

        // The type icon goes at the right of the title. A type other than these five gets no icon.
        if (product.getProductType() == ProductType.STICKER){
            productname.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.vti_sticker,0);
        }else if (product.getProductType() == ProductType.FONT){
            productname.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.vti_font,0);
        }else if (product.getProductType() == ProductType.PROJECT){
            productname.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.vti_proj,0);
        }else if (product.getProductType() == ProductType.PHOTO){
            productname.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.vti_photo,0);
        }else if (product.getProductType() == ProductType.HANDWRITTEN){
            productname.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.vti_hand,0);
        }

        // The placeholder is shown until Picasso has loaded the photo into the image view.
        Picasso.get().load(product.getPhoto()).placeholder(R.drawable.lodsq).into(image);

            // Everything below depends on the response, so the owner, stats and description
            // sections and the button action are only set once a model is delivered.
            restApi.getProductInfo(new RestApi.OnProductReceived() {
                @Override
                public void onProductReceived(ProductModel model) {
                    // A null model closes the dialog with dismiss, while not-found and error use
                    // cancel, which also notifies any cancel listener before dismissing.
                    if (model!=null){

                        if (model.getOwner()!=null){
                            // The owner name is filled in and made visible only for a positive
                            // user id; otherwise the view keeps the visibility it has in the
                            // layout.
                            if (model.getOwner().getUserid()>0){
                                ownername.setText(model.getOwner().getFirstname() + " "+ model.getOwner().getLastname());
                                // Removes whatever compound drawables the owner name view has when
                                // the owner is not verified.
                                if (!model.getOwner().isVerified()){
                                    ownername.setCompoundDrawables(null,null,null,null);
                                }
                                ownername.setVisibility(View.VISIBLE);
                            }
                        }

                        downloadcount.setText(ProductChild.format( model.getDownloads()));
                        productrate.setText(model.getRate().getRate());
                        // Passing this as the ImageGetter routes every img tag to getDrawable. The
                        // null tag handler means unknown tags are not handled.
                        Spanned html = Html.fromHtml(model.getDescription(), VitrinDialog.this,null);
                        descs.setText(html);
                        dls.setVisibility(View.VISIBLE);
                        dess.setVisibility(View.VISIBLE);
                        // The button has no listener from this class until a model has arrived.
                        btn.setOnClickListener(v->{
                            alertDialog.dismiss();
                            // With navigation present, the ProductChild fragment is pushed for the
                            // model's id. Otherwise the id is passed to VitrinActivity under the
                            // "product_id" extra.
                            if (mFragmentNavigation!=null)mFragmentNavigation.pushFragment(ProductChild.newInstance(model.getId()));
                            else{
                                Intent intent = new Intent(context, VitrinActivity.class);
                                intent.putExtra("product_id",model.getId());
                                context.startActivity(intent);
                            }
                        });

                    }else alertDialog.dismiss();
                }

                @Override
                public void onNotFound() {
                    // Uses cancel, as onError does, so the dialog closes when the product does not
                    // exist.
                    alertDialog.cancel();
                }

                @Override
                public void onError() {
                    alertDialog.cancel();
                }
            },product.getId(),"preview");

    return this;
    }

    /**
     * Needs productPreview to have run first, since alertDialog is still null before that.
     */
    public VitrinDialog show(){
        alertDialog.show();
        return this;
    }

    // images inside the description html are not loaded
     @Override
    public Drawable getDrawable(String source) {
        return null;
    }

}
