/*
 * ProgressDialog that swaps in its own inflated layout and sends progress, drawable, indeterminate
 * and message calls to that layout's ProgressBar and TextView. Until onCreate finds the bar, each
 * setter stores its value in a pending field and each getter reads that field back; onCreate then
 * replays the stored values onto the bar. The static showProgress and showProgressDialog helpers
 * build a dialog with the ExProgressDialog style, apply title, message, indeterminate flag,
 * cancelable flag and cancel listener, and show it, which is what runs onCreate. In horizontal
 * style, each change applied to the bar also sends an empty message to a Handler.
 */
package com.calvinor.dm.libs.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvinor.dm.libs.Resources;
import com.calvinor.dm.libs.base.AppConfig;

public class ProgressDialogEx extends ProgressDialog {

    /**
     * Compared only against progressStyle, in setMessage and notifyProgressChanged; any other
     * stored style value acts like spinner.
     */
    public static final int STYLE_SPINNER = 0;

    public static final int STYLE_HORIZONTAL = 1;

    /**
     * The showProgressDialog overloads pass their arguments unchanged to the matching showProgress
     * and return the dialog typed as the base ProgressDialog.
     */
    public static ProgressDialog showProgressDialog(Context context, CharSequence title, CharSequence message) {
        return showProgress(context, title, message);
    }

    public static ProgressDialog showProgressDialog(Context context, CharSequence title, CharSequence message, boolean indeterminate) {
        return showProgress(context, title, message, indeterminate);
    }

    public static ProgressDialog showProgressDialog(Context context, CharSequence title, CharSequence message, boolean indeterminate, boolean cancelable) {
        return showProgress(context, title, message, indeterminate, cancelable);
    }

    public static ProgressDialog showProgressDialog(Context context, CharSequence title, CharSequence message, boolean indeterminate, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        return showProgress(context, title, message, indeterminate, cancelable, cancelListener);
    }

	
    /**
     * Null until onCreate inflates the layout; every setter and getter below tests it to choose
     * between the real bar and the pending fields.
     */
    private ProgressBar progressBar;
    private TextView contentText;
    /**
     * Set only through setProgressStyle, which does not call the base class, so the base dialog
     * keeps its own default style.
     */
    private int progressStyle = STYLE_SPINNER;

    /**
     * A pending value of 0 or null means nothing is stored, because onCreate replays only values
     * above 0 and non-null drawables and messages. So setProgress(0) before creation has no
     * effect. Increments add up: incrementProgressBy(5) then incrementProgressBy(-2) leaves 3,
     * which is replayed, while a net of -3 is dropped.
     */
    private int pendingMax;
    private int pendingProgress;
    private int pendingSecondaryProgress;
    private int pendingIncrement;
    private int pendingSecondaryIncrement;
    private Drawable pendingProgressDrawable;
    private Drawable pendingIndeterminateDrawable;
    private CharSequence pendingMessage;

    private boolean pendingIndeterminate;

    /**
     * Receives the progress notifications of STYLE_HORIZONTAL.
     */
    private final Handler handler = new Handler();

