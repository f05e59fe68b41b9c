/*
 * Shows a three-column grid of downloadable textures fetched through RestApi, with an optional ad
 * banner, and reports the picked texture to a TextColorChanged listener. onViewCreated builds the
 * views and starts the first load. getTextures then requests a page, and its callback either
 * replaces the adapter or, when paging, refreshes the shared items list. Subscribers get endless
 * scrolling that calls getTextures again with reset true, while non-subscribers make a single
 * request with page -1. A failed first load asks the host to close, and isToClose also makes
 * parentResumed request that close.
 */
package com.ma.textgraphy.Fragmentation.design;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.ui.design.adapters.StickerRecyclerViewAdapter;
import com.ma.textgraphy.Enums.Buttons;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.data.models.Actorsst;
import com.ma.textgraphy.data.models.TextAds;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.helper.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TextureOnlineFragment extends GalnenorFragment {

    ProgressBar progressBar;
    RecyclerView recyclerView;
    StickerRecyclerViewAdapter adapterst;
    LanguageManage languageManage;

    TextView adText;
    LinearLayout adLayout;
    Button adButton;
    RestApi restApi;
    /**
     * Accumulates every page received through the ads-free callback; the adapter built there wraps
     * this same list, so appending and calling notifyDataSetChanged is enough for later pages.
     */
    List<Actorsst> items = new ArrayList<>();

    GridLayoutManager gridLayoutManager;
    EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    UserInfo userInfo;
    TextView load_more_text;
    /**
     * Set once the first load fails, so parentResumed can still ask the host to close if the
     * failure arrived while paused.
     */
    boolean isToClose = false;

    /**
     * Starting page for the first request; onViewCreated overwrites it with -1 for
     * non-subscribers.
     */
    int pages = 1;



    public void setListener(TextColorChanged listener) {
        this.listener = listener;
    }

    private TextColorChanged listener;

    public void setCloseListener(CloseListener closer_listener) {
        this.closer_listener = closer_listener;
    }

    private CloseListener closer_listener;
    /**
     * Stores theme under the key "color"; the one-argument overload below stores no arguments at
     * all.
     */
    public static TextureOnlineFragment newInstance(int sheetHeight,int theme) {
        Bundle bundle=new Bundle();
        bundle.putInt("color", theme);
        TextureOnlineFragment fragment =new TextureOnlineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static TextureOnlineFragment newInstance(int sheetHeight) {
        Bundle bundle=new Bundle();
        TextureOnlineFragment fragment =new TextureOnlineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v =inflater.inflate(R.layout.fragment_online_items_2, container, false);

       return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        progressBar = view.findViewById(R.id.progressBarglr);
        adText = view.findViewById(R.id.txtads);
        adLayout = view.findViewById(R.id.linads);
        adButton = view.findViewById(R.id.btnads);

        load_more_text = view.findViewById(R.id.load_more_text);
        languageManage=new LanguageManage(getContext());

        recyclerView = view.findViewById(R.id.recycler_view5);

        gridLayoutManager = new GridLayoutManager(getContext(), 3,
                RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.hasFixedSize();
        restApi=new RestApi(getContext());
        userInfo=new UserInfo(getContext());
        // Non-subscribers request page -1 and never get a scroll listener, so they see a single
        // response.
        if(!userInfo.getusersubscribed()){
            pages=-1;
        }
        getTextures(pages,false);
    }


    /**
     * reset false means a fresh load that empties the list and rebuilds the adapter; reset true
     * means a further page appended to items. The parameter pages shadows the field, so the retry
     * lambda below reuses the page that failed.
     */
    private void getTextures(int pages,boolean reset){
        progressBar.setVisibility(View.VISIBLE);
        load_more_text.setVisibility(View.GONE);
        if(!reset) {
            items.clear();
            // On the very first call adapterst is still null, so notifyDataSetChanged throws and
            // the empty catch absorbs it; the scroll listener is removed so a fresh one can be
            // attached after the reload.
            try {
                recyclerView.clearOnScrollListeners();
                endlessRecyclerViewScrollListener = null;
                adapterst.notifyDataSetChanged();
            } catch (Exception e) {

            }
        }
        restApi.getTextures(new RestApi.OnTextureReceived() {
            @Override
            public void onTextureReceived(List<Actorsst> items, List<TextAds> ads) {
                // This variant shows the first ad and binds a new adapter to the received list
                // itself, not to the fragment's items, so no paging is set up here. Both the
                // button and the whole banner open the ad URL with ACTION_VIEW.
                adLayout.setVisibility(View.VISIBLE);
                adText.setText(ads.get(0).getText());
                adButton.setText(ads.get(0).getBtntxt());
                adButton.setOnClickListener(view -> {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(ads.get(0).getUrl()));
                    startActivity(i);
                });

                adLayout.setOnClickListener(view -> {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(ads.get(0).getUrl()));
                    startActivity(i);
                });
                adapterst =new StickerRecyclerViewAdapter(getContext(), items);
                recyclerView.setAdapter(adapterst);
                progressBar.setVisibility(View.INVISIBLE);
                adapterst.setOnItemClickListener((list, position) -> {
                    FileUtils fileUtils=new FileUtils();
                    // Whether the texture is already on disk decides what the listener gets: the
                    // local File if it exists, otherwise null with the same name and id.
                    File file = fileUtils.fileUri(Downloads.TEXTURE,list.get(position).getFilename(),getContext());
                    if(file.exists()){
                        if (listener != null) {
                            listener.onTextureChanged(file,list.get(position).getFilename(),list.get(position).getId());
                        }
                        if (closer_listener != null) {
                            closer_listener.onCloseListenerr();
                        }
                    }else{
                        if (listener != null) {
                            listener.onTextureChanged(null,list.get(position).getFilename(),list.get(position).getId());
                        }
                        if (closer_listener != null) {
                            closer_listener.onCloseListenerr();
                        }
                    }

                    // Clears the adapter after each pick, whether or not a file was found.
                    adapterst.clear();
                });
            }
            @Override
            public void onTextureReceived(List<Actorsst> items) {
                // Always appended first, so on a reset call the new page lands after earlier pages
                // before notifyDataSetChanged redraws.
                TextureOnlineFragment.this.items.addAll(items);
                if(!reset) {

                    adapterst = new StickerRecyclerViewAdapter(getContext(),
                            TextureOnlineFragment.this.items);
                    recyclerView.setAdapter(adapterst);
                    if (userInfo.getusersubscribed()) {
                        // Only subscribers page: onLoadMore requests page plus one with reset
                        // true, which appends instead of clearing.
                        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
                            @Override
                            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                                getTextures(page + 1, true);
                            }
                        };
                        recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
                    }
                }else{
                    adapterst.notifyDataSetChanged();
                }

                progressBar.setVisibility(View.INVISIBLE);
                adapterst.setOnItemClickListener((list, position) -> {
                    // Looks the file up directly under the texture download directory, unlike the
                    // ad variant, which goes through fileUtils.fileUri; the close request is sent
                    // in both cases.
                    File file = new File(FileUtils.fileDirectory(Downloads.TEXTURE,getContext())
                            ,list.get(position).getFilename());
                    if(file.exists()){
                        if (listener != null) {
                            listener.onTextureChanged(file,list.get(position).getFilename(),list.get(position).getId());
                        }
                    }else{
                        if (listener != null) {
                            listener.onTextureChanged(null,list.get(position).getFilename(),list.get(position).getId());
                        }
                    }
                    if (closer_listener != null) {
                        closer_listener.onCloseListenerr();
                    }
                    adapterst.clear();
                });
            }

            @Override
            public void onError() {
                // A failed first load has nothing to show: the listener gets a network toast once
                // and is then set to null, so no further callbacks reach it.
                if(!reset) {
                    if(listener!=null){
                        listener.onToast(getResources().getString(R.string.networkch),null);
                        listener=null;
                    }
                    isToClose=true;
                    // When paused, the close waits for parentResumed, which checks isToClose.
                    if (closer_listener != null && !isPaused())
                        closer_listener.onCloseListenerr();
                }else{
                    // A failed later page keeps the loaded items and shows a tap-to-retry text;
                    // tapping calls getTextures with the same page number and reset true.
                    load_more_text.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    load_more_text.setOnClickListener(view -> {
                        getTextures(pages,true);
                    });

                }
            }
        },languageManage.getLanguage(),userInfo.getusersubscribed(),
                pages);
    }

    @Override
    public void releaseMemory() {
        // Drops the listeners and adapter; the items list and RestApi are kept until onDestroy.
        listener = null;
        closer_listener = null;
        adapterst=null;

    }

    @Override
    public void parentResumed() {
        super.parentResumed();
        // isToClose is not reset here, so each resume after a failed first load repeats the close
        // request.
        if(isToClose)
            if (closer_listener != null)
                closer_listener.onCloseListenerr();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because restApi is only created in onViewCreated.
        if(restApi!=null)
            restApi.destroy();
    }

    /**
     * Builds link_url followed by downloads/texture/ and the id; for example, id 12 gives link_url
     * + "downloads/texture/12".
     */
    private String getDownloadUrl(int textid){
        return RestApi.link_url+"downloads/texture/"+textid;
    }

    /**
     * Only the no-argument close is invoked by this fragment.
     */
    public interface CloseListener{
        void onCloseListenerr(boolean bg);
        void onCloseListenerr();
    }
    /**
     * onTextureChanged receives a null path when the texture is not on disk; onToast is sent with
     * a null button here.
     */
    public interface TextColorChanged{
        void onTextureChanged(File path,String name,int id);
        void onToast(String text, Buttons button);
    }
}
