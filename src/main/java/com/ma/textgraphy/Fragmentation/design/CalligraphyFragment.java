/*
 * Runs a bottom-sheet panel for drawing calligraphy on one view: seek bars, arrow buttons, a
 * colour picker, an eraser toggle and a horizontal layer list, with each change forwarded to a
 * CalliChangedListener. Layers are stored through the calligraphy DAO and keyed by the view id.
 * Creating, selecting or deleting a layer runs a fresh query, rebuilds the list's adapter from it
 * and closes the database. The field lastLayer is the current layer shared by all handlers and
 * sent with every drawing callback; 0 means none is selected. The save callback carries only a
 * list that was handed to update beforehand.
 */
package com.ma.textgraphy.Fragmentation.design;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ma.textgraphy.ui.design.adapters.LayersCalligAdapter;
import com.ma.textgraphy.data.database.Calligraphy;
import com.ma.textgraphy.data.database.CalligraphyDao;
import com.ma.textgraphy.data.database.CalligraphyDatabase;
import com.ma.textgraphy.data.database.CalligraphyLayer;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.data.models.LayersAndCalligs;
import com.ma.textgraphy.R;

import java.util.List;

import uz.shift.colorpicker.LineColorPicker;

public class CalligraphyFragment extends GalnenorFragment {
    /**
     * Each bar fills one slot of onCalliChangedListener: shwe is shade, hardns is hardness, rttns
     * is rtt, rnd is random, blr is blur and opac is width. They are fields so every handler can
     * read the others' current progress, and so releaseMemory can drop them.
     */
    SeekBar shwe, blr, rnd, hardns, rttns, opac;
    private CalliChangedListener listener;
    private CloseListener closer_listener;
    /**
     * viewid comes from the "view_id" argument and stays 0 without it; lastLayer starts from the
     * view's latest stored calligraphy and stays 0 when there is none.
     */
    int viewid,lastLayer;
    /**
     * Theme byte from the arguments, passed unchanged to every layer adapter built here.
     */
    byte theem;
    public CalligraphyFragment(){}
    public void setListener(CalliChangedListener listener) {
        this.listener = listener;
    }
    public void setCloseListener(CloseListener closer_listener) {
        this.closer_listener = closer_listener;
    }
    /**
     * Set only through update and read only by saveAction, so it stays null until a host calls
     * update.
     */
    private List<LayersAndCalligs> calligs = null;
    /**
     * Colour sent on long-press of the colour icon and on the draw click; it stays red until the
     * picker reports a change.
     */
    int color = Color.RED;
    /**
     * The width is stored under "text_size" and later becomes the range of three bars. For
     * example, width 100 gives shwe and blr a max of 100 and rnd a max of 110.
     */
    public static CalligraphyFragment newInstance(int layout, int width, int viewid, byte theem) {
        Bundle args = new Bundle();
        args.putInt("layout", layout);
        args.putInt("text_size", width);
        args.putInt("view_id", viewid);
        args.putByte("theme_id", theem);
        CalligraphyFragment fragment = new CalligraphyFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Omits "text_size", so onViewCreated skips its setup: viewid and lastLayer stay 0 and the
     * bars keep their layout values.
     */
    public static CalligraphyFragment newInstance(int layout) {
        Bundle args = new Bundle();
        args.putInt("layout", layout);
        CalligraphyFragment fragment = new CalligraphyFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Always inflates the same sheet layout, not attached here because the fragment manager
        // adds the returned view itself.
        return inflater.inflate(R.layout.bottomsheet_calligraphy, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {

        setLayoutDirection(getContext(),view);


        LineColorPicker colrpickr = view.findViewById(R.id.colorforcalli);
        ImageView right = view.findViewById(R.id.rghter);
        ImageView up = view.findViewById(R.id.uper);
        ImageView dwn = view.findViewById(R.id.dwner);
        ImageView lft = view.findViewById(R.id.lfter);
        ImageView size = view.findViewById(R.id.sizimg);
        ImageView opacity = view.findViewById(R.id.opacimg);
        ImageView colrimgv = view.findViewById(R.id.colorcalli);
        ImageView layer = view.findViewById(R.id.layerscalli);
        LinearLayout firstlinear = view.findViewById(R.id.firstlinear);
        LinearLayout secondlinear = view.findViewById(R.id.secondlinear);
        LinearLayout layerslinear = view.findViewById(R.id.layerslin);
        RecyclerView rcl = view.findViewById(R.id.layerrecyclerview);
        MaterialCheckBox sqr = view.findViewById(R.id.square_check_box);
        shwe = view.findViewById(R.id.opacity_calli_seek);
        blr = view.findViewById(R.id.blur_calli_seekbar);
        opac = view.findViewById(R.id.seekbarcirclewidth);
        hardns = view.findViewById(R.id.seekbarblur);
        rttns = view.findViewById(R.id.rtt_calli_seekbar);
        rnd = view.findViewById(R.id.rx_calli_seekbar);
        Button addlayer = view.findViewById(R.id.closer_layer_calli_add);
        ImageView eraseok = view.findViewById(R.id.eraseok);
        Bundle args = getArguments();
        // All argument-driven setup is gated on "text_size", which only the four-argument
        // newInstance puts in.
        if (args != null && args.containsKey("text_size")) {
            shwe.setMax(args.getInt("text_size"));
            // Max is set before progress because SeekBar clamps progress to the current max; with
            // width 50 this bar ends at 50, not 80. No change listeners are attached yet, so these
            // presets send no callbacks.
            shwe.setProgress(80);
            blr.setMax(args.getInt("text_size"));
            rnd.setMax(args.getInt("text_size") + 10);
            blr.setProgress(70);
            rnd.setProgress(100);
            viewid = args.getInt("view_id");
            theem = args.getByte("theme_id");
            // Resumes on the layer of the view's latest stored calligraphy, so new strokes
            // continue there rather than creating a layer.
            CalligraphyDao calligraphyDao = CalligraphyDatabase.getDatabase().calligraphyDao();
            final Calligraphy latestViewCalligraphy = calligraphyDao.getLatestCalligraphy(viewid);
            if (latestViewCalligraphy != null)
                lastLayer = latestViewCalligraphy.layer;
            CalligraphyDatabase.closeDatabase();

        }


        // The box only swaps the action icon between eraser and pen; its checked state reaches the
        // host as the selected flag of onCalliClicked.
        sqr.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked)
                eraseok.setImageResource(R.drawable.eraser);
            else
                eraseok.setImageResource(R.drawable.calliger);
        });

        // Loads the view's layers for the first adapter; without arguments this queries view id 0.
        CalligraphyDao calligraphyDao = CalligraphyDatabase.getDatabase().calligraphyDao();
        List<CalligraphyLayer> layss = calligraphyDao.getViewCalligraphyLayers(viewid);



        // The adapter gets lastLayer so it can tell which layer is current, plus the theme.
        LayersCalligAdapter ad = new LayersCalligAdapter(getContext(), layss, lastLayer, theem );
        rcl.setAdapter(ad);
        rcl.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        // Selecting a layer makes its number current, then replaces the adapter with one built
        // from a fresh query so the new current layer is shown.
        ad.setOnItemClickListener((layers, position) -> {
            lastLayer = layers.layer;
            List<CalligraphyLayer> l = CalligraphyDatabase.getDatabase().calligraphyDao().getViewCalligraphyLayers(viewid);
            LayersCalligAdapter ad1 = new LayersCalligAdapter(getContext(), l , lastLayer , theem );
            rcl.setAdapter(ad1);
            ad1.notifyDataSetChanged();
            CalligraphyDatabase.closeDatabase();
        });
        // Long-press deletes the layer's calligraphy first, then the layer row. If it was the
        // current layer, lastLayer drops to 0, so the next draw click creates a layer. The host is
        // told which view lost a layer.
        ad.setOnItemLongClickListener((layers, position) -> {
            CalligraphyDao calligraphyDao1 = CalligraphyDatabase.getDatabase().calligraphyDao();
            calligraphyDao1.deleteLayerCalligraphy(layers.layer);
            calligraphyDao1.deleteCalligraphyLayer(layers);
            if (layers.layer == lastLayer)
                lastLayer = 0;
            List<CalligraphyLayer> l = calligraphyDao1.getViewCalligraphyLayers(viewid);
            LayersCalligAdapter ad1 = new LayersCalligAdapter(getContext(), l, lastLayer, theem);
            rcl.setAdapter(ad1);
            ad1.notifyDataSetChanged();
            CalligraphyDatabase.closeDatabase();
            if (listener != null)
                listener.onLayerRemoved(viewid);
        });
        // Every bar handler sends no movement (0, 0) plus all six bar values, with its own new
        // progress in its slot. It fires on any progress change because fromUser is not checked.
        shwe.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null)
                    listener.onCalliChangedListener(0, 0, progress, hardns.getProgress(), rttns.getProgress(), rnd.getProgress(), blr.getProgress(), opac.getProgress(), lastLayer);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Opacity bar progress travels in the width slot of the callback.
        opac.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null)
                    listener.onCalliChangedListener(0, 0, shwe.getProgress(), hardns.getProgress(), rttns.getProgress(), rnd.getProgress(), blr.getProgress(), progress, lastLayer);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        blr.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null)
                    listener.onCalliChangedListener(0, 0, shwe.getProgress(), hardns.getProgress(), rttns.getProgress(), rnd.getProgress(), progress, opac.getProgress(), lastLayer);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        rnd.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null)
                    listener.onCalliChangedListener(0, 0, shwe.getProgress(), hardns.getProgress(), rttns.getProgress(), progress, blr.getProgress(), opac.getProgress(), lastLayer);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        rttns.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null)
                    listener.onCalliChangedListener(0, 0, shwe.getProgress(), hardns.getProgress(), progress, rnd.getProgress(), blr.getProgress(), opac.getProgress(), lastLayer);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        hardns.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null)
                    listener.onCalliChangedListener(0, 0, shwe.getProgress(), progress, rttns.getProgress(), rnd.getProgress(), blr.getProgress(), opac.getProgress(), lastLayer);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The new layer's number is the latest stored layer's number plus one, or 1 when the view
        // has none. For example, latest 3 gives 4. It becomes the current layer and the list is
        // rebuilt from a fresh query.
        addlayer.setOnClickListener(v -> {
            CalligraphyDao dao = CalligraphyDatabase.getDatabase().calligraphyDao();
            CalligraphyLayer l = new CalligraphyLayer();
            l.view_id = viewid;
            l.layer = dao.getLatestViewCalligraphyLayer(viewid) != null ? dao.getLatestViewCalligraphyLayer(viewid).layer + 1 : 1;
            dao.insertCalligraphyLayer(l);
            lastLayer = l.layer;
            List<CalligraphyLayer> lss = dao.getViewCalligraphyLayers(viewid);
            LayersCalligAdapter ap = new LayersCalligAdapter(getContext(), lss, lastLayer, theem );
            rcl.setAdapter(ap);
            ap.notifyDataSetChanged();
            CalligraphyDatabase.closeDatabase();

        });
        // The four tab icons work as a group: the tapped one goes to full alpha, the rest to half,
        // and exactly one of the four panels is shown. This one shows secondlinear.
        size.setOnClickListener(view1 -> {
            size.setAlpha(1f);
            opacity.setAlpha(.5f);
            colrimgv.setAlpha(.5f);
            layer.setAlpha(.5f);
            layerslinear.setVisibility(View.GONE);
            secondlinear.setVisibility(View.VISIBLE);
            colrpickr.setVisibility(View.GONE);
            firstlinear.setVisibility(View.GONE);
        });
        // Long-press asks the host for a colour, passing the one currently held.
        colrimgv.setOnLongClickListener(view12 -> {
            if (listener != null)
                listener.onColorRequested(color);
            return true;
        });
        // Opacity tab shows firstlinear and hides the other three panels.
        opacity.setOnClickListener(view13 -> {
            size.setAlpha(.5f);
            opacity.setAlpha(1f);
            colrimgv.setAlpha(.5f);
            layer.setAlpha(.5f);
            layerslinear.setVisibility(View.GONE);
            firstlinear.setVisibility(View.VISIBLE);
            colrpickr.setVisibility(View.GONE);
            secondlinear.setVisibility(View.GONE);
        });
        //coler imagd
        colrimgv.setOnClickListener(view14 -> {
            size.setAlpha(.5f);
            opacity.setAlpha(.5f);
            colrimgv.setAlpha(1f);
            layer.setAlpha(.5f);
            layerslinear.setVisibility(View.GONE);
            colrpickr.setVisibility(View.VISIBLE);
            firstlinear.setVisibility(View.GONE);
            secondlinear.setVisibility(View.GONE);
        });
        // Layers tab shows the layer list panel.
        layer.setOnClickListener(view15 -> {
            size.setAlpha(.5f);
            opacity.setAlpha(.5f);
            layer.setAlpha(1f);
            colrimgv.setAlpha(.5f);
            layerslinear.setVisibility(View.VISIBLE);
            colrpickr.setVisibility(View.GONE);
            firstlinear.setVisibility(View.GONE);
            secondlinear.setVisibility(View.GONE);
        });


        ImageView close = view.findViewById(R.id.closeModal);
        ImageView erase = view.findViewById(R.id.reseterase);
        ImageView undo = view.findViewById(R.id.undocalli);

        ImageView locker = view.findViewById(R.id.moving_enabler);
        LinearLayout movingholder = view.findViewById(R.id.moving_holder);

        // Toggles the arrow pad; the locker icon's alpha mirrors it, 1 when shown and 0.5 when
        // hidden.
        locker.setOnClickListener(view16 -> {
            if(movingholder.getVisibility()==View.VISIBLE){
                locker.setAlpha(.5f);
                movingholder.setVisibility(View.GONE);
            }else{
                locker.setAlpha(1f);
                movingholder.setVisibility(View.VISIBLE);
            }
        });

        //reseting undo
        undo.setOnClickListener(view16 -> {
            if (listener != null)
                listener.onCalliResetClicked(false);
        });

        // Only the no-argument close callback is used here.
        close.setOnClickListener(view17 -> {
            if (closer_listener != null)
                closer_listener.onCloseListenerr();
        });


        // Fixed palette of twenty swatches, the only colours the picker can offer.
        colrpickr.setColors(new int[]{
                Color.parseColor("#000000"),
                Color.parseColor("#373737"),
                Color.parseColor("#894862"),
                Color.parseColor("#ef1e72"),
                Color.parseColor("#ef1ebb"),
                Color.parseColor("#a31eef"),
                Color.parseColor("#631eef"),
                Color.parseColor("#1e63ef"),
                Color.parseColor("#1ec5ef"),
                Color.parseColor("#1eef99"),
                Color.parseColor("#1eef37"),
                Color.parseColor("#9eef1e"),
                Color.parseColor("#d4ef1e"),
                Color.parseColor("#efbb1e"),
                Color.parseColor("#ef631e"),
                Color.parseColor("#ef3c1e"),
                Color.parseColor("#ee8b7a"),
                Color.parseColor("#f5bdb4"),
                Color.parseColor("#f8e8e6"),
                Color.parseColor("#ffffff")
        });
        // The picker's current colour is sent and kept in the color field.
        colrpickr.setOnColorChangedListener(color2 -> {
            color = color2;
            if (listener != null)
                listener.onCalliColorChanged(colrpickr.getColor());
        });
        // Preselects one palette entry, the sixteenth.
        colrpickr.setSelectedColor(Color.parseColor("#ef3c1e"));

        erase.setOnClickListener(view18 -> {
            if (listener != null)
                listener.onCalliResetClicked(true);
        });
        // Draw click sends the stroke settings to the host: hardness, rtt, random, the held
        // colour, opac as width, the eraser flag and the layer.
        eraseok.setOnClickListener(vieww -> {
            // No layer selected yet: create one before drawing
            if (lastLayer == 0) {
                CalligraphyDao calligraphyDao1 = CalligraphyDatabase.getDatabase().calligraphyDao();
                CalligraphyLayer l = new CalligraphyLayer();
                l.view_id = viewid;
                // Same numbering rule as the add-layer button: latest layer plus one, or 1 for a
                // view with none.
                l.layer = calligraphyDao1.getLatestViewCalligraphyLayer(viewid) != null ? calligraphyDao1.getLatestViewCalligraphyLayer(viewid).layer + 1 : 1;
                calligraphyDao1.insertCalligraphyLayer(l);
                lastLayer = l.layer;
                List<CalligraphyLayer> lss = calligraphyDao1.getViewCalligraphyLayers(viewid);
                LayersCalligAdapter ap = new LayersCalligAdapter(getContext(), lss, lastLayer, theem);
                rcl.setAdapter(ap);
                ap.notifyDataSetChanged();
                CalligraphyDatabase.closeDatabase();
            }


            // Runs after the block above, so lastLayer is never 0 here and each stroke is tied to
            // a stored layer.
            if (listener != null)
                listener.onCalliClicked(hardns.getProgress(), rttns.getProgress(), rnd.getProgress(), color, opac.getProgress(), sqr.isChecked(), lastLayer);

        });
        // Arrow buttons nudge by one step with the same bar values: up sends (0, -1), down (0, 1),
        // right (1, 0) and left (-1, 0).
        up.setOnClickListener(view19 -> {
            if (listener != null)
                listener.onCalliChangedListener(0, -1, shwe.getProgress(), hardns.getProgress(), rttns.getProgress(), rnd.getProgress(), blr.getProgress(), opac.getProgress(), lastLayer);
        });
        dwn.setOnClickListener(view110 -> {
            if (listener != null)
                listener.onCalliChangedListener(0, 1, shwe.getProgress(), hardns.getProgress(), rttns.getProgress(), rnd.getProgress(), blr.getProgress(), opac.getProgress(), lastLayer);
        });
        right.setOnClickListener(view111 -> {
            if (listener != null)
                listener.onCalliChangedListener(1, 0, shwe.getProgress(), hardns.getProgress(), rttns.getProgress(), rnd.getProgress(), blr.getProgress(), opac.getProgress(), lastLayer);
        });
        lft.setOnClickListener(view112 -> {
            if (listener != null)
                listener.onCalliChangedListener(-1, 0, shwe.getProgress(), hardns.getProgress(), rttns.getProgress(), rnd.getProgress(), blr.getProgress(), opac.getProgress(), lastLayer);
        });
    }

    /**
     * Drops the bar references and the held list; onViewCreated assigns the bars again when the
     * view is rebuilt.
     */
    @Override
    public void releaseMemory() {
        shwe = null;
        blr = null;
        rnd = null;
        hardns = null;
        rttns = null;
        opac = null;
        calligs = null;
    }

    /**
     * Passes the list last given to update, or null if update was never called.
     */
    @Override
    public void saveAction() {
        if (listener != null)
            listener.onSaveCalliChangedListener(calligs);
    }

    /**
     * Host-side contract; rt and dwn are the horizontal and vertical steps, each -1, 0 or 1 from
     * the arrows, and layers is the current layer number.
     */
    public interface CalliChangedListener {
        void onCalliChangedListener(int rt, int dwn, int shade, int hardness, int rtt, int random, int blur, int width, int layers);

        void onCalliClicked(int hardness, int rtt, int random, int color, int width, boolean selected, int layer);

        void onCalliResetClicked(boolean yes);

        void onCalliColorChanged(int color);

        void onColorRequested(int color);

        void onLayerRemoved(int view_id);

        void onSaveCalliChangedListener(List<LayersAndCalligs> list);
    }

    /**
     * The fragment itself only calls the no-argument variant, from the close icon.
     */
    public interface CloseListener {
        void onCloseListenerr();

        void onCloseListenerr(boolean yes);
    }

    /**
     * Keeps the caller's list reference as is, so later changes by the caller show up in what
     * saveAction sends.
     */
    public void update(List<LayersAndCalligs> calligs) {
        this.calligs = calligs;
    }
}
