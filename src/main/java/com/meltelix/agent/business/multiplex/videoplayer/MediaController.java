/*
 * A horizontal bar, built entirely in code, of a play button, time text, seek bar and page button.
 * It turns clicks and drags into calls on the MediaControlImpl given to setMediaControl, and each
 * callback is skipped while none is set. It shows the state the player pushes back through
 * setPlayState, setPlayProgress and playFinish. Progress is a share from 0 to 100, not a time.
 */
package com.meltelix.agent.business.multiplex.videoplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * The player's control bar: play/pause, the time played of the whole, a progress bar to seek
 * with, and a full-screen switch. What the user does goes to the {@link MediaControlImpl}.
 */
public class MediaController extends LinearLayout {
    /**
     * A drag reports START when the thumb is touched, DOING for each move the user makes, and STOP
     * on release; START and STOP carry 0 as progress.
     */
    public enum ProgressState {
        START, DOING, STOP
    }

    /** What the control bar asks of the player. */
    public interface MediaControlImpl {
        void onPlayTurn();

        void onPageTurn();

        void onProgressTurn(ProgressState state, int progress);
    }

    public final TextView mPlayButton;
    public final TextView mTimeText;
    public final SeekBar mProgressSeekBar;
    public final TextView mPageButton;
    private MediaControlImpl mMediaControl;

    public MediaController(Context context) {
        this(context, null);
    }

    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0x99000000);
        // 8 dp turned into pixels: at density 2.0 this is 16.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        mPlayButton = text(context, "▶");
        mPlayButton.setOnClickListener(v -> {
            if (mMediaControl != null) {
                mMediaControl.onPlayTurn();
            }
        });
        mTimeText = text(context, "00:00/00:00");
        mProgressSeekBar = new SeekBar(context);
        // With a maximum of 100, the bar's progress reads directly as a percentage of the total.
        mProgressSeekBar.setMax(100);
        mProgressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only moves made by the user are passed on, so setProgress calls from
                // setPlayProgress do not echo back as seeks.
                if (fromUser && mMediaControl != null) {
                    mMediaControl.onProgressTurn(ProgressState.DOING, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mMediaControl != null) {
                    mMediaControl.onProgressTurn(ProgressState.START, 0);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mMediaControl != null) {
                    mMediaControl.onProgressTurn(ProgressState.STOP, 0);
                }
            }
        });
        mPageButton = text(context, "⤢");
        mPageButton.setOnClickListener(v -> {
            if (mMediaControl != null) {
                mMediaControl.onPageTurn();
            }
        });
        addView(mPlayButton);
        addView(mTimeText);
        // Zero width with weight 1 lets the seek bar take whatever width the three text views
        // leave.
        addView(mProgressSeekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mPageButton);
    }

    private static TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    public void setMediaControl(MediaControlImpl mediaControl) {
        mMediaControl = mediaControl;
    }

    public void setPlayState(boolean playing) {
        mPlayButton.setText(playing ? "❚❚" : "▶");
    }

    /** Shows {@code current} of {@code total} milliseconds, and the bar at that share. */
    public void setPlayProgress(int current, int total) {
        mTimeText.setText(formatTime(current) + "/" + formatTime(total));
        // The product is taken in long, so 100 × current cannot overflow int; for example, 30000
        // of 120000 ms gives 25. A total of 0 or less shows 0 instead of dividing by zero.
        mProgressSeekBar.setProgress(total <= 0 ? 0 : (int) (100L * current / total));
    }

    /** The video ended: the bar is full and the button offers to play again. */
    public void playFinish(int total) {
        // With total ≤ 0 the bar shows 0, not full.
        setPlayProgress(total, total);
        setPlayState(false);
    }

    static String formatTime(int millis) {
        // Negative times show as 00:00, and minutes are not wrapped at 60, so 3725000 ms gives
        // 62:05; the fixed locale keeps the digits the same whatever the device's language.
        int seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
