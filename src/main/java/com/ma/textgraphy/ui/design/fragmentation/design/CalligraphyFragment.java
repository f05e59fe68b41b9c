/*
 * Builds a bottom-sheet panel for calligraphy strokes and reports every setting change to a host
 * through CalliChangedListener. onViewCreated reads the factory arguments and loads the stroke
 * layers stored for one view id from CalligraphyDatabase. It then wires the seek bars, arrow
 * buttons, color palette, layer list and tool icons. Each setting handler reads the current
 * progress of all six seek bars plus the selected layer in lastLayer, so the host always gets a
 * full snapshot rather than only the changed value. Layer handlers open the database, change or
 * read rows, rebuild the list adapter and close the database. The host hands a layer list in
 * through update, and saveAction passes it back through onSaveCalliChangedListener.
 */
package com.ma.textgraphy.ui.design.fragmentation.design;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.database.Calligraphy;
import com.ma.textgraphy.data.database.CalligraphyDao;
import com.ma.textgraphy.data.database.CalligraphyDatabase;
import com.ma.textgraphy.data.database.CalligraphyLayer;
import com.ma.textgraphy.data.models.LayersAndCalligs;
import com.ma.textgraphy.ui.design.adapters.LayersCalligAdapter;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;

import java.util.List;

import uz.shift.colorpicker.LineColorPicker;

/**
 * Both listeners may be set at any time. Every handler checks for null and skips the callback
 * while none is set.
 */
public class CalligraphyFragment extends GalnenorFragment {
    /**
     * The six seek bars are fields rather than locals because each bar's handler reads the
     * progress of the other five when it builds its callback.
     */
    SeekBar opacitySeek;
    SeekBar blurSeek;
    SeekBar radiusSeek;
    SeekBar hardnessSeek;
    SeekBar rotationSeek;
    SeekBar widthSeek;
    private CalliChangedListener listener;
    private CloseListener closer_listener;
    /**
     * Only update fills this list and saveAction sends it unchanged. It stays null until update is
     * called, so saveAction may pass null.
     */
    private List<LayersAndCalligs> calligs = null;
    /**
     * Brush color sent by onCalliClicked and onColorRequested. It is replaced whenever the palette
     * reports a new color.
     */
    int color = Color.RED;
    /**
     * The view id whose layers are listed and edited. It stays 0 with the one-argument factory,
     * since only the four-argument factory supplies it.
     */
    int viewId;

    /**
     * Layer number that new strokes and setting changes target. It is set from the most recent
     * calligraphy at start, from a tapped or newly added layer, or moved to the latest layer when
     * the selected one is deleted. It is 0 until one of those happens.
     */
    int lastLayer;

    /**
     * Theme id from the arguments, passed through to each LayersCalligAdapter. It is 0 when not
     * supplied.
     */
    byte theme;

    public void setListener(CalliChangedListener listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closer_listener = closeListener;
    }

    /**
     * Stores the stroke value under "text_size". onViewCreated uses it as the upper bound of the
     * opacity and blur bars, and stroke plus 10 as the bound of the radius bar. The presence of
     * this key is also what makes onViewCreated read the view id, theme and last layer.
     */
    public static CalligraphyFragment newInstance(int layout, int stroke, int viewId , byte theme_id) {
        Bundle bundle = new Bundle();
        bundle.putInt("layout", layout);
        bundle.putInt("text_size", stroke);
        bundle.putInt("view_id", viewId);
        bundle.putByte("theme_id" , theme_id);
        CalligraphyFragment resizeFragment = new CalligraphyFragment();
        resizeFragment.setArguments(bundle);
        return resizeFragment;
    }

    /**
     * Supplies only the layout, so onViewCreated skips the argument block. viewId, theme and
     * lastLayer stay 0, and the seek bars keep their layout ranges.
     */
    public static CalligraphyFragment newInstance(int layout) {
        Bundle bundle = new Bundle();
        bundle.putInt("layout", layout);
        CalligraphyFragment resizeFragment = new CalligraphyFragment();
        resizeFragment.setArguments(bundle);
        return resizeFragment;
    }

