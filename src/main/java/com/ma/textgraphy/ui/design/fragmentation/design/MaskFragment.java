/*
 * Shows a 4-column grid of masks fetched from RestApi.getMask and reports the one the user taps to
 * a MaskSelected listener. onViewCreated builds the grid and starts the first request; the
 * callbacks then either build the adapter straight from an ad-bearing response, or append into the
 * shared items list and, for subscribers, attach an endless-scroll listener that requests further
 * pages. Each tap resolves the mask's file in the mask download directory and passes it, or null
 * if absent, with its filename and id, then fires the CloseListener. A failed first load shows a
 * toast and closes the fragment, deferring the close to parentResumed when the fragment is paused.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class MaskFragment extends GalnenorFragment {

    ProgressBar pbr;
    GridLayoutManager gridLayoutManager;
    RecyclerView recyclerView;
    public StickerRecyclerViewAdapter adapterst;
    TextView adst,load_more_text;
    Button btnads;
    LinearLayout linads;
    SeekBar sb;
    LanguageManage languageManage;
    /**
     * Both listeners are null-checked at every call, so the grid still works without them; taps
     * just have no effect outside the fragment.
     */
    public void setListener(MaskSelected listener) {
        this.listener = listener;
    }

    private MaskSelected listener;

    public void setCloseListener(CloseListener listener) {
        closer_listener = listener;
    }

    private CloseListener closer_listener;

    /**
     * Backs the adapter in the no-ads branch, so appending here and notifying the adapter is how
     * later pages appear in the grid.
     */
    List<Actorsst> items = new ArrayList<>();
    EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

    /**
     * Starts at 1; onViewCreated switches it to -1 for non-subscribers before the first request.
     */
    int pages=1;
    UserInfo userInfo;
    /**
     * Set when the first load fails; it is never reset, so every later parentResumed call fires
     * the close listener again.
     */
    boolean isToClose=false;

    RestApi restApi;
    public MaskFragment() {
        // Required empty public constructor
    }

    public static MaskFragment newInstance() {
        Bundle args = new Bundle();
        MaskFragment fragment = new MaskFragment();
        fragment.setArguments(args);
        return fragment;
    }
    public static MaskFragment newInstance(int type) {
        Bundle args = new Bundle();
        MaskFragment fragment = new MaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        getArguments();
        return inflater.inflate(R.layout.fragment_online_items_2, container, false);
    }

    @Override
    public void parentResumed() {
        super.parentResumed();
        // Covers a failed first load that happened while paused: onError skipped the close then,
        // so it runs here on resume.
        if (isToClose) {
            if (closer_listener != null) {
                closer_listener.onCloseListenerr();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        pbr = view.findViewById(R.id.progressBarglr);
        adst = view.findViewById(R.id.txtads);
        linads = view.findViewById(R.id.linads);
        btnads = view.findViewById(R.id.btnads);
        load_more_text = view.findViewById(R.id.load_more_text);
        languageManage = new LanguageManage(getContext());
        recyclerView = view.findViewById(R.id.recycler_view5);
        // Four columns, vertical, top to bottom.
        gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        gridLayoutManager.setReverseLayout(false);

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.hasFixedSize();

        userInfo=new UserInfo(getContext());

        restApi=new RestApi(getContext());
        // Non-subscribers request page -1, and they also never get the endless-scroll listener, so
        // they see only that single request's results.
        if (!userInfo.getusersubscribed()){
            pages=-1;
        }
        getMasks(pages,false);
    }

    public void setTextSize(final int size) {
        sb.setProgress(size);
    }
    /**
     * rePage false means a fresh load that empties items first; rePage true appends a further page
     * to what is already shown.
     */
    private void getMasks(int page,boolean rePage) {
        pbr.setVisibility(View.VISIBLE);
        load_more_text.setVisibility(View.GONE);
        if (!rePage){
            items.clear();
            // adapterst is still null before the first response arrives, so this call throws and
            // the empty catch swallows it.
            try {
                adapterst.notifyDataSetChanged();
            }catch (Exception e){}
        }
        restApi.getMask(new RestApi.OnTextureReceived() {
            @Override
            public void onTextureReceived(List<Actorsst> posts3, List<TextAds> ads) {
                linads.setVisibility(View.VISIBLE);
                // Only the first ad is used; an empty ads list would throw
                // IndexOutOfBoundsException here.
                adst.setText(ads.get(0).getText());
                btnads.setText(ads.get(0).getBtntxt());
                btnads.setOnClickListener(view -> {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ads.get(0).getUrl())));
                });
                linads.setOnClickListener(view -> {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ads.get(0).getUrl())));
                });
                // The adapter wraps posts3 rather than items, and no scroll listener is added, so
                // this branch shows a single page with no paging.
                adapterst = new StickerRecyclerViewAdapter(getContext(), posts3);
                recyclerView.setAdapter(adapterst);

                pbr.setVisibility(View.INVISIBLE);
                adapterst.setOnItemClickListener((list, position1) -> {
                    // The file is the mask download directory plus the item's filename; it is
                    // passed only when it already exists on disk, otherwise null is sent with the
                    // same name and id.
                    File file = new File(FileUtils.fileDirectory(Downloads.MASK, getContext()), ((Actorsst) list.get(position1)).getFilename());
                    if (file.exists())
                    {
                        if (listener != null) {
                            listener.onMaskSelected(file,((Actorsst) list.get(position1)).getFilename(),((Actorsst) list.get(position1)).getId());
                        }
                    } else {
                        if (listener != null) {
                            listener.onMaskSelected(null,((Actorsst) list.get(position1)).getFilename(),((Actorsst) list.get(position1)).getId());
                        }
                    }
                    // Runs whether or not the file existed, so any tap closes the fragment.
                    if (closer_listener!=null)
                    {
                        closer_listener.onCloseListenerr();
                    }
                });
            }

            @Override
            public void onTextureReceived(List<Actorsst> posts3) {

                items.addAll(posts3);

                // Only a fresh load creates the adapter and scroll listener; a repeat page just
                // refreshes the existing adapter, which shares items.
                if (!rePage) {
                    adapterst = new StickerRecyclerViewAdapter(getContext(),items);
                    recyclerView.setAdapter(adapterst);
                    if (userInfo.getusersubscribed())
                    {
                        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
                            @Override
                            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                                // The page number from the scroll listener is raised by one before
                                // the request, so requests carry its value plus one.
                                getMasks(page+1,true);
                            }
                        };
                        recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
                    }


                }else {
                    adapterst.notifyDataSetChanged();
                }
                pbr.setVisibility(View.INVISIBLE);
                // Re-registered after every page, replacing the previous click handler on the same
                // adapter.
                adapterst.setOnItemClickListener((list, position1) -> {
                    FileUtils fu = new FileUtils();
                    // Resolves the path through FileUtils.fileUri for the MASK download type; the
                    // result then takes the same exists/null choice as the ad branch.
                    File file = fu.fileUri(Downloads.MASK,((Actorsst) list.get(position1)).getFilename(),getContext());

                    if (file.exists())
                    {
                        if (listener != null) {
                            listener.onMaskSelected(file,((Actorsst) list.get(position1)).getFilename(),((Actorsst) list.get(position1)).getId());
                        }
                        if (closer_listener!=null)
                        {
                            closer_listener.onCloseListenerr();
                        }
                    } else {
                        if (listener != null) {
                            listener.onMaskSelected(null,((Actorsst) list.get(position1)).getFilename(),((Actorsst) list.get(position1)).getId());
                        }
                        if (closer_listener!=null)
                        {
                            closer_listener.onCloseListenerr();
                        }
                    }

                });
            }

            @Override
            public void onError() {
                // A failed first load toasts the networkch text and closes right away, or, if
                // paused, leaves the close to parentResumed through isToClose.
                if (!rePage){
                    if (listener != null) {
                        listener.onToast(getResources().getString(R.string.networkch),null);
                    }
                    isToClose=true;
                    if (closer_listener!=null)
                    {
                        if (!isPaused()){
                            closer_listener.onCloseListenerr();
                        }

                    }
                }else{
                    // A failed later page keeps the items already shown and offers a retry:
                    // tapping the text requests the same page again as an append.
                    load_more_text.setVisibility(View.VISIBLE);
                    pbr.setVisibility(View.GONE);
                    load_more_text.setOnClickListener(view -> {
                        getMasks(page,true);
                    });
                }

            }

        },languageManage.getLanguage(),userInfo.getusersubscribed(),page);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * onToast receives a message and a Buttons value; this fragment always passes null for the
     * button.
     */
    public interface MaskSelected {
        void onMaskSelected(File uri, String name, int idd);
        void onToast(String message,Buttons btn);

    }
    public interface CloseListener {
        void onCloseListenerr();
    }

    private String getDownloadUrl(int id) {
        return RestApi.link_url+"downloads/mask/" + id;
    }

    /**
     * Drops both listeners, the adapter and helpers, and destroys the RestApi client before
     * clearing it.
     */
    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener=null;
        adapterst = null;
        sb=null;
        restApi.destroy();
        restApi=null;
        userInfo=null;
    }
}
