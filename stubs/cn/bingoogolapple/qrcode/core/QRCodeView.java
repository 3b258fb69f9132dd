// Stand-in for BGA QRCode's QRCodeView (cn.bingoogolapple.qrcode.core, not served by any registry
// here). A scanner view is a camera device, and this stand-in has no camera: it shows a dark
// viewfinder with the scan frame, and startCamera tells the delegate that the camera could not be
// opened (onScanQRCodeOpenCameraError). No frames arrive, so spotting never finds a code and
// onScanQRCodeSuccess is never called from here; there is no flashlight to switch.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Delegate mDelegate;
    private boolean mShowScanRect;
    private final Runnable mStartSpot = this::showScanRect;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /** There is no camera here: the delegate hears that the camera could not be opened. */
    public void startCamera() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
        });
    }

    public void stopCamera() {
        stopSpot();
    }

    /** Starts looking for codes in the camera frames (none arrive here), showing the scan frame. */
    public void startSpot() {
        startSpotDelay(0);
    }

    /** As startSpot, after {@code delay} milliseconds. */
    public void startSpotDelay(int delay) {
        removeCallbacks(mStartSpot);
        postDelayed(mStartSpot, delay);
    }

    /** Cancels a start still waiting for its delay. */
    public void stopSpot() {
        removeCallbacks(mStartSpot);
    }

    public void showScanRect() {
        mShowScanRect = true;
        invalidate();
    }

    /** No flashlight on this stand-in. */
    public void openFlashlight() {
    }

    /** No flashlight on this stand-in. */
    public void closeFlashlight() {
    }

    public void destroy() {
        stopCamera();
        mDelegate = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mShowScanRect) {
            return;
        }
        float side = Math.min(getWidth(), getHeight()) * 0.6f;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        canvas.drawRect(left, top, left + side, top + side, mFramePaint);
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }
}