    /**
     * Callbacks to the host. Seek-bar and arrow events go through onCalliChangedListener and the
     * draw or erase button through onCalliClicked. Palette picks go through onCalliColorChanged,
     * and the undo and reset icons through onCalliResetClicked with false or true.
     */
    public interface CalliChangedListener {
        void onSaveCalliChangedListener(List<LayersAndCalligs> calligs);
        /**
         * x and y are step offsets: 0, 0 for a seek-bar change, and -1 or 1 on one axis for the
         * arrow buttons. The remaining values are current seek-bar progress and the selected
         * layer.
         */
        void onCalliChangedListener(int x, int y, int opacity, int hardness, int rotation, int radius, int blur, int width , int layer);
        void onCalliClicked(int hardness, int rotation, int radius, int color , int width , boolean erase , int layer);
        void onCalliColorChanged(int newClr);
        void onCalliResetClicked(boolean hasSavedData);
        void onColorRequested(int currentColor);
        void onLayerRemoved(int calliLayerId);
    }

    /**
     * closeModal invokes only the no-argument variant here.
     */
    public interface CloseListener {
        void onCloseListenerr(boolean openMenu);
        void onCloseListenerr();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottomsheet_calligraphy, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Applies the base class's layout direction to the inflated view before the controls are
        // looked up.
        setLayoutDirection(getContext(), view);
        LineColorPicker lineColorPicker = view.findViewById(R.id.colorforcalli);

        ImageView rghter = view.findViewById(R.id.rghter);
        ImageView uper = view.findViewById(R.id.uper);
        ImageView dwner = view.findViewById(R.id.dwner);
        ImageView lfter = view.findViewById(R.id.lfter);

        ImageView sizimg = view.findViewById(R.id.sizimg);
        ImageView opacimg = view.findViewById(R.id.opacimg);
        ImageView colorcalli = view.findViewById(R.id.colorcalli);
        ImageView layerscalli = view.findViewById(R.id.layerscalli);

        LinearLayout firstlinear = view.findViewById(R.id.firstlinear);
        LinearLayout secondlinear = view.findViewById(R.id.secondlinear);
        LinearLayout layerslin = view.findViewById(R.id.layerslin);

        RecyclerView layerrecyclerview = view.findViewById(R.id.layerrecyclerview);

        MaterialCheckBox square_check_box = view.findViewById(R.id.square_check_box);

        opacitySeek = view.findViewById(R.id.opacity_calli_seek);
        blurSeek = view.findViewById(R.id.blur_calli_seekbar);
        widthSeek = view.findViewById(R.id.seekbarcirclewidth);
        hardnessSeek = view.findViewById(R.id.seekbarblur);
        rotationSeek = view.findViewById(R.id.rtt_calli_seekbar);
        radiusSeek = view.findViewById(R.id.rx_calli_seekbar);

        Button closer_layer_calli_add = view.findViewById(R.id.closer_layer_calli_add);

        ImageView eraseok = view.findViewById(R.id.eraseok);

        Bundle bundle = getArguments();
        // containsKey tells the two factories apart, since only the four-argument one stores
        // "text_size". For example, stroke 100 gives opacity and blur a maximum of 100 and radius
        // 110, then starting values of 80, 70 and 100. SeekBar clamps progress to its maximum, so
        // a stroke of 50 leaves opacity and blur at 50 and radius at 60.
        if (bundle != null && bundle.containsKey("text_size")) {
            opacitySeek.setMax(bundle.getInt("text_size"));
            opacitySeek.setProgress(80);
            blurSeek.setMax(bundle.getInt("text_size"));
            radiusSeek.setMax(bundle.getInt("text_size") + 10);
            blurSeek.setProgress(70);
            radiusSeek.setProgress(100);
            viewId = bundle.getInt("view_id");

            theme = bundle.getByte("theme_id");

            CalligraphyDatabase calligraphyDatabase = CalligraphyDatabase.getDatabase();
            CalligraphyDao calligraphyDao = calligraphyDatabase.calligraphyDao();
            // Starts on the layer of the view's most recent calligraphy. If the view has none,
            // lastLayer keeps its current value.
            Calligraphy calligraphy = calligraphyDao.getLatestCalligraphy(viewId);
            if (calligraphy != null) {
                lastLayer = calligraphy.layer;
            }

            // This class opens and closes the database around each use. This call releases the
            // handle taken just above.
            CalligraphyDatabase.closeDatabase();
        }

