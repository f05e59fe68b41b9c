/*
 * Shows a three-column grid of textures loaded through RestApi, reports the user's pick to a
 * TextColorChanged listener and then asks the CloseListener to close the panel. onViewCreated
 * builds the grid and the RestApi client, chooses the starting page, and calls getTextures. The
 * RestApi callback does one of two things: it fills the grid and shows an ad banner, or it appends
 * pages to the shared items list and, for subscribers, adds an endless scroll listener that
 * requests more pages. A failed first load shows a network toast and closes the panel, or waits
 * for parentResumed if the fragment is paused. A failed later page shows a tap-to-retry text
 * instead.
 */
package com.ma.textgraphy.ui.design.fragmentation.design;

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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.RestApi;
import com.ma.textgraphy.Enums.Buttons;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.data.models.Actorsst;
import com.ma.textgraphy.data.models.TextAds;
import com.ma.textgraphy.helper.functionary.EndlessRecyclerViewScrollListener;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.helper.utils.FileUtils;
import com.ma.textgraphy.ui.design.adapters.StickerRecyclerViewAdapter;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TextureOnlineFragment extends GalnenorFragment {

    RecyclerView recyclerView;
    private TextureOnlineFragment.TextColorChanged listener;
    private TextureOnlineFragment.CloseListener closer_listener;
    StickerRecyclerViewAdapter adapterst;
    EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    ProgressBar pbr;
    TextView load_more_text;

    /**
     * Collects every page delivered by the single-list callback. It is emptied whenever a fresh
     * load starts, and the paging adapter is built over this same list, so addAll followed by
     * notifyDataSetChanged shows the new rows.
     */
    List<Actorsst> items  = new ArrayList<>();
    LanguageManage languageManage;
    UserInfo userInfo;
    RestApi restApi;
    /**
     * Set when the first load fails. parentResumed reads it, so a close request skipped while the
     * fragment was paused still happens once the parent resumes.
     */
    boolean isToClose = false;
    GridLayoutManager gridLayoutManager;
    TextView adst;
    LinearLayout linads ;
    Button btnads ;
    /**
     * Starting page sent to RestApi. It is 1 for subscribers and is replaced with -1 in
     * onViewCreated for non-subscribers.
     */
    int pages = 1;

    public interface TextColorChanged {
        void onTextureChanged(@Nullable File file , String name ,int id);
        void onToast(@Nullable String message, @Nullable Buttons buttons);
    }

    public void setListener(TextColorChanged listener) {
        this.listener = listener;
    }

    public interface CloseListener {
        void onCloseListenerr();

        void onCloseListenerr(boolean ConvertedToVideo);
    }

    public void setCloseListener(TextureOnlineFragment.CloseListener listener) {
        this.closer_listener = listener;
    }

    public static TextureOnlineFragment newInstance(int type, int text_size) {
        Bundle bundle = new Bundle();
        // Only text_size goes into the arguments, under the key "color".
        bundle.putInt("color", text_size);
        TextureOnlineFragment fragment = new TextureOnlineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static TextureOnlineFragment newInstance(int type) {
        // The arguments bundle stays empty here.
        Bundle bundle = new Bundle();
        TextureOnlineFragment fragment = new TextureOnlineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_online_items_2, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        pbr = view.findViewById(R.id.progressBarglr);
        adst = view.findViewById(R.id.txtads);
        linads = view.findViewById(R.id.linads);
        btnads = view.findViewById(R.id.btnads);
        load_more_text = view.findViewById(R.id.load_more_text);

        languageManage = new LanguageManage(getContext());

        recyclerView = view.findViewById(R.id.recycler_view5);
        gridLayoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);

        recyclerView.hasFixedSize();

        restApi = new RestApi(getContext());
        userInfo=new UserInfo(getContext());

        // non-subscribers request without paging
        if(!userInfo.getusersubscribed())
            pages=-1;

        // rePage is false, so getTextures first clears items and any scroll listener from an
        // earlier load.
        getTextures(pages, false);
    }

    /**
     * page is forwarded to RestApi. rePage true appends to the current list and adapter; false
     * starts over and rebuilds both.
     */
    private void getTextures(int page, boolean rePage) {
        pbr.setVisibility(View.VISIBLE);
        load_more_text.setVisibility(View.GONE);
        if (!rePage) {
            items.clear();
            // On the very first call adapterst is still null, so notifyDataSetChanged throws and
            // the empty catch absorbs it. The two lines before it have already run by then.
            try {
                recyclerView.clearOnScrollListeners();
                endlessRecyclerViewScrollListener = null;
                adapterst.notifyDataSetChanged();

            } catch (Exception e) {

            }
        }

        // The callback, the current language, the subscription flag and the page all go to
        // RestApi. Which of the two success callbacks fires is decided there.
        restApi.getTextures(new RestApi.OnTextureReceived() {
            @Override
            public void onTextureReceived(List<Actorsst> posts3, List<TextAds> ads) {
                linads.setVisibility(View.VISIBLE);
                // Reads element 0 of ads for the text, button label and link, so this path expects
                // at least one ad.
                adst.setText(ads.get(0).getText());
                btnads.setText(ads.get(0).getBtntxt());
                btnads.setOnClickListener(view -> {
                    // Opens the ad URL with whatever app handles ACTION_VIEW for that URI. The
                    // banner and its button do the same thing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ads.get(0).getUrl())));

                });
                linads.setOnClickListener(view -> {

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ads.get(0).getUrl())));

                });

                // This path builds the adapter over posts3 rather than items and adds no scroll
                // listener, so no further pages are requested.
                adapterst = new StickerRecyclerViewAdapter(getContext(), posts3);
                recyclerView.setAdapter(adapterst);
                pbr.setVisibility(View.INVISIBLE);
                adapterst.setOnItemClickListener((posts, position) -> {
                    FileUtils u = new FileUtils();
                    // Resolves the texture file through FileUtils.fileUri. If it exists, the File
                    // is passed on; otherwise null is sent with the same name and id. In both
                    // cases the close listener is called.
                    File f = u.fileUri(Downloads.TEXTURE, posts.get(position).getFilename(), getContext());
                    if (f.exists())
                    {
                        if (listener != null)
                            listener.onTextureChanged(f,posts.get(position).getFilename(),posts.get(position).getId());
                        if (closer_listener != null)
                            closer_listener.onCloseListenerr();
                    }
                 else
                    {
                        if (listener != null)
                            listener.onTextureChanged(null,posts.get(position).getFilename(),posts.get(position).getId());
                        if (closer_listener != null)
                            closer_listener.onCloseListenerr();
                    }
                    // Empties the adapter after each pick, so the grid is blank once a texture has
                    // been chosen.
                    adapterst.clear();

                });
            }

            @Override
            public void onTextureReceived(List<Actorsst> posts3) {

                items.addAll(posts3);


                // For the first page, create the adapter and, for subscribers only, attach endless
                // paging. Later pages only need notifyDataSetChanged, because the adapter already
                // wraps items.
                if (!rePage) {
                    adapterst = new StickerRecyclerViewAdapter(getContext(), items);
                    recyclerView.setAdapter(adapterst);
                    if(userInfo.getusersubscribed())
                    {
                        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
                            @Override
                            public void onLoadMore(int pager, int totalItemsCount, RecyclerView view) {

                                // Requests pager + 1 with rePage true, so the result is appended
                                // instead of replacing the list.
                                getTextures(pager + 1, true);
                            }
                        };
                        recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
                    }


                }
                else
                    adapterst.notifyDataSetChanged();

                pbr.setVisibility(View.INVISIBLE);
                adapterst.setOnItemClickListener((posts, position) -> {

                    // Here the path is built from FileUtils.fileDirectory plus the file name, not
                    // through fileUri as in the ad path.
                    File file = new File(FileUtils.fileDirectory(Downloads.TEXTURE, getContext()), posts.get(position).getFilename());
                    if (file.exists())
                    {
                        if (listener != null)
                            listener.onTextureChanged(file,posts.get(position).getFilename(),posts.get(position).getId());
                    }
                    else

                    {
                            if (listener != null)
                                listener.onTextureChanged(null,posts.get(position).getFilename(),posts.get(position).getId());
                        }
                        // Outside the if/else, so the close request runs whether or not the file
                        // exists locally.
                        if (closer_listener != null)
                            closer_listener.onCloseListenerr();

                    adapterst.clear();

                });

            }

            @Override
            public void onError() {
                // A first-load failure closes the panel. A paging failure keeps what is already
                // shown and offers a retry.
                if (!rePage) {
                    if (listener != null) {
                        listener.onToast(getResources().getString(R.string.networkch), null);
                        // Clearing the listener means no later pick or toast from this fragment
                        // reaches the host.
                        listener = null;
                    }
                    isToClose = true;
                    if (closer_listener != null) {
                        // Closing is skipped while paused; parentResumed performs it later because
                        // isToClose is already true.
                        if (!isPaused())
                            closer_listener.onCloseListenerr();
                    }
                } else {
                    load_more_text.setVisibility(View.VISIBLE);
                    pbr.setVisibility(View.GONE);
                    // The retry asks for the same page again with rePage true, so items loaded
                    // before the failure are kept.
                    load_more_text.setOnClickListener((vi) -> getTextures(page, true));
                }
            }
        },languageManage.getLanguage(),userInfo.getusersubscribed(),page);

    }


    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener = null;
        adapterst = null;
    }

    @Override
    public void parentResumed() {
        super.parentResumed();
        if (isToClose) {
            if (closer_listener != null)
                closer_listener.onCloseListenerr();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // restApi is only created in onViewCreated, so it can still be null if the view was never
        // built.
        if (restApi != null)
            restApi.destroy();
    }

    private String getDownloadUrl(int id) {
        // For example, an id of 42 gives RestApi.link_url followed by "downloads/texture/42".
        return RestApi.link_url + "downloads/texture/" + id;
    }


}
