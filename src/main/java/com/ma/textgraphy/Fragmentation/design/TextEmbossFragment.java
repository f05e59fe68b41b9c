/*
 * Shows a bottom-sheet panel with three seekbars for ambient, specular and blur-radius emboss
 * settings, and reports changes to an EmbossChangedListener set by the host. Initial progress
 * comes from the fragment arguments written by newInstance and is applied in onViewCreated. While
 * the user drags any seekbar, each progress change sends all three current values together, while
 * programmatic changes stay silent because a shared touching flag is false. update and setTextSize
 * keep a second set of values, three bytes plus two direction floats, that saveAction hands to the
 * listener. releaseMemory drops the listener and seekbar references.
 */
package com.ma.textgraphy.Fragmentation.design;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.R;

public class TextEmbossFragment extends GalnenorFragment {

    /**
     * Receives live changes and saved values; every call site checks it for null, so it may be
     * left unset.
     */
    private EmbossChangedListener listener;
    private CloseListener closer_listener;
    SeekBar ambient,specular_seekbar,blurRadius_seekbar;

    /**
     * Direction values kept only to be passed back through saveAction; no seekbar edits them.
     */
    float directionX = 0, directionY = 0;

    // true while the user drags a seekbar, so programmatic progress changes are not reported
    boolean touching=false;

    /**
     * Last values given to setTextSize or update; the byte cast wraps anything outside -128..127,
     * so 200 is stored as -56.
     */
    byte prev_ambient = 0 , prev_blur_radius = 0, direction_z = 0;

    public void setListener(EmbossChangedListener listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener listener) {
        this.closer_listener = listener;
    }

    /**
     * The argument keys "layout", "text_size" and "z" are read back in onViewCreated for the
     * ambient, blur and specular seekbars.
     */
    public static TextEmbossFragment newInstance(int ambiant, int specular_textSize, int direction_z_z) {
        Bundle args = new Bundle();
        args.putInt("layout", ambiant);
        args.putInt("text_size", specular_textSize);
        args.putInt("z", direction_z_z);

        TextEmbossFragment fragment = new TextEmbossFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the ambient key is written, so onViewCreated reads 0 for the specular and blur
     * seekbars, as Bundle.getInt returns 0 for a missing key.
     */
    public static TextEmbossFragment newInstance(int ambiant) {
        Bundle args = new Bundle();
        args.putInt("layout", ambiant);


        TextEmbossFragment fragment = new TextEmbossFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_emboss, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(),view);

        ImageView closed = view.findViewById(R.id.closeModal);
        ambient =  view.findViewById(R.id.ambient_seekbar);
        specular_seekbar = view.findViewById(R.id.specular_seekbar);
        blurRadius_seekbar = view.findViewById(R.id.blurRadius_seekbar);


        Bundle arg = getArguments();
        // Progress is set before the change listeners below are attached, so these initial values
        // never reach the listener.
        if (arg != null) {
            ambient.setProgress(arg.getInt("layout"));
            specular_seekbar.setProgress(arg.getInt("z"));
            blurRadius_seekbar.setProgress(arg.getInt("text_size"));


        }
        // All three seekbars share one touching flag and send the same triple, ambient,
        // blur-radius and specular progress in that order, whichever bar moved.
        specular_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {

                if (listener != null) {
                    if (touching)
                        listener.onEmbossChangedListener(ambient.getProgress(), blurRadius_seekbar.getProgress(), specular_seekbar.getProgress());


                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                touching=true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                touching=false;

            }
        });
        blurRadius_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {

                if (listener != null) {
                    if (touching)
                        listener.onEmbossChangedListener(ambient.getProgress(), blurRadius_seekbar.getProgress(), specular_seekbar.getProgress());


                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                touching=true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                touching=false;

            }
        });

        ambient.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {

                if (listener != null) {
                    if (touching)
                        listener.onEmbossChangedListener(ambient.getProgress(), blurRadius_seekbar.getProgress(), specular_seekbar.getProgress());


                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                touching=true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                touching=false;

            }
        });


        // Only the no-argument close callback is used here.
        closed.setOnClickListener(view1 -> {
            if (closer_listener != null) {
                closer_listener.onCloseListenerr();

            }
        });


    }


    /**
     * Stores values without moving the seekbars or notifying the listener, so it can run before
     * the view exists.
     */
    public void setTextSize( int ambiant, int diffuse, int specular, float x_d, float y_d) {

        directionX = x_d;
        directionY = y_d;

        prev_ambient = (byte) ambiant;
        prev_blur_radius = (byte) diffuse;
        direction_z = (byte) specular;


    }

    public void update(int ambiant, int diffuse, int specular, float x_d, float y_d) {
        // Called first so the listener gets the values held before this call, not the new ones.
        saveAction();

        directionX = x_d;
        directionY = y_d;

        prev_ambient = (byte) ambiant;
        prev_blur_radius = (byte) diffuse;
        direction_z = (byte) specular;


        // touching is false during these programmatic calls, so no live change is reported; the
        // seekbars must exist, so this has to run after onViewCreated and before releaseMemory.
        ambient.setProgress(ambiant);
        specular_seekbar.setProgress(specular);
        blurRadius_seekbar.setProgress(diffuse);


    }

    @Override
    public void saveAction() {
        if (listener != null)
            listener.onSaveEmbossChangedListener(prev_ambient, prev_blur_radius, direction_z, directionX, directionY);
    }

    @Override
    public void releaseMemory() {
        // With listener null, the seekbar callbacks and saveAction no longer report anything.
        listener=null;
        closer_listener=null;
        ambient=null;
        specular_seekbar=null;
        blurRadius_seekbar=null;
    }


    public interface EmbossChangedListener {
        void onEmbossChangedListener(int ambient, int specular, int directionz );

        void onSaveEmbossChangedListener(int ambient, int specular , int position, float x_direction, float y_direction);
    }

    public interface CloseListener {
        void onCloseListenerr();
        void onCloseListenerr(boolean cammera);

    }

}