        // The checkbox selects erase mode. Only the icon changes here; the checked state is read
        // when eraseok is tapped.
        square_check_box.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                eraseok.setImageResource(R.drawable.eraser);
            } else {
                eraseok.setImageResource(R.drawable.calliger);
            }
        });

        CalligraphyDatabase calligraphyDatabase = CalligraphyDatabase.getDatabase();

        // Runs for both factories. With the one-argument factory it queries view id 0.
        List<CalligraphyLayer> layers = calligraphyDatabase.calligraphyDao().getViewCalligraphyLayers(viewId);
        LayersCalligAdapter layersCalligAdapter = new LayersCalligAdapter(getContext(), layers, lastLayer , theme);
        layerrecyclerview.setAdapter(layersCalligAdapter);
        layerrecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Tapping a layer selects it. The handler then builds a new adapter from a fresh query
        // with the new lastLayer, rather than updating the old adapter.
        layersCalligAdapter.setOnItemClickListener((calligraphyLayer, position) -> {
            lastLayer = calligraphyLayer.layer;

            CalligraphyDatabase calligraphyDatabase1 = CalligraphyDatabase.getDatabase();

            List<CalligraphyLayer> layers1 = calligraphyDatabase1.calligraphyDao().getViewCalligraphyLayers(viewId);
            LayersCalligAdapter layersCalligAdapter1 = new LayersCalligAdapter(getContext(), layers1, lastLayer , theme);
            layerrecyclerview.setAdapter(layersCalligAdapter1);
            layersCalligAdapter1.notifyDataSetChanged();
            CalligraphyDatabase.closeDatabase();

        });


        // A long press deletes the layer: first the calligraphies on that layer number, then the
        // layer row itself. If the deleted layer was selected and another layer remains, selection
        // moves to the view's latest layer. If none remains, lastLayer still holds the deleted
        // number. The host is told through onLayerRemoved, which receives the view id.
        layersCalligAdapter.setOnItemLongClickListener((calligraphyLayer, position) -> {
            CalligraphyDatabase calligraphyDatabase1 = CalligraphyDatabase.getDatabase();

            CalligraphyDao calligraphyDao = calligraphyDatabase1.calligraphyDao();

            calligraphyDao.deleteLayerCalligraphy(calligraphyLayer.layer);
            calligraphyDao.deleteCalligraphyLayer(calligraphyLayer);

            List<CalligraphyLayer> layers1 = calligraphyDao.getViewCalligraphyLayers(viewId);
            CalligraphyLayer latestLayer = calligraphyDao.getLatestViewCalligraphyLayer(viewId);
            if (calligraphyLayer.layer == lastLayer && latestLayer != null) {
                lastLayer = latestLayer.layer;
            }
            LayersCalligAdapter layersCalligAdapter1 = new LayersCalligAdapter(getContext(), layers1, lastLayer , theme);
            layerrecyclerview.setAdapter(layersCalligAdapter1);
            layersCalligAdapter1.notifyDataSetChanged();
            CalligraphyDatabase.closeDatabase();

            if (listener != null) {
                listener.onLayerRemoved(viewId);
            }

        });


        // Each bar's handler puts its own new value in its slot and the other bars' current
        // progress in theirs, with offsets 0, 0. Opacity fills the third slot. The fromUser flag
        // is not checked, so programmatic progress changes made after registration also reach the
        // host.
        opacitySeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (listener != null) {
                    listener.onCalliChangedListener(0, 0, i, hardnessSeek.getProgress(), rotationSeek.getProgress(),
                            radiusSeek.getProgress(), blurSeek.getProgress(), widthSeek.getProgress() ,
                            lastLayer);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Width occupies the eighth slot, just before the layer.
        widthSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (listener != null) {
                    listener.onCalliChangedListener(0, 0, opacitySeek.getProgress(),
                            hardnessSeek.getProgress(), rotationSeek.getProgress(),
                            radiusSeek.getProgress(), blurSeek.getProgress(), i ,
                            lastLayer);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Blur occupies the seventh slot, between radius and width.
        blurSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (listener != null) {
                    listener.onCalliChangedListener(0, 0, opacitySeek.getProgress(),
                            hardnessSeek.getProgress(), rotationSeek.getProgress(),
                            radiusSeek.getProgress(), i, widthSeek.getProgress(),
                            lastLayer);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Radius occupies the sixth slot, after rotation.
        radiusSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                if (listener != null) {
                    listener.onCalliChangedListener(0, 0, opacitySeek.getProgress(),
                            hardnessSeek.getProgress(), rotationSeek.getProgress(), i,
                            blurSeek.getProgress(), widthSeek.getProgress(),
                            lastLayer);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Rotation occupies the fifth slot, between hardness and radius.
        rotationSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (listener != null) {
                    listener.onCalliChangedListener(0, 0, opacitySeek.getProgress(),
                            hardnessSeek.getProgress(), i, radiusSeek.getProgress(),
                            blurSeek.getProgress(), widthSeek.getProgress(),
                            lastLayer);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Hardness fills the fourth slot, right after opacity.
        hardnessSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                if (listener != null) {
                    listener.onCalliChangedListener(0, 0,
                            opacitySeek.getProgress(), i,
                            rotationSeek.getProgress(), radiusSeek.getProgress(),
                            blurSeek.getProgress() , widthSeek.getProgress(), lastLayer);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Adds a layer numbered one above the view's latest layer, or 1 when the view has none;
        // for example, a latest layer of 3 gives 4. The new layer becomes the selected one, and
        // the list is rebuilt from the database.
        closer_layer_calli_add.setOnClickListener(v -> {

            CalligraphyDatabase calligraphyDatabase1 = CalligraphyDatabase.getDatabase();
            CalligraphyDao calligraphyDao = calligraphyDatabase1.calligraphyDao();

            CalligraphyLayer layer = new CalligraphyLayer();
            layer.view_id = viewId;

            // getLatestViewCalligraphyLayer is queried twice: once for the null check and once for
            // the value.
            layer.layer = calligraphyDao.getLatestViewCalligraphyLayer(viewId) != null ? (calligraphyDao.getLatestViewCalligraphyLayer(viewId).layer + 1) : 1;

            calligraphyDao.insertCalligraphyLayer(layer);

            lastLayer = layer.layer;

            List<CalligraphyLayer> layers1 = calligraphyDao.getViewCalligraphyLayers(viewId);
            LayersCalligAdapter layersCalligAdapter1 = new LayersCalligAdapter(getContext(), layers1, lastLayer , theme);
            layerrecyclerview.setAdapter(layersCalligAdapter1);
            layersCalligAdapter1.notifyDataSetChanged();

            CalligraphyDatabase.closeDatabase();
        });


        // The four tool icons act as tabs. The tapped icon goes to full alpha, the other three to
        // half, and only one of the four panels stays visible. The size icon shows secondlinear.
        sizimg.setOnClickListener(v -> {
            sizimg.setAlpha((float) 1.0);
            opacimg.setAlpha((float) 0.5);
            colorcalli.setAlpha((float) 0.5);
            layerscalli.setAlpha((float) 0.5);

            layerslin.setVisibility(View.GONE);
            secondlinear.setVisibility(View.VISIBLE);
            lineColorPicker.setVisibility(View.GONE);
            firstlinear.setVisibility(View.GONE);

        });

        // A long press asks the host for a color, passing the current one. Returning true consumes
        // the press, so the short-click handler for the palette tab does not also run.
        colorcalli.setOnLongClickListener(view1 -> {
            if(listener != null) {
            listener.onColorRequested(color);

            }
            return true;
        });


        // The opacity icon shows firstlinear and hides the other three panels.
        opacimg.setOnClickListener(v -> {
            sizimg.setAlpha((float) 0.5);
            opacimg.setAlpha((float) 1.0);
            colorcalli.setAlpha((float) 0.5);
            layerscalli.setAlpha((float) 0.5);

            layerslin.setVisibility(View.GONE);
            secondlinear.setVisibility(View.GONE);
            lineColorPicker.setVisibility(View.GONE);
            firstlinear.setVisibility(View.VISIBLE);
        });


        // The color icon shows the palette and hides the other three panels.
        colorcalli.setOnClickListener(v -> {
            sizimg.setAlpha((float) 0.5);
            opacimg.setAlpha((float) 0.5);
            colorcalli.setAlpha((float) 1.0);
            layerscalli.setAlpha((float) 0.5);

            layerslin.setVisibility(View.GONE);
            secondlinear.setVisibility(View.GONE);
            lineColorPicker.setVisibility(View.VISIBLE);
            firstlinear.setVisibility(View.GONE);
        });


        // The layers icon shows the layer list and hides the other three panels.
        layerscalli.setOnClickListener(v -> {
            sizimg.setAlpha((float) 0.5);
            opacimg.setAlpha((float) 0.5);
            layerscalli.setAlpha((float) 1.0);
            colorcalli.setAlpha((float) 0.5);

            layerslin.setVisibility(View.VISIBLE);
            secondlinear.setVisibility(View.GONE);
            lineColorPicker.setVisibility(View.GONE);
            firstlinear.setVisibility(View.GONE);

        });


        ImageView closeModal = view.findViewById(R.id.closeModal);
        ImageView reseterase = view.findViewById(R.id.reseterase);
        ImageView undocalli = view.findViewById(R.id.undocalli);

        ImageView moving_enabler = view.findViewById(R.id.moving_enabler);
        LinearLayout moving_holder = view.findViewById(R.id.moving_holder);

        // Toggles the panel with the arrow buttons
        moving_enabler.setOnClickListener(view112 -> {
            if (moving_holder.getVisibility() == View.VISIBLE) {
                moving_enabler.setAlpha((float) 0.5);
                moving_holder.setVisibility(View.GONE);
            } else {
                moving_enabler.setAlpha((float) 1.0);
                moving_holder.setVisibility(View.VISIBLE);
            }
        });

        // Undo and reset differ only in the flag they send: false here, true for reseterase.
        undocalli.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCalliResetClicked(false);
            }
        });

        // Fixed palette of twenty colors. The selection made further down picks one of these
        // entries.
        lineColorPicker.setColors(new int[]{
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

        // Stores the new color for later onCalliClicked and onColorRequested calls, then forwards
        // the picker's current color to the host.
        lineColorPicker.setOnColorChangedListener(newColor -> {
            color = newColor;
            if (listener != null) {
                listener.onCalliColorChanged(lineColorPicker.getColor());
            }
        });
        lineColorPicker.setSelectedColor(Color.parseColor("#ef3c1e"));


        reseterase.setOnClickListener(view12 -> {
            if (listener != null) {
                listener.onCalliResetClicked(true);
            }
        });

        // Makes sure the view has at least one layer before drawing
        eraseok.setOnClickListener(view13 -> {
            CalligraphyDatabase calligraphyDatabase1 = CalligraphyDatabase.getDatabase();
            CalligraphyDao calligraphyDao = calligraphyDatabase1.calligraphyDao();

            List<CalligraphyLayer> layers1 = calligraphyDao.getViewCalligraphyLayers(viewId);

            // A layer is created only when the view has none. It uses the same numbering as the
            // add-layer button and becomes the selected layer.
            if (layers1.size() == 0) {

                CalligraphyLayer layer = new CalligraphyLayer();
                layer.view_id = viewId;
                layer.layer = calligraphyDao.getLatestViewCalligraphyLayer(viewId) != null ? (calligraphyDao.getLatestViewCalligraphyLayer(viewId).layer + 1) : 1;
                calligraphyDao.insertCalligraphyLayer(layer);

                lastLayer = layer.layer;

                List<CalligraphyLayer> layers11 = calligraphyDao.getViewCalligraphyLayers(viewId);
                LayersCalligAdapter layersCalligAdapter11 = new LayersCalligAdapter(getContext(), layers11, lastLayer , theme);
                layerrecyclerview.setAdapter(layersCalligAdapter11);
                layersCalligAdapter11.notifyDataSetChanged();
            }

            // Closes the database whether or not a layer was added, before the host is called.
            CalligraphyDatabase.closeDatabase();

            // Sends hardness, rotation, radius, color, width, the erase checkbox state and
            // lastLayer. Opacity and blur are not part of this call.
            if (listener != null) {
                listener.onCalliClicked(hardnessSeek.getProgress(),
                        rotationSeek.getProgress(), radiusSeek.getProgress(),
                        color , widthSeek.getProgress() , square_check_box.isChecked() , lastLayer);
            }
        });


        // The arrow buttons send a one-step offset together with all current settings: up is 0,
        // -1, down 0, 1, right 1, 0 and left -1, 0.
        uper.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCalliChangedListener(0, -1, opacitySeek.getProgress(),
                        hardnessSeek.getProgress(), rotationSeek.getProgress(),
                        radiusSeek.getProgress(), blurSeek.getProgress(), widthSeek.getProgress(),
                        lastLayer);
            }
        });

        dwner.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCalliChangedListener(0, 1,
                        opacitySeek.getProgress(), hardnessSeek.getProgress(),
                        rotationSeek.getProgress(), radiusSeek.getProgress(),
                        blurSeek.getProgress(), widthSeek.getProgress(),
                        lastLayer);
            }
        });

        rghter.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCalliChangedListener(1, 0,
                        opacitySeek.getProgress(), hardnessSeek.getProgress(),
                        rotationSeek.getProgress(), radiusSeek.getProgress(),
                        blurSeek.getProgress(), widthSeek.getProgress(),
                        lastLayer);
            }
        });

        lfter.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCalliChangedListener(-1, 0,
                        opacitySeek.getProgress(), hardnessSeek.getProgress(),
                        rotationSeek.getProgress(), radiusSeek.getProgress(),
                        blurSeek.getProgress(), widthSeek.getProgress(),
                        lastLayer);
            }
        });

        // Closes through the no-argument callback only. Nothing here is sent when closer_listener
        // is null.
        closeModal.setOnClickListener(view1 -> {

            if (closer_listener != null) {

                closer_listener.onCloseListenerr();

            }
        });

    }


    /**
     * Drops the seek bars and the stored layer list. The seek-bar handlers, arrow buttons and
     * eraseok read these fields, so this must run only once those controls can no longer fire.
     */
    @Override
    public void releaseMemory() {
        opacitySeek = null;
        blurSeek = null;
        radiusSeek = null;
        hardnessSeek = null;
        rotationSeek = null;
        widthSeek = null;
        calligs = null;
    }

    /**
     * Sends whatever update last stored, which may be null if update was never called or
     * releaseMemory ran.
     */
    @Override
    public void saveAction() {
        if (listener != null) {
            listener.onSaveCalliChangedListener(calligs);
        }
    }

    /**
     * Keeps a reference to the given list without copying it. The next saveAction sends this same
     * list.
     */
    public void update(List<LayersAndCalligs> newCalligs) {
        calligs = newCalligs;
    }
}