    public ProgressDialogEx(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Without an explicit theme the dialog uses Resources.StyleRes.ExProgressDialog.
     */
    public ProgressDialogEx(Context context) {
        this(context, Resources.StyleRes.ExProgressDialog);
    }

    /**
     * Defaults: determinate, not cancelable, no cancel listener.
     */
    public static ProgressDialogEx showProgress(Context context, CharSequence title, CharSequence message) {
        return showProgress(context, title, message, false);
    }

    public static ProgressDialogEx showProgress(Context context, CharSequence title, CharSequence message, boolean indeterminate) {
        return showProgress(context, title, message, indeterminate, false, null);
    }

    public static ProgressDialogEx showProgress(Context context, CharSequence title, CharSequence message, boolean indeterminate, boolean cancelable) {
        return showProgress(context, title, message, indeterminate, cancelable, null);
    }

    /**
     * Every call here happens before show(), so setMessage and setIndeterminate only fill the
     * pending fields; show() then runs onCreate, which replays them. The title goes straight to
     * the base dialog.
     */
    public static ProgressDialogEx showProgress(Context context, CharSequence title, CharSequence message, boolean indeterminate,
            boolean cancelable, OnCancelListener cancelListener) {
        ProgressDialogEx dialog = new ProgressDialogEx(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIndeterminate(indeterminate);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflates with the application context from AppConfig rather than the dialog's own
        // context, and with no parent view.
        LayoutInflater inflate = LayoutInflater.from(AppConfig.appContext);
        View contentview = inflate.inflate(Resources.LayoutRes.widget_progress_dialog, null);
        
		contentview.setBackgroundResource(Resources.DrawableRes.shape_progress_dialog);
		
        progressBar = (ProgressBar) contentview.findViewById(Resources.IdRes.progress_bar);
        contentText = (TextView) contentview.findViewById(Resources.IdRes.tv_content);
        // Max is replayed before progress because ProgressBar clamps progress to the current max.
        // With pendingMax 500 and pendingProgress 300, setting max first keeps 300; the other
        // order would first clamp 300 to the default max of 100.
        if (pendingMax > 0) {
            setMax(pendingMax);
        }
        if (pendingProgress > 0) {
            setProgress(pendingProgress);
        }
        if (pendingSecondaryProgress > 0) {
            setSecondaryProgress(pendingSecondaryProgress);
        }
        // Increments are applied after the absolute progress, so pendingProgress 10 with
        // pendingIncrement 5 ends at 15.
        if (pendingIncrement > 0) {
            incrementProgressBy(pendingIncrement);
        }
        if (pendingSecondaryIncrement > 0) {
            incrementSecondaryProgressBy(pendingSecondaryIncrement);
        }
        if (pendingProgressDrawable != null) {
            setProgressDrawable(pendingProgressDrawable);
        }
        if (pendingIndeterminateDrawable != null) {
            setIndeterminateDrawable(pendingIndeterminateDrawable);
        }
        // Now that the bar exists, the message goes to contentText in spinner style or to the base
        // dialog in horizontal style.
        if (pendingMessage != null) {
            setMessage(pendingMessage);
        }
        // One more notification after the replay. The setters above have already notified for each
        // value they applied.
        notifyProgressChanged();
        // By this point progressBar is assigned, so the setters above write to the bar directly.
        // They run before the base onCreate and setContentView, except the indeterminate flag.
        super.onCreate(savedInstanceState);
        // The base onCreate replays its own flag (never set, so false) through setIndeterminate;
        // the buffered one goes after it. Always replayed, so a dialog that was never told
        // otherwise ends up determinate (false).
        setIndeterminate(pendingIndeterminate);
        // Called after the base onCreate, so this layout replaces the content view that the base
        // class installed.
        setContentView(contentview);
    }

    /**
     * Like the other setters, buffered in pendingProgress until onCreate assigns the bar.
     */
    @Override
    public void setProgress(int value) {
        // Once the bar exists, each change also calls notifyProgressChanged.
        if (progressBar != null) {
            progressBar.setProgress(value);
            notifyProgressChanged();
        } else {
            pendingProgress = value;
        }
    }

    @Override
    public void setSecondaryProgress(int secondaryProgress) {
        // Same buffering as setProgress, stored in pendingSecondaryProgress.
        if (progressBar != null) {
            progressBar.setSecondaryProgress(secondaryProgress);
            notifyProgressChanged();
        } else {
            pendingSecondaryProgress = secondaryProgress;
        }
    }

    /**
     * Before creation this returns only the stored absolute value, without the pending increment.
     * After setProgress(10) and incrementProgressBy(5) it returns 10, and 15 once onCreate has
     * run.
     */
    @Override
    public int getProgress() {
        if (progressBar != null) {
            return progressBar.getProgress();
        }
        return pendingProgress;
    }

    @Override
    public int getSecondaryProgress() {
        if (progressBar != null) {
            return progressBar.getSecondaryProgress();
        }
        return pendingSecondaryProgress;
    }

    /**
     * Before creation this returns pendingMax, which is 0 if setMax was never called, not the
     * bar's default.
     */
    @Override
    public int getMax() {
        if (progressBar != null) {
            return progressBar.getMax();
        }
        return pendingMax;
    }

    @Override
    public void setMax(int max) {
        if (progressBar != null) {
            progressBar.setMax(max);
            notifyProgressChanged();
        } else {
            pendingMax = max;
        }
    }

    /**
     * Before creation, repeated calls add into pendingIncrement instead of replacing it.
     */
    @Override
    public void incrementProgressBy(int diff) {
        if (progressBar != null) {
            progressBar.incrementProgressBy(diff);
            notifyProgressChanged();
        } else {
            pendingIncrement += diff;
        }
    }

    @Override
    public void incrementSecondaryProgressBy(int diff) {
        if (progressBar != null) {
            progressBar.incrementSecondaryProgressBy(diff);
            notifyProgressChanged();
        } else {
            pendingSecondaryIncrement += diff;
        }
    }

    /**
     * Drawable changes do not call notifyProgressChanged.
     */
    @Override
    public void setProgressDrawable(Drawable d) {
        if (progressBar != null) {
            progressBar.setProgressDrawable(d);
        } else {
            pendingProgressDrawable = d;
        }
    }

    @Override
    public void setIndeterminateDrawable(Drawable d) {
        if (progressBar != null) {
            progressBar.setIndeterminateDrawable(d);
        } else {
            pendingIndeterminateDrawable = d;
        }
    }

    @Override
    public void setIndeterminate(boolean indeterminate) {
        if (progressBar != null) {
            progressBar.setIndeterminate(indeterminate);
        } else {
            pendingIndeterminate = indeterminate;
        }
    }

    /**
     * Before creation this reads the pending flag, which starts false.
     */
    @Override
    public boolean isIndeterminate() {
        if (progressBar != null) {
            return progressBar.isIndeterminate();
        }
        return pendingIndeterminate;
    }

    /**
     * After creation, horizontal style uses the base dialog's message and any other style writes
     * into contentText. Before creation the message is stored whatever the style.
     */
    @Override
    public void setMessage(CharSequence message) {
        if (progressBar != null) {
            if (progressStyle == ProgressDialogEx.STYLE_HORIZONTAL) {
                super.setMessage(message);
            } else {
                contentText.setText(message);
            }
        } else {
            pendingMessage = message;
        }
    }

    /**
     * Can be called at any time; it only changes how later setMessage calls are routed and whether
     * notifications are sent.
     */
    @Override
    public void setProgressStyle(int style) {
        progressStyle = style;
    }

    /**
     * Sends an empty message with what = 0 to handler, and only in horizontal style; spinner style
     * sends nothing.
     */
    private void notifyProgressChanged() {
        if (progressStyle == ProgressDialogEx.STYLE_HORIZONTAL) {
            handler.sendEmptyMessage(0);
        }

    }

}
