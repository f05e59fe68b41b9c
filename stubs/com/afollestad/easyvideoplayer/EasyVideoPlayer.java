/*
 * Stand-in for EasyVideoPlayer of com.afollestad:easyvideoplayer, which no registry serves. Like the
 * library it plays its source with android.media.MediaPlayer on a TextureView (fitted to the video's
 * aspect ratio), starts once prepared, and has a bar of controls (play/pause and a seek bar) that a
 * tap on the video shows or hides while controls are enabled.
 */
package com.afollestad.easyvideoplayer;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.io.IOException;

public class EasyVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnVideoSizeChangedListener,
        MediaPlayer.OnErrorListener {
    private final TextureView textureView;
    private final LinearLayout controlsFrame;
    private final ImageButton btnPlayPause;
    private final SeekBar seeker;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private Surface surface;
    private boolean surfaceAvailable;
    private boolean isPrepared;
    private boolean controlsDisabled;
    private Uri source;
    private EasyVideoCallback callback;

    private final Runnable updateCounters = new Runnable() {
        @Override
        public void run() {
            if (player == null || !isPrepared) return;
            seeker.setProgress(player.getCurrentPosition());
            handler.postDelayed(this, 100);
        }
    };

    public EasyVideoPlayer(Context context) {
        this(context, null);
    }

    public EasyVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xFF000000);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        btnPlayPause = new ImageButton(context);
        btnPlayPause.setBackground(null);
        btnPlayPause.setImageResource(android.R.drawable.ic_media_play);
        btnPlayPause.setOnClickListener(v -> {
            if (isPlaying()) pause();
            else start();
        });
        seeker = new SeekBar(context);
        seeker.setEnabled(false);
        seeker.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && player != null && isPrepared) player.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        controlsFrame = new LinearLayout(context);
        controlsFrame.setGravity(Gravity.CENTER_VERTICAL);
        controlsFrame.setBackgroundColor(0x99000000);
        controlsFrame.addView(btnPlayPause);
        controlsFrame.addView(seeker, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(controlsFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));

        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setOnCompletionListener(this);
        player.setOnVideoSizeChangedListener(this);
        player.setOnErrorListener(this);
        enableControls(true);
    }

    public void setCallback(EasyVideoCallback callback) {
        this.callback = callback;
    }

    /** Plays source from the start, replacing what was playing. */
    public void setSource(Uri source) {
        boolean hadSource = this.source != null;
        this.source = source;
        if (player == null) return;
        if (hadSource) {
            handler.removeCallbacks(updateCounters);
            player.reset();
            isPrepared = false;
            seeker.setProgress(0);
            seeker.setEnabled(false);
            btnPlayPause.setImageResource(android.R.drawable.ic_media_play);
        }
        prepare();
    }

    private void prepare() {
        if (!surfaceAvailable || source == null || player == null || isPrepared) return;
        if (callback != null) callback.onPreparing(this);
        try {
            player.setSurface(surface);
            String scheme = source.getScheme();
            if ("http".equals(scheme) || "https".equals(scheme)) {
                player.setDataSource(source.toString());
            } else {
                player.setDataSource(getContext(), source);
            }
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            if (callback != null) callback.onError(this, e);
        }
    }

    public void start() {
        if (player == null || !isPrepared) return;
        player.start();
        btnPlayPause.setImageResource(android.R.drawable.ic_media_pause);
        if (callback != null) callback.onStarted(this);
        handler.removeCallbacks(updateCounters);
        handler.post(updateCounters);
    }

    public void pause() {
        if (player == null || !isPlaying()) return;
        player.pause();
        btnPlayPause.setImageResource(android.R.drawable.ic_media_play);
        if (callback != null) callback.onPaused(this);
        handler.removeCallbacks(updateCounters);
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** The position in milliseconds, or -1 once the player is released. */
    public int getCurrentPosition() {
        return player == null ? -1 : player.getCurrentPosition();
    }

    public void showControls() {
        if (controlsDisabled) return;
        controlsFrame.setVisibility(VISIBLE);
    }

    public void hideControls() {
        if (controlsDisabled) return;
        controlsFrame.setVisibility(GONE);
    }

    public void enableControls(boolean andShow) {
        controlsDisabled = false;
        if (andShow) showControls();
        setOnClickListener(v -> {
            if (controlsFrame.getVisibility() == VISIBLE) hideControls();
            else showControls();
        });
    }

    public void disableControls() {
        controlsDisabled = true;
        controlsFrame.setVisibility(GONE);
        setOnClickListener(null);
        setClickable(false);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        isPrepared = true;
        seeker.setMax(mediaPlayer.getDuration());
        seeker.setEnabled(true);
        if (callback != null) callback.onPrepared(this);
        start();
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        seeker.setSecondaryProgress(seeker.getMax() * percent / 100);
        if (callback != null) callback.onBuffering(percent);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        handler.removeCallbacks(updateCounters);
        btnPlayPause.setImageResource(android.R.drawable.ic_media_play);
        if (callback != null) callback.onCompletion(this);
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (callback != null) callback.onError(this, new Exception("MediaPlayer error " + what + " (" + extra + ")"));
        return true;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        fitVideo(width, height);
    }

    /** Scales the texture so the whole video shows, centred, at its own aspect ratio. */
    private void fitVideo(int videoWidth, int videoHeight) {
        int viewWidth = textureView.getWidth();
        int viewHeight = textureView.getHeight();
        if (videoWidth <= 0 || videoHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) return;
        float scale = Math.min((float) viewWidth / videoWidth, (float) viewHeight / videoHeight);
        float sx = videoWidth * scale / viewWidth;
        float sy = videoHeight * scale / viewHeight;
        Matrix matrix = new Matrix();
        matrix.setScale(sx, sy, viewWidth / 2f, viewHeight / 2f);
        textureView.setTransform(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (player != null && isPrepared) fitVideo(player.getVideoWidth(), player.getVideoHeight());
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surfaceAvailable = true;
        surface = new Surface(surfaceTexture);
        if (isPrepared) player.setSurface(surface);
        else prepare();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        if (player != null && isPrepared) fitVideo(player.getVideoWidth(), player.getVideoHeight());
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        surfaceAvailable = false;
        if (surface != null) surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(updateCounters);
        if (player != null) {
            player.release();
            player = null;
        }
        isPrepared = false;
    }
}
